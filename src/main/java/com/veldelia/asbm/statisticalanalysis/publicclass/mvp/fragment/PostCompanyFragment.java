/*
 * Shows a paged, searchable list of companies with per-company counts for one of the four
 * statistics titles it handles; the title comes from the host StatisticCompanyListActivity.
 * initData reads that title, builds a shared request map and row list, and asks the presenter for
 * the first page. The presenter reads its parameters back through requestHashMap() and hands
 * results to one of the show…Response callbacks, each of which appends rows to listBeans and
 * refreshes the adapter. Search, pull-to-refresh, load-more, the period spinner and the date
 * picker all change requestHashMap, page and listBeans, then re-run the request that fits the
 * title. Tapping a row opens a detail screen chosen by the same title, passing the current period
 * and time.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.veldelia.asbm.base.customview.pickerview.view.TimePickerView;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
import com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyManagerActivity;
import com.veldelia.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;
import com.veldelia.asbm.startupcard.government.mvp.activity.MainStartUpCardGovernmentActivity;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.PhysicalExaminationCardStaticsActivity;
import com.veldelia.asbm.statisticalanalysis.publicclass.adapter.RVStaticalCompanyListAdapter;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPostCardCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.activity.StatisticCompanyListActivity;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.presenter.MainStaticalTownCompanyListPresenter;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalTownCompanyListView;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * Acts as the view side of the presenter contract; presenter is not declared here, comes from
 * HttpBaseFragment, and is assigned in onAttach before any request can run.
 */
public class PostCompanyFragment extends HttpBaseFragment <MainStaticalTownCompanyListPresenter> implements IMainStaticalTownCompanyListView {
    /**
     * Holds the host as an Activity; the cast in onAttach throws ClassCastException for a
     * non-Activity context. The presenter, the row intents and every TimePickerView are built from
     * it.
     */
    private Activity mContext=null;
    /**
     * Argument key under which newInstance stores the position; requestHashMap reads it back on
     * every request to choose include_children.
     */
    public static  final String CONTENT_TYPE_ZHI_SHU ="content_type_zhishu";

    SearchView searchView;
    LinearLayout llSearchView;
    TextView tvCount;
    SwipeRecyclerView swipeRecycleView;
    TextView tvNoAuth;
    TextView tvSettingNum;
    TextView tvPostNum;
    NiceSpinner niceSpinner;
    TextView tvDate;
    LinearLayout ll_filter;
    private TimePickerView pvTime;

    /**
     * Request parameters shared with the presenter across all calls, so a key stays until it is
     * removed or overwritten; for example "name" set on submit is still sent by later refreshes
     * and pages until the search text is cleared.
     */
    private HashMap<String, String> requestHashMap;
    private RVStaticalCompanyListAdapter.OnClickListener listener;
    /**
     * The same list object is handed to the adapter in initData, so clearing or adding here and
     * then calling notifyDataSetChanged is how the screen changes; all four response types are
     * converted into this one row bean.
     */
    private List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeans;
    private RVStaticalCompanyListAdapter adapter;
    /**
     * Set once in initData from the host activity; every switch below matches it against the four
     * title strings to pick the request, visible columns and click target, and any other value
     * matches no case.
     */
    private String titleType = "";
    /**
     * Main time parameter; its format follows the period: yyyy-MM-dd for day, yyyy-MM for month,
     * and yyyy alone for week, quarter and year.
     */
    private String cardTime = "";
    /**
     * Week or quarter number within the year held in cardTime, set only for periods "2" and "4"
     * and sent as other_time.
     */
    private String cardOtherTime = "";
    //统计类型 1日 2周 3月 4季度 5年
    private String periodID = "";
    /**
     * Copied from the latest physical-card response and only forwarded to the physical detail
     * screen.
     */
    private String week_start_time = "";
    /**
     * 1-based page sent as both "p" and "page"; every new query resets it to 1 and load-more adds
     * one.
     */
    private int page = 1;
    /**
     * Page size; a response with fewer rows than this is treated as the last page.
     */
    private int pageNum = 10;

