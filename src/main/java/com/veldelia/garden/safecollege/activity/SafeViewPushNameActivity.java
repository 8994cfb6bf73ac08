/*
 * Shows the viewPushName result for a course and a set of groups, with two toggle buttons that
 * load type "1" (tv_all_name) and type "2" (tv_repeat_name). initData loads the type-1 list and,
 * in a separate request, only the type-2 total, so both buttons show a number at the start. Each
 * loaded list replaces listBeans, counts entries whose getIs_member() is 0 into the red count
 * line, and marks its button as selected through the view tag.
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.veldelia.garden.safecollege.adapter.SafeViewCoursePeopleAdapter;
import com.veldelia.garden.safecollege.bean.ResponseViewCoursePeopleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 安全课程-查看推送单位页面
 */
public class SafeViewPushNameActivity extends BaseActivity {
    /**
     * Start as empty strings, but become null when the intent lacks the extra, because
     * getStringExtra then returns null; either value is sent as it is.
     */
    String course_id = "";
    String group_id_arr = "";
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

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_all_name)
    TextView tv_all_name;

    @BindView(R.id.tv_repeat_name)
    TextView tv_repeat_name;

    List<ResponseViewCoursePeopleBean.DataBean.ListBean> listBeans = new ArrayList<>();
    SafeViewCoursePeopleAdapter safeViewCoursePeopleAdapter;



    @Override
    public int bindLayout() {
        return R.layout.activity_view_push_name;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        Intent intent = this.getIntent();
        if(intent != null){
            course_id = intent.getStringExtra("course_id");
            group_id_arr = intent.getStringExtra("group_id_arr");
        }

        // Every request in this class goes through this presenter, so it must exist before
        // initData runs.
        presenter = new BasePresenter<>(this, this, "BASE_ADDRESS_COURSE");
        tvTitle.setText("查看推送单位");
        rlRight.setVisibility(View.INVISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        safeViewCoursePeopleAdapter = new SafeViewCoursePeopleAdapter(this,listBeans);
        rv_list.setAdapter(safeViewCoursePeopleAdapter);
    }

    /**
     * A click on a button whose tag is already "1" does nothing, so the list that is already shown
     * is not requested again.
     */
    @OnClick({R.id.rl_left,R.id.tv_all_name,R.id.tv_repeat_name})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_all_name:
                if(!"1".equals(tv_all_name.getTag()))getList("1");
                break;
            case R.id.tv_repeat_name:
                if(!"1".equals(tv_repeat_name.getTag()))getList("2");
                break;
        }
    }

    /**
     * 设置按钮状态
     * @param textView 按钮
     * @param status 1表示选中状态，其他表示未选中状态
     */
    public void setButton(TextView textView,int status) {
        // viewClick reads the tag written here to skip reloading the selected list; any status
        // other than 1 sets the tag to "0".
        if(status == 1){
            textView.setBackgroundResource(R.drawable.safe_bg_blue);
            textView.setTextColor(Color.WHITE);
            textView.setTag("1");
        }else{
            textView.setBackgroundResource(R.drawable.safe_my_binding_white);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            textView.setTag("0");
        }
    }

    /**
     * The type is captured for the callback, so getListSuccess knows which button to select.
     */
    private void getList(String type) {
        presenter.getData(presenter.dataManager.viewPushName(getListHashMap(type)), new BaseDataBridge<ResponseViewCoursePeopleBean>() {
            @Override
            public void onSuccess(ResponseViewCoursePeopleBean data) {

                getListSuccess(data,type);
            }

            @Override
            public void onFailure(Throwable ex) {
                // On failure the current list and button state stay as they were.
                showToast("加载失败");
            }
        });
    }

    /**
     * Uses only the type-2 total, to label the repeat button at start; it does not touch listBeans
     * or the selected state of either button.
     */
    private void getRepeatList() {
        presenter.getData(presenter.dataManager.viewPushName(getListHashMap("2")), new BaseDataBridge<ResponseViewCoursePeopleBean>() {
            @Override
            public void onSuccess(ResponseViewCoursePeopleBean data) {

                if(data.getData() != null && data.getData().getList() != null){
                    // Needs a non-null list here even though only the total is read.
                    tv_repeat_name.setText(getString(R.string.repeat_name,data.getData().getTotal_count()));
                }
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The two requests run independently: the first fills the list and labels tv_all_name, and
        // the second only labels tv_repeat_name.
        getList("1");
        getRepeatList();
    }

    @Override
    public void initEvent(Context context) {
    }

    /**
     * Request parameters are group_id_arr and course_id from the intent, plus type, which is "1"
     * or "2" in this class.
     */
    public HashMap<String, String> getListHashMap(String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("group_id_arr", group_id_arr);
        hashMap.put("course_id", course_id);
        hashMap.put("type", type);
        return hashMap;
    }

    public void getListSuccess(ResponseViewCoursePeopleBean data,String type) {
        if(data.getData() != null && data.getData().getList() != null){
            // size counts only entries whose getIs_member() is 0, not all rows; 10 entries with
            // three such rows show 3.
            int size = 0;
            for (int i = 0; i < data.getData().getList().size(); i++) {
                if(data.getData().getList().get(i).getIs_member() == 0){
                    size++;
                }
            }

            setTvCount("" + size, tv_count);
            // Any type other than "1" is handled as the repeat list.
            if("1".equals(type)){
                tv_all_name.setText(getString(R.string.all_name,data.getData().getTotal_count()));
                setButton(tv_all_name,1);
                setButton(tv_repeat_name,0);
            }else{
                tv_repeat_name.setText(getString(R.string.repeat_name,data.getData().getTotal_count()));
                setButton(tv_repeat_name,1);
                setButton(tv_all_name,0);
            }
            // Cleared before filling, so switching buttons shows only the latest list.
            listBeans.clear();
            listBeans.addAll(data.getData().getList());
            safeViewCoursePeopleAdapter.notifyDataSetChanged();
        }
    }

    public void setTvCount(String count, TextView tv_count) {
        SpannableStringBuilder builder = new SpannableStringBuilder( count);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffff0000);
        // SPAN_INCLUSIVE_EXCLUSIVE keeps the red colour from spreading over the appended caption,
        // so only the number is red.
        builder.setSpan(redSpan, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //红色数字后接说明文字
        builder.append("\t人不是会员");
        tv_count.setText(builder);

    }
}
