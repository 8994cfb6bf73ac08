/*
 * Gives MultiChoiceDialog the company count, names and current checked flags, so the boxes open
 * showing the earlier choice. The list is kept as passed in, so 确定 writes the new flags into the
 * caller's own beans before handing the same list back.
 */
package com.veldelia.asbm.base.customview.dialog;

import android.content.Context;

import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick third-party companies; 确定 sets each company's checked flag and hands over
 * the whole list.
 */
public class AlertDialogChooseThirdCompany extends MultiChoiceDialog {

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> dataBeanList);

        void dismissDialog();
    }

    private final List<ResponseStartUpThirdCompanyBean.DataBean> companies;
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogChooseThirdCompany(Context context, List<ResponseStartUpThirdCompanyBean.DataBean> companies) {
        super(context, "选择第三方单位");
        // A null list becomes an empty one, which gives a dialog with no boxes.
        this.companies = companies == null ? new ArrayList<ResponseStartUpThirdCompanyBean.DataBean>() : companies;
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    @Override
    int count() {
        return companies.size();
    }

    @Override
    String label(int position) {
        return companies.get(position).getThird_part_name();
    }

    @Override
    boolean checked(int position) {
        return companies.get(position).isChecked();
    }

    @Override
    void onCancel() {
        // Cancel only informs the listener; the dialog stays open until the listener closes it
        // through dismissDialog.
        if (onDailogClickLisenter != null) {
            onDailogClickLisenter.cancelClick();
            onDailogClickLisenter.dismissDialog();
        }
    }

    @Override
    void onSure(boolean[] checked) {
        for (int i = 0; i < checked.length; i++) {
            // checked has one value per box built from count() in onCreate, so its indices match
            // the list only if the list has not changed size since then.
            companies.get(i).setChecked(checked[i]);
        }
        if (onDailogClickLisenter != null) {
            // 确定 does not call dismissDialog, so the listener decides whether to close.
            onDailogClickLisenter.sureClick(companies);
        }
    }
}
