/*
 * Shows a message dialog with one confirm text view and passes the confirm click to an optional
 * listener. onCreate sets the layout, widens the window, binds the views and then fills in the
 * texts. initView has to run before initDate because initDate writes into the views that initView
 * looks up. The click handler does not dismiss the dialog, so any closing must happen in the
 * listener.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.dialog;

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
 * 统计分析
 * 提示对话框
 */
public class AlertDialogToStatisticalTip extends Dialog implements View.OnClickListener {

    private String alertContent = "";
    private Context mContext;

    private OnDailogClickLisenter onDailogClickLisenter;
    private TextView tvDialogContent,tvDialogSure;
    private String mRightText;

    /**
     * With this constructor mRightText stays null, so the confirm view gets no text from initDate.
     */
    public AlertDialogToStatisticalTip(Context context, String content) {
        super(context, R.style.alert_dialog);
        mContext = context;
        alertContent = content;
    }

    public AlertDialogToStatisticalTip(Context context,String content,String left,String right) {
        super(context, R.style.alert_dialog);
        mContext = context;
        alertContent = content;
        mRightText = right;
    }

    /**
     * Lets the caller pick the theme instead of R.style.alert_dialog, while keeping the same
     * layout and behavior.
     */
    public AlertDialogToStatisticalTip(Context context, int themeResId,String content, String left, String right) {
        super(context, themeResId);
        mContext = context;
        alertContent = content;
        mRightText = right;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because findViewById only finds the views after the layout is
        // set.
        setContentView(R.layout.dialog_statistical_alert);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
        tvDialogContent.setText(alertContent);
        tvDialogSure.setText(mRightText);
    }

    private void initWindowParams() {
        Window window = this.getWindow();
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1.0 gives the full display width; a display 1080 pixels wide gives
        // lp.width 1080.
        lp.width = (int) (d.getWidth() * 1.0);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

    }

    private void initView() {
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);

        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                // A click before setOnDialogClickLisenter is ignored, because the listener is only
                // read when the click happens.
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OnDailogClickLisenter {
        void sureClick();
    }

    /**
     * Can be called before or after show, since onClick reads the field each time the view is
     * clicked.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

}
