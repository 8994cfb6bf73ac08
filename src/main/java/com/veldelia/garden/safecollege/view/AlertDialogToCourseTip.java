/*
 * Shows a centered, full-width dialog with a message and a single confirm text, and reports
 * confirm taps to an optional callback instead of closing itself. The constructors store the
 * message, and two of them also store the confirm label. onCreate inflates the layout, sizes the
 * window, finds the views and fills in the texts, in that order.
 */
package com.veldelia.garden.safecollege.view;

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

public class AlertDialogToCourseTip extends Dialog implements View.OnClickListener {
    /**
     * The empty default is always replaced, because every constructor assigns its alertContent
     * argument.
     */
    private String alertContent = "";
    /**
     * This stays null when the two-argument constructor is used, so the confirm view then shows no
     * text.
     */
    private String mRightText;
    private TextView tvDialogContent;
    private TextView tvDialogSure;
    private Context mContext;

    public AlertDialogToCourseTip(Context ctx, String alertContent) {
        super(ctx, R.style.alert_dialog);
        this.mContext = ctx;
        this.alertContent = alertContent;
    }

    public AlertDialogToCourseTip(Context ctx, int contentItemId, String alertContent, String louNum, String rightTxt) {
        super(ctx, R.style.alert_dialog);
        this.mContext = ctx;
        this.alertContent = alertContent;
        this.mRightText = rightTxt;

    }

    public AlertDialogToCourseTip(Context ctx, String alertContent, String louNum, String rightTxt) {
        super(ctx, R.style.alert_dialog);
        this.mContext = ctx;
        this.alertContent = alertContent;
        this.mRightText = rightTxt;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_tip_alert);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {

            // This must run after initView, since both TextViews are null until they are looked
            // up.
            tvDialogSure.setText(mRightText);
            tvDialogContent.setText(alertContent);


    }


    private void initWindowParams() {
        Window dialogWindow = getWindow();
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {

        tvDialogContent = findViewById(R.id.tv_dialog_content);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);

        tvDialogSure.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_sure) {
            // A confirm tap does not dismiss the dialog; the callback has to call dismiss if the
            // dialog should close. With no callback set, the tap does nothing.
            if(onDailogClickLisenter!=null){
                onDailogClickLisenter.sureClick();
            }
        }
    }

    /**
     * The callback is read at click time, so it can be set at any point before the user taps
     * confirm.
     */
    private AlertDialogToCourseTip.OnDailogClickLisenter onDailogClickLisenter;

    public void setOnDialogClickLisenter(AlertDialogToCourseTip.OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void sureClick();

    }
}
