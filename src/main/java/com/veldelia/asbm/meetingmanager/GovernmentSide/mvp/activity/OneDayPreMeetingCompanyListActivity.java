/*
 * Lists the sub-companies for one date, 40 rows per page, and opens a company's month view when a
 * row is tapped. The presenter works through the view callbacks: getRequestCompanyBean supplies
 * the shared request object, and showSuccessResult or showFailureResult receives the outcome. page
 * and flag are the shared state. Every trigger sets them before calling getSubCompanys: pull to
 * refresh, load more, search and the zone filter event. flag then decides whether the results
 * replace beanList or are appended to it. The adapter built in initData uses the listener made in
 * initEvent, so that listener must already exist.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.activity;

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

import com.veldelia.asbm.base.basemvp.BaseActivity;
import com.veldelia.asbm.base.customview.dialog.AlertDialogChooseTowns;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.LoggerUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.meetingmanager.GovernmentSide.adapter.RVCompanyAdapter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.presenter.GetSubCompanysPresenter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.presenter.GetSubTownsPresenter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubTownsView;
import com.veldelia.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;
import com.veldelia.asbm.personmanage.bean.CompanyZoneFilter;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyZoneActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Description: 政府端 - 公司列表
 */
public class OneDayPreMeetingCompanyListActivity extends BaseActivity implements IGetSubCompanysView,
        IGetSubTownsView {
    /**
     * EventBus tag on which a CompanyZoneFilter reaches onClick below; a post with this tag
     * re-runs the query with the chosen zones.
     */
    public static final String REFRESH_GOV_COMPANY_PRE_FILTER = "refresh_gov_company_pre_filter";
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
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    @BindView(R.id.srv_pre_meeting_business)
    SwipeRecyclerView srvPreMeetingBusiness;//recycleView基类


    private RVCompanyAdapter.OnClickCompanyListener listener;
    private RVCompanyAdapter adapter;
    private RequestSubCompanyBean requestSubCompanyBean;    // 请求公司的参数
    private List<ResponseSubCompanysBean.DataBean.ListBean> beanList;//列表数据
    private Intent intent;
    private String date;
    @BindView(R.id.tv_area)
    TextView tvArea;
    private AlertDialogChooseTowns alertDialogChooseTowns;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.v_2)
    TextView v2;
    @BindView(R.id.v_3)
    View v3;
    /**
     * One-based page index. Every trigger that replaces the list resets it to 1, and load more
     * advances it.
     */
    private int page = 1;//page为当前页
    /**
     * Page size, sent as list_rows; a reply shorter than this marks the last page.
     */
    private int pageNum = 40;
    private List<ResponseGetTownsListBean.DataBean> townBeanList;
    private List<String> townsList = new ArrayList<>();
    private Map<String, String> requestTownsHashMap = new HashMap<>();//多乡镇id
    private GetSubCompanysPresenter presenter;
    private GetSubTownsPresenter getSubTownsPresenter;
    /**
     * The inverse of the filter screen's status. A value of 0 here sends include_children 1 and
     * passes status 1 to the filter screen; a value of 1 sends 0 to both.
     */
    private int is_include = 0;
    /**
     * showSuccessResult reads this to clear or keep beanList, and showFailureResult reads it to
     * undo a page step.
     */
    private int flag = 0;//0 刷新 1 加载更多

    @Override
    public int bindLayout() {
        return R.layout.activity_company_list_asbm;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        searchView.setIconifiedByDefault(false);
        setUnderLinetransparent(searchView);
        final TextView agoViewtext = (TextView) searchView.findViewById(com.yalantis.ucrop.R.id.search_src_text);
        // LengthFilter caps the query at 50 characters; setFilters replaces any filters already
        // set on the field.
        agoViewtext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        //设置搜索的文字长度最多为50
    }

    /**
     * Reads SearchView's private mSearchPlate field by reflection and makes its background
     * transparent, which hides the underline. If the field is absent or inaccessible, the
     * exception is printed and the plate keeps its look.
     */
    private void setUnderLinetransparent(SearchView searchView) {
        //设置SearchView下划线透明
        try {
            Class<?> argClass = searchView.getClass();
//指定某个类的属性,该属性又不是内部类
            Field ownField = argClass.getDeclaredField("mSearchPlate");
//setAccessible （ ）启用和禁用访问安全检查的开关,值为 true 则指示反射的对象在使用时应该取消 Java 语言访问检查
            ownField.setAccessible(true);
            View mView = (View) ownField.get(searchView);
//setBackgroundColor（int color）设置一个颜色为背景
            mView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_conditional_screening})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_conditional_screening:
                // type 3 and the status flag go to the filter screen. The current zoneFilter is
                // passed too, so earlier choices show as selected. The result comes back through
                // the REFRESH_GOV_COMPANY_PRE_FILTER event, not through an activity result.
                Intent intent = new Intent(getContext(), SelectCompanyZoneActivity.class);
                intent.putExtra("type", 3);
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
    public void initEvent(Context mContext) {
        listener = new RVCompanyAdapter.OnClickCompanyListener() {
            @Override
            public void onClickItem(final int position) {
                // position indexes beanList, the same list the adapter shows, so it is valid only
                // while both hold the same rows.
                LoggerUtil.e(beanList.get(position).getName());
                intent = new Intent(OneDayPreMeetingCompanyListActivity.this, OneDayPreMeetingListMonthInActivity.class);
                intent.putExtra("company_id", beanList.get(position).getCompany_id());
                intent.putExtra("companyName", beanList.get(position).getName());
                try {
                    // The title date arrives in the 年/月/日 form and is converted to yyyy-MM-dd for
                    // the next screen. If parsing fails, the stack trace is printed and the screen
                    // opens without a date extra.
                    intent.putExtra("date", DateUtil.date2String(DateUtil.string2Date(date, "yyyy年MM月dd日"), "yyyy-MM-dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                startActivity(intent);
            }
        };
        //刷新和加载更多
        srvPreMeetingBusiness.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // flag 0 makes the next result replace the list instead of being appended to it.
                flag = 0;
                //重新设置为1
                page = 1;
                requestSubCompanyBean.setP(page);
                presenter.getSubCompanys();
            }

            @Override
            public void onLoadMore() {
                // Example: with pages 1 and 2 shown, page becomes 3 and the reply is appended. If
                // that request fails, showFailureResult steps page back to 2, so the next load
                // more asks for page 3 again.
                flag = 1;
                //重新设置page
                page = page + 1;
                requestSubCompanyBean.setP(page);
                presenter.getSubCompanys();
            }
        });
        //设置searchView search监听
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            /*点击搜索按钮触发*/
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submitted query restarts from page 1 and replaces the list. The request keeps
                // the name, so later refreshes and pages stay filtered by it.
                page = 1;
                flag = 0;
                requestSubCompanyBean.setName(s);
                presenter.getSubCompanys();
                adapter.notifyDataSetChanged();
                return false;
            }

            /*文字改变时触发*/
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone fetches nothing; only clearing the box resets the name and reloads
                // the unfiltered list.
                if (newText.equals("")) {
                    requestSubCompanyBean.setName(newText);
                    flag = 0;
                    page = 1;
                    presenter.getSubCompanys();
                }
                return false;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {

        beanList = new ArrayList<>();
        townBeanList = new ArrayList<>();
        requestSubCompanyBean = new RequestSubCompanyBean();
        intent = getIntent();
        date = intent.getStringExtra("date");
        tvTitle.setText(date + "班前会");
        // The first fetch starts here, before the adapter is attached. The adapter shares
        // beanList, so rows added by showSuccessResult appear on notifyDataSetChanged.
        presenter = new GetSubCompanysPresenter(mContext, this);
        presenter.attachView(this);
        presenter.onCreate();
        presenter.getSubCompanys();
        srvPreMeetingBusiness.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RVCompanyAdapter(mContext, beanList, listener);
        srvPreMeetingBusiness.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter.onStop();
    }

    /**
     * The last filter received from the zone screen. It is null until the first event and is then
     * passed back to that screen to preload its selection.
     */
    private CompanyZoneFilter zoneFilter;

    @Override
    public RequestSubCompanyBean getRequestCompanyBean() {
        requestSubCompanyBean.setCompany_id(Integer.parseInt(SpUtils.getString(this, "company_id", "")));//乡镇id
        requestSubCompanyBean.setP(page);//page为当前页
        requestSubCompanyBean.setList_rows(pageNum);//每页行数
        if (is_include == 0) {
            requestSubCompanyBean.setInclude_children(1);
        } else {
            requestSubCompanyBean.setInclude_children(0);
        }
        return requestSubCompanyBean;
    }

    @Override
    public void showSuccessResult(ResponseSubCompanysBean responseSubCompanysBean) {
        // With flag 0 the old rows are dropped first; with flag 1 the new rows are appended.
        if (flag == 0) {
            if (beanList.size() != 0) {
                beanList.clear();
            }
        }
        tvSatisfyingConditionsNum.setText(responseSubCompanysBean.getData().getCount());
        // A short page marks the end. With pageNum 40, a reply of 25 rows is appended and the end
        // marker is shown. A reply of exactly 40 rows leaves load more enabled even if no more
        // rows follow.
        if (responseSubCompanysBean.getData().getList().size() < pageNum) {
            beanList.addAll(responseSubCompanysBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPreMeetingBusiness.onNoMore("-- the end --");
            srvPreMeetingBusiness.complete();
        } else {
            beanList.addAll(responseSubCompanysBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPreMeetingBusiness.complete();
        }
    }

    @Override
    public void showFailureResult() {
        // Only a failed load more rolls page back; a failed refresh leaves page at 1. complete()
        // stops the loading indicator in both cases.
        if (flag == 1 && page > 1) {
            page--;
        }
        srvPreMeetingBusiness.complete();
    }


    @Override
    public Map<String, String> getCompanyId() {
        // The same map is reused, and each call overwrites company_id with the stored value.
        requestTownsHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestTownsHashMap;
    }

    @Override
    public void showTownSuccessResult(ResponseGetTownsListBean responseGetTownsListBean) {
        // Replies are appended, so repeated town results accumulate in the list that feeds the
        // town dialog.
        townBeanList.addAll(responseGetTownsListBean.getData());
    }

    /**
     * Shows the town picker over townBeanList. Confirming sets sub_company_id, empties the list,
     * restarts at page 1, fetches and then closes the dialog.
     */
    private void initSelectTeamAlertDialog(String type) {
        alertDialogChooseTowns = new AlertDialogChooseTowns(this,
                type, townBeanList);
        alertDialogChooseTowns.setCanceledOnTouchOutside(false);
        alertDialogChooseTowns.setOnDialogClickLisenter(new AlertDialogChooseTowns.OnDailogClickLisenter() {


            @Override
            public void cancelClick() {
                townsList.clear();
            }

            @Override
            public void sureClick(List<String> sureClickTownsList) {
                // The cast requires the dialog to return an ArrayList; any other List type throws
                // ClassCastException.
                requestSubCompanyBean.setSub_company_id((ArrayList<String>) sureClickTownsList);
                page = 1;
                beanList.clear();
                presenter.getSubCompanys();
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // The dialog is not dismissed if the activity is finishing or the dialog is
                    // not showing, and any other exception is only printed.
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
        ButterKnife.bind(this);
    }

    @Subscriber(tag = REFRESH_GOV_COMPANY_PRE_FILTER)
    public void onClick(CompanyZoneFilter zoneFilter) {

        this.zoneFilter = zoneFilter;
        // Selected zone ids are sent as strings. With no selection the list is empty, which
        // replaces any earlier zone filter in the request.
        ArrayList<String> zoneIds = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(zoneFilter.getSelectBeans())) {
            for (ResponseGetAllCompanyZone.DataBean.ZoneBean bean : zoneFilter.getSelectBeans()) {

                zoneIds.add(String.valueOf(bean.getId()));
            }
        }

        requestSubCompanyBean.setZone_company_id(zoneIds);
        // Status 1 maps to is_include 0, which sends include_children 1; any other status maps to
        // 1.
        if (zoneFilter.getStatus() == 1) {
            is_include = 0;
        } else {
            is_include = 1;
        }
        // Resetting page and flag makes the filtered result replace the current rows, starting
        // from the first page.
        page = 1;
        flag = 0;
        presenter.getSubCompanys();
    }
}
