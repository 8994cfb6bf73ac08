/*
 * Shows a centered, screen-wide dialog with one confirm button whose tap is forwarded to a
 * listener the caller registers. onCreate inflates the layout, sizes the window, then finds the
 * button and attaches the handler. The tap does not close the dialog, so the listener handles
 * that.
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
import android.widget.TextView;

import com.veldelia.garden.R;

public class AlertDialogPreciseSubscription extends Dialog implements View.OnClickListener {
    private TextView tvDialogSure;
    private Context mContext;
    private OnDailogClickLisenter onDailogClickLisenter;

    /**
     * Applies the alert_dialog theme and keeps the context for reaching the WindowManager.
     */
    public AlertDialogPreciseSubscription(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_precise_subscription);
        initWindowParams();
        // Depends on setContentView having run, so the confirm view can be found.
        initView();
        initDate();
    }

    /**
     * Uses the default display's full pixel width for the window and centers it; setAttributes
     * applies the edit.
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
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        tvDialogSure.setOnClickListener(this);
    }

    private void initDate() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm is the only view with a handler, so sureClick is the only callback this
            // dialog makes.
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
        }
    }

    /**
     * With no listener set, a confirm tap does nothing.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void resetClick();

        void sureClick();
    }
}
