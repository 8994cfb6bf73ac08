/*
 * Shows a paged, searchable list of companies for one of four statistics types, chosen by the
 * title string that the host StatisticCompanyListActivity reports. initData reads that type, fills
 * the shared requestHashMap with the type's fixed parameters and makes the first presenter call;
 * results arrive in the show...Response callbacks, which turn each reply into the same row bean
 * and append it to listBeans, the single list behind the adapter. Most handlers (spinner, date
 * picker, search, pull-to-refresh) follow one pattern: change entries in requestHashMap, reset
 * page to 1, clear listBeans, then call the presenter again, while requestHashMap() adds the
 * paging keys. Tapping a row opens a detail screen picked by the same type string and passes on
 * the current time filters.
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
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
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

public class UnPostCompanyFragment extends HttpBaseFragment<MainStaticalTownCompanyListPresenter> implements IMainStaticalTownCompanyListView {

    /**
     * Bundle key for the int passed to newInstance; requestHashMap() reads it to choose the
     * include_children value, where 1 maps to "0" and any other value to "1".
     */
    public static final String CONTENT_TYPE_ZHI_SHU = "content_type_zhishu";

    private Activity mContext = null;
    /**
     * Shared request parameters that every handler edits in place; created in initData, so
     * handlers that touch it must not run before that.
     */
    private HashMap<String, String> requestHashMap;
    private String titleType = "";
    private RVStaticalCompanyListAdapter adapter;
    /**
     * Backing list handed to the adapter in initData; every response type is converted to this one
     * bean type, so one adapter and one list serve all four statistics types.
     */
    private List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeans;
    private RVStaticalCompanyListAdapter.OnClickListener listener;
    private TimePickerView pvTime;
    private String cardTime = "";//时间范围的时间选择
    private String week_start_time = "";//周时间从哪天开始
    private String cardOtherTime = "";//其他时间选择，例如周、季度时间
    private String period_id = "1";//时间维度（ 1 日 2 周 3 月 4 季度 5 年）
    private String periodID = "";


    /**
     * Current page sent as both "p" and "page"; reset to 1 before a fresh load and raised by
     * onLoadMore.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also the threshold for "no more": a reply with fewer
     * rows than this ends loading.
     */
    private int pageNum = 10;

    SearchView searchView;
    LinearLayout llSearchView;
    TextView tvCount;
    SwipeRecyclerView swipeRecycleView;
    TextView tvNoAuth;
    TextView tvSettingNum;//排班数量
    TextView tvPostNum;//提报人数
    NiceSpinner niceSpinner;//下拉框
    TextView tvDate;//日期
    LinearLayout ll_filter;

    /**
     * Stores zhishuType in the arguments bundle, which requestHashMap() later reads with
     * getArguments(), so the fragment needs to be built through this method for that lookup to
     * find a bundle.
     */
    public static UnPostCompanyFragment newInstance(int zhishuType) {
        UnPostCompanyFragment contentFragment = new UnPostCompanyFragment();
        Bundle args = new Bundle();
        args.putInt(CONTENT_TYPE_ZHI_SHU, zhishuType);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the fragment can only attach to an Activity; the
        // presenter is created here, before any view callback uses it.
        mContext = (Activity) context;
        presenter = new MainStaticalTownCompanyListPresenter(mContext, this);
        periodID = "1";
        // 获取当前时间
        Date date = new Date(); // 获取一个Date对象
        // Today's date in yyyy-MM-dd becomes the default "time"/"date" filter, so the first
        // request in initData covers the current day.
        cardTime = DateUtil.date2String(date, "yyyy-MM-dd");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * @describe 初始化界面
     */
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
        // The query hint is set after initSearchView so that this text is the one shown.
        initSearchView(searchView);
        searchView.setQueryHint("请输入企业名称");
        tvDate.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd"));
        // Builds the day picker first, since period_id starts at "1"; the spinner handler rebuilds
        // it whenever the period changes.
        initPickerView();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * @describe 逻辑事件
     */
    @Override
    public void initEvent(final Context mContext) {

        //时间日月年季选择
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            // The spinner is visible only for the 体检卡统计分析 type (initData hides it for each of the
            // other three), so every case below asks for the physical-card list.
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Spinner positions 0 to 4 follow the dataset order in initData, so position 2
                // ("月") gives period_id "3", a month filter formatted yyyy-MM.
                period_id = String.valueOf(position + 1);
                page = 1;
                // Old rows are dropped and the adapter told before the request, so the list
                // empties at once instead of mixing periods when the reply is appended.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // "time" is rewritten by every case below, each with the format that period needs.
                requestHashMap.remove("time");
                requestHashMap.put("period_id", period_id);
                // periodID keeps a copy of the chosen period for the detail-screen extras built in
                // the row click handler.
                periodID = period_id;
                switch (period_id) {
                    case "1":
                        cardTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
                        requestHashMap.put("time", cardTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    // For a week the year goes in "time" and the week number from DateUtil goes in
                    // "other_time"; showPhysicalSuccessResponse later joins them as
                    // time-other_time plus "周".
                    case "2":
                        cardTime = DateUtil.date2String(new Date(), "yyyy");
                        requestHashMap.put("time", cardTime);
                        cardOtherTime = DateUtil.getWeekOfYear(new Date());
                        requestHashMap.put("other_time", cardOtherTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "3":
                        cardTime = DateUtil.date2String(new Date(), "yyyy-MM");
                        requestHashMap.put("time", cardTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    // A quarter uses the same split as a week: the year in "time" and DateUtil's
                    // season value in "other_time".
                    case "4":
                        cardTime = DateUtil.date2String(new Date(), "yyyy");
                        requestHashMap.put("time", cardTime);
                        cardOtherTime = DateUtil.getSeasonOfYear(new Date());
                        requestHashMap.put("other_time", cardOtherTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                    case "5":
                        cardTime = DateUtil.date2String(new Date(), "yyyy");
                        requestHashMap.put("time", cardTime);
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                        break;
                }
                // Rebuilds the picker so the tv_date click opens a selector that matches the newly
                // chosen period.
                initPickerView();

            }
        });

        //底部列表点击事件
        listener = new RVStaticalCompanyListAdapter.OnClickListener() {
            // The adapter built in initData is given this listener object, so initEvent has to run
            // before initData or rows get a null listener.
            @Override
            public void onClickItem(int position) {
                // Each branch reads the company from listBeans at the clicked position and
                // forwards the fragment's current time filters to the detail screen.
                if (titleType.equals("体检卡统计分析")) {
                    Intent intent = new Intent(mContext, PhysicalExaminationCardStaticsActivity.class);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(position).getCompany_id()));
                    intent.putExtra("period_id", periodID);
                    intent.putExtra("time", cardTime);
                    intent.putExtra("week_start_time", week_start_time);
                    intent.putExtra("other_time", cardOtherTime);
                    // Forwards week_start_time, which only showPhysicalSuccessResponse sets from
                    // the server reply, along with the period and both time parts.
                    startActivity(intent);
                } else if (titleType.equals("动工卡统计分析")) {
                    // The construction-card screen gets the company as search_company_id plus its
                    // name, and only the "time" filter.
                    Intent intent = new Intent(mContext, MainStartUpCardGovernmentActivity.class);
                    intent.putExtra("search_company_id", String.valueOf(listBeans.get(position).getCompany_id()));
                    intent.putExtra("company_name", listBeans.get(position).getName());
                    intent.putExtra("time", cardTime);
                    startActivity(intent);
                } else if (titleType.equals("应急卡统计分析")) {
                    // 应急卡不跳转
                } else if (titleType.equals("班前会统计分析")) {
                    // The meeting screen receives cardTime under "date", which is the day chosen
                    // with the day picker for this type.
                    Intent intent = new Intent(mContext, OneDayPreMeetingListMonthInActivity.class);
                    intent.putExtra("date", cardTime);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(position).getCompany_id()));
                    intent.putExtra("companyName", listBeans.get(position).getName());
                    startActivity(intent);
                }
            }
        };

        //搜索框事件
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // A submitted query is stored as "name" and, for the three server-paged types, reloads
            // from page 1 with the new filter; the map keeps "name" until the box is cleared.
            @Override
            public boolean onQueryTextSubmit(String query) {

                requestHashMap.put("name", query);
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
                    // The meeting type has paging disabled and loads its whole list at once, so
                    // search filters the adapter locally and sends no request.
                    // The filter may finish after this call, so the count is set when it has.
                    adapter.getFilter().filter(query,
                            count -> tvCount.setText(String.valueOf(adapter.getItemCount()))); //输入框输入什么值就调用getFilter的方法传入查询的值
                    adapter.notifyDataSetChanged();
                }
                // Returning false lets SearchView carry out its default submit action after this
                // handler.
                return false;
            }

            // Only an emptied box does anything: "name" is dropped and the unfiltered list
            // reloads, or for the meeting type the local filter is reset with the empty query.
            @Override
            public boolean onQueryTextChange(String s) {
                if (s.equals("")) {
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
                        adapter.getFilter().filter(s,
                                count -> tvCount.setText(String.valueOf(adapter.getItemCount()))); //输入框输入什么值就调用getFilter的方法传入查询的值
                        adapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });

        //上拉下拉事件
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            // Pull-to-refresh clears rows and resets to page 1 for every type, then reloads with
            // the filters already in the map; the meeting branch makes no call, and initData turns
            // refresh off for that type.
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
                // The page is raised before the call so requestHashMap() sends the next page;
                // starting at 1, the first load-more asks for page 2.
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

    /**
     * @describe 初始化数据
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context mContext) {
        // The order of these five labels fixes the position-to-period mapping used by the spinner
        // handler, from day at position 0 to year at position 4.
        List<String> dataset = new LinkedList<>(Arrays.asList("日", "周", "月", "季", "年"));
        niceSpinner.attachDataSource(dataset); //设置下拉列表的数据集合。

        //先获取Type，从而判断调用哪个接口，显示哪些信息
        titleType = ((StatisticCompanyListActivity) mContext).getTitleType();
        // The map and list are created here rather than in onAttach, so every search, refresh and
        // picker handler relies on initData having run first.
        requestHashMap = new HashMap<>();
        listBeans = new ArrayList<>();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));

        // One adapter is built for all types; the title string passed in is its only per-type
        // input.
        adapter = new RVStaticalCompanyListAdapter(titleType, mContext, listBeans, listener);
        swipeRecycleView.setAdapter(adapter);

        // Each case sets the fixed parameters that its presenter call needs and hides the controls
        // that do not apply to that type.
        switch (titleType) {
            case "体检卡统计分析":
                //获取体检卡数据
                requestHashMap.put("period_id", periodID);
                requestHashMap.put("time", cardTime);
                // Both company_id and p_company_id take the same stored company id, and has_tibao
                // is fixed at "0" for this list.
                requestHashMap.put("has_tibao", "0");
                requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
                requestHashMap.put("p_company_id", SpUtils.getString(mContext, "company_id", ""));
                presenter.mainStaticalTownPhysicalCardCompanyList();
                break;
            case "应急卡统计分析":
                //获取应急卡数据
                ll_filter.setVisibility(View.GONE);
                niceSpinner.setVisibility(View.GONE);
                tvSettingNum.setVisibility(View.GONE);
                tvPostNum.setVisibility(View.GONE);
                requestHashMap.put("is_create", "0");
                requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
                requestHashMap.put("p_company_id", SpUtils.getString(mContext, "company_id", ""));
                presenter.mainStaticalTownEmergencyCardCompanyList();

                break;
            case "动工卡统计分析":
                //获取动工卡数据
                niceSpinner.setVisibility(View.GONE);
                tvSettingNum.setVisibility(View.GONE);
                tvPostNum.setVisibility(View.GONE);
                // The construction-card list uses a fixed status value and sends the stored
                // company id as zone_company_id, filtered by today's date.
                requestHashMap.put("status", "2");
                requestHashMap.put("zone_company_id", SpUtils.getString(mContext, "company_id", ""));
                requestHashMap.put("time", cardTime);
                presenter.mainStaticalTownStartCardCompanyList();
                break;
            case "班前会统计分析":
                niceSpinner.setVisibility(View.GONE);
                // Paging is switched off here because the meeting reply is shown as one full list;
                // this is what makes the local search filter in initEvent enough.
                swipeRecycleView.setRefreshEnable(false);
                swipeRecycleView.setLoadMoreEnable(false);
                //排班数量
                tvSettingNum.setText("排班数量");
                requestHashMap.put("zone_company_id", SpUtils.getString(mContext, "company_id", ""));
                requestHashMap.put("date", cardTime);
                presenter.mainStaticalTownMeeting();
                break;
        }
    }

    /**
     * Only a view whose id matches R.id.tv_date does anything: it shows the picker that
     * initPickerView last built for the current period.
     */
    @OnClick({2131298466, 2131298312})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                pvTime.show();
                break;
            default:
                break;
        }
    }

    /**
     * 带时间选择器的pickview时间选择
     */
    public void initPickerView() {
        // Picks the picker mode from period_id; period_id only takes the values "1" to "5" from
        // the spinner handler or its initial value.
        switch (period_id) {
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
        // Limits the selectable years to ten either side of the current year, so with the current
        // year as Y the range is Y-10 to Y+10.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);//可选择的年份范围
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        switch (period_id) {
            // The day picker is the one used by every type, because only the physical type can
            // change the period, so its callback alone handles all four titles.
            case "1":
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        String dateStr = DateUtil.date2String(date, "yyyy-MM-dd");
                        cardTime = dateStr;
                        tvDate.setText(dateStr);
                        page = 1;
                        if (titleType.equals("体检卡统计分析")) {
                            requestHashMap.put("time", dateStr);
                            listBeans.clear();
                            presenter.mainStaticalTownPhysicalCardCompanyList();
                        } else if (titleType.equals("应急卡统计分析")) {
                            requestHashMap.put("time", dateStr);
                            listBeans.clear();
                            presenter.mainStaticalTownEmergencyCardCompanyList();
                        } else if (titleType.equals("动工卡统计分析")) {
                            requestHashMap.put("time", dateStr);
                            listBeans.clear();
                            presenter.mainStaticalTownStartCardCompanyList();
                        } else if (titleType.equals("班前会统计分析")) {
                            // The meeting request filters by "date" rather than "time", matching
                            // the key set for it in initData.
                            requestHashMap.put("date", dateStr);
                            listBeans.clear();
                            presenter.mainStaticalTownMeeting();
                        }
                    }
                });
                break;
            case "2":
                pvTime.setOnWeekSelectListener(new TimePickerView.OnWeekSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String week_range) {
                        // The picker's week text is split at '-': the first part becomes "time"
                        // and the second "other_time", so the string must contain that separator
                        // or the second index fails.
                        String weekRange[] = week_range.split("-");
                        requestHashMap.put("time", weekRange[0]);
                        cardTime = weekRange[0];
                        requestHashMap.put("other_time", weekRange[1]);
                        cardOtherTime = weekRange[1];
                        tvDate.setText(week_range + "周");
                        listBeans.clear();
                        page = 1;
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
                break;
            case "3":
                // A chosen month string is sent unchanged as "time" and shown as the label.
                pvTime.setOnYearMonthSelectListener(new TimePickerView.OnYearMonthSelectListener() {
                    @Override
                    public void onTimeSelect(String yearMonth) {
                        tvDate.setText(yearMonth);
                        cardTime = yearMonth;
                        requestHashMap.put("time", yearMonth);
                        listBeans.clear();
                        page = 1;
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
                break;
            case "4":
                pvTime.setOnSeasonSelectListener(new TimePickerView.OnSeasonSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String season) {
                        // The season text is split like the week text: year part to "time", season
                        // part to "other_time", with "季" appended only on the label.
                        String year[] = season.split("-");
                        tvDate.setText(season + "季");
                        requestHashMap.put("time", year[0]);
                        cardTime = year[0];
                        requestHashMap.put("other_time", year[1]);
                        cardOtherTime = year[1];
                        listBeans.clear();
                        page = 1;
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
            case "5":
                // A chosen year is sent unchanged as "time"; "other_time" is left as it was.
                pvTime.setOnYearSelectListener(new TimePickerView.OnYearSelectListener() {
                    @Override
                    public void onTimeSelect(String year) {
                        tvDate.setText(year);
                        cardTime = year;
                        requestHashMap.put("time", year);
                        listBeans.clear();
                        page = 1;
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    }
                });
                break;
        }
    }


    /**
     * 请求参数
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        // Tells the request whether to include child companies, based on the int stored by
        // newInstance: 1 gives "0", anything else gives "1".
        if (getArguments().getInt(CONTENT_TYPE_ZHI_SHU) == 1) {
            requestHashMap.put("include_children", "0");
        } else {
            requestHashMap.put("include_children", "1");
        }
        // Both spellings of the page and size keys are written, each from the same value; with
        // page 3 the map carries p=3, page=3, list_rows=10 and listRows=10.
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("page", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        requestHashMap.put("listRows", String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public void showMeetingSuccessResponse(ResponseMainStaticalTownMeetingCardBean responseBean) {
        // The count shown is the number of entries in the reply's "no" list, not a total reported
        // by the server.
        tvCount.setText(String.valueOf(responseBean.getData().getNo().size()));
        for (int i = 0; i < responseBean.getData().getNo().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean noBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            // The string id is parsed to an int, so a non-numeric id throws; arrangements go to
            // set_count and meetings to tibao_count for the adapter to show.
            noBean.setCompany_id(Integer.valueOf(responseBean.getData().getNo().get(i).getId()));
            noBean.setName(responseBean.getData().getNo().get(i).getName());
            noBean.setSet_count(responseBean.getData().getNo().get(i).getArrangements());
            noBean.setTibao_count(responseBean.getData().getNo().get(i).getMeetings());
            listBeans.add(noBean);
        }
        // With a full page of 10 entries loading stays open; with 7 the list is marked finished
        // and the end text is shown.
        if (responseBean.getData().getNo().size() < pageNum) {
            //返回的时候没有数据，关闭加载更多;没有更多时提示
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }


    /**
     * 体检卡请求结果
     */
    @Override
    public void showPhysicalSuccessResponse(ResponseMainStaticalTownPhysicalCardCompanyListBean responseBean) {
        // Stored so a later row click can pass it to the physical-card detail screen.
        week_start_time = responseBean.getData().getWeek_start_time();
        tvCount.setText(String.valueOf(responseBean.getData().getCount()));
        // The date label is rebuilt from cardTime and cardOtherTime after each reply, so it shows
        // the filter that was actually requested.
        switch (period_id) {
            case "1":
                tvDate.setText(cardTime);
                break;
            case "2":
                tvDate.setText(cardTime + "-" + cardOtherTime + "周");
                break;
            case "3":
                tvDate.setText(cardTime);
                break;
            case "4":
                tvDate.setText(cardTime + "-" + cardOtherTime + "季");
                break;
            case "5":
                tvDate.setText(cardTime);
                break;
        }
        // Rows are appended either way; a short page, including an empty one, marks the end so no
        // further load-more runs.
        if (responseBean.getData().getList().size() < pageNum) {
            //返回的时候没有数据，关闭加载更多;没有更多时提示
            listBeans.addAll(responseBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listBeans.addAll(responseBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showPostCardSuccessResponse(ResponseMainStaticalTownPostCardCardCompanyListBean responseBean) {
        tvCount.setText(String.valueOf(responseBean.getData().getCount()));
        // Each construction-card entry is turned into the shared row bean, with its company id
        // parsed from a string and its report value put in tibao_count.
        for (int i = 0; i < responseBean.getData().getList().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean noBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            noBean.setCompany_id(Integer.valueOf(responseBean.getData().getList().get(i).getCompany_id()));
            noBean.setName(responseBean.getData().getList().get(i).getName());
            // This flag is set only here, which lets the adapter tell construction-card rows apart
            // from other rows built from the same bean.
            noBean.setDongGongCardUnPost(true);
            noBean.setTibao_count(responseBean.getData().getList().get(i).getReport());
            listBeans.add(noBean);
        }
        if (responseBean.getData().getList().size() < pageNum) {
            //返回的时候没有数据，关闭加载更多;没有更多时提示
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showEmergencyCardSuccessResponse(ResponseMainStaticalTownEmergencyCardCompanyListBean responseBean) {
        tvCount.setText(String.valueOf(responseBean.getData().getCount()));
        for (int i = 0; i < responseBean.getData().getList().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean noBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            noBean.setCompany_id(responseBean.getData().getList().get(i).getCompany_id());
            noBean.setName(responseBean.getData().getList().get(i).getName());
            // Emergency rows carry no count from the reply; every row gets the same fixed tibao
            // value of -1.
            noBean.setTibao_count(-1);
            listBeans.add(noBean);
        }
        if (responseBean.getData().getList().size() < pageNum) {
            //返回的时候没有数据，关闭加载更多;没有更多时提示
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    /**
     * The layout supplies every view id looked up in initView, so both have to change together.
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_statics_un_post_company_list_asbm;
    }

}
