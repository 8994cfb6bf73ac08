/*
 * Shows a paged list of companies with per-company statistics for one of four kinds of report,
 * chosen by the title that the host StatisticCompanyListActivity returns from getTitleType().
 * initData builds one shared parameter map and makes the first presenter call. requestHashMap()
 * adds paging and the include_children flag to that map each time it is called. The
 * show*SuccessResponse callbacks turn each response into rows in listBeans and refresh the
 * adapter. The period spinner, the date picker, search, pull-to-refresh, load-more and the
 * zone-selection event each change the map, usually reset page to 1 and clear the list, then ask
 * the presenter again. onAttach has to run first because it creates the presenter and sets the
 * default day period and today's date.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.veldelia.asbm.personmanage.bean.CompanyZoneFilter;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyZoneActivity;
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
import org.simple.eventbus.Subscriber;

/**
 * Acts as the view for MainStaticalTownCompanyListPresenter; the presenter field it uses is the
 * one HttpBaseFragment holds and onAttach assigns.
 */
public class AllPostCompanyFragment extends HttpBaseFragment<MainStaticalTownCompanyListPresenter> implements
        IMainStaticalTownCompanyListView {

    SearchView searchView;
    LinearLayout llSearchView;
    LinearLayout ll_filter;
    TextView tvCount;
    SwipeRecyclerView swipeRecycleView;

    TextView tvNoAuth;
    NiceSpinner niceSpinner;
    TextView tvSettingNum;
    TextView tvPostNum;
    TextView tvDate;

    private TimePickerView pvTime;

    /**
     * Backing list shared with the adapter, so adding to it or clearing it followed by
     * notifyDataSetChanged is how rows change; all four response kinds are converted into this one
     * ListBean type so a single adapter can render them.
     */
    private List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeans;
    /**
     * Single mutable map of query parameters that the presenter requests read; keys pile up across
     * calls and only "time" and "name" are ever removed, so a key set by one action stays for
     * later requests.
     */
    private HashMap<String, String> requestHashMap;
    private Activity mContext = null;
    private RVStaticalCompanyListAdapter adapter;
    /**
     * Set from the host activity in initData; it picks the presenter call, the request keys, the
     * visible views and the screen an item click opens, and it stays empty before initData runs.
     */
    private String titleType = "";
    /**
     * Period text sent as "time" (or "date" for "班前会统计分析"), formatted yyyy-MM-dd for a day,
     * yyyy-MM for a month and yyyy for week, season and year periods.
     */
    private String cardTime = "";
    /**
     * Week or season part that goes with the year in cardTime for periods "2" and "4", sent as
     * "other_time".
     */
    private String cardOtherTime = "";
    /**
     * Copy of period_id that an item click forwards to the detail screen.
     */
    private String periodID = "";
    /**
     * Taken from the latest physical-card response and forwarded to the detail screen on click.
     */
    private String week_start_time = "";
    /**
     * One-based page number, written into the request map on every requestHashMap() call.
     */
    private int page = 1;
    /**
     * Page size; a response with fewer rows than this marks the end of the list.
     */
    private int pageNum = 10;

    /**
     * Spinner position plus one, from "1" for day to "5" for year; it chooses the picker type and
     * how the date label is built.
     */
    private String period_id = "1";

    public static final String CONTENT_TYPE_ZHI_SHU = "content_type_zhishu";
    public static final String REFRESH_ALL_POST_COMPANY = "refresh_all_post_company";

    private RVStaticalCompanyListAdapter.OnClickListener listener;

    //定义一个数组用来装载公司id
    public List<String> sub_company_id = new ArrayList<>();

    private int is_include = 0;

    /**
     * Last zone selection received over the event bus, handed back to the selection screen so it
     * opens with the previous choice.
     */
    private CompanyZoneFilter zoneFilter;


    /**
     * The position is stored under CONTENT_TYPE_ZHI_SHU; requestHashMap() turns 1 into
     * include_children "0" and any other value into "1", so this factory has to be used for
     * getArguments() to be non-null there.
     */
    public static AllPostCompanyFragment newInstance(int position) {
        AllPostCompanyFragment fragment = new AllPostCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CONTENT_TYPE_ZHI_SHU, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to be an Activity; this reference builds the presenter and every
        // TimePickerView.
        mContext = (Activity) context;
        this.presenter = new MainStaticalTownCompanyListPresenter(mContext, this);
        // These defaults (day period, today as yyyy-MM-dd) are what initData puts into the first
        // request, so they must be set before it runs.
        periodID = "1";
        cardTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_statics_all_post_company_list_asbm;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        searchView = (SearchView) view.findViewById(R.id.search_view);
        llSearchView = (LinearLayout) view.findViewById(R.id.ll_search_view);
        tvCount = (TextView) view.findViewById(R.id.tv_count);
        swipeRecycleView = (SwipeRecyclerView) view.findViewById(R.id.swipeRecycleView);

        tvNoAuth = (TextView) view.findViewById(R.id.tv_no_auth);
        tvSettingNum = (TextView) view.findViewById(R.id.tv_setting_num);
        tvPostNum = (TextView) view.findViewById(R.id.tv_post_num);
        niceSpinner = (NiceSpinner) view.findViewById(R.id.nice_spinner);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        ll_filter = (LinearLayout) view.findViewById(R.id.ll_filter);

        //搜索相关
        initSearchView(searchView);
        // The date label starts at today, matching cardTime, and period_id is still "1", so
        // initPickerView builds a day picker here.
        searchView.setQueryHint("请输入企业名称");

        tvDate.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd"));
        initPickerView();
    }

    @Override
    public void initEvent(Context mContext) {
        // Changing the period resets paging, empties the list and reloads; in initData the spinner
        // is hidden for every title except "体检卡统计分析".
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Example: choosing "周" at position 1 gives period_id "2", time becomes the
                // current year and other_time becomes DateUtil.getWeekOfYear of today.
                period_id = String.valueOf(position + 1);
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // "time" is taken out and then put back by whichever case runs, so its format
                // always matches the new period.
                requestHashMap.remove("time");
                requestHashMap.put("period_id", period_id);
                periodID = period_id;
                switch (period_id) {
                    case "1"://日
                        cardTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
                        requestHashMap.put("time", cardTime);
                        // Each branch requests the physical-card list, which is the only list the
                        // spinner can be seen for.
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "2"://周
                        cardTime = DateUtil.date2String(new Date(), "yyyy");
                        requestHashMap.put("time", cardTime);
                        cardOtherTime = DateUtil.getWeekOfYear(new Date());
                        requestHashMap.put("other_time", cardOtherTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "3"://月
                        cardTime = DateUtil.date2String(new Date(), "yyyy-MM");
                        requestHashMap.put("time", cardTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "4"://季度
                        cardTime = DateUtil.date2String(new Date(), "yyyy");
                        requestHashMap.put("time", cardTime);
                        cardOtherTime = DateUtil.getSeasonOfYear(new Date());
                        requestHashMap.put("other_time", cardOtherTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "5"://年
                        cardTime = DateUtil.date2String(new Date(), "yyyy");
                        requestHashMap.put("time", cardTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                }
                // The picker is rebuilt so that its type and its select listener match the new
                // period.
                initPickerView();
            }
        });

        // Created here and handed to the adapter in initData, so initEvent has to run before
        // initData or the adapter would receive no listener; position indexes listBeans, the same
        // list the adapter shows.
        listener = new RVStaticalCompanyListAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
                if (titleType.equals("体检卡统计分析")) {
                    // Passes the period state (period id, time, other_time, week_start_time) so
                    // the detail screen can show the same period as this list.
                    Intent intent = new Intent(mContext, PhysicalExaminationCardStaticsActivity.class);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(position).getCompany_id()));//公司id
                    intent.putExtra("period_id", periodID);//周期id
                    intent.putExtra("time", cardTime);
                    intent.putExtra("week_start_time", week_start_time);
                    intent.putExtra("other_time", cardOtherTime);
                    startActivity(intent);

                } else if (titleType.equals("动工卡统计分析")) {
                    // Only the company and cardTime are passed; the period spinner is hidden for
                    // this title, so cardTime is a day.
                    Intent intent = new Intent(mContext, MainStartUpCardGovernmentActivity.class);
                    intent.putExtra("search_company_id", String.valueOf(listBeans.get(position).getCompany_id()));//公司id
                    intent.putExtra("company_name", listBeans.get(position).getName());
                    intent.putExtra("time", cardTime);
                    startActivity(intent);

                } else if (titleType.equals("应急卡统计分析")) {
                    Intent intent = new Intent(mContext, EmergencyManagerActivity.class);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(position).getCompany_id()));//公司id
                    intent.putExtra("company_name", listBeans.get(position).getName());
                    intent.putExtra("id", "2017");
                    startActivity(intent);

                } else if (titleType.equals("班前会统计分析")) {
                    // The meeting detail takes the day as "date" and the name under "companyName",
                    // not "company_name".
                    Intent intent = new Intent(mContext, OneDayPreMeetingListMonthInActivity.class);
                    intent.putExtra("date", cardTime);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(position).getCompany_id()));//公司id
                    intent.putExtra("companyName", listBeans.get(position).getName());
                    startActivity(intent);

                }
            }
        };

        // For the three server-backed titles a search resets paging and refetches with "name"; for
        // "班前会统计分析" it filters the already loaded rows inside the adapter and sends no request.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // "name" stays in the map for later pages and refreshes until the query text is
                // cleared.
                requestHashMap.put("name", query);
                if (titleType.equals("体检卡统计分析")) {
                    page = 1;
                    listBeans.clear();
                    presenter.mainStaticalTownPhysicalCardCompanyList();
                } else if (titleType.equals("应急卡统计分析")) {
                    page = 1;
                    listBeans.clear();
                    presenter.mainStaticalTownEmergencyCardCompanyList();
                } else if (titleType.equals("动工卡统计分析")) {
                    page = 1;
                    listBeans.clear();
                    presenter.mainStaticalTownStartCardCompanyList();
                } else if (titleType.equals("班前会统计分析")) {
                    // The filter may finish after this call, so the count is set when it has.
                    adapter.getFilter().filter(query,
                            count -> tvCount.setText(String.valueOf(adapter.getItemCount())));
                    adapter.notifyDataSetChanged();
                }
                // Returning false leaves the SearchView to run its own default handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the text changes anything here: it drops "name" and reloads the
                // unfiltered first page, while other typing waits for submit.
                if (newText.equals("")) {
                    requestHashMap.remove("name");
                    if (titleType.equals("体检卡统计分析")) {
                        listBeans.clear();
                        page = 1;
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    } else if (titleType.equals("应急卡统计分析")) {
                        listBeans.clear();
                        page = 1;
                        presenter.mainStaticalTownEmergencyCardCompanyList();

                    } else if (titleType.equals("动工卡统计分析")) {
                        listBeans.clear();
                        page = 1;
                        presenter.mainStaticalTownStartCardCompanyList();
                    } else if (titleType.equals("班前会统计分析")) {
                        // The filter may finish after this call, so the count is set when it has.
                        adapter.getFilter().filter(newText,
                                count -> tvCount.setText(String.valueOf(adapter.getItemCount())));
                        adapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });

        // Refresh starts again at page 1 on an empty list; load-more only bumps page, and the
        // response callbacks append the new rows after the existing ones.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                listBeans.clear();
                page = 1;
                if (titleType.equals("体检卡统计分析")) {
                    presenter.mainStaticalTownPhysicalCardCompanyList();
                } else if (titleType.equals("应急卡统计分析")) {
                    presenter.mainStaticalTownEmergencyCardCompanyList();
                } else if (titleType.equals("动工卡统计分析")) {
                    presenter.mainStaticalTownStartCardCompanyList();
                } else if (titleType.equals("班前会统计分析")) {

                }
            }

            @Override
            public void onLoadMore() {
                // page is raised before the call because requestHashMap() reads it when the
                // request is built.
                page++;
                if (titleType.equals("体检卡统计分析")) {
                    presenter.mainStaticalTownPhysicalCardCompanyList();
                } else if (titleType.equals("应急卡统计分析")) {
                    presenter.mainStaticalTownEmergencyCardCompanyList();
                } else if (titleType.equals("动工卡统计分析")) {
                    presenter.mainStaticalTownStartCardCompanyList();
                } else if (titleType.equals("班前会统计分析")) {

                }
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context mContext) {
        // The five labels line up with period_id "1" to "5" through position + 1 in the spinner
        // listener.
        List<String> dataset = new LinkedList<>(Arrays.asList("日", "周", "月", "季", "年"));
        niceSpinner.attachDataSource(dataset);
        // The host must be StatisticCompanyListActivity; every later branch keys on the title it
        // returns.
        titleType = ((StatisticCompanyListActivity) mContext).getTitleType();
        requestHashMap = new HashMap();
        listBeans = new ArrayList<>();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the same listBeans instance, so later clear/add calls on the field show
        // up in it.
        adapter = new RVStaticalCompanyListAdapter(titleType, mContext, listBeans, listener);
        swipeRecycleView.setAdapter(adapter);
        // Each title sets its own request keys and hides the views it does not use, then makes its
        // first request; a title matching no case gets no request.
        switch (titleType) {
            case "体检卡统计分析":
                requestHashMap.put("period_id", periodID);
                requestHashMap.put("time", cardTime);
                requestHashMap.put("has_tibao", "2");
                // Both company keys carry the stored "company_id", with "" when nothing is stored.
                requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
                requestHashMap.put("p_company_id", SpUtils.getString(mContext, "company_id", ""));
                presenter.mainStaticalTownPhysicalCardCompanyList();
                break;
            case "应急卡统计分析":
                // This title hides the filter bar, the period spinner and the setting column, and
                // relabels the count column.
                ll_filter.setVisibility(View.GONE);
                niceSpinner.setVisibility(View.GONE);
                tvSettingNum.setVisibility(View.GONE);
                tvPostNum.setText("应急卡数量");
                requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
                requestHashMap.put("p_company_id", SpUtils.getString(mContext, "company_id", ""));
                requestHashMap.put("is_create", "2");
                presenter.mainStaticalTownEmergencyCardCompanyList();
                break;
            case "动工卡统计分析":
                niceSpinner.setVisibility(View.GONE);
                tvSettingNum.setVisibility(View.GONE);
                requestHashMap.put("status", "0");
                requestHashMap.put("zone_company_id",SpUtils.getString(mContext,"company_id",""));
                requestHashMap.put("time", cardTime);
                presenter.mainStaticalTownStartCardCompanyList();
                break;
            // Meetings use "date" instead of "time", and refresh and load-more are turned off, so
            // this list comes in one response and search filters it locally.
            case "班前会统计分析":
                niceSpinner.setVisibility(View.GONE);
                tvSettingNum.setText("排班数量");
                requestHashMap.put("date", cardTime);
                requestHashMap.put("zone_company_id", SpUtils.getString(mContext, "company_id", ""));
                presenter.mainStaticalTownMeeting();
                swipeRecycleView.setLoadMoreEnable(false);
                swipeRecycleView.setRefreshEnable(false);
                break;
        }
    }


    /**
     * The date label opens whatever picker initPickerView last built; the area label opens zone
     * selection, whose result comes back through the REFRESH_ALL_POST_COMPANY subscriber below.
     */
    @OnClick({R.id.tv_date, R.id.tv_area})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                pvTime.show();
                break;
            case R.id.tv_area:
                //选择企业区域地址
                Intent intent = new Intent(getContext(), SelectCompanyZoneActivity.class);
                intent.putExtra("type", 4);
                // The previous selection is sent only if one has been received, so the first visit
                // opens with nothing preselected.
                if (EmptyUtils.isNotEmpty(zoneFilter))
                    intent.putExtra("bean", zoneFilter);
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
     * 根据不同类型timepicker
     */
    public void initPickerView() {
        // A new picker is built on every call, so the listener attached below belongs to this
        // instance only.
        switch (period_id) {
            case "1"://日
                pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
            case "2"://周
                pvTime = new TimePickerView(mContext, TimePickerView.Type.WEEK);
                break;
            case "3"://月
                pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH);
                break;
            case "4"://季度
                pvTime = new TimePickerView(mContext, TimePickerView.Type.SEASON);
                break;
            case "5"://年
                pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR);
                break;
        }

        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // The picker allows ten years either side of the current year and starts at the present
        // moment.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        Date time = new Date();
        pvTime.setTime(time);
        //设置是否循环滚动
        pvTime.setCyclic(false);
        //设置是否可以取消
        pvTime.setCancelable(true);

        // Each period type reports through its own listener interface; every listener stores the
        // choice in cardTime (and cardOtherTime where needed), resets page to 1, empties the list
        // and reloads.
        switch (period_id) {
            case "1"://日
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        cardTime = DateUtil.date2String(date, "yyyy-MM-dd");
                        page = 1;
                        tvDate.setText(cardTime);
                        // The day picker is the only one that branches on titleType, because the
                        // other periods are reachable only through the spinner, which only
                        // "体检卡统计分析" shows.
                        switch (titleType) {
                            case "体检卡统计分析":
                                requestHashMap.put("time", cardTime);
                                listBeans.clear();
                                presenter.mainStaticalTownPhysicalCardCompanyList();
                                break;
                            case "应急卡统计分析":
                                requestHashMap.put("time", cardTime);
                                listBeans.clear();
                                presenter.mainStaticalTownEmergencyCardCompanyList();
                                break;
                            case "动工卡统计分析":
                                requestHashMap.put("time", cardTime);
                                listBeans.clear();
                                presenter.mainStaticalTownStartCardCompanyList();
                                break;
                            case "班前会统计分析":
                                requestHashMap.put("date", cardTime);
                                listBeans.clear();
                                presenter.mainStaticalTownMeeting();
                                break;
                        }
                    }
                });
                break;
            case "2"://周
                pvTime.setOnWeekSelectListener(new TimePickerView.OnWeekSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String time) {
                        // The week text is split at "-": the first part goes to time and cardTime,
                        // the second to other_time and cardOtherTime, and the label shows the full
                        // text with "周" added.
                        String[] splitTimes = time.split("-");
                        requestHashMap.put("time", splitTimes[0]);
                        cardTime = splitTimes[0];
                        requestHashMap.put("other_time", splitTimes[1]);
                        cardOtherTime = splitTimes[1];

                        tvDate.setText(time + "周");
                        page = 1;
                        listBeans.clear();
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
                break;
            case "3"://月
                pvTime.setOnYearMonthSelectListener(new TimePickerView.OnYearMonthSelectListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        // The month text is used unchanged for the label, the "time" key and
                        // cardTime.
                        tvDate.setText(time);
                        page = 1;
                        requestHashMap.put("time", time);
                        cardTime = time;
                        listBeans.clear();
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
                break;
            case "4"://季度
                pvTime.setOnSeasonSelectListener(new TimePickerView.OnSeasonSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String time) {
                        // Same split as the week picker: the first part is the year, sent as time,
                        // and the second is the season, sent as other_time; the label gets "季"
                        // added.
                        String[] splitTimes = time.split("-");
                        tvDate.setText(time + "季");
                        page = 1;
                        requestHashMap.put("time", splitTimes[0]);
                        cardTime = splitTimes[0];
                        requestHashMap.put("other_time", splitTimes[1]);
                        cardOtherTime = splitTimes[1];

                        listBeans.clear();
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
            case "5"://年
                pvTime.setOnYearSelectListener(new TimePickerView.OnYearSelectListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        // The year text goes straight into the label, the "time" key and cardTime.
                        tvDate.setText(time);
                        page = 1;
                        requestHashMap.put("time", time);
                        cardTime = time;
                        listBeans.clear();
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
                break;
        }
    }

    /**
     * Refreshes the paging keys on each call and returns the shared map itself, not a copy; each
     * value is written under both spellings, so page 3 with size 10 gives p=3, page=3,
     * list_rows=10 and listRows=10.
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("page", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        requestHashMap.put("listRows", String.valueOf(pageNum));
        // The fragment argument picks the include_children flag: 1 sends "0", anything else sends
        // "1".
        if (getArguments().getInt(CONTENT_TYPE_ZHI_SHU) == 1) {
            requestHashMap.put("include_children", "0");
        } else {
            requestHashMap.put("include_children", "1");
        }
        return requestHashMap;
    }

    @Override
    public void showMeetingSuccessResponse(ResponseMainStaticalTownMeetingCardBean responseMainStaticalTownMeetingCardBean) {
        // The count shown here is the number of entries received, not a total from the server.
        tvCount.setText(String.valueOf(responseMainStaticalTownMeetingCardBean.getData().getAll().size()));
        for (int i = 0; i < responseMainStaticalTownMeetingCardBean.getData().getAll().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            // Each meeting entry becomes a ListBean: its id is parsed to an int (a non-numeric id
            // throws NumberFormatException), arrangements go to set_count and meetings go to
            // tibao_count.
            listBean.setCompany_id(Integer.parseInt(responseMainStaticalTownMeetingCardBean.getData().getAll().get(i).getId()));
            listBean.setName(responseMainStaticalTownMeetingCardBean.getData().getAll().get(i).getName());
            listBean.setSet_count(responseMainStaticalTownMeetingCardBean.getData().getAll().get(i).getArrangements());
            listBean.setTibao_count(responseMainStaticalTownMeetingCardBean.getData().getAll().get(i).getMeetings());

            listBeans.add(listBean);
        }
        // Fewer entries than pageNum shows the end marker; both branches call complete() to stop
        // the refresh or load indicator.
        if (responseMainStaticalTownMeetingCardBean.getData().getAll().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showPhysicalSuccessResponse(ResponseMainStaticalTownPhysicalCardCompanyListBean responseMainStaticalTownPhysicalCardCompanyListBean) {
        // Saved so that an item click can forward the week start of the period this response
        // covers.
        week_start_time = responseMainStaticalTownPhysicalCardCompanyListBean.getData().getWeek_start_time();
        tvCount.setText(String.valueOf(responseMainStaticalTownPhysicalCardCompanyListBean.getData().getCount()));
        // The label is rebuilt from the stored period: day, month and year show cardTime as it is,
        // while season and week show the year, "-", the part number and then "季" or "周".
        switch (period_id) {
            case "1"://日
            case "3"://月
            case "5"://年
                tvDate.setText(cardTime);
                break;
            case "4"://季度
                tvDate.setText(cardTime + "-" + cardOtherTime + "季");
                break;
            case "2"://周
                tvDate.setText(cardTime + "-" + cardOtherTime + "周");

                break;
        }

        // Both branches append the page; a short page, for example 7 rows when pageNum is 10, also
        // shows the end marker so load-more stops.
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
    public void showPostCardSuccessResponse(ResponseMainStaticalTownPostCardCardCompanyListBean responseMainStaticalTownPostCardCardCompanyListBean) {
        tvCount.setText(String.valueOf(responseMainStaticalTownPostCardCardCompanyListBean.getData().getCount()));
        // An empty or null list ends the list right after the count is set, so no rows are added
        // and the list is marked as having no more rows.
        if (EmptyUtils.isEmpty(responseMainStaticalTownPostCardCardCompanyListBean.getData().getList())) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
            return;
        }
        for (int i = 0; i < responseMainStaticalTownPostCardCardCompanyListBean.getData().getList().size(); i++) {
            // company_id arrives as text and is turned into an Integer; report goes into
            // tibao_count, the column the adapter shows as the count.
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setName(responseMainStaticalTownPostCardCardCompanyListBean.getData().getList().get(i).getName());
            listBean.setCompany_id(Integer.valueOf(responseMainStaticalTownPostCardCardCompanyListBean.getData().getList().get(i).getCompany_id()));
            listBean.setTibao_count(responseMainStaticalTownPostCardCardCompanyListBean.getData().getList().get(i).getReport());
            listBeans.add(listBean);
        }
        if (responseMainStaticalTownPostCardCardCompanyListBean.getData().getList().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showEmergencyCardSuccessResponse(ResponseMainStaticalTownEmergencyCardCompanyListBean responseMainStaticalTownEmergencyCardCompanyListBean) {
        // The count comes from the server total, while rows are appended page by page below.
        tvCount.setText(String.valueOf(responseMainStaticalTownEmergencyCardCompanyListBean.getData().getCount()));

        for (int i = 0; i < responseMainStaticalTownEmergencyCardCompanyListBean.getData().getList().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setName(responseMainStaticalTownEmergencyCardCompanyListBean.getData().getList().get(i).getName());
            // created_num fills tibao_count, which the count column shows; the count column was
            // relabelled "应急卡数量" in initData.
            listBean.setCompany_id(responseMainStaticalTownEmergencyCardCompanyListBean.getData().getList().get(i).getCompany_id());
            listBean.setTibao_count(responseMainStaticalTownEmergencyCardCompanyListBean.getData().getList().get(i).getCreated_num());
            listBeans.add(listBean);
        }
        if (responseMainStaticalTownEmergencyCardCompanyListBean.getData().getList().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    /**
     * This receives the event-bus post tagged REFRESH_ALL_POST_COMPANY from the zone selection. It
     * keeps the filter so the selection screen can be reopened with the previous choice. The
     * selected ids replace sub_company_id, page returns to 1 and the list is reloaded with them.
     */
    @Subscriber(tag = REFRESH_ALL_POST_COMPANY)
    public void onClick(CompanyZoneFilter zoneFilter) {
        this.zoneFilter = zoneFilter;
        List<String> idList = new ArrayList<>();
        // An empty selection leaves idList empty, so sub_company_id is cleared and TextUtils.join
        // sends an empty string, which drops the zone restriction.
        if (EmptyUtils.isNotEmpty(zoneFilter.getSelectBeans())) {
            for (ResponseGetAllCompanyZone.DataBean.ZoneBean bean : zoneFilter.getSelectBeans()) {
                idList.add(String.valueOf(bean.getId()));
            }
        }
        page = 1;
        sub_company_id.clear();
        sub_company_id.addAll(idList);
        requestHashMap.put("sub_company_id", TextUtils.join(",", sub_company_id));
        listBeans.clear();
        // Unlike search and refresh, this reload also covers "班前会统计分析" by calling
        // mainStaticalTownMeeting.
        if (titleType.equals("体检卡统计分析")) {
            presenter.mainStaticalTownPhysicalCardCompanyList();
        } else if (titleType.equals("应急卡统计分析")) {
            presenter.mainStaticalTownEmergencyCardCompanyList();
        } else if (titleType.equals("动工卡统计分析")) {
            presenter.mainStaticalTownStartCardCompanyList();
        } else if (titleType.equals("班前会统计分析")) {
            presenter.mainStaticalTownMeeting();
        }
    }
}
