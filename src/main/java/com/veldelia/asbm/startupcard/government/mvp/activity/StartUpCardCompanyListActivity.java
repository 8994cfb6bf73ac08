/*
 * Shows a paged, searchable list of companies for the start-up card, fetched through
 * GetSubCompanysPresenter, and opens MainStartUpCardGovernmentActivity for a tapped company. Each
 * reload path (pull-to-refresh, search, a zone filter event, the towns dialog) edits the shared
 * requestSubCompanyBean and sets page and flag before asking the presenter to fetch.
 * getRequestCompanyBean stamps company id, page, page size and the child-company switch onto that
 * bean. showSuccessResult reads flag to decide whether the returned rows replace or extend
 * beanList, which the adapter renders directly.
 */
package com.veldelia.asbm.startupcard.government.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.asbm.base.customview.dialog.AlertDialogChooseTowns;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.LoggerUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.meetingmanager.GovernmentSide.adapter.RVCompanyAdapter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.presenter.GetSubCompanysPresenter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;
import com.veldelia.asbm.personmanage.bean.CompanyZoneFilter;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyZoneActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 启动卡的企业列表
 */
public class StartUpCardCompanyListActivity extends HttpBaseActivity<GetSubCompanysPresenter> implements IGetSubCompanysView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.srv_pre_meeting_business)
    SwipeRecyclerView srvPreMeetingBusiness;

    private RVCompanyAdapter adapter;
    private List<ResponseSubCompanysBean.DataBean.ListBean> beanList;
    private RVCompanyAdapter.OnClickCompanyListener listener;
    private Intent intent;
    /**
     * 0 makes the next response replace beanList and 1 makes it append; only onLoadMore sets 1,
     * and every other reload path sets 0.
     */
    private int flag;
    private GetSubCompanysPresenter presenter;
    /**
     * 1-based page number that getRequestCompanyBean copies into the request. pageNum is both the
     * requested page size and the threshold used to detect the last page.
     */
    private int page = 1;
    private int pageNum = 50;
    private RequestSubCompanyBean requestSubCompanyBean;
    private String date;
    private AlertDialogChooseTowns alertDialogChooseTowns;
    private List<ResponseGetTownsListBean.DataBean> townBeanList;
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    @BindView(R.id.tv_area)
    TextView tvArea; //所属村镇
    private List<String> townsList = new ArrayList<>();
    private Map<String, String> requestTownsHashMap = new HashMap<>();
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum; //满足条件个数
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;  //满足条件
    @BindView(R.id.v_5)
    View v5; //分割线
    @BindView(R.id.v_2)
    TextView v2;
    @BindView(R.id.v_3)
    View v3; //机构分割线
    /**
     * 企业专区的筛选条件
     */
    private CompanyZoneFilter zoneFilter;
    /**
     * This is the inverse of the filter's status: status 1 from a zone filter becomes 0 here,
     * which getRequestCompanyBean sends as include_children 1.
     */
    private int is_include = 0; //0包含子企业 1不包含子企业
    /**
     * EventBus tag that onClick subscribes to, so an event posted under it must carry a
     * CompanyZoneFilter.
     */
    public static final String REFRESH_START_UP_CARD_COMPANY_FILTER = "refresh_start_up_card_company_filter";

    @Override
    public int bindLayout() {
        return R.layout.activity_company_list_asbm;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        searchView.setIconifiedByDefault(false);
        setUnderLinetransparent(searchView);
        tvTitle.setText("企业列表");
        int searchSrcTextId = R.id.search_src_text;
        // The edit field inside the SearchView is found by the appcompat id search_src_text so
        // that a length filter can be put on it.
        TextView searchEditText = searchView.findViewById(searchSrcTextId);
        //设置可以输入的最大字数
        searchEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        //如果是4级别
        if (SpUtils.getString(this, "level", "").equals("4")) {
            tvArea.setVisibility(View.GONE); //所属村镇
            // Hiding these for level 4 means such users can't tap into the screening branch of
            // viewClick.
            tvConditionalScreening.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE); //分割线

        }
    }

    private void setUnderLinetransparent(SearchView searchView) {
        try {
            // getDeclaredField looks only at the runtime class itself. If mSearchPlate isn't
            // declared there, the exception is caught and printed and the default underline stays.
            Class<?> argClass = searchView.getClass();
            //指定某个私有属性,mSearchPlate是搜索框父布局的名字
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            //设置透明背景
            mView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_conditional_screening})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.tv_conditional_screening:
                Intent intent = new Intent(getContext(), SelectCompanyZoneActivity.class);
                intent.putExtra("type", 2); //机构筛选
                // The current filter is sent so the picker can start from it. is_include is turned
                // back into status: is_include 0 gives status 1, mirroring how onClick maps status
                // 1 to 0.
                if (EmptyUtils.isNotEmpty(zoneFilter)) {
                    intent.putExtra("bean", zoneFilter);
                }
                if (is_include == 0) {
                    intent.putExtra("status", 1);
                } else {
                    intent.putExtra("status", 0);
                }
                startActivity(intent);
                break;
        }
    }


    @Override
    public void initEvent(Context context) {
        //设置点击事件
        listener = new RVCompanyAdapter.OnClickCompanyListener() {
            @Override
            public void onClickItem(int position) {
                LoggerUtil.e(beanList.get(position).getName());
                intent = new Intent(StartUpCardCompanyListActivity.this, MainStartUpCardGovernmentActivity.class);
                intent.putExtra("search_company_id", beanList.get(position).getCompany_id());
                intent.putExtra("company_name", beanList.get(position).getName());
                intent.putExtra("town_name",beanList.get(position).getArea());
                startActivity(intent);
            }
        };
        //设置滚动监听
        srvPreMeetingBusiness.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and marks the response as a replacement for
                // the current rows.
                flag = 0;
                page = 1;
                requestSubCompanyBean.setP(page);
                presenter.getSubCompanys();
            }

            @Override
            public void onLoadMore() {
                // page is set from the rows already loaded before the request, and flag 1 makes the
                // response append to the list.
                page = beanList.size() / pageNum + 1;
                // For example, 100 rows already shown gives 100/50+1 = 3.
                flag = 1;
                requestSubCompanyBean.setP(page);
                presenter.getSubCompanys();
            }
        });

        //设置搜索框监听
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                page = 1;
                flag = 0;
                requestSubCompanyBean.setName(query);
                presenter.getSubCompanys();
                // This redraws only the rows already held; the rows for the new query appear when
                // showSuccessResult notifies again.
                adapter.notifyDataSetChanged();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box sends a request: clearing the text drops the name filter and
                // reloads page 1, while other edits wait for submit.
                if (newText.equals("")) {
                    requestSubCompanyBean.setName(newText);
                    page = 1;
                    flag = 0;
                    presenter.getSubCompanys();
                }
                return false;
            }
        });

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The lists and the request bean are created before the first fetch because the callbacks
        // and getRequestCompanyBean write into them.
        beanList = new ArrayList<>();
        townBeanList = new ArrayList<>();
        requestSubCompanyBean = new RequestSubCompanyBean();
        intent = getIntent();
        presenter = new GetSubCompanysPresenter(context, this);
        presenter.attachView(this);
        presenter.onCreate();
        presenter.getSubCompanys();
        srvPreMeetingBusiness.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter takes listener at construction, so tapping rows only works if initEvent
        // assigned listener before this runs.
        adapter = new RVCompanyAdapter(context, beanList, listener);
        srvPreMeetingBusiness.setAdapter(adapter);
    }
    @Override
    public RequestSubCompanyBean getRequestCompanyBean() {
        // company_id is stored as a string and parsed here, so a missing or non-numeric value
        // throws NumberFormatException.
        requestSubCompanyBean.setCompany_id(Integer.parseInt(SpUtils.getString(this, "company_id", "")));
        requestSubCompanyBean.setP(page);
        requestSubCompanyBean.setList_rows(pageNum);
        if (is_include==0){
            requestSubCompanyBean.setInclude_children(1);  //包含子企业
        }else {
            requestSubCompanyBean.setInclude_children(0);
        }
        return requestSubCompanyBean;
    }

    @Override
    public void showSuccessResult(ResponseSubCompanysBean bean) {
        // A replacing response (flag 0) clears the old rows first, while an appended one keeps
        // them.
        if (flag == 0) {
            if(beanList.size() != 0){
                beanList.clear();
            }
        }
        tvSatisfyingConditionsNum.setText(bean.getData().getCount()); //满足条件个数
        // A page shorter than pageNum is taken as the last. For example, 30 rows with pageNum 50
        // shows the end marker. A full 50-row page only stops the spinner, so a later load-more
        // may return zero rows and only then show the end marker.
        if (bean.getData().getList().size() < pageNum) {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPreMeetingBusiness.onNoMore("-- the end --");
            srvPreMeetingBusiness.complete();
        } else {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPreMeetingBusiness.complete();
        }
    }

    /**
     * Load-more takes its page from the rows already shown, so a failed one only stops the spinner.
     */
    @Override
    public void showFailureResult() {
        srvPreMeetingBusiness.complete();
    }

    @Override
    public Map<String, String> getCompanyId() {
        // The same map is reused and put overwrites the company_id entry, so repeated calls never
        // make it grow.
        requestTownsHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestTownsHashMap;
    }

    @Override
    public void showTownSuccessResult(ResponseGetTownsListBean bean) {
        // Towns accumulate in townBeanList, the list that is handed to the towns dialog.
        townBeanList.addAll(bean.getData());
    }

    //所属镇村
    private void initSelectTeamAlertDialog(String area) {
        alertDialogChooseTowns = new AlertDialogChooseTowns(this, area, townBeanList);
        alertDialogChooseTowns.setCanceledOnTouchOutside(false);
        /**
         * 点击弹窗内容的回调
         */
        alertDialogChooseTowns.setOnDialogClickLisenter(new AlertDialogChooseTowns.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Cancel only clears townsList and leaves the request's sub-company filter as it
                // was.
                townsList.clear();
            }

            @Override
            public void sureClick(List<String> list) {
                // The chosen ids become the sub-company filter and the list reloads from page 1.
                // The list must be an ArrayList or the cast throws ClassCastException.
                requestSubCompanyBean.setSub_company_id((ArrayList<String>) list);
                page = 1;
                flag = 0;
                presenter.getSubCompanys();
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismisses only while the activity is not finishing and the dialog is
                    // showing; any exception from dismiss is caught and printed.
                    if (!isFinishing() && alertDialogChooseTowns != null && alertDialogChooseTowns.isShowing()) {
                        alertDialogChooseTowns.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialogChooseTowns.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and viewClick against the window, so the layout must already
        // be set on the window when this runs.
        ButterKnife.bind(this);
    }

    /**
     * @param zoneFilter 企业专区中筛选后选中的条件
     * 接收事件，重新刷新列表的数据
     */
    @Subscriber(tag = REFRESH_START_UP_CARD_COMPANY_FILTER)
    public void onClick(CompanyZoneFilter zoneFilter) {
        // The filter is kept so the next tap on the screening view can pass it back to
        // SelectCompanyZoneActivity.
        this.zoneFilter = zoneFilter;
        ArrayList<String> list = new ArrayList<>();
        // Selected zone ids are turned into strings. With no selection, an empty list replaces any
        // previous zone ids in the request.
        if (EmptyUtils.isNotEmpty(zoneFilter.getSelectBeans())) {
            for (ResponseGetAllCompanyZone.DataBean.ZoneBean bean : zoneFilter.getSelectBeans()) {
                list.add(String.valueOf(bean.getId()));
            }
        }
        requestSubCompanyBean.setZone_company_id(list);
        //status = 0 为不包含子企业专区，1 选中了 包含子企业专区
        if (zoneFilter.getStatus()==1){
            is_include=0;
        }else {
            is_include=1;
        }
        requestSubCompanyBean.setZone_company_id(list);
        // As in the other reload paths, this resets to page 1 in replace mode before fetching.
        page = 1;
        flag = 0;
        presenter.getSubCompanys();
    }
}
