/*
 * Course-management list: loads pages of member courses from getMemberCourseList using the current
 * filter plus the stored company and user ids, and lets the user push courses to study groups
 * either in bulk or one at a time. The adapter reports row checks through singleBeanSelect, which
 * keeps selectBeanList in step, and single-row pushes through pushClick. Filter choices and
 * finished pushes come back as EventBus events tagged SET_COURSE_FILTER and PUSH_OK, and each one
 * triggers onDataRefresh. onBeforeRefresh clears the selection before a reload.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafeMemberCourseListAdapter;
import com.veldelia.garden.safecollege.bean.CourseFilterBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.garden.safecollege.bean.ResponseViewCourseGroupBean;
import com.veldelia.garden.safecollege.view.AlertDialogToCourseTip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class SafeMemberCourseManageActivity extends ListActivity implements SafeMemberCourseListAdapter.ListNumListener {
    public static final String PUSH_OK = "push_ok";
    public static final String SET_COURSE_FILTER = "setCourseFilter";

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_piliang_push)
    TextView tv_piliang_push;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    /**
     * Checked rows in the order they were checked; their ids become the bulk push payload.
     * singleBeanSelect keeps it in step and onBeforeRefresh empties it.
     */
    List<ResponseMemberCourseBean.DataBean.ListBean> selectBeanList = new ArrayList<>();
    /**
     * Last filter received from the filter screen. Null means no filter, so only the company, user
     * and paging keys are sent.
     */
    CourseFilterBean courseFilterBean;

    @Override
    public void initView1(View view) {
        tvTitle.setText("课程管理");
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        ivTitleTip.setVisibility(View.VISIBLE);
        tvRight.setText("自动推送");
        tvRight.setTextSize(11f);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);

        // The activity is both host and ListNumListener, so the adapter's callbacks land in
        // singleBeanSelect and pushClick.
        mAdapter = new SafeMemberCourseListAdapter(this, beanList, this);
        tv_piliang_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bulk push copies ids in selection order, e.g. checking rows with ids 7 then 3
                // sends ["7","3"] as select_beans. With nothing checked, only a toast is shown and
                // no screen opens.
                if (EmptyUtils.isNotEmpty(selectBeanList)) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < selectBeanList.size(); i++) {
                        arrayList.add(selectBeanList.get(i).getId());
                    }
                    Intent intent = new Intent(SafeMemberCourseManageActivity.this,
                            SafeSelectStudyGroupActivity.class);
                    intent.putExtra("select_beans", arrayList);
                    intent.putExtra("type", "1");

                    startActivity(intent);
                } else {
                    showToast("请选择课程");

                }
            }
        });
        tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SafeMemberCourseManageActivity.this,
                        SafeCourseFilterActivity.class);
                // The current filter is sent only once one exists. The chosen filter returns later
                // through the SET_COURSE_FILTER event, not as an activity result.
                if (courseFilterBean != null) {
                    intent.putExtra("courseFilterBean", courseFilterBean);
                }
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        rlRight.setOnClickListener(v -> {
            startActivity(new Intent(this, SafeCourseAutoPushActivity.class));
        });
        ivTitleTip.setOnClickListener(v -> {
            initAlertDialog();
        });
    }

    private void initAlertDialog() {
        AlertDialogToCourseTip dialogTip = new AlertDialogToCourseTip(getContext()
                , "",
                "取消", "我知道了");
        dialogTip.setOnDialogClickLisenter(() -> {
            dialogTip.dismiss();
        });
        dialogTip.show();
    }

    /**
     * Drops checked rows before the list is reloaded. Otherwise the old bean objects would stay in
     * selectBeanList and their ids could still be pushed after those rows are replaced.
     */
    @Override
    public void onBeforeRefresh() {
        selectBeanList.clear();
    }

    /**
     * Requests one page with the parameters from getMemberListHashMap. On success the page goes to
     * getListSuccess and tv_count shows total_count from the response, not the size of this page.
     */
    @Override
    protected void getList() {
        presenter.getData(presenter.dataManager.getMemberCourseList(
                getMemberListHashMap()
                ), new BaseDataBridge<ResponseMemberCourseBean>() {
                    @Override
                    public void onSuccess(ResponseMemberCourseBean mResBean) {
                        // When data is null, neither the list nor the count changes.
                        if (mResBean.getData() != null) {
                            getListSuccess(mResBean.getData().getList());
                            setTvCount("" + mResBean.getData().getTotal_count(), tv_count);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Steps page back by one, never below 1, so a failed load does not leave
                        // page advanced past the last page that arrived. srv_list.complete() runs
                        // on failure as well.
                        if (page > 1) {
                            page = page - 1;
                        }
                        srv_list.complete();
                    }
                }
        );
    }

    /**
     * Builds the query map, adding each filter field only when it is non-empty; source ids travel
     * under the key source_from_id_arr. For example, a filter with only a name set yields name
     * plus company_id, user_id, page_size and page, and with no filter just those four. Company
     * and user ids fall back to empty strings when not stored.
     */
    private Map<String, String> getMemberListHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (courseFilterBean != null) {
            if (EmptyUtils.isNotEmpty(courseFilterBean.getName())) {
                hashMap.put("name", courseFilterBean.getName());
            }
            if (EmptyUtils.isNotEmpty(courseFilterBean.getLabel_name())) {
                hashMap.put("label_name", courseFilterBean.getLabel_name());
            }

            if (EmptyUtils.isNotEmpty(courseFilterBean.getIndustry_ids())) {
                hashMap.put("industry_ids", courseFilterBean.getIndustry_ids());
            }
            if (EmptyUtils.isNotEmpty(courseFilterBean.getSource_ids())) {
                hashMap.put("source_from_id_arr", courseFilterBean.getSource_ids());
            }
            if (EmptyUtils.isNotEmpty(courseFilterBean.getCourse_publish_time1())) {
                hashMap.put("course_publish_time1", courseFilterBean.getCourse_publish_time1());
            }
            if (EmptyUtils.isNotEmpty(courseFilterBean.getCourse_publish_time2())) {
                hashMap.put("course_publish_time2", courseFilterBean.getCourse_publish_time2());
            }
        }
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("page_size", "" + list_rows);
        hashMap.put("page", "" + page);
        return hashMap;
    }


    @Override
    public void initData(Context mContext) {
        AppManager.setFilter(false);
        getList();
    }

    @Override
    protected void initEvent1(Context mContext) {

    }

    @Override
    public void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean listBean) {
        // Adds a checked row unless it is already present by equals, and removes an unchecked one.
        // A checked row already in the list is left alone, so repeat callbacks add no duplicates.
        if (listBean.isSelected() && !selectBeanList.contains(listBean)) {
            selectBeanList.add(listBean);
        } else if (!listBean.isSelected()) {
            selectBeanList.remove(listBean);
        }
    }

    /**
     * Single-course push: only aList.get(0) is looked up, so aList must hold at least one id.
     * viewCourseRelGroup returns the groups the course is already linked to, and these go out as
     * select_groups alongside the full aList. The group screen opens only when that lookup
     * succeeds.
     */
    @Override
    public void pushClick(ArrayList<String> aList) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", aList.get(0));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.viewCourseRelGroup(
                hashMap
                ), new BaseDataBridge<ResponseViewCourseGroupBean>() {
                    @Override
                    public void onSuccess(ResponseViewCourseGroupBean mResBean) {
                        Intent intent = new Intent(SafeMemberCourseManageActivity.this,
                                SafeSelectStudyGroupActivity.class);
                        intent.putExtra("select_beans", aList);
                        if (mResBean.getData() != null) {
                            intent.putExtra("select_groups", mResBean.getData());
                        }
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                }
        );
    }

    /**
     * Stores the new filter before refreshing so the following reload can use it.
     */
    @Subscriber(tag = SET_COURSE_FILTER)
    public void setCourseFilterBean(CourseFilterBean courseFilterBean) {
        this.courseFilterBean = courseFilterBean;
        onDataRefresh();
    }

    /**
     * Overload on the PUSH_OK tag that reloads the list after a push; the flag's value is not
     * read.
     */
    @Subscriber(tag = PUSH_OK)
    public void setCourseFilterBean(boolean isOk) {
        onDataRefresh();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_member_course_list;
    }
}
