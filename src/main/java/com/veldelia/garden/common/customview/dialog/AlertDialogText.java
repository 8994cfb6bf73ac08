/*
 * Shows a dialog with a title, a message and left and right action views, from the
 * dialog_alert_text_view layout, at full screen width and centered. The single constructor takes
 * all four strings. onCreate inflates the layout, sizes the window, binds the views and writes the
 * strings into them. Clicks go through onClick to an optional listener.
 */
package com.veldelia.garden.common.customview.dialog;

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

public class AlertDialogText extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvDialogTitle;
    private TextView tvDialogContent;
    /**
     * The left and right views serve as the dialog's two buttons: left reports cancelClick and
     * right reports sureClick.
     */
    private TextView tvDialogLeft;
    private TextView tvDialogRight;

    private String alertTitle = "";
    private String alertContent = "";
    private String alertLeft = "";
    private String alertRight = "";

    public interface OnDialogClickLisenter {
        void sureClick();

        void cancelClick();
    }

    /**
     * May stay null; onClick checks it on every click, so it can be set at any time.
     */
    private OnDialogClickLisenter onDialogClickLisenter;

    public AlertDialogText(Context mContext, String alertTitle, String alertContent, String alertLeft, String alertRight) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
        this.alertTitle = alertTitle;
        this.alertLeft = alertLeft;
        this.alertRight = alertRight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first lets initView find the four views, and initView must finish before
        // initDate sets their text.
        setContentView(R.layout.dialog_alert_text_view);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
        tvDialogTitle.setText(alertTitle);
        tvDialogContent.setText(alertContent);
        tvDialogLeft.setText(alertLeft);
        tvDialogRight.setText(alertRight);
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        // The width comes from the default display, so a 1080-pixel-wide screen yields a
        // 1080-pixel-wide window; setAttributes then applies it along with the centered gravity.
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogLeft = (TextView) findViewById(R.id.tv_dialog_left);
        tvDialogRight = (TextView) findViewById(R.id.tv_dialog_right);
        tvDialogLeft.setOnClickListener(this);
        tvDialogRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. The left view calls cancelClick and the right view calls
        // sureClick. With no listener a click is ignored, and the dialog is not dismissed here.
        switch (v.getId()) {
            case R.id.tv_dialog_left:
                if (onDialogClickLisenter != null) {
                    onDialogClickLisenter.cancelClick();
                }
                break;

            case R.id.tv_dialog_right:
                if (onDialogClickLisenter != null) {
                    onDialogClickLisenter.sureClick();
                }
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDialogClickLisenter lisenter) {
        this.onDialogClickLisenter = lisenter;
    }
}
