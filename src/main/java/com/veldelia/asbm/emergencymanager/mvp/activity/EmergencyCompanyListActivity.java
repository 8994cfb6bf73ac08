/*
 * Shows a paged, searchable list of companies loaded through EmergencyCompanyPresenter, with the
 * result count shown in tvCount. Search, paging, the town dialog and the zone filter received over
 * the event bus all edit the shared requestHashMap and page/flag state, then call
 * getRequestHashMap to fill in the common parameters before asking the presenter. The presenter
 * answers through showSuccessResult, where flag decides whether the rows replace or extend
 * beanList, the list the adapter displays. beanList and requestHashMap are created in initData, so
 * the listeners set in initEvent need initData to have run before they fire. Tapping a row opens a
 * screen chosen by the id extra.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.customview.dialog.AlertDialogChooseTowns;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.adapter.EmergencyCompanyAdapter;
import com.veldelia.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.mvp.presenter.EmergencyCompanyPresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.IGetCompanysView;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.veldelia.asbm.personmanage.bean.CompanyZoneFilter;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyZoneActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class EmergencyCompanyListActivity extends HttpBaseActivity<EmergencyCompanyPresenter> implements IGetCompanysView, View.OnClickListener {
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
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_quyu)
    LinearLayout llQuyu;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.v_4)
    View v4;
    @BindView(R.id.v_1)
    TextView v1;
    @BindView(R.id.v_2)
    TextView v2;
    @BindView(R.id.v_3)
    View v3;

    /**
     * Rows on screen; the adapter is given this same list, so every clear or addAll here is
     * followed by notifyDataSetChanged to redraw.
     */
    private List<EmergencyCompanysModel.DataBean.ListBean> beanList;
    private List<ResponseGetTownsListBean.DataBean> townBeanList;
    /**
     * Raw map of request parameters; "name" stays in it across page loads until the search text is
     * emptied.
     */
    private Map requestHashMap;
    /**
     * Taken from the launching intent; it decides which screen a row tap opens.
     */
    public String id;
    public String title;
    /**
     * 0 makes the next result replace the list, 1 makes it append.
     */
    private int flag;
    private int page = 1;
    private int list_rows = 20;
    /**
     * Logged-in company id read from SpUtils, sent on every request as company_id.
     */
    private String companyId;
    private EmergencyCompanyAdapter adapter;
    private EmergencyCompanyAdapter.OnClickCompanyListener listener;
    /**
     * Selected zone ids sent as zone_company_id; replaced as a whole by the dialog or the zone
     * filter.
     */
    public List<String> sub_company_id = new ArrayList<>();
    /**
     * Inverted against include_children: 0 sends "1", any other value sends "0".
     */
    private int is_include = 0;
    /**
     * Last filter received, handed back to SelectCompanyZoneActivity so it can show the current
     * selection.
     */
    private CompanyZoneFilter zoneFilter;
    private Intent intent;
    private List<String> townsList = new ArrayList<>();
    /**
     * Event-bus tag on which the onClick(CompanyZoneFilter) subscriber listens.
     */
    public static final String REFRESH_EMERGENCY_COMPANY_FILTER = "refresh_emergency_company_filter";


    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_company_list_asbm;
    }


    /**
     * Each resume moves focus to the content container, which keeps it away from the search view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ll_content.setFocusable(true);
        ll_content.setFocusableInTouchMode(true);
        ll_content.requestFocus();//获取焦点 光标出现
    }

    @Override
    public void initView(View view) {
        id = getIntent().getStringExtra("id");
        companyId = SpUtils.getString(this, "company_id", "");
        title = getIntent().getStringExtra("title");
        // The presenter is created here because initData sends the first request through it.
        presenter = new EmergencyCompanyPresenter(this, this);
        ivRight.setVisibility(View.INVISIBLE);
        initSearchView(searchView);
        searchView.setQueryHint("请输入企业名称");
        // With level "4" the zone selection rows are hidden, so the filter screen cannot be opened
        // from this list.
        if (SpUtils.getString(this, "level", "").equals("4")) {
            llSelect.setVisibility(View.GONE);
            llQuyu.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
        }
        tv_select.setOnClickListener(this);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        listener = new EmergencyCompanyAdapter.OnClickCompanyListener() {
            @Override
            public void onClickItem(int position) {
                // Four id values open EmergencyManagerActivity with the tapped company's id, name
                // and area.
                if ("2017".equals(id) || "2021".equals(id) || "2020".equals(id) || "2019".equals(id)) {
                    intent = new Intent(EmergencyCompanyListActivity.this, EmergencyManagerActivity.class);
                    intent.putExtra("company_id", beanList.get(position).getCompany_id());
                    intent.putExtra("company_name", beanList.get(position).getName());
                    intent.putExtra("area", beanList.get(position).getArea());
                    intent.putExtra("id", id);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if ("2070".equals(id)) {
                    intent = new Intent(EmergencyCompanyListActivity.this, JobPhysicalManagerActivity.class);
                    SpUtils.putString(mContext, "physical_company_id", beanList.get(position).getCompany_id());
                    SpUtils.putString(mContext, "physical_id", id);
                    intent.putExtra("roleID", id);
                    intent.putExtra("company_name", beanList.get(position).getName());
                    intent.putExtra("area", beanList.get(position).getArea());
                    startActivity(intent);
                }

            }
        };

        srvPreMeetingBusiness.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 with flag 0 so the answer replaces the list; pull-to-refresh is
                // disabled in initData.
                flag = 0;
                page = 1;
                requestHashMap.put("p", String.valueOf(page));
                presenter.getEmergencyCompanys(getRequestHashMap(), false);
            }

            @Override
            public void onLoadMore() {
                // Advances the page before asking, e.g. from page 2 to page 3, and flag 1 appends
                // the answer to the rows already shown.
                flag = 1;
                page++;
                requestHashMap.put("p", String.valueOf(page));
                presenter.getEmergencyCompanys(getRequestHashMap(), false);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A new search restarts from page 1 with the list cleared; returning false leaves
                // the search view's default handling in place.
                page = 1;
                flag = 0;
                srvPreMeetingBusiness.onLoadingMore();
                requestHashMap.put("name", query);
                beanList.clear();
                presenter.getEmergencyCompanys(getRequestHashMap(), true);
                adapter.notifyDataSetChanged();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the text triggers a request, reloading the unfiltered list; other
                // typing sends nothing until submit.
                if (newText.equals("")) {
                    requestHashMap.remove("name");
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    flag = 0;
                    srvPreMeetingBusiness.onLoadingMore();
                    presenter.getEmergencyCompanys(getRequestHashMap(), true);
                }
                return false;
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // List and map are built before the first request, since the listeners and
        // getRequestHashMap use both.
        beanList = new ArrayList<>();
        requestHashMap = new HashMap();
        intent = getIntent();
        tvTitle.setText("企业列表");
        presenter.getEmergencyCompanys(getRequestHashMap(), true);
        srvPreMeetingBusiness.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new EmergencyCompanyAdapter(context, beanList, listener);
        srvPreMeetingBusiness.setAdapter(adapter);
        // Only load-more paging stays active on the list.
        srvPreMeetingBusiness.setRefreshEnable(false);
    }


    /**
     * Rewrites zone, company, page, page size and include_children on each call and returns the
     * same map object, so values such as "name" survive between calls.
     */
    public Map<String, String> getRequestHashMap() {
        requestHashMap.put("zone_company_id", sub_company_id);
        requestHashMap.put("company_id", companyId);
        requestHashMap.put("p", page);
        requestHashMap.put("list_rows", list_rows);
        if (is_include == 0) {
            requestHashMap.put("include_children", "1");
        } else {
            requestHashMap.put("include_children", "0");
        }
        return requestHashMap;
    }


    @Override
    public void showSuccessResult(EmergencyCompanysModel bean) {
        // A replacing result empties old rows first; with flag 1 they are kept.
        if (flag == 0 && beanList.size() != 0) {
            beanList.clear();
        }
        tvCount.setText(bean.getData().getCount());
        // A page shorter than listRows counts as the last one: with listRows 20 and 7 rows the
        // list shows the end marker, while a full 20 rows leaves load-more on.
        if (bean.getData().getList().size() < bean.getData().getListRows()) {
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

    @Override
    public void showTownsSuccessResult(ResponseGetTownsListBean bean) {
        // A null data field shows no dialog.
        if (bean.getData() != null) {
            townBeanList = bean.getData();
            showDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select:
                // Passes the current filter and status back: is_include 0 sends status 1, and the
                // subscriber maps status 1 back to is_include 0.
                Intent intent = new Intent(getContext(), SelectCompanyZoneActivity.class);
                intent.putExtra("type", 1);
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

    /**
     * Confirming replaces the zone ids with the chosen names and reloads from page 1.
     */
    public void showDialog() {
        AlertDialogChooseTowns alertDialogChooseTowns = new AlertDialogChooseTowns(this, "请选择区域", townBeanList);
        alertDialogChooseTowns.setCanceledOnTouchOutside(false);
        alertDialogChooseTowns.setOnDialogClickLisenter(new AlertDialogChooseTowns.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                townsList.clear();
            }

            @Override
            public void sureClick(List<String> names) {
                sub_company_id.clear();
                sub_company_id.addAll(names);
                beanList.clear();
                page = 1;
                flag = 0;
                srvPreMeetingBusiness.onLoadingMore();
                requestHashMap.put("p", String.valueOf(page));
                presenter.getEmergencyCompanys(getRequestHashMap(), true);
                alertDialogChooseTowns.dismiss();
            }

            @Override
            public void dismissDialog() {
                // Dismisses only while the activity is not finishing and the dialog is shown; any
                // exception is printed.
                try {
                    if (!isFinishing()) {
                        if (alertDialogChooseTowns.isShowing()) {
                            alertDialogChooseTowns.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialogChooseTowns.show();
    }

    /**
     * Receives the filter chosen on the selection screen, turns each selected zone id into a
     * string and resets paging so the answer replaces the list through flag 0.
     */
    @Subscriber(tag = REFRESH_EMERGENCY_COMPANY_FILTER)
    public void onClick(CompanyZoneFilter companyZoneFilter) {
        this.zoneFilter = companyZoneFilter;
        List<String> ids = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(companyZoneFilter.getSelectBeans())) {
            for (ResponseGetAllCompanyZone.DataBean.ZoneBean bean : companyZoneFilter.getSelectBeans()) {
                ids.add(String.valueOf(bean.getId()));
            }
        }
        if (companyZoneFilter.getStatus() == 1) {
            is_include = 0;
        } else {
            is_include = 1;
        }
        flag = 0;
        page = 1;
        sub_company_id.clear();
        sub_company_id.addAll(ids);
        presenter.getEmergencyCompanys(getRequestHashMap(), false);
    }
}
