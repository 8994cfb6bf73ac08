/*
 * Shows the government-side list of subordinate companies 40 at a time. The list can be narrowed
 * by a name search and by a zone filter, and tapping a company opens its pre-shift meetings for
 * the current month. Every trigger ends in GetSubCompanysPresenter.getSubCompanys: the first load,
 * pull-to-refresh, load-more, a search submit, clearing the search and a new zone filter. That
 * call reads its parameters back through getRequestCompanyBean and answers with showSuccessResult
 * or showFailureResult. The page and flag fields carry the paging state from the call to its
 * answer, and requestSubCompanyBean keeps the name and zone choices between requests.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.asbm.base.basemvp.BaseFragment;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.meetingmanager.GovernmentSide.adapter.RVCompanyAdapter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.presenter.GetSubCompanysPresenter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;
import com.veldelia.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;
import com.veldelia.asbm.personmanage.bean.CompanyZoneFilter;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyZoneActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 政府端班前会 - 按企业：下级公司列表（搜索、区域筛选、分页），点击查看该公司本月的班前会
 */
public class BusinessGovernmentSideFragment extends BaseFragment implements IGetSubCompanysView {

    private SearchView searchView;
    private TextView tvCount;
    private SwipeRecyclerView srvCompany;
    private GetSubCompanysPresenter subCompanysPresenter;
    private RVCompanyAdapter adapter;
    /**
     * This same list object is handed to RVCompanyAdapter, so it is cleared and appended in place
     * and is never replaced.
     */
    private final List<ResponseSubCompanysBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * One request object is reused for every call. The search name and zone ids set by the
     * listeners stay in it until changed, and getRequestCompanyBean rewrites the other fields on
     * each call.
     */
    private final RequestSubCompanyBean requestSubCompanyBean = new RequestSubCompanyBean();
    /**
     * Holds the last zone filter received, so it can be passed to the picker again. It is null
     * until the first filter arrives.
     */
    private CompanyZoneFilter zoneFilter;
    /**
     * The 1-based page for the next request. Load-more raises it before asking, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Also the end-of-list threshold: a page with fewer rows than this marks that there is no more
     * data.
     */
    private final int pageSize = 40;
    /**
     * 0 刷新 1 加载更多
     */
    private int flag = 0;
    /**
     * 1 包含下级
     */
    private int includeChildren = 1;

    @Override
    public int bindLayout() {
        return R.layout.fragment_business_government_side_asbm;
    }

    @Override
    public void initView(View view) {
        searchView = (SearchView) view.findViewById(R.id.sv_government_side_company);
        tvCount = (TextView) view.findViewById(R.id.tv_government_side_count);
        srvCompany = (SwipeRecyclerView) view.findViewById(R.id.srv_government_side_company);
        initSearchView(searchView);
        // The current filter is sent only once one exists, while the include-children status is
        // always sent.
        view.findViewById(R.id.tv_government_side_filter).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectCompanyZoneActivity.class);
            intent.putExtra("type", 0);
            if (zoneFilter != null) {
                intent.putExtra("bean", zoneFilter);
            }
            intent.putExtra("status", includeChildren);
            startActivity(intent);
        });
    }

    @Override
    public void initEvent(Context context) {
        srvCompany.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                reload();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request because getRequestCompanyBean reads it
                // at call time. Flag 1 tells showSuccessResult to append instead of replace.
                flag = 1;
                page = page + 1;
                subCompanysPresenter.getSubCompanys();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                requestSubCompanyBean.setName(s);
                reload();
                // Returning false leaves the SearchView to do its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box sends a request, so clearing the text drops the name filter
                // and reloads. Other typing waits for a submit.
                if (newText.isEmpty()) {
                    requestSubCompanyBean.setName(newText);
                    reload();
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) {
        srvCompany.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The clicked position indexes beanList, the list the adapter renders. Today's date goes
        // along in yyyy-MM-dd form, and the meeting screen keeps only its first seven characters
        // as the month.
        adapter = new RVCompanyAdapter(context, beanList, position -> {
            Intent intent = new Intent(mContext, OneDayPreMeetingListMonthInActivity.class);
            intent.putExtra("company_id", beanList.get(position).getCompany_id());
            intent.putExtra("companyName", beanList.get(position).getName());
            intent.putExtra("date", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
            startActivity(intent);
        });
        srvCompany.setAdapter(adapter);
        subCompanysPresenter = new GetSubCompanysPresenter(context, this);
        presenter = subCompanysPresenter;
        subCompanysPresenter.getSubCompanys();
    }

    /**
     * Restarts at page 1 in replace mode, keeping the name and zone choices already in
     * requestSubCompanyBean.
     */
    private void reload() {
        flag = 0;
        page = 1;
        subCompanysPresenter.getSubCompanys();
    }

    @Override
    public RequestSubCompanyBean getRequestCompanyBean() {
        // The stored company id is parsed on each call. With nothing stored, the default "0" gives
        // 0, and a non-numeric stored value makes parseInt throw NumberFormatException.
        requestSubCompanyBean.setCompany_id(Integer.parseInt(SpUtils.getString(mContext, "company_id", "0")));
        requestSubCompanyBean.setP(page);
        requestSubCompanyBean.setList_rows(pageSize);
        requestSubCompanyBean.setInclude_children(includeChildren);
        return requestSubCompanyBean;
    }

    @Override
    public void showSuccessResult(ResponseSubCompanysBean bean) {
        // Flag 0 (first load, refresh, search or filter) replaces the rows, and flag 1 appends the
        // next page.
        if (flag == 0) {
            beanList.clear();
        }
        tvCount.setText(bean.getData().getCount());
        beanList.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
        // Example: with 92 companies the pages hold 40, 40 and 12 rows, and only the 12-row page
        // marks the end. For an exact multiple such as 80, the end is marked only after one more,
        // empty page.
        if (bean.getData().getList().size() < pageSize) {
            srvCompany.onNoMore("-- the end --");
        }
        srvCompany.complete();
    }

    @Override
    public void showFailureResult() {
        // Undoes the page step of a failed load-more, so the next load-more asks for the same page
        // again. A failed reload stays on page 1.
        if (flag == 1 && page > 1) {
            page--;
        }
        srvCompany.complete();
    }

    @Override
    public Map<String, String> getCompanyId() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        return map;
    }

    @Override
    public void showTownSuccessResult(ResponseGetTownsListBean responseGetTownsListBean) {
    }

    /**
     * 区域筛选的结果（SelectCompanyZoneActivity type 0）
     */
    @Subscriber(tag = "refresh_gov_company_filter")
    public void onZoneFilter(CompanyZoneFilter filter) {
        // Keeps the filter for the next picker launch and turns each selected zone's id into a
        // string. It then replaces the request's zone list; with no selection, an empty list is
        // sent.
        zoneFilter = filter;
        ArrayList<String> zoneIds = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(filter.getSelectBeans())) {
            for (ResponseGetAllCompanyZone.DataBean.ZoneBean bean : filter.getSelectBeans()) {
                zoneIds.add(String.valueOf(bean.getId()));
            }
        }
        requestSubCompanyBean.setZone_company_id(zoneIds);
        // Include-children now follows the filter's status, and the list restarts at page 1.
        includeChildren = filter.getStatus();
        reload();
    }
}
