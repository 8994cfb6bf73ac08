/*
 * Shows a message with a single button in a screen-wide, centred dialog and notifies a listener
 * when the button is tapped. The text comes from the constructor and is applied in onCreate after
 * the views are looked up, so it takes effect only once the dialog is first shown. A tap on the
 * button calls sureClick on the registered listener and does nothing else; closing the dialog is
 * left to that listener.
 */
package com.veldelia.garden.personalmanagement.dialog;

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

/**
 * 功能：单按钮的提示对话框
 */
public class AlertDialogOneButton extends Dialog implements View.OnClickListener {

    private TextView tvDialogContent;
    private TextView tvDialogSure;

    private Context mContext;

    /**
     * Passed to setText as given; a null here shows as empty text.
     */
    private String alertContent = "";

    private String mRightText;

    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogOneButton(Context context, String alertContent) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.alertContent = alertContent;
    }

    public AlertDialogOneButton(Context context, String alertContent, String rightText) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.alertContent = alertContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_one_button);

        initWindowParams();
        initView();
        // initView must run before initDate, which writes into the views it looks up; reversing
        // them gives a NullPointerException.
        initDate();

    }

    private void initDate() {
        tvDialogContent.setText(alertContent);
        // The button label is set in code, replacing whatever text the layout gives it.
        tvDialogSure.setText("确定");
    }

    private void initWindowParams() {
        Window dialogWindow = this.getWindow();
        //获取屏幕宽、高用
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth(); //宽度为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tvDialogContent = findViewById(R.id.tv_dialog_content);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_sure:
                // With no listener the tap does nothing, and even with one the dialog stays open
                // unless the listener dismisses it.
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
        }
    }

    /**
     * Can be called before or after show, since the field is read only at click time.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void sureClick();
    }

}
