/*
 * Shows a centered, screen-wide message dialog with an optional title and a single confirm button
 * that closes it. The text comes in through one of two constructors and is written into the layout
 * in onCreate, after the views are found. No listener is involved, because the button's only
 * effect is dismiss.
 */
package com.veldelia.garden.policy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.garden.R;

public class AlertDialogHistoryName extends Dialog implements View.OnClickListener {
    private TextView tvDialogContent, tvDialogTitle;
    /**
     * Empty by default; the constructors overwrite this with the caller's content.
     */
    private String alertContent = "";
    /**
     * Stays empty when the two-argument constructor is used, which keeps the layout's own title
     * text.
     */
    private String title = "";
    private TextView tvSure;
    private Context mContext;

    public AlertDialogHistoryName(Context context, String content) {
        super(context, R.style.alert_dialog);
        mContext = context;
        alertContent = content;
    }

    public AlertDialogHistoryName(Context context, String content, String title) {
        super(context, R.style.alert_dialog);
        mContext = context;
        alertContent = content;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_history_name);
        initWindowParams();
        initView();
        // Runs after initView because it writes into tvDialogContent, which initView finds.
        initDate();
    }

    private void initDate() {
        tvDialogContent.setText(alertContent);
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = d.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
    }

    private void initView() {
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        // A null or empty title leaves the title view as the layout defines it rather than
        // blanking it.
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                // The only action this dialog takes on its own; it reports nothing to the caller.
                dismiss();
                break;
        }
    }
}
