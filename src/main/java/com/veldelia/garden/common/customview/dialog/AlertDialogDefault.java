/*
 * Shows a two-button alert dialog with a title and a message, as wide as the screen and centered.
 * The constructors only store the texts. onCreate then inflates the dialog_default_alert layout,
 * widens the window, looks up the four text views and copies the stored texts into them, in that
 * order. Clicks on the two buttons go through onClick to an optional listener registered with
 * setOnDialogClickLisenter.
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

public class AlertDialogDefault extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView tvDialogTitle;
    private TextView tvDialogContent;
    private TextView tvDialogCancel;
    /**
     * Keeps this preset title unless the five-argument constructor replaces it; the other two
     * constructors leave it unchanged.
     */
    private String alertTitle = "提示";
    private String alertContent = "";
    /**
     * Both button labels stay null when the two-argument constructor is used, and initDate passes
     * them to the buttons unchanged.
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
     * Optional, and read only when a button is clicked, so it can be registered before or after
     * the dialog is shown.
     */
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogDefault(Context mContext, String alertTitle, String alertContent, String leftText, String rightText) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertTitle = alertTitle;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    public AlertDialogDefault(Context mContext, String alertContent) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
    }

    public AlertDialogDefault(Context mContext, String alertContent, String leftText, String rightText) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because findViewById searches it. initView
        // must run before initDate, which writes into the view fields that initView fills.
        setContentView(R.layout.dialog_default_alert);
        initWindowParams();
        initView();
        initDate();

    }

    /**
     * 初始化数据
     */
    private void initDate() {
        tvDialogTitle.setText(alertTitle);
        tvDialogContent.setText(alertContent);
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
        // Writing the modified parameters back is what applies the new width and gravity. For
        // example, on a display 1080 pixels wide the window becomes 1080 pixels wide, and its
        // height is left as it was.
        dialogWindow.setAttributes(p);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Picks the callback by the clicked view's id: cancel calls cancelClick and sure calls
        // sureClick. With no listener a click does nothing, and onClick itself never dismisses the
        // dialog.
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
