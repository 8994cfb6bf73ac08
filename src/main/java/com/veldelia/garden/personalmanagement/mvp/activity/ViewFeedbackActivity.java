/*
 * Shows one question and its answer, fetched by the id passed in the launching intent.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.personalmanagement.bean.ResponseViewFeedbackBean;

import java.util.HashMap;

/**
 * 常见问题详情
 */
public class ViewFeedbackActivity extends BaseActivity {

    private TextView tvQuestion;
    private TextView tvAnswer;

    @Override
    public int bindLayout() {
        return R.layout.activity_view_feedback;
    }

    @Override
    public void initView(View view) {
        presenter = new BasePresenter<>(this, this);
        tvQuestion = view.findViewById(R.id.tv_question);
        tvAnswer = view.findViewById(R.id.tv_answer);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        HashMap<String, String> map = new HashMap<>();
        // getStringExtra returns null when the caller sent no "id", and that null goes into the
        // map unchanged.
        map.put("id", getIntent().getStringExtra("id"));
        presenter.getData(presenter.dataManager.viewFeedback(map), new BaseDataBridge<ResponseViewFeedbackBean>() {
            @Override
            public void onSuccess(ResponseViewFeedbackBean response) {
                // Needs both status 200 and non-null data; otherwise the server's msg is shown and
                // both text views stay as they were.
                if (response.getStatus() == 200 && response.getData() != null) {
                    tvQuestion.setText(response.getData().getQuestion_title());
                    tvAnswer.setText(response.getData().getAnswer());
                } else {
                    showToast(response.getMsg());
                }
            }

            // A network failure is ignored, which leaves the question and answer unset.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
