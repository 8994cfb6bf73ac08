/*
 * Shows a paged list of courses matching the filter passed in the intent, using the preview-course
 * request. The paging state (page, list_rows), beanList, mAdapter, presenter, srv_list and the
 * result helpers are all inherited from ListActivity, so this class only supplies the adapter, the
 * request parameters and how to handle success and failure. initData starts the first fetch.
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
import com.veldelia.garden.safecollege.adapter.SafePreviewCourseListAdapter;
import com.veldelia.garden.safecollege.bean.CourseFilterBean;
import com.veldelia.garden.safecollege.bean.ResponsePreviewCourseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafePreviewCourseActivity extends ListActivity {
    CourseFilterBean courseFilterBean;
    List<ResponsePreviewCourseBean.DataBean.ListBean> selectBeanList=new ArrayList<>();

    @BindView(R.id.tv_count)
    TextView tv_count;
    @Override
    public void initView1(View view) {
        Intent intent = getIntent();
        if (intent!=null){
            // courseFilterBean stays null when the extra is missing. getList then sends no filter
            // keys at all, not empty ones.
            courseFilterBean = (CourseFilterBean) intent.getSerializableExtra("courseFilterBean");
        }
        tvTitle.setText("预览课程");
        rlRight.setVisibility(View.INVISIBLE);
        // The adapter wraps the inherited beanList, so rows appear once that list is filled
        // through getListSuccess.
        mAdapter=new SafePreviewCourseListAdapter(this,beanList);

    }

    @Override
    protected void initEvent1(Context mContext) {

    }
    @Override
    public void onBeforeRefresh() {

        selectBeanList.clear();
    }

    @Override
    protected void getList() {
        HashMap<String, String> map = new HashMap<>();
        if(courseFilterBean!=null){
            map.put("course_name",courseFilterBean.getName());
            map.put("label_name",courseFilterBean.getLabel_name());
            map.put("category_id",courseFilterBean.getIndustry_ids());
            map.put("course_publish_time1",courseFilterBean.getCourse_publish_time1());
            map.put("course_publish_time2",courseFilterBean.getCourse_publish_time2());
        }
        map.put("user_id", SpUtils.getString(this,"user_id",""));
        map.put("create_company_id",SpUtils.getString(this,"company_id",""));
        // study_status is always sent as "1" and user_id and create_company_id always come from
        // saved preferences, whether or not a filter is present.
        map.put("study_status","1");
        map.put("page_size",list_rows+"");
        // Paging values are sent as strings; the page number is whatever the inherited paging
        // state holds at call time.
        map.put("page",page+"");
        presenter.getData(presenter.dataManager.previewCourse(map), new BaseDataBridge<ResponsePreviewCourseBean>() {
            @Override
            public void onSuccess(ResponsePreviewCourseBean bean) {
                // A null data payload leaves both the list and the count text unchanged.
                if(bean.getData()!=null){
                    getListSuccess(bean.getData().getList());
                    setTvCount(bean.getData().getTotal_count()+"",tv_count);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Steps the page number back by one on failure while it is above 1, so page 3
                // becomes 2, and page 1 stays 1.
                if (page > 1) {
                    page = page - 1;
                }
                // Here complete() is called only on the failure path; the success path leaves that
                // to getListSuccess.
                srv_list.complete();
            }
        });
    }

    @Override

    public void initData(Context mContext) {
        // This first load uses whatever filter initView read from the intent.
        getList();
    }
    @Override
    public int bindLayout() { return R.layout.activity_preview_course_list;
    }

}
