/*
 * Shows a seek bar whose progress is read as a range in kilometres, keeps a label in step with it,
 * and forwards the cancel and confirm buttons to a single listener. onCreate inflates the layout,
 * finds the bar and label, wires both buttons, paints the starting value and then listens for
 * changes. onClick reads the bar again at confirm time, so the value sent is whatever the bar
 * shows at that moment.
 */
package com.veldelia.garden.lookbusiness.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.veldelia.garden.R;

/**
 * 调整查找企业的范围（公里）。按钮只通知监听器，对话框由调用方关闭。
 */
public class AlertDialogAdjustmentRange extends Dialog implements View.OnClickListener {

    /**
     * Both are assigned in onCreate, so they stay null until the dialog is first shown.
     */
    private SeekBar sbRange;
    private TextView tvRange;

    /**
     * A single listener gets both buttons; sureClick receives the bar's integer progress widened
     * to float, so progress 12 arrives as 12.0f.
     */
    public interface OnDailogClickLisenter {
        /**
         * 点击取消
         */
        void cancelClick();

        /**
         * 点击确定
         *
         * @param adjustmentRange 选中的范围（公里）
         */
        void sureClick(float adjustmentRange);
    }

    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogAdjustmentRange(Context mContext) {
        super(mContext, R.style.alert_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adjustment_range);
        sbRange = findViewById(R.id.sb_range);
        tvRange = findViewById(R.id.tv_range);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_sure).setOnClickListener(this);
        // Paints the initial progress before the change listener exists, since that listener only
        // reports later changes; tvRange must already be found.
        showRange(sbRange.getProgress());
        sbRange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic setProgress calls update the label as drags
                // do.
                showRange(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void showRange(int progress) {
        // The raw progress is shown with no scaling, e.g. 25 becomes 25公里, so the bar's maximum is
        // the largest range offered.
        tvRange.setText(progress + "公里");
    }

    @Override
    public void onClick(View v) {
        // With no listener set, both buttons do nothing, and because neither dismisses, the dialog
        // stays open.
        if (onDailogClickLisenter == null) {
            return;
        }
        // Any view other than the sure button, including the cancel button, is treated as cancel.
        if (v.getId() == R.id.tv_dialog_sure) {
            onDailogClickLisenter.sureClick(sbRange.getProgress());
        } else {
            onDailogClickLisenter.cancelClick();
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter dailogClickLisenter) {
        this.onDailogClickLisenter = dailogClickLisenter;
    }
}
