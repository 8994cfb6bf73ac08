package com.veldelia.asbm.meetingmanager.scheduling.bean;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 应急处置库单条内容的返回（其内容无人读取）
 */
public class ResponseEmergencyContentDetailBean extends ResponseDefaultBean implements Serializable {
}
