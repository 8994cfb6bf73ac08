/*
 * Gives MultiChoiceDialog the town names, with every box unticked. On 确定 it reports only the ids
 * of the ticked towns, in list order, and leaves the beans unchanged.
 */
package com.veldelia.asbm.base.customview.dialog;

import android.content.Context;

import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick towns or zones; 确定 hands over the ids of the ticked ones.
 */
public class AlertDialogChooseTowns extends MultiChoiceDialog {

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(List<String> ids);

        void dismissDialog();
    }

    private final List<ResponseGetTownsListBean.DataBean> towns;
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogChooseTowns(Context context, String title, List<ResponseGetTownsListBean.DataBean> towns) {
        super(context, title);
        // A null list becomes an empty one, which gives a dialog with no boxes.
        this.towns = towns == null ? new ArrayList<ResponseGetTownsListBean.DataBean>() : towns;
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    @Override
    int count() {
        return towns.size();
    }

    @Override
    String label(int position) {
        return towns.get(position).getName();
    }

    @Override
    boolean checked(int position) {
        // Boxes start unticked each time the dialog is built, so an earlier choice is not shown
        // again.
        return false;
    }

    @Override
    void onCancel() {
        // Cancel only informs the listener, which closes the dialog through dismissDialog.
        if (onDailogClickLisenter != null) {
            onDailogClickLisenter.cancelClick();
            onDailogClickLisenter.dismissDialog();
        }
    }

    @Override
    void onSure(boolean[] checked) {
        // For example, with three towns and entries 0 and 2 ticked, the list is [id of 0, id of
        // 2]; if nothing is ticked, an empty list is still sent.
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                ids.add(towns.get(i).getId());
            }
        }
        if (onDailogClickLisenter != null) {
            onDailogClickLisenter.sureClick(ids);
        }
    }
}
