/*
 * Shows a centered, screen-wide dialog with cancel and confirm buttons and a "never remind"
 * checkbox, and reports the user's choice to a listener the caller registers. onCreate inflates
 * the layout, sizes the window, then finds the views and attaches click handlers, in that order.
 * Confirm passes the checkbox's current state to the listener. Neither button calls dismiss, so
 * closing the dialog is left to the listener.
 */
package com.veldelia.garden.policy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veldelia.garden.R;

public class AlertDialogFindBusinessNeverRemind extends Dialog implements View.OnClickListener {
    private TextView tvDialogCancel;
    private TextView tvDialogSure;
    private Context mContext;
    private CheckBox cbNeverRemind;
    private OnDailogClickLisenter onDailogClickLisenter;

    /**
     * Applies the alert_dialog theme and keeps the context, which initWindowParams later uses to
     * reach the WindowManager.
     */
    public AlertDialogFindBusinessNeverRemind(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_find_business_never_remind);
        initWindowParams();
        // Must run after setContentView: before the layout is inflated, findViewById finds nothing
        // and the listener calls would throw.
        initView();
        initDate();
    }

    /**
     * Sets the window width to the default display's full pixel width; setAttributes is what makes
     * the window apply the edited params.
     */
    private void initWindowParams() {
        Window dialogWindow = getWindow();
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = d.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
    }

    private void initView() {
        tvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        cbNeverRemind = findViewById(R.id.checkbox_never_remind);
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
        cbNeverRemind.setOnClickListener(this);
    }

    private void initDate() {

    }

    @Override
    public void onClick(View v) {
        // The checkbox also routes taps here but matches no case, so a tap only toggles it; its
        // state is read when confirm is pressed.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // For example, ticking the box and pressing confirm calls sureClick(true).
                    onDailogClickLisenter.sureClick(cbNeverRemind.isChecked());
                }
                break;
        }
    }

    /**
     * With no listener, or with null, button taps do nothing; the check on each tap means it can
     * be set before or after show().
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(boolean isCheck);
    }
}
