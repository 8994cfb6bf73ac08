/*
 * Shows, as a list, the courses pushed to one group. initEvent1 reads the group id from the
 * launching intent, and initData calls getList. getList sends that id with the stored user and
 * company ids, then hands the returned rows to getListSuccess and the total to the tv_count label.
 * Paging state, the list view and beanList belong to ListActivity.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafeLookCourseListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseMemberCourseBean;

import java.util.HashMap;
import java.util.Map;

public class SafeLookStudyGroupActivity extends ListActivity implements SafeLookCourseListAdapter.ListNumListener {
    @BindView(R.id.tv_count)
    TextView tv_count;
    String group_id;

    @Override
    protected void initView1(View mView) {
        tvTitle.setText("查看推送课程");
        // Besides the shared beanList, the adapter receives this activity as its ListNumListener.
        mAdapter = new SafeLookCourseListAdapter(this, beanList,this);
    }

    @Override
    protected void initEvent1(Context mContext) {
        Intent intent = getIntent();
        if (intent != null) {
            // group_id stays null when there is no intent or no "group_id" extra, and that null is
            // then sent as object_id.
            group_id = intent.getStringExtra("group_id");
        }
    }

    @Override
    protected void getList() {
        presenter.getData(presenter.dataManager.getLookPushCourseList(getMemberListHashMap()), new BaseDataBridge<ResponseMemberCourseBean>() {
            @Override
            public void onSuccess(ResponseMemberCourseBean bean) {
                // A reply without data leaves both the list and the count label as they were.
                if (bean.getData() != null) {
                    getListSuccess(bean.getData().getList());
                    setTvCount(bean.getData().getTotal_count() + "", tv_count);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // After a failure the page counter is stepped back by one, but never below 1: a
                // failed request while page is 3 leaves it at 2.
                if (page > 1) {
                    page = page - 1;
                }
                srv_list.complete();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        getList();
    }

    private Map<String, String> getMemberListHashMap() {
        // The request carries no paging fields, only object_id plus user_id and company_id read
        // from SpUtils, each defaulting to an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("object_id", group_id);
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_look_study_group;
    }

    @Override
    public void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean bean) {

    }
}
