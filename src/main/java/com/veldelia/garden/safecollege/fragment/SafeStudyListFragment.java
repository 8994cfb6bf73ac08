/*
 * Shows one paged list of the user's courses for a single study_status taken from its arguments,
 * with the total count above it. Every request goes through SafeStudyListPresenter and comes back
 * in responseStudyList, which uses the flag field to either replace the rows (flag 0) or append
 * them (flag 1). refresh resets to page 1 and is called by the first onResume, by pull-to-refresh
 * and by three EventBus tags; load-more advances the page instead. AppManager.getFilter chooses
 * between loadData, which sends blank filter fields, and loadFilterData, which sends the stored
 * CourseFilterBean. The host must be MainSafeCollegeActivity.
 */
package com.veldelia.garden.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseFragment;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.dialog.AlertDialogMainEnterPriseFiles;
import com.veldelia.garden.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.garden.safecollege.adapter.SafeStudyListAdapter;
import com.veldelia.garden.safecollege.bean.CourseFilterBean;
import com.veldelia.garden.safecollege.bean.ResponseTabStudyListBean;
import com.veldelia.garden.safecollege.view.ISafeStudyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SafeStudyListFragment extends BaseFragment<SafeStudyListPresenter> implements ISafeStudyListView {

    /**
     * Same string as the tag on refreshPush.
     */
    public static final String ON_AUTO_PUSH_SWITCH_OK = "on_auto_push_switch_ok";
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private Activity mContext = null;
    /**
     * One-based page number; refresh sets it to 1 and load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Page size sent as page_size; a response shorter than this marks the last page.
     */
    private int list_rows = 10;
    private SafeStudyListAdapter adapter;
    private List<ResponseTabStudyListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private AlertDialogMainEnterPriseFiles alertDialog;
    /**
     * Set just before each request: 0 makes the response replace beanList, and 1 makes it append.
     */
    private int flag = 0;
    CourseFilterBean courseFilterBean;

    public SafeStudyListFragment() {
    }

    public static SafeStudyListFragment newInstance(String study_status) {
        Bundle bundle = new Bundle();
        bundle.putString("study_status", study_status);
        SafeStudyListFragment fragment = new SafeStudyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_list;
    }

    @Override
    public void initView(View view) {
        tvCount.setVisibility(View.VISIBLE);
        presenter = new SafeStudyListPresenter(mContext, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                flag = 0;
                refresh();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                // Incremented before the request, so after page 1 the next load-more asks for page
                // 2.
                page++;
                if (AppManager.getFilter()) {
                    loadFilterData();
                } else {
                    loadData();
                }
            }
        });
    }

    public void refresh() {
        // Resets the page number and flag, so the response drops the old rows.
        flag = 0;
        page = 1;
        if (AppManager.getFilter()) {
            loadFilterData();
        } else {
            loadData();
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        String study_status = getArguments().getString("study_status", "");
        // The filter keys go out as empty strings here, and user_id and company_id come from
        // SpUtils with an empty default.
        HashMap<String, String> map = new HashMap<>();
        //课程名称
        map.put("course_name", "");
        //标签
        map.put("label_name", "");
        //分类id
        map.put("category_id", "");
        //课程发布起始时间
        map.put("course_publish_time1", "");
        //课程发布结束时间
        map.put("course_publish_time2", "");
        //用户id
        map.put("user_id", SpUtils.getString(getActivity(), "user_id", ""));
        //单位id
        map.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        //课程学习状态
        map.put("study_status", study_status);
        //每页显示条数
        map.put("page_size", list_rows + "");
        //当前页面
        map.put("page", page + "");
        // The extra flag parameter is sent only when the host activity's getFlag is not 1.
        if (((MainSafeCollegeActivity) mContext).getFlag() != 1) {
            map.put("flag", "1");
        }
        presenter.getStudyList(map);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares beanList, so responseStudyList only has to change the list and
        // notify.
        adapter = new SafeStudyListAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);
    }


    boolean isLoad;

    @Override
    public void onResume() {
        // Only the first resume loads; later resumes keep the current rows.
        if (!isLoad) {
            refresh();
            isLoad = true;
        }
        super.onResume();
    }

    @OnClick({})
    public void viewClick(View view) {
        if (view.getId() == R.id.tv_screen) {
            alertDialog.show();
        }
    }

    @Override
    public void responseStudyList(ResponseTabStudyListBean bean) {
        // A refresh empties the list before adding, so page 1 replaces the old rows instead of
        // stacking on them.
        if (flag == 0) {
            if (beanList.size() != 0) {
                beanList.clear();
            }
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(bean.getData().getTotal_count() + "");
        // INCLUSIVE_EXCLUSIVE keeps text appended after the number outside the red span, so only
        // the count is shown in red.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append("\t条信息满足条件");
        tvCount.setText(spannableString);
        // A page shorter than list_rows ends paging. With 23 results, pages 1 and 2 return 10 rows
        // each and call complete, and page 3 returns 3 and disables load-more. With exactly 20
        // results, page 3 returns 0 rows and ends it.
        if (bean.getData().getList().size() < list_rows) {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.completeWithNoLoadMore();
        } else {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    @Subscriber(tag = "on_bind_ok")
    public void refreshMember(boolean isOk) {
        refresh();
    }

    @Subscriber(tag = "on_auto_push_switch_ok")
    public void refreshPush(boolean isOk) {
        refresh();
    }

    @Subscriber(tag = "setCourseFilter")
    public void setCourseFilterBean(CourseFilterBean courseFilterBean) {
        // The stored filter is read only by loadFilterData, so it affects this reload only while
        // AppManager.getFilter is true.
        this.courseFilterBean = courseFilterBean;
        refresh();
    }

    /**
     * 加载数据
     */
    public void loadFilterData() {
        String study_status = getArguments().getString("study_status", "");
        HashMap<String, String> map = new HashMap<>();
        //课程名称
        if (courseFilterBean != null) {
            map.put("course_name", courseFilterBean.getName());
            //标签
            map.put("label_name", courseFilterBean.getLabel_name());
            //分类id
            map.put("category_id", courseFilterBean.getIndustry_ids());
            //课程发布起始时间
            map.put("course_publish_time1", courseFilterBean.getCourse_publish_time1());
            //课程发布结束时间
            map.put("course_publish_time2", courseFilterBean.getCourse_publish_time2());
        }
        //用户id
        map.put("user_id", SpUtils.getString(getActivity(), "user_id", ""));
        //单位id
        map.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        //课程学习状态
        map.put("study_status", study_status);
        //每页显示条数
        map.put("page_size", list_rows + "");
        //当前页面
        map.put("page", page + "");
        if (((MainSafeCollegeActivity) mContext).getFlag() != 1) {
            map.put("flag", "1");
        }
        presenter.getStudyList(map);
    }
}
