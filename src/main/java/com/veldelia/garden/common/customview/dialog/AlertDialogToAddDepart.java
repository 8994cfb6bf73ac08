/*
 * Shows a centered, screen-wide dialog that holds a text input and two buttons, from the
 * dialog_history_add_depart layout. The constructors store the texts. onCreate inflates the
 * layout, sizes the window, binds the input and the two buttons, and sets only the button labels.
 * Button clicks reach an optional listener through onClick, and the input itself is exposed as a
 * public field.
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
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.garden.R;

public class AlertDialogToAddDepart extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvDialogCancel;
    /**
     * Assigned only in initView, so it is null until onCreate has run. The listener methods take
     * no arguments, so code outside the class can reach the typed text through this public field.
     */
    public EditText tvDialogContent;
    private String alertContent = "";
    /**
     * Stays null with the two-argument constructor; initDate writes it to the cancel view as it
     * is.
     */
    private String mLeftText;
    private String mRightText;
    private TextView tvDialogSure;

    public interface OnDailogClickLisenter {
        /**
         * 点击确定
         */
        void sureClick();

        /**
         * 点击取消
         */
        void cancelClick();
    }

    /**
     * Null-checked on each click, so it may be registered before or after showing, or not at all.
     */
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogToAddDepart(Context mContext, String alertContent) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
    }

    public AlertDialogToAddDepart(Context mContext, int alertTitle, String alertContent, String leftText, String rightText) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    public AlertDialogToAddDepart(Context mContext, String alertContent, String leftText, String rightText) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView looks up the input and buttons, and initView
        // must run before initDate sets the button labels.
        setContentView(R.layout.dialog_history_add_depart);
        initWindowParams();
        initView();
        initDate();
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        // Only the two labels are set here; the input view gets no text from this class.
        tvDialogCancel.setText(mLeftText);
        tvDialogSure.setText(mRightText);
    }

    /**
     * 初始化dialog的参数
     */
    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER);
        // The new width and gravity apply once the parameters are written back. On a
        // 1080-pixel-wide display, for example, the window becomes 1080 pixels wide with its
        // height unchanged.
        dialogWindow.setAttributes(p);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        tvDialogContent = (EditText) findViewById(R.id.tv_dialog_content);
        tvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel id calls cancelClick and the sure id calls sureClick. Nothing here reads the
        // input or dismisses the dialog, and with no listener a click does nothing.
        switch (v.getId()) {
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

    public void setOnDialogClickLisenter(OnDailogClickLisenter dailogClickLisenter) {
        this.onDailogClickLisenter = dailogClickLisenter;
    }

}
