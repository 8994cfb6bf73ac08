/*
 * Shows a training-plan file. initView sets the title and hides the right icon and right text,
 * initData loads the file_path extra into the WebView, and onClick closes the screen when the left
 * icon is tapped.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.garden.R;

/**
 * 查看培训教案文件：在 WebView 中打开 extra file_path 的地址
 */
public class LookClassTrainingFileActivity extends HttpBaseActivity<HttpBasePresenter> {

    ImageView ivLeft;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvRight;
    WebView mWebView;

    @Override
    public int bindLayout() {
        return R.layout.activity_look_class_training_file_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("培训教案");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        String filePath = getIntent().getStringExtra("file_path");
        // Without the extra nothing is loaded and the WebView stays empty.
        if (filePath != null) {
            mWebView.loadUrl(filePath);
        }
    }

    /**
     * Only the iv_left id is handled; any other view passed here is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
