/*
 * A plain serializable row of an analysis data list: seven text fields for one reading and who
 * took it, plus an edit flag. Nothing here parses, checks or formats a value, and any string may
 * be null.
 */
package com.veldelia.asbm.startupcard.report.bean;

import java.io.Serializable;

/**
 * 分析数据列表的一行；edit 为 false 时只读
 */
public class WorkAddAnalysisDataBean implements Serializable {
    /**
     * A primitive boolean defaults to false, so a new row is read-only until setEdit(true) is
     * called.
     */
    private boolean edit;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String analysisTime;
    private String analysisJieZhi;
    private String analysisKeRanQi;
    private String analysisUser;
    private String analysisBuwei;
    private String analysisYangQiHanLiang;
    /**
     * Free text, passed through unchanged.
     */
    private String status;

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getAnalysisTime() {
        return analysisTime;
    }

    public void setAnalysisTime(String analysisTime) {
        this.analysisTime = analysisTime;
    }

    public String getAnalysisJieZhi() {
        return analysisJieZhi;
    }

    public void setAnalysisJieZhi(String analysisJieZhi) {
        this.analysisJieZhi = analysisJieZhi;
    }

    public String getAnalysisKeRanQi() {
        return analysisKeRanQi;
    }

    public void setAnalysisKeRanQi(String analysisKeRanQi) {
        this.analysisKeRanQi = analysisKeRanQi;
    }

    public String getAnalysisUser() {
        return analysisUser;
    }

    public void setAnalysisUser(String analysisUser) {
        this.analysisUser = analysisUser;
    }

    public String getAnalysisBuwei() {
        return analysisBuwei;
    }

    public void setAnalysisBuwei(String analysisBuwei) {
        this.analysisBuwei = analysisBuwei;
    }

    public String getAnalysisYangQiHanLiang() {
        return analysisYangQiHanLiang;
    }

    public void setAnalysisYangQiHanLiang(String analysisYangQiHanLiang) {
        this.analysisYangQiHanLiang = analysisYangQiHanLiang;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
