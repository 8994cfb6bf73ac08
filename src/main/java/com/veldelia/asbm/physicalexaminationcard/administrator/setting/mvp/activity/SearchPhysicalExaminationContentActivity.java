/*
 * Form for adding one examination item: it requires a non-blank item name, posts it with the
 * optional content and the stored company id through the presenter, and closes the screen once the
 * request succeeds. A failed request leaves the form as typed, with no message.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.garden.R;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 新增一条体检项目内容：项目名称和检查内容
 */
public class SearchPhysicalExaminationContentActivity extends HttpBaseActivity<HttpBasePresenter<SearchPhysicalExaminationContentActivity>> {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_physical_examination_content_cards_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("新增体检项目");
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // submit reads presenter.dataManager, so this presenter must exist before the submit
        // button is tapped.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The name is trimmed first, so a name of only spaces is rejected too.
        if (etTitle.getText().toString().trim().isEmpty()) {
            showToast("请输入体检项目");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Falls back to an empty id when no company_id has been stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("item", etTitle.getText().toString().trim());
        // Content may be empty; only the item name is checked.
        map.put("content", etContent.getText().toString().trim());
        presenter.getData(presenter.dataManager.addPhysicalExaminationContent(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                showToast("添加成功");
                finish();
            }

            // Errors are ignored here, so the screen stays open with its input for another try.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