    /**
     * Spinner period as "1" to "5"; it picks the picker type, its listener and the date label
     * format, and periodID is kept equal to it for the detail intent.
     */
    private String period_id = "1";


    /**
     * The position is stored only in the arguments, and requestHashMap calls getArguments()
     * without a null check, so the fragment must be created here for requests to work.
     */
    public static PostCompanyFragment newInstance(int position) {
        PostCompanyFragment fragment = new PostCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CONTENT_TYPE_ZHI_SHU, position);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_statics_post_company_list_asbm;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=(Activity)context;
        presenter = new MainStaticalTownCompanyListPresenter(mContext, this);
        periodID = "1";
        cardTime = DateUtil.date2String(new Date(),"yyyy-MM-dd");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void initView(View view) {
        searchView = view.findViewById(R.id.search_view);
        llSearchView = view.findViewById(R.id.ll_search_view);
        tvCount = view.findViewById(R.id.tv_count);
        swipeRecycleView = view.findViewById(R.id.swipeRecycleView);
        tvNoAuth = view.findViewById(R.id.tv_no_auth);
        tvSettingNum = view.findViewById(R.id.tv_setting_num);
        tvPostNum = view.findViewById(R.id.tv_post_num);
        niceSpinner = view.findViewById(R.id.nice_spinner);
        tvDate = view.findViewById(R.id.tv_date);
        ll_filter = view.findViewById(R.id.ll_filter);
        initSearchView(searchView);
        searchView.setQueryHint("请输入企业名称");
        tvDate.setText(DateUtil.date2String(new Date(),"yyyy-MM-dd"));
        initPickerView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent(Context mContext) {
        // The spinner stays visible only for the physical-card title among the four set up in
        // initData, so each branch here always reloads the physical-card list.
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Spinner positions 0 to 4 become ids "1" to "5"; picking the third item (position
                // 2) gives "3", the month period.
                period_id = String.valueOf(position+1);
                page = 1;
                // The old period's rows are cleared first so results for the new period are not
                // appended after them.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                requestHashMap.remove("time");
                requestHashMap.put("period_id",period_id);
                periodID = period_id;
                // Each case resets the time to now in the new period's format, for example
                // "yyyy-MM" for month, and the week and quarter cases add the week or quarter
                // number as other_time with the year as time.
                switch (period_id){
                    case "1":
                        cardTime = DateUtil.date2String(new Date(),"yyyy-MM-dd");
                        requestHashMap.put("time",cardTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "2":
                        cardTime = DateUtil.date2String(new Date(),"yyyy");
                        requestHashMap.put("time",cardTime);
                        cardOtherTime = DateUtil.getWeekOfYear(new Date());
                        requestHashMap.put("other_time",cardOtherTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "3":
                        cardTime = DateUtil.date2String(new Date(),"yyyy-MM");
                        requestHashMap.put("time",cardTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "4":
                        cardTime = DateUtil.date2String(new Date(),"yyyy");
                        requestHashMap.put("time",cardTime);
                        cardOtherTime = DateUtil.getSeasonOfYear(new Date());
                        requestHashMap.put("other_time",cardOtherTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "5":
                        cardTime = DateUtil.date2String(new Date(),"yyyy");
                        requestHashMap.put("time",cardTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                }
                // The picker is rebuilt so its type and select listener match the new period; the
                // old one would still return dates in the previous format.
                initPickerView();
            }
        });
        // The adapter receives this reference when initData constructs it, so this listener must
        // already be assigned by then or rows will have no click handler.
        listener = new RVStaticalCompanyListAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
                switch (titleType){
                    case "体检卡统计分析":
                        Intent intent = new Intent(mContext, PhysicalExaminationCardStaticsActivity.class);
                        // The position indexes listBeans, the same list the adapter is drawing, so
                        // it points to the tapped company.
                        intent.putExtra("company_id",String.valueOf(listBeans.get(position).getCompany_id()));
                        intent.putExtra("period_id",periodID);//统计类型 1日 2周 3月 4季度 5年
                        intent.putExtra("time",cardTime);
                        intent.putExtra("week_start_time",week_start_time);
                        intent.putExtra("other_time",cardOtherTime);
                        startActivity(intent);
                        break;
                    case "动工卡统计分析":
                        Intent intent1 = new Intent(mContext, MainStartUpCardGovernmentActivity.class);
                        intent1.putExtra("search_company_id",String.valueOf(listBeans.get(position).getCompany_id()));
                        intent1.putExtra("company_name",listBeans.get(position).getName());
                        intent1.putExtra("time",cardTime);
                        startActivity(intent1);
                        break;
                    case "应急卡统计分析":
                        Intent intent2 = new Intent(mContext, EmergencyManagerActivity.class);
                        intent2.putExtra("company_id",String.valueOf(listBeans.get(position).getCompany_id()));
                        intent2.putExtra("company_name",listBeans.get(position).getName());
                        intent2.putExtra("id","2017");
                        startActivity(intent2);
                        break;
                    case "班前会统计分析":
                        Intent intent3 = new Intent(mContext, OneDayPreMeetingListMonthInActivity.class);
                        intent3.putExtra("date",cardTime);
                        intent3.putExtra("company_id",String.valueOf(listBeans.get(position).getCompany_id()));
                        intent3.putExtra("companyName",listBeans.get(position).getName());
                        startActivity(intent3);
                        break;

                }
            }
        };
        // For the three paged titles a search restarts from page 1 on the server with "name"
        // added.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Stored in the shared map, so later pages and refreshes keep filtering by this
                // name.
                requestHashMap.put("name",query);
                switch (titleType){
                    case "体检卡统计分析":
                        page = 1;
                        listBeans.clear();
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "动工卡统计分析":
                        page = 1;
                        listBeans.clear();
                        presenter.mainStaticalTownStartCardCompanyList();
                        break;
                    case "应急卡统计分析":
                        page = 1;
                        listBeans.clear();
                        presenter.mainStaticalTownEmergencyCardCompanyList();
                        break;
                    // Meeting rows arrive in one unpaged response, so search filters the rows
                    // already loaded in the adapter instead of asking the server again.
                    case "班前会统计分析":
                        // The filter may finish after this call, so the count is set when it has.
                        adapter.getFilter().filter(query,
                                count -> tvCount.setText(String.valueOf(adapter.getItemCount())));
                        adapter.notifyDataSetChanged();
                        break;

                }
                // Returning false lets SearchView carry out its own default submit handling as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the box triggers a reload; typing text does nothing until it is
                // submitted. Clearing drops "name" and reloads page 1, or for meetings filters
                // with an empty query.
                if (newText.equals("")) {
                    requestHashMap.remove("name");
                    switch (titleType){
                        case "体检卡统计分析":
                            listBeans.clear();
                            page = 1;
                            presenter.mainStaticalTownPhysicalCardCompanyList();
                            break;
                        case "动工卡统计分析":
                            listBeans.clear();
                            page = 1;
                            presenter.mainStaticalTownStartCardCompanyList();
                            break;
                        case "应急卡统计分析":
                            listBeans.clear();
                            page = 1;
                            presenter.mainStaticalTownEmergencyCardCompanyList();
                            break;
                        case "班前会统计分析":
                            // The filter may finish after this call, so the count is set when it has.
                            adapter.getFilter().filter(newText,
                                    count -> tvCount.setText(String.valueOf(adapter.getItemCount())));
                            adapter.notifyDataSetChanged();
                            break;
                    }
                }
                return false;
            }
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                listBeans.clear();
                page = 1;
                switch (titleType){
                    case "体检卡统计分析":
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "动工卡统计分析":
                        presenter.mainStaticalTownStartCardCompanyList();
                        break;
                    case "应急卡统计分析":
                        presenter.mainStaticalTownEmergencyCardCompanyList();
                        break;
                    // Refresh is turned off for this title in initData, so this branch does
                    // nothing.
                    case "班前会统计分析":

                        break;
                }
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request so requestHashMap sends the next one;
                // after a full first page of 10 rows the next call asks for page 2.
                page = page + 1;
                if (titleType.equals("体检卡统计分析")) {
                    presenter.mainStaticalTownPhysicalCardCompanyList();
                } else if (titleType.equals("应急卡统计分析")) {
                    presenter.mainStaticalTownEmergencyCardCompanyList();
                } else if (titleType.equals("动工卡统计分析")){
                    presenter.mainStaticalTownStartCardCompanyList();
                } else if (titleType.equals("班前会统计分析")) {

                }
            }
        });
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The order of these items sets the period ids, since the spinner listener maps position
        // to position+1.
        LinkedList<String> dataset = new LinkedList<>(Arrays.asList("日", "周", "月", "季", "年"));
        niceSpinner.attachDataSource(dataset);

        // The host must be a StatisticCompanyListActivity or this cast throws; the title must be
        // read before the adapter is built because the adapter is given it.
        titleType =  ((StatisticCompanyListActivity)context).getTitleType();
        requestHashMap = new HashMap<>();
        listBeans = new ArrayList<>();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVStaticalCompanyListAdapter(titleType,context, listBeans,listener);
        swipeRecycleView.setAdapter(adapter);
        // Each title adds its own filter keys, hides the views it does not use and fires its first
        // request; the company id is read from stored preferences with an empty default.
        switch (titleType){
            case "体检卡统计分析":
                requestHashMap.put("period_id",periodID);
                requestHashMap.put("time",cardTime);
                requestHashMap.put("has_tibao","1");
                // The same stored company id is sent as both company_id and p_company_id.
                requestHashMap.put("company_id", SpUtils.getString(context, "company_id",""));
                requestHashMap.put("p_company_id", SpUtils.getString(context, "company_id",""));
                presenter.mainStaticalTownPhysicalCardCompanyList();
                break;
            case "动工卡统计分析":
                niceSpinner.setVisibility(View.GONE);
                tvSettingNum.setVisibility(View.GONE);
                requestHashMap.put("status","1");
                requestHashMap.put("zone_company_id", SpUtils.getString(context, "company_id",""));
                requestHashMap.put("time",cardTime);
                presenter.mainStaticalTownStartCardCompanyList();
                break;
            case "应急卡统计分析":
                ll_filter.setVisibility(View.GONE);
                niceSpinner.setVisibility(View.GONE);
                tvSettingNum.setVisibility(View.GONE);
                tvPostNum.setText("应急卡数量");
                requestHashMap.put("is_create","1");
                requestHashMap.put("company_id", SpUtils.getString(context, "company_id",""));
                requestHashMap.put("p_company_id", SpUtils.getString(context, "company_id",""));
                presenter.mainStaticalTownEmergencyCardCompanyList();
                break;

            case "班前会统计分析":
                niceSpinner.setVisibility(View.GONE);
                tvSettingNum.setText("排班数量");
                requestHashMap.put("date", cardTime);
                requestHashMap.put("zone_company_id", SpUtils.getString(context, "company_id",""));//获取当前用户所属企业
                presenter.mainStaticalTownMeeting();
                // The meeting list comes in one response, so swipe paging and refresh are turned
                // off for it.
                swipeRecycleView.setLoadMoreEnable(false);
                swipeRecycleView.setRefreshEnable(false);
                break;
        }


    }

    @OnClick({R.id.tv_date, R.id.tv_no_auth})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.tv_date:
                pvTime.show();
                break;
        }
    }

    /**
     * Creates a picker matching period_id, limits it to the current year plus or minus ten, starts
     * it at today, then attaches the select listener that fits its type.
     */
    public void initPickerView() {
        //时间选择器
        //控制时间范围
        switch (period_id){
            case "1":
                pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
            case "2":
                pvTime = new TimePickerView(mContext, TimePickerView.Type.WEEK);
                break;
            case "3":
                pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH);
                break;
            case "4":
                pvTime = new TimePickerView(mContext, TimePickerView.Type.SEASON);
                break;
            case "5":
                pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR);
                break;
        }
        Calendar calendar = Calendar.getInstance();
        // With a current year of Y the wheels run from Y-10 to Y+10.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        switch (period_id){
            case "1":
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // The day listener serves all four titles; the meeting request takes the
                        // date under "date", the other three under "time".
                        String time = DateUtil.date2String(date, "yyyy-MM-dd");
                        cardTime = time;
                        page = 1;
                        tvDate.setText(time);
                        switch (titleType){
                            case "体检卡统计分析":
                                requestHashMap.put("time", time);
                                listBeans.clear();
                                presenter.mainStaticalTownPhysicalCardCompanyList();
                                break;
                            case "动工卡统计分析":
                                requestHashMap.put("time", time);
                                listBeans.clear();
                                presenter.mainStaticalTownStartCardCompanyList();
                                break;
                            case "班前会统计分析":
                                requestHashMap.put("date", time);
                                listBeans.clear();
                                presenter.mainStaticalTownMeeting();
                                break;
                            case "应急卡统计分析":
                                requestHashMap.put("time", time);
                                listBeans.clear();
                                presenter.mainStaticalTownEmergencyCardCompanyList();
                                break;
                        }

                    }
                });
                break;
            case "2":
                pvTime.setOnWeekSelectListener(new TimePickerView.OnWeekSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String date) {
                        // The week picker returns year and week joined by "-"; a value like "Y-12"
                        // sends time "Y" and other_time "12" and labels the date "Y-12周".
                        String[] split = date.split("-");
                        requestHashMap.put("time", split[0]);
                        cardTime = split[0];
                        requestHashMap.put("other_time", split[1]);
                        tvDate.setText(date + "周");
                        cardOtherTime = split[1];
                        page = 1;
                        listBeans.clear();
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
                break;
            case "3":
                // The month picker's string is used as time and as the label as it is.
                pvTime.setOnYearMonthSelectListener(new TimePickerView.OnYearMonthSelectListener() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvDate.setText(date);
                        page = 1;
                        listBeans.clear();
                        cardTime = date;
                        requestHashMap.put("time", date);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
                break;
            case "4":
                pvTime.setOnSeasonSelectListener(new TimePickerView.OnSeasonSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String date) {
                        // Split like the week value: the part before "-" is the year sent as time,
                        // the part after is the quarter sent as other_time.
                        String[] split = date.split("-");
                        tvDate.setText(date + "季");
                        cardOtherTime = split[1];
                        page = 1;
                        listBeans.clear();
                        requestHashMap.put("time", split[0]);
                        cardTime = split[0];
                        requestHashMap.put("other_time", split[1]);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
            case "5":
                // The year picker's string is sent as time and shown as the label.
                pvTime.setOnYearSelectListener(new TimePickerView.OnYearSelectListener() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvDate.setText(date);
                        page = 1;
                        listBeans.clear();
                        cardTime = date;
                        requestHashMap.put("time", date);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
                break;
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // Called to fetch the parameters for each request; paging keys are rewritten here under
        // two spellings each, so page 3 gives p=3, page=3, list_rows=10 and listRows=10.
        requestHashMap.put("p",String.valueOf(page));
        requestHashMap.put("page",String.valueOf(page));
        requestHashMap.put("list_rows",String.valueOf(pageNum));
        requestHashMap.put("listRows",String.valueOf(pageNum));
        // An argument of 1 sends include_children "0"; any other position sends "1".
        if (getArguments().getInt(CONTENT_TYPE_ZHI_SHU)==1){
            requestHashMap.put("include_children","0");

        }else {
            requestHashMap.put("include_children","1");
        }
        return requestHashMap;
    }

    @Override
    public void showMeetingSuccessResponse(ResponseMainStaticalTownMeetingCardBean responseMainStaticalTownMeetingCardBean) {
        // The count shown is the number of rows in the "yes" list rather than a server total.
        tvCount.setText(String.valueOf(responseMainStaticalTownMeetingCardBean.getData().getYes().size()));
        for (int i = 0; i < responseMainStaticalTownMeetingCardBean.getData().getYes().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            // Meeting rows are mapped into the shared row bean, arrangements into set_count and
            // meetings into tibao_count, so the adapter can show them in the same columns as the
            // other lists.
            listBean.setCompany_id(Integer.valueOf(responseMainStaticalTownMeetingCardBean.getData().getYes().get(i).getId()));
            listBean.setName(responseMainStaticalTownMeetingCardBean.getData().getYes().get(i).getName());
            listBean.setSet_count(responseMainStaticalTownMeetingCardBean.getData().getYes().get(i).getArrangements());
            listBean.setTibao_count(responseMainStaticalTownMeetingCardBean.getData().getYes().get(i).getMeetings());
            listBeans.add(listBean);
        }
        // Refresh and load-more are off for meetings, so this test only decides whether the end
        // footer shows; 4 rows, fewer than 10, shows it.
        if (responseMainStaticalTownMeetingCardBean.getData().getYes().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPhysicalSuccessResponse(ResponseMainStaticalTownPhysicalCardCompanyListBean responseMainStaticalTownPhysicalCardCompanyListBean) {

        // Stored so a row tap can pass the week start to the physical detail screen.
        week_start_time = responseMainStaticalTownPhysicalCardCompanyListBean.getData().getWeek_start_time();

        tvCount.setText(String.valueOf(responseMainStaticalTownPhysicalCardCompanyListBean.getData().getCount()));
        // The label is rebuilt from the values just sent; a quarter request with time "Y" and
        // other_time "2" shows "Y-2季".
        switch (period_id){
            case "1":
                tvDate.setText(cardTime);
                break;
            case "2":
                tvDate.setText(cardTime+"-"+cardOtherTime+"周");
                break;
            case "3":
                tvDate.setText(cardTime);
                break;
            case "4":
                tvDate.setText(cardTime+"-"+cardOtherTime+"季");
                break;
            case "5":
                tvDate.setText(cardTime);
                break;
        }
        // Both branches append the page; fewer than 10 rows marks the end, while exactly 10 leaves
        // load-more enabled for another page.
        if (responseMainStaticalTownPhysicalCardCompanyListBean.getData().getList().size() < pageNum) {
            listBeans.addAll(responseMainStaticalTownPhysicalCardCompanyListBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listBeans.addAll(responseMainStaticalTownPhysicalCardCompanyListBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showPostCardSuccessResponse(ResponseMainStaticalTownPostCardCardCompanyListBean responseStaticalPostCardCompanyListBean) {
        // The count comes from the server total, not from the rows in this page.
        tvCount.setText(String.valueOf(responseStaticalPostCardCompanyListBean.getData().getCount()));
        // An empty list ends the list right after the count is updated, so no rows are added and
        // the list is marked as having no more rows.
        if (EmptyUtils.isEmpty(responseStaticalPostCardCompanyListBean.getData().getList())){
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
            return;
        }
        for (int i = 0; i < responseStaticalPostCardCompanyListBean.getData().getList().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setName(responseStaticalPostCardCompanyListBean.getData().getList().get(i).getName());
            // company_id is converted with Integer.valueOf for the shared row bean, and report
            // goes into tibao_count.
            listBean.setCompany_id(Integer.valueOf(responseStaticalPostCardCompanyListBean.getData().getList().get(i).getCompany_id()));
            listBean.setTibao_count(responseStaticalPostCardCompanyListBean.getData().getList().get(i).getReport());
            listBeans.add(listBean);
        }
        if (responseStaticalPostCardCompanyListBean.getData().getList().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showEmergencyCardSuccessResponse(ResponseMainStaticalTownEmergencyCardCompanyListBean responseMainStaticalCompanyListBean) {
       // The server total is shown as the count, even when this page holds fewer rows.
       tvCount.setText(String.valueOf(responseMainStaticalCompanyListBean.getData().getCount()));

        for (int i = 0; i < responseMainStaticalCompanyListBean.getData().getList().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setName(responseMainStaticalCompanyListBean.getData().getList().get(i).getName());
            listBean.setCompany_id(responseMainStaticalCompanyListBean.getData().getList().get(i).getCompany_id());
            // created_num is placed in tibao_count so the emergency count fills the same adapter
            // column.
            listBean.setTibao_count(responseMainStaticalCompanyListBean.getData().getList().get(i).getCreated_num());
            listBeans.add(listBean);
        }
        // Same end rule as the other lists: fewer than 10 rows marks the last page.
        if (responseMainStaticalCompanyListBean.getData().getList().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }


}
