/*
 * Shows a centered, screen-wide dialog with reset and confirm buttons and forwards each tap to a
 * listener the caller registers. onCreate inflates the layout, sizes the window, then finds the
 * two buttons and attaches handlers. Neither tap closes the dialog here, so the listener decides
 * what follows, including whether to dismiss.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldelia.garden.R;

public class AlertDialogMatchContentExactly extends Dialog implements View.OnClickListener {
    private TextView tvDialogReset;
    private TextView tvDialogSure;
    private Context mContext;
    private RadioButton radioUnlimited;
    private RadioButton radioConfigurationComplete;
    private RadioButton radioStop;
    private OnDailogClickLisenter onDailogClickLisenter;
    private TextView etSourceName;
    private TextView etUrl;

    /**
     * Uses the alert_dialog theme and keeps the context for the WindowManager lookup in
     * initWindowParams.
     */
    public AlertDialogMatchContentExactly(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match_content_exactly);
        initWindowParams();
        // Needs the inflated layout from setContentView, or the listener calls on the found views
        // fail.
        initView();
        initDate();
    }

    /**
     * Sets the width to the default display's full pixel width and centers the window;
     * setAttributes applies the change.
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
     * Only the reset and confirm views are looked up and given handlers here.
     */
    private void initView() {
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        tvDialogReset = findViewById(R.id.tv_dialog_reset);
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    private void initDate() {

    }

    @Override
    public void onClick(View v) {
        // The sure and reset views each produce their own callback.
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                // Taps made before a listener is set are ignored instead of throwing.
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
            case R.id.tv_dialog_reset:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.resetClick();
                }
                break;
        }
    }

    /**
     * Can be called before or after show(), since each tap reads the field again.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Implementers handle both buttons; neither method takes arguments, so they read any state
     * they need themselves.
     */
    public interface OnDailogClickLisenter {
        void resetClick();

        void sureClick();
    }
}
