/*
 * Replaces the base page text with the card's report fields, one per line, and then the workers;
 * loading the card is inherited.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import com.veldelia.asbm.startupcard.report.adapter.RVStartUpCardListAdapter;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

/**
 * 填报表：作业类型、内容、地点、时间、状态和作业人员
 */
public class CheckTheReportFormFragment extends StartUpCardCheckFragment {

    public static CheckTheReportFormFragment newInstance() {
        return new CheckTheReportFormFragment();
    }

    @Override
    protected String content(ResponseStartUpCardRecordBean.DataBean card) {
        StringBuilder text = new StringBuilder();
        // The status wording comes from RVStartUpCardListAdapter.statusName with the status and
        // the is_reback value. StringBuilder prints "null" for any field that is missing.
        text.append("作业类型：").append(card.getType_name()).append("\n")
                .append("作业内容：").append(card.getContent()).append("\n")
                .append("作业地点：").append(card.getPlace()).append("\n")
                .append("作业时间：").append(card.getStart_time()).append(" 至 ").append(card.getEnd_time()).append("\n")
                .append("状态：").append(RVStartUpCardListAdapter.statusName(card.getStatus(), card.getIs_reback())).append("\n")
                .append("作业人员：");
        // A null or empty person list prints "无". Otherwise each worker goes on a new line, and
        // the phone follows after two spaces only when it is not null.
        if (card.getPerson() == null || card.getPerson().isEmpty()) {
            text.append("无");
        } else {
            for (ResponseStartUpThirdCompanyWorkerBean.DataBean worker : card.getPerson()) {
                text.append("\n").append(worker.getName()).append(worker.getPhone() == null ? "" : "  " + worker.getPhone());
            }
        }
        return text.toString();
    }
}
