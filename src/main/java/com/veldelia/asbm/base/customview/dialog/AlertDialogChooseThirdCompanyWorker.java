/*
 * Gives MultiChoiceDialog the worker count, labels and current checked flags, so the boxes open
 * showing the earlier choice. The list is kept as passed in, so 确定 writes the new flags into the
 * caller's own beans before handing the same list back.
 */
package com.veldelia.asbm.base.customview.dialog;

import android.content.Context;

import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick workers (name and phone); 确定 sets each worker's checked flag and hands over
 * the whole list.
 */
public class AlertDialogChooseThirdCompanyWorker extends MultiChoiceDialog {

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeanList);

        void dismissDialog();
    }

    private final List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers;
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogChooseThirdCompanyWorker(Context context, String title, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers) {
        super(context, title);
        // A null list becomes an empty one, which gives a dialog with no boxes.
        this.workers = workers == null ? new ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>() : workers;
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    @Override
    int count() {
        return workers.size();
    }

    @Override
    String label(int position) {
        ResponseStartUpThirdCompanyWorkerBean.DataBean worker = workers.get(position);
        // The label is the name alone when the phone is null, and otherwise the name, two spaces
        // and the phone; for example, name A with phone 123 gives "A  123".
        return worker.getPhone() == null ? worker.getName() : worker.getName() + "  " + worker.getPhone();
    }

    @Override
    boolean checked(int position) {
        return workers.get(position).isChecked();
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
            // checked has one value per box built in onCreate, so the indices match the list only
            // while it keeps the size it had then.
            workers.get(i).setChecked(checked[i]);
        }
        if (onDailogClickLisenter != null) {
            // The listener gets the same list it passed in, now with updated flags, and decides
            // whether to close.
            onDailogClickLisenter.sureClick(workers);
        }
    }
}
