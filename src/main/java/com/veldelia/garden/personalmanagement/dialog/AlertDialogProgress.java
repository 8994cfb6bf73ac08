/*
 * Displays a titled progress bar with a transferred/total size readout, meant to be updated
 * repeatedly through setDate while open. onCreate looks up the views and puts the bar into
 * determinate mode, so setDate may only be called after the dialog has been shown. The percentage
 * goes to the bar, and both byte counts are shown in megabytes.
 */
package com.veldelia.garden.personalmanagement.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldelia.garden.R;

import java.util.Locale;

public class AlertDialogProgress extends Dialog {

    private TextView tvDialogTitle;
    private ProgressBar progressBar;
    private TextView tvDialogProgressPercentage;

    private Context mContext;

    private String alertTitle = "";

    public AlertDialogProgress(Context context, String alertTitle) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.alertTitle = alertTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_progress);

        initWindowParams();
        initView();
        initDate();

    }

    private void initDate() {
        tvDialogTitle.setText(alertTitle);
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
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        progressBar = findViewById(R.id.progressBar);
        tvDialogProgressPercentage = findViewById(R.id.tv_dialog_progress_percentage);
        // Determinate mode makes the bar show the 0 to 100 value set in setDate instead of a
        // looping animation.
        progressBar.setIndeterminate(false);
    }

    @SuppressLint("SetTextI18n")
    public void setDate(long current, long total) {
        // A total of zero (a failed download) shows no progress. For example, 5 MiB of 20 MiB gives
        // 100 * 5242880 / 20971520 = 25.
        progressBar.setProgress(total > 0 ? (int) (100 * current / total) : 0);
        // Both sides use the same formatter, so 5242880 of 20971520 bytes reads 5.00Mb/20.00Mb.
        tvDialogProgressPercentage.setText(getBytesToMBString(current) + "/" + getBytesToMBString(total));
    }

    private static String getBytesToMBString(long bytes) {
        // Divides by 1048576 and rounds to two decimals, so 1572864 bytes gives 1.50Mb. The fixed
        // English locale keeps a dot as the decimal separator whatever the device language.
        return String.format(Locale.ENGLISH, "%.2fMb", bytes / (1024.00 * 1024));
    }

}
