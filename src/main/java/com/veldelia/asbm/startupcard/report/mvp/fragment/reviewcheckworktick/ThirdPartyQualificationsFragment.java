/*
 * Replaces the page text with one block per third-party company, giving its name and certificate
 * details. When no company is attached it shows a fixed line instead.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

/**
 * 第三方资质：每个第三方企业的资格证
 */
public class ThirdPartyQualificationsFragment extends StartUpCardCheckFragment {

    public static ThirdPartyQualificationsFragment newInstance() {
        return new ThirdPartyQualificationsFragment();
    }

    @Override
    protected String content(ResponseStartUpCardRecordBean.DataBean card) {
        // A null or empty company list returns the fixed own-unit message rather than an empty
        // page.
        if (card.getCompany() == null || card.getCompany().isEmpty()) {
            return "本单位作业，无第三方企业";
        }
        StringBuilder text = new StringBuilder();
        for (ResponseStartUpThirdCompanyBean.DataBean company : card.getCompany()) {
            text.append(company.getThird_part_name()).append("\n")
                    .append("资格证：").append(company.getCertificate_type()).append(" ").append(company.getCertificate_no()).append("\n")
                    .append("发证日期：").append(company.getCertificate_date()).append("  使用期限：").append(company.getCertificate_deadline()).append("\n")
                    .append("发证单位：").append(company.getCertificate_dep()).append("\n\n");
        }
        // Each block ends in a blank line; trim removes the one after the last block. Missing
        // certificate fields print as "null".
        return text.toString().trim();
    }
}
