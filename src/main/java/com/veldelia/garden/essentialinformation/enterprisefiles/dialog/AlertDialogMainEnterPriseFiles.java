/*
 * Shows a centred, full-width dialog with a keyword field prefilled by the caller. It reports
 * either a reset or a confirm with the trimmed text through a listener. The caller must set the
 * listener with setOnDialogClickLisenter. With none set, taps do nothing and the dialog stays
 * open, because dismissing is left to the listener.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.dialog;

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

/**
 * 企业档案筛选：按企业名称关键字筛选，结果通过OnDailogClickLisenter返回
 */
public class AlertDialogMainEnterPriseFiles extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String keyword;
    private EditText etKeyword;
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogMainEnterPriseFiles(Context context, String keyword) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.keyword = keyword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_main_enterprise_files);
        initWindowParams();
        initView();
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width comes from the default display, so the dialog spans the full screen width; height
        // keeps the window's own value.
        params.width = d.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
    }

    private void initView() {
        etKeyword = findViewById(R.id.et_keyword);
        // Prefills the keyword passed in, so reopening the dialog shows the filter currently in
        // use.
        etKeyword.setText(keyword);
        TextView tvDialogReset = findViewById(R.id.tv_dialog_reset);
        TextView tvDialogSure = findViewById(R.id.tv_dialog_sure);
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is ignored, and nothing here dismisses the dialog.
        if (onDailogClickLisenter == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_dialog_reset:
                onDailogClickLisenter.resetClick();
                break;
            case R.id.tv_dialog_sure:
                // Trimmed, so input of only spaces is reported as an empty keyword.
                onDailogClickLisenter.sureClick(etKeyword.getText().toString().trim());
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void resetClick();

        void sureClick(String keyword);
    }
}
