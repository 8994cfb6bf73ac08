/*
 * Shows the list that the viewCourseRelPeople request returns for one course. initView reads the
 * course id and name from the intent, creates the presenter and connects a RecyclerView to
 * listBeans. initData sends the request once. On success the entries are appended to listBeans,
 * the adapter is notified, and a count line with the number in red is shown. A failed request
 * changes nothing, so the list stays empty and the count stays unset.
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafeViewCoursePeopleAdapter;
import com.veldelia.garden.safecollege.bean.ResponseViewCoursePeopleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 安全课程-点击已推送单位页面
 */
public class SafeViewCourseRelPeopleActivity extends BaseActivity {
    /**
     * Course id from the intent extra "id", sent as the request's id parameter; it is null if the
     * extra is missing.
     */
    String id;
    String courseName;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.course_name)
    TextView course_name;

    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * Given to the adapter when the adapter is created; the activity only changes it in place and
     * then notifies the adapter.
     */
    List<ResponseViewCoursePeopleBean.DataBean.ListBean> listBeans = new ArrayList<>();
    SafeViewCoursePeopleAdapter safeViewCoursePeopleAdapter;



    @Override
    public int bindLayout() {
        return R.layout.activity_view_course_people;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        Intent intent = this.getIntent();
        if(intent != null){
            id = intent.getStringExtra("id");
            courseName = intent.getStringExtra("courseName");
        }

        // Only a non-empty name replaces the text already in the layout.
        if(EmptyUtils.isNotEmpty(courseName)) course_name.setText(courseName);

        // getList calls through this presenter, so it must be created before any request is sent.
        presenter = new BasePresenter<>(this, this, "BASE_ADDRESS_COURSE");
        tvTitle.setText("已推送单位");
        rlRight.setVisibility(View.INVISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        safeViewCoursePeopleAdapter = new SafeViewCoursePeopleAdapter(this,listBeans);
        rv_list.setAdapter(safeViewCoursePeopleAdapter);
    }

    /**
     * Only the back area is routed here, and it closes the screen.
     */
    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * Sends one request; the result arrives later in the BaseDataBridge callbacks, and onSuccess
     * passes it on to getListSuccess.
     */
    private void getList() {
        presenter.getData(presenter.dataManager.viewCourseRelPeople(getListHashMap()), new BaseDataBridge<ResponseViewCoursePeopleBean>() {
            @Override
            public void onSuccess(ResponseViewCoursePeopleBean data) {

                getListSuccess(data);
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        getList();
    }

    @Override
    public void initEvent(Context context) {
    }

    /**
     * company_id is read from stored preferences and becomes an empty string when nothing is
     * stored.
     */
    public HashMap<String, String> getListHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("company_id", SpUtils.getString(this,"company_id",""));
        return hashMap;
    }

    /**
     * Appends rather than replaces; in this class it is reached only through the single getList
     * call in initData.
     */
    public void getListSuccess(ResponseViewCoursePeopleBean data) {
        if(data.getData() != null){
            int size = 0;
            if(data.getData().getList() != null){
                size = data.getData().getList().size();
                listBeans.addAll(data.getData().getList());
                safeViewCoursePeopleAdapter.notifyDataSetChanged();
            }
            // A null list still shows a count of 0, but a null getData() leaves the count
            // untouched. For example, 12 entries show a red "12" followed by the caption.
            setTvCount("" + size, tv_count);
        }
    }

    public void setTvCount(String count, TextView tv_count) {
        SpannableStringBuilder builder = new SpannableStringBuilder( count);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffff0000);
        // With SPAN_INCLUSIVE_EXCLUSIVE the span does not grow over text appended at its end, so
        // only the digits turn red and the caption keeps the default colour.
        builder.setSpan(redSpan, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //红色数字后接说明文字
        builder.append("\t条信息满足条件");
        tv_count.setText(builder);

    }
}
