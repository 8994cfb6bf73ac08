/*
 * Shows a centered, screen-wide dialog with an image header, a message and two buttons, from the
 * dialog_history_alert layout. The constructors store a drawable resource id and the texts.
 * onCreate inflates the layout, sizes the window, looks up the views and then sets the image and
 * the texts. Button clicks are forwarded by onClick to an optional listener set with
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.garden.R;

public class AlertDialogToHistory extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Despite being called a title, this is an ImageView, and initDate gives it the resource id
     * stored in alertTitle.
     */
    private ImageView tvDialogTitle;
    private TextView tvDialogContent;
    private TextView tvDialogCancel;
    /**
     * A drawable resource id, set only by the five-argument constructor; the other constructors
     * leave it at 0, and that 0 still reaches setImageResource.
     */
    private int alertTitle;
    private String alertContent = "";
    /**
     * Remains null with the two-argument constructor and is passed to the cancel view as it is.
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
     * Read only at click time, so registering it is optional and can happen before or after show.
     */
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogToHistory(Context mContext, String alertContent) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
    }

    public AlertDialogToHistory(Context mContext, int alertTitle, String alertContent, String leftText, String rightText) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertTitle = alertTitle;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    public AlertDialogToHistory(Context mContext, String alertContent, String leftText, String rightText) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout first lets initView find the views, and initView must assign the
        // fields before initDate uses them; otherwise initDate would call methods on null
        // references.
        setContentView(R.layout.dialog_history_alert);
        initWindowParams();
        initView();
        initDate();
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        tvDialogTitle.setImageResource(alertTitle);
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
        // Writing the parameters back applies the screen width and the centered gravity. A
        // 720-pixel-wide display, for example, gives a 720-pixel-wide window, and its height is
        // not changed.
        dialogWindow.setAttributes(p);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        tvDialogTitle = (ImageView) findViewById(R.id.tv_dialog_title);
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the callback: cancel goes to cancelClick and sure to
        // sureClick. The dialog stays open unless the listener closes it, and an unset listener
        // makes the click a no-op.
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
