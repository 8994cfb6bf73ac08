/*
 * Shows a centered, screen-wide dialog with four tappable items (delete, rule, cancel, confirm)
 * and forwards each tap to its matching listener method. onCreate inflates the layout, sizes the
 * window, then finds the four views and attaches one shared click handler. No case calls dismiss,
 * so closing the dialog, even on cancel, is left to the listener.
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

public class AlertDialogPreciseSubscriptionItem extends Dialog implements View.OnClickListener {
    private TextView tvDelete;
    private Context mContext;
    private OnDailogClickLisenter onDailogClickLisenter;
    private TextView tvRule;
    private TextView tvDialogCancel;
    private TextView tvDialogSure;

    /**
     * Uses the alert_dialog theme and keeps the context for the WindowManager lookup.
     */
    public AlertDialogPreciseSubscriptionItem(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_precise_subscription_item);
        initWindowParams();
        // Has to follow setContentView because it looks up views in the inflated layout.
        initView();
    }

    /**
     * Makes the window as wide as the default display in pixels and centers it; setAttributes
     * applies the edited params.
     */
    private void initWindowParams() {
        Window dialogWindow = getWindow();
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = d.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
    }

    /**
     * All four views share this dialog as their handler; onClick tells them apart by view id.
     */
    private void initView() {
        tvDelete = findViewById(R.id.tv_delete);
        tvRule = findViewById(R.id.tv_rule);
        tvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        tvDelete.setOnClickListener(this);
        tvRule.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each id maps to exactly one callback; for example, tapping the rule view calls only
        // ruleClick.
        switch (v.getId()) {
            case R.id.tv_delete:
                // Each case checks for null, so taps before a listener is registered are ignored.
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.deleteClick();
                }
                break;
            case R.id.tv_rule:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.ruleClick();
                }
                break;
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
        }
    }

    /**
     * Can be set before or after show(); every tap reads the current field.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Implementers must supply all four methods, one per tappable view in the layout.
     */
    public interface OnDailogClickLisenter {
        void deleteClick();

        void ruleClick();

        void cancelClick();

        void sureClick();
    }
}
