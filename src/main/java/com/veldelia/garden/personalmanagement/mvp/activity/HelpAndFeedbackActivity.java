/*
 * Shows a sideways row of question categories, the questions for the chosen category, and a box
 * for sending feedback. On load it requests the categories, marks the first one selected and
 * requests its questions. Both lists are the same instances the adapters were given, so each
 * response clears and refills them in place and then notifies the adapter. Feedback is sent with
 * the user id saved at login, and the header's right button opens MyFeedbackActivity.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.adapter.SafeQACategoryAdapter;
import com.veldelia.garden.personalmanagement.adapter.SafeQAListAdapter;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.safecollege.bean.ResponseQACategoryBean;
import com.veldelia.garden.safecollege.bean.ResponseQAListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 帮助与反馈：问题分类、分类下的常见问题、提交意见反馈
 */
public class HelpAndFeedbackActivity extends BaseActivity {

    private TextView tvCategoryTitle;
    private EditText etFeedback;
    private SafeQACategoryAdapter categoryAdapter;
    private SafeQAListAdapter qaListAdapter;
    /**
     * Handed to categoryAdapter by reference in initView. It must be changed in place, never
     * reassigned, or the adapter keeps showing the old list.
     */
    private List<ResponseQACategoryBean.DataBean.ListBean> categoryList = new ArrayList<>();
    /**
     * Same in-place rule as categoryList, here for qaListAdapter.
     */
    private List<ResponseQAListBean.DataBean.ListBean> qaList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_help_and_feedback;
    }

    @Override
    public void initView(View view) {
        presenter = new BasePresenter<>(this, this);
        tvCategoryTitle = view.findViewById(R.id.tv_category_title);
        etFeedback = view.findViewById(R.id.et_feedback);
        RecyclerView rvCategory = view.findViewById(R.id.rv_category);
        // Categories scroll sideways, unlike the vertical question list.
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new SafeQACategoryAdapter(this, categoryList);
        rvCategory.setAdapter(categoryAdapter);
        RecyclerView rvQuestion = view.findViewById(R.id.rv_question);
        rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        qaListAdapter = new SafeQAListAdapter(this, qaList);
        rvQuestion.setAdapter(qaListAdapter);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HelpAndFeedbackActivity.this, MyFeedbackActivity.class));
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadFeedback();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The category request sends an empty map. A failure is ignored, which leaves both lists
        // empty on first load.
        presenter.getData(presenter.dataManager.getQaCategory(new HashMap<String, String>()), new BaseDataBridge<ResponseQACategoryBean>() {
            @Override
            public void onSuccess(ResponseQACategoryBean response) {
                // If data or its list is null, the old categories are kept and no question request
                // is made.
                if (response.getData() != null && response.getData().getList() != null) {
                    categoryList.clear();
                    categoryList.addAll(response.getData().getList());
                    //默认选中第一个分类
                    if (categoryList.size() > 0) {
                        // The flag is set on the bean before notifyDataSetChanged, so the
                        // adapter's next redraw already has it. With zero categories this block is
                        // skipped, and no questions are requested.
                        categoryList.get(0).setSelected(true);
                        // getId() + "" turns the id into the string the request map needs. This
                        // second request starts before the category adapter has been notified.
                        refreshList(categoryList.get(0).getTitle(), categoryList.get(0).getId() + "");
                    }
                    categoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 显示所选分类下的问题
     */
    public void refreshList(String categoryTitle, String categoryId) {
        // The title changes at once, before the request. If the request fails or returns no list,
        // the previous category's questions stay under the new title.
        tvCategoryTitle.setText(categoryTitle);
        HashMap<String, String> map = new HashMap<>();
        map.put("category_id", categoryId);
        presenter.getData(presenter.dataManager.getQaList(map), new BaseDataBridge<ResponseQAListBean>() {
            @Override
            public void onSuccess(ResponseQAListBean response) {
                if (response.getData() != null && response.getData().getList() != null) {
                    qaList.clear();
                    qaList.addAll(response.getData().getList());
                    qaListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void uploadFeedback() {
        // Trimmed first, so text made only of whitespace counts as empty.
        String content = etFeedback.getText().toString().trim();
        if (EmptyUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // user_id is the value LoginActivity saved, or an empty string if none is saved.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("content", content);
        presenter.getData(presenter.dataManager.uploadFeedback(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean response) {
                if (response.getStatus() == 200) {
                    // The box is cleared only on status 200, so after a rejected or failed submit
                    // the text stays for another try.
                    etFeedback.setText("");
                    showToast("提交成功");
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("提交失败");
            }
        });
    }
}
