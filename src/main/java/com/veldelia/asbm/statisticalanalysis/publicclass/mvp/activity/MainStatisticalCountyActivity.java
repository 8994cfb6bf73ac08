/*
 * Shows a per-company table of reported and unreported counts for one of four statistics kinds,
 * chosen in initView from the first three characters of the "title" extra and kept as the text of
 * tvCardName, which every later branch compares against. Each user action (sort toggle, period
 * spinner, date picker, breadcrumb tap or child-unit tap) writes keys into the shared
 * requestHashMap and then calls the matching presenter method. The presenter, built with this
 * activity as its view, answers through one of the four show...SuccessResponse callbacks. Those
 * callbacks refill listBeans and navBeans in place and notify the adapters, and row taps open
 * StatisticCompanyListActivity with the current filters.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.asbm.base.customview.pickerview.view.TimePickerView;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.personmanage.adapter.SafeCompanyStatisticalNavAdapter;
import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.asbm.statisticalanalysis.publicclass.adapter.RVStaticalCountyCompanyListAdapter;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.dialog.AlertDialogToStatisticalTip;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.presenter.MainStaticalCountyPresenter;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalCountyView;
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
 * 说明：点击主页统计分析例如体检卡时，进入这里的界面，这个页面是传map里面的参数，如果点击了各个下级tab的话，可以重新封装一个页面
 * 公共的统计代码
 */
public class MainStatisticalCountyActivity extends HttpBaseActivity<MainStaticalCountyPresenter> implements IMainStaticalCountyView, SafeCompanyStatisticalNavAdapter.OnNavItemClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    @BindView(R.id.tv_un_post_name)
    TextView tvUnPostName;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.iv_title_tip)
    ImageView ivTitleTip;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_area)
    TextView tvArea;//下级单位的父级
    @BindView(R.id.iv_date_right_arrow)
    ImageView ivDateRightArrow;
    @BindView(R.id.rv_group_nav)
    RecyclerView group_nav;
    private String titleType;//用来传值进适配器
    /**
     * Period of the physical-exam statistics as a string "1" to "5", equal to the spinner position
     * plus one; initPickerView chooses the picker type from it, so it must be updated before that
     * method is called.
     */
    private String period_id = "1";
    private String cardTime = "";
    private String cardOtherTime = "";
    private String periodID = "";
    public HashMap<String, String> requestHashMap;//请求参数
    private boolean sortIsUp = true; //用于升序降序
    /**
     * Reset to 1 each time a sort change or a period change reloads the list.
     */
    private int page = 1;
    /**
     * Row-count threshold for the end footer: a response list with fewer than 20 rows makes the
     * show callbacks print "-- the end --", e.g. 7 rows gives 7 < 20 and the footer appears.
     */
    private int pageNum = 20;
    /**
     * Rebuilt by initPickerView whenever the period changes, so tapping tvDate opens the picker
     * type and listener that match the current period_id.
     */
    private TimePickerView pvTime;
    /**
     * Receives listBeans and navBeans in initData; afterwards it is refreshed only by changing
     * those lists in place and calling notifyDataSetChanged, so the two lists must never be
     * reassigned.
     */
    private RVStaticalCountyCompanyListAdapter adapter;
    private SafeCompanyStatisticalNavAdapter navAdapter;
    /**
     * Rows of the table; all four response types are converted into this one bean type, and the
     * physical and emergency callbacks append a locally built "合计" total row last. It is created
     * in initData and is null before that.
     */
    private List<ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean> listBeans;
    /**
     * Breadcrumb entries for the horizontal bar, replaced from the nav part of every response; the
     * same list is given to both navAdapter and the row adapter.
     */
    private List<ResponseGetAllCompanyZone.DataBean.ZoneNavBean> navBeans = new ArrayList<>();
    /**
     * Row click handler built in initEvent and handed to the adapter in initData, which reads the
     * field's value at that moment, so initEvent has to run before initData for row taps to be
     * delivered.
     */
    private RVStaticalCountyCompanyListAdapter.OnClickListener listener;
    /**
     * Holds the launching intent during initView, then is overwritten with each new
     * StatisticCompanyListActivity intent built by the row handlers.
     */
    private Intent intent;
    /**
     * Starting value of the pid_arr request key, read from the same stored "company_id" preference
     * used as the company id; breadcrumb and child-unit taps later put other values under that
     * key.
     */
    public String pid_arr;

    @Override
    public void initView(View view) {
        // Created first because every branch below writes into it before calling the presenter.
        requestHashMap = new HashMap<>();
        // The activity fills both constructor arguments; as IMainStaticalCountyView it is where
        // results arrive, through the show...SuccessResponse overrides.
        presenter = new MainStaticalCountyPresenter(this, this);
        ivRight.setVisibility(View.INVISIBLE);
        ivTitleTip.setVisibility(View.VISIBLE);
        intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title"));
        // The unmodified title is kept for the adapter before the branches below replace the title
        // text with a shorter label.
        titleType = intent.getStringExtra("title");
        // The first three characters pick the statistics kind, e.g. a title "体检卡统计分析" gives "体检卡";
        // the title extra therefore needs at least three characters, or substring throws
        // StringIndexOutOfBoundsException.
        tvCardName.setText(tvTitle.getText().toString().trim().substring(0, 3));
        tvDate.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd"));
        pid_arr = SpUtils.getString(this, "company_id", "");//计划起始的pid_arr
        //网络请求
        if (tvCardName.getText().toString().trim().equals("体检卡")) {
            tvTitle.setText("体检卡统计");
            // Hiding the view keeps its text, and every later branch still compares that text, so
            // it must not be cleared.
            tvCardName.setVisibility(View.GONE);

            // The physical request starts as a daily query for today under period_id "1"; no
            // "sort" key is put here, so the first request carries none and the parent company
            // goes under p_company_id.
            requestHashMap.put("period_id", period_id);
            requestHashMap.put("p_company_id", SpUtils.getString(this, "company_id", ""));//传递company_id
            requestHashMap.put("time", DateUtil.date2String(new Date(), "yyyy-MM-dd"));//当前时间

            requestHashMap.put("pid_arr", pid_arr);
            presenter.mainStaticalCountyPhysicalExamination();
        } else if (tvCardName.getText().toString().trim().equals("动工卡")) {
            tvTitle.setText("动工卡统计");
            niceSpinner.setVisibility(View.GONE); //隐藏spinner
            // Start-card and meeting requests use "1" and "0" for sort and company_id for the
            // parent, while the physical and emergency requests use "desc"/"asc" and p_company_id;
            // viewClick and the tap handlers keep to the same split.
            requestHashMap.put("sort", "1");//升序降序
            requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));//传递company_id
            requestHashMap.put("time", DateUtil.date2String(new Date(), "yyyy-MM-dd"));//当前时间
            requestHashMap.put("pid_arr", pid_arr);
            presenter.mainStaticalCountyStartCard();
        } else if (tvCardName.getText().toString().trim().equals("班前会")) {
            tvTitle.setText("班前会统计");
            requestHashMap.put("sort", "1");//升序降序
            requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));//传递company_id
            niceSpinner.setVisibility(View.GONE); //隐藏spinner
            requestHashMap.put("pid_arr", pid_arr);
            // Meeting requests carry the day under "date" instead of "time"; the day picker and
            // the row handlers read and write that key for this kind.
            requestHashMap.put("date", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
            presenter.mainStaticalCountyMeeting();
        } else if (tvCardName.getText().toString().trim().equals("应急卡")) {
            tvTitle.setText("应急卡统计");
            tvPostName.setText("建卡");
            tvUnPostName.setText("未建卡");
            // The emergency request gets no time key and the whole date row is hidden, so this
            // kind has neither a period filter nor a date filter.
            requestHashMap.put("sort", "desc");//倒序排列
            requestHashMap.put("p_company_id", SpUtils.getString(this, "company_id", ""));//传递company_id
            requestHashMap.put("pid_arr", pid_arr);
            niceSpinner.setVisibility(View.GONE); //隐藏spinner
            tvDate.setVisibility(View.INVISIBLE);
            llDate.setVisibility(View.GONE);
            ivDateRightArrow.setVisibility(View.INVISIBLE);
            presenter.mainStaticalCountyEmergencyCard();
        }
        //公共的日期、月、季度、年的选择
        initPickerView();
    }

    @OnClick({R.id.iv_left, R.id.tv_date, R.id.tv_post_name})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_date://选择日期
                // initView ends by building the picker for period_id "1", and each spinner change
                // rebuilds it.
                pvTime.show();
                break;
            case R.id.tv_post_name: //排序
                // sortIsUp starts true, so the first tap switches to ascending; each tap flips the
                // flag, shows the matching arrow, empties the table and requests page 1 again with
                // the new sort value.
                if (sortIsUp) {
                    sortIsUp = false;
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_sort_up);
                    // setCompoundDrawables draws nothing without explicit bounds, so the bounds
                    // are taken from the drawable's minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPostName.setCompoundDrawables(null, null, drawable, null);
                    //升序,正序
                    switch (tvCardName.getText().toString().trim()) {
                        case "体检卡":
                            requestHashMap.put("sort", "asc");
                            // Clearing before the request empties the table at once; the response
                            // callback clears it again before refilling it.
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            presenter.mainStaticalCountyPhysicalExamination();
                            break;
                        case "动工卡":
                            requestHashMap.put("sort", "0");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            presenter.mainStaticalCountyStartCard();
                            break;
                        case "班前会":
                            requestHashMap.put("sort", "0");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            presenter.mainStaticalCountyMeeting();
                            break;
                        case "应急卡":
                            requestHashMap.put("sort", "asc");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            presenter.mainStaticalCountyEmergencyCard();
                            break;
                    }
                } else {
                    sortIsUp = true;
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_sort_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPostName.setCompoundDrawables(null, null, drawable, null);
                    //降序,倒序
                    switch (tvCardName.getText().toString().trim()) {
                        case "体检卡":
                            requestHashMap.put("sort", "desc");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            presenter.mainStaticalCountyPhysicalExamination();
                            break;
                        case "动工卡":
                            requestHashMap.put("sort", "1");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            presenter.mainStaticalCountyStartCard();
                            break;
                        case "班前会":
                            requestHashMap.put("sort", "1");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            presenter.mainStaticalCountyMeeting();
                            break;
                        case "应急卡":
                            requestHashMap.put("sort", "desc");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            presenter.mainStaticalCountyEmergencyCard();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Called by navAdapter when a breadcrumb entry is tapped. The tapped company and its pid_arr
     * replace the current parent, and the same kind is queried again, keeping the current sort and
     * date. The parent key is p_company_id for the physical and emergency requests and company_id
     * for the meeting and start-card requests.
     */
    @Override
    public void onItemClick(String companyId, String pidArr) {
        if (tvCardName.getText().toString().trim().equals("体检卡")) {
            requestHashMap.put("p_company_id", companyId);
            requestHashMap.put("pid_arr", pidArr);
            presenter.mainStaticalCountyPhysicalExamination();
        } else if (tvCardName.getText().toString().trim().equals("班前会")) {
            requestHashMap.put("company_id", companyId);
            requestHashMap.put("pid_arr", pidArr);
            presenter.mainStaticalCountyMeeting();
        } else if (tvCardName.getText().toString().trim().equals("动工卡")) {
            requestHashMap.put("company_id", companyId);
            requestHashMap.put("pid_arr", pidArr);
            presenter.mainStaticalCountyStartCard();
        } else if (tvCardName.getText().toString().trim().equals("应急卡")) {
            requestHashMap.put("p_company_id", companyId);
            requestHashMap.put("pid_arr", pidArr);
            presenter.mainStaticalCountyEmergencyCard();
        }
    }

    @Override
    public void initEvent(Context context) {
        // Only the physical kind shows the spinner, because initView hides it for the other three,
        // so every choice here queries the physical statistics.
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Positions 0 to 4 follow the list attached in initData, e.g. position 3 ("季体检卡")
                // gives period_id "4".
                period_id = String.valueOf(position + 1);
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // The old time value is removed first because each period writes its own format:
                // yyyy-MM-dd for a day, yyyy-MM for a month, and yyyy for week, quarter and year.
                requestHashMap.remove("time");
                requestHashMap.put("period_id", period_id);
                switch (period_id) {
                    case "1": //日体检卡
                        requestHashMap.put("time", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
                        tvDate.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd"));
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                    case "2": //周体检卡
                        requestHashMap.put("time", DateUtil.date2String(new Date(), "yyyy"));
                        // Week and quarter requests split the period into time, the year, and
                        // other_time, the week or quarter number from DateUtil; the label joins
                        // them, e.g. year Y and week W show as "Y-W周".
                        requestHashMap.put("other_time", DateUtil.getWeekOfYear(new Date()));
                        tvDate.setText(DateUtil.date2String(new Date(), "yyyy") + "-" + DateUtil.getWeekOfYear(new Date()) + "周");
                        //使用默认值
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                    case "3": //月体检卡
                        tvDate.setText(DateUtil.date2String(new Date(), "yyyy-MM"));
                        requestHashMap.put("time", DateUtil.date2String(new Date(), "yyyy-MM"));
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                    case "4": //季度体检卡
                        requestHashMap.put("time", DateUtil.date2String(new Date(), "yyyy"));
                        requestHashMap.put("other_time", DateUtil.getSeasonOfYear(new Date()));
                        tvDate.setText(DateUtil.date2String(new Date(), "yyyy") + "-" + DateUtil.getSeasonOfYear(new Date()) + "季");
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                    case "5": //年体检卡
                        tvDate.setText(DateUtil.date2String(new Date(), "yyyy"));
                        requestHashMap.put("time", DateUtil.date2String(new Date(), "yyyy"));
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                }
                // Rebuilt after period_id is updated, so the next tap on the date opens a picker
                // of the new type whose listener writes the same keys as this branch.
                initPickerView();//重新初始化TimePickerView
            }
        });
        listener = new RVStaticalCountyCompanyListAdapter.OnClickListener() {
            @Override
            public void onClickHasItem(int position) {
                //跳去已提报界面
                intent = new Intent(MainStatisticalCountyActivity.this, StatisticCompanyListActivity.class);
                if (tvCardName.getText().toString().trim().equals("体检卡")) {
                    intent.putExtra("title", "体检卡统计分析");
                    intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                    intent.putExtra("time", requestHashMap.get("time"));
                    // The row's name is sent as "area" only when the stored "level" preference is
                    // "3".
                    if (SpUtils.getString(MainStatisticalCountyActivity.this, "level", "").equals("3")) {
                        intent.putExtra("area", listBeans.get(position).getName());
                    }
                    intent.putExtra("date", tvDate.getText().toString().trim());
                    // The next screen also gets other_time and period_id; if no week or quarter
                    // was ever chosen, other_time is missing from the map and the extra is null.
                    intent.putExtra("otherTime", requestHashMap.get("other_time"));
                    intent.putExtra("period_id", requestHashMap.get("period_id"));
                    intent.putExtra("is_tibao", 1);
                } else if (tvCardName.getText().toString().trim().equals("应急卡")) {
                    intent.putExtra("title", "应急卡统计分析");
                    if (SpUtils.getString(MainStatisticalCountyActivity.this, "level", "").equals("3")) {
                        intent.putExtra("area", listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                    intent.putExtra("is_tibao", 1);
                } else if (tvCardName.getText().toString().trim().equals("动工卡")) {
                    intent.putExtra("title", "动工卡统计分析");
                    intent.putExtra("time", requestHashMap.get("time"));
                    if (SpUtils.getString(MainStatisticalCountyActivity.this, "level", "").equals("3")) {
                        intent.putExtra("area", listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                    intent.putExtra("date", tvDate.getText().toString().trim());
                    intent.putExtra("is_tibao", 1);
                } else if (tvCardName.getText().toString().trim().equals("班前会")) {
                    intent.putExtra("title", "班前会统计分析");
                    if (SpUtils.getString(MainStatisticalCountyActivity.this, "level", "").equals("3")) {
                        intent.putExtra("area", listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                    // The meeting request keeps its day under "date", so that value is sent as the
                    // time extra.
                    intent.putExtra("time", requestHashMap.get("date"));
                    intent.putExtra("date", tvDate.getText().toString().trim());
                    intent.putExtra("is_tibao", 1);
                }
                // A row named exactly "直属" is flagged with is_zhishu 1; every other row, the "合计"
                // total row included, gets 0.
                if (listBeans.get(position).getName().equals("直属")) {
                    intent.putExtra("is_zhishu", 1);
                } else {
                    intent.putExtra("is_zhishu", 0);
                }
                startActivity(intent);
            }

            // Mirror of onClickHasItem with is_tibao 2. The emergency branch sends no time or date
            // extras because its request has none.
            @Override
            public void onClickNoHasItem(int position) {
                //跳去未提报界面
                intent = new Intent(MainStatisticalCountyActivity.this, StatisticCompanyListActivity.class);
                if (tvCardName.getText().toString().trim().equals("体检卡")) {
                    intent.putExtra("title", "体检卡统计分析");
                    intent.putExtra("time", requestHashMap.get("time"));
                    if (SpUtils.getString(MainStatisticalCountyActivity.this, "level", "").equals("3")) {
                        intent.putExtra("area", listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                    intent.putExtra("date", tvDate.getText().toString().trim());
                    intent.putExtra("otherTime", requestHashMap.get("other_time"));
                    intent.putExtra("period_id", requestHashMap.get("period_id"));
                    intent.putExtra("is_tibao", 2);
                } else if (tvCardName.getText().toString().trim().equals("应急卡")) {
                    intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                    intent.putExtra("title", "应急卡统计分析");
                    if (SpUtils.getString(MainStatisticalCountyActivity.this, "level", "").equals("3")) {
                        intent.putExtra("area", listBeans.get(position).getName());
                    }
                    intent.putExtra("is_tibao", 2);

                } else if (tvCardName.getText().toString().trim().equals("动工卡")) {
                    intent.putExtra("title", "动工卡统计分析");
                    intent.putExtra("time", requestHashMap.get("time"));
                    if (SpUtils.getString(MainStatisticalCountyActivity.this, "level", "").equals("3")) {
                        intent.putExtra("area", listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                    intent.putExtra("date", tvDate.getText().toString().trim());
                    intent.putExtra("is_tibao", 2);
                } else if (tvCardName.getText().toString().trim().equals("班前会")) {
                    intent.putExtra("time", requestHashMap.get("date"));
                    intent.putExtra("date", tvDate.getText().toString().trim());
                    if (SpUtils.getString(MainStatisticalCountyActivity.this, "level", "").equals("3")) {
                        intent.putExtra("area", listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id", listBeans.get(position).getCompany_id());
                    intent.putExtra("is_tibao", 2);
                    intent.putExtra("title", "班前会统计分析");
                }
                if (listBeans.get(position).getName().equals("直属")) {
                    intent.putExtra("is_zhishu", 1);
                } else {
                    intent.putExtra("is_zhishu", 0);
                }
                startActivity(intent);
            }

            // Drill-down into a child unit: the row's pid becomes the parent key and pidArr the
            // path, sort is reset to each kind's descending value and the day to today, and then
            // the same kind is fetched again. The emergency branch changes no date because its
            // request has none.
            @Override
            public void onXiaJiClick(String pid, String pidArr) {
                if (tvCardName.getText().toString().trim().equals("体检卡")) {
                    requestHashMap.put("sort", "desc");//默认进去倒序
                    requestHashMap.put("period_id", period_id);
                    requestHashMap.put("p_company_id", pid);//传递company_id pid
                    requestHashMap.put("pid_arr", pidArr);

                    requestHashMap.put("time", DateUtil.date2String(new Date(), "yyyy-MM-dd"));//当前时间都是默认当前的

                    presenter.mainStaticalCountyPhysicalExamination();

                } else if (tvCardName.getText().toString().trim().equals("动工卡")) {
                    requestHashMap.put("sort", "1");//排列方式：1-降序 0-正序
                    requestHashMap.put("company_id", pid);//传递company_id pid
                    requestHashMap.put("pid_arr", pidArr);

                    requestHashMap.put("time", DateUtil.date2String(new Date(), "yyyy-MM-dd"));//当前时间都是默认当前的
                    presenter.mainStaticalCountyStartCard();

                } else if (tvCardName.getText().toString().trim().equals("班前会")) {
                    requestHashMap.put("sort", "1");//排列方式：1-降序 0-正序
                    requestHashMap.put("company_id", pid);//传递company_id pid
                    requestHashMap.put("pid_arr", pidArr);

                    requestHashMap.put("date", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
                    presenter.mainStaticalCountyMeeting();

                } else if (tvCardName.getText().toString().trim().equals("应急卡")) {
                    requestHashMap.put("sort", "desc");
                    requestHashMap.put("p_company_id", pid);//传递company_id pid
                    requestHashMap.put("pid_arr", pidArr);

                    presenter.mainStaticalCountyEmergencyCard();

                }
            }

        };
        // Both gestures are turned off in initData, so every reload goes through the explicit
        // presenter calls in this class.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });

        //各卡使用的统计的弹窗
        ivTitleTip.setOnClickListener(view -> {
            // A new dialog is built on each tap; only sureClick is handled here, and it dismisses
            // the dialog.
            AlertDialogToStatisticalTip alertDialogToStatisticalTip = new AlertDialogToStatisticalTip(context, "1、列表统计提报/未提报的企业数量；\n2、被移除的企业的历史统计数据保留。", "取消", "我知道了");
            alertDialogToStatisticalTip.setOnDialogClickLisenter(new AlertDialogToStatisticalTip.OnDailogClickLisenter() {
                @Override
                public void sureClick() {
                    alertDialogToStatisticalTip.dismiss();
                }
            });
            alertDialogToStatisticalTip.show();
        });
    }

    @Override
    public void initData(Context context) {
        // The order of these five entries defines period_id as position plus one, so day is "1"
        // and year is "5"; the spinner listener and initPickerView both depend on this order.
        List<String> dataset = new LinkedList<>(Arrays.asList("日体检卡", "周体检卡", "月体检卡", "季体检卡", "年体检卡"));
        niceSpinner.attachDataSource(dataset);
        // Created here and handed to the adapter below; from then on the callbacks only clear and
        // refill it.
        listBeans = new ArrayList<>();
        // Pull-to-refresh and load-more are turned off, so each request fills the table in one
        // pass.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // titleType and listener must already be set: initView sets titleType and initEvent sets
        // listener.
        adapter = new RVStaticalCountyCompanyListAdapter(titleType, context, listBeans, listener, navBeans);
        swipeRecycleView.setAdapter(adapter);

        group_nav.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // navBeans is also shared with the row adapter, and taps on the bar come back to this
        // activity through onItemClick.
        navAdapter = new SafeCompanyStatisticalNavAdapter(this, navBeans);//区域部分
        group_nav.setAdapter(navAdapter);
        navAdapter.setOnNavItemClickListener(this);
    }

    /**
     * Builds a new picker whose type and result listener both follow period_id. Both switches
     * cover only "1" to "5", the values the spinner can produce.
     */
    public void initPickerView() {
        switch (period_id) {
            case "1": //日体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
            case "2": //周体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.WEEK);
                break;
            case "3": //月体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
                break;
            case "4": //季度体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.SEASON);
                break;
            case "5": //年体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR);
                break;
        }
        // 时间选择范围设置
        Calendar calendar = Calendar.getInstance();
        // Years from ten before to ten after the current one can be chosen, e.g. current year Y
        // allows Y-10 to Y+10.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);// 设置年份选择范围
        pvTime.setTime(new Date());// 当前时间
        pvTime.setCyclic(false);// 设置是否循环滚动
        pvTime.setCancelable(true); //设置是否可取消,Button的“取消”
        switch (period_id) {
            case "1": //日体检卡
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        String time = DateUtil.date2String(date, "yyyy-MM-dd");
                        tvDate.setText(time);
                        if (tvCardName.getText().toString().trim().equals("体检卡")) {
                            requestHashMap.put("time", time);
                            presenter.mainStaticalCountyPhysicalExamination();
                        } else if (tvCardName.getText().toString().trim().equals("动工卡")) {
                            requestHashMap.put("time", time);
                            presenter.mainStaticalCountyStartCard();
                        } else if (tvCardName.getText().toString().trim().equals("应急卡")) {
                            requestHashMap.put("time", time);
                            presenter.mainStaticalCountyEmergencyCard();
                        } else if (tvCardName.getText().toString().trim().equals("班前会")) {
                            requestHashMap.put("date", time);
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            presenter.mainStaticalCountyMeeting();
                        }
                    }
                });
                break;
            case "2": //周体检卡
                pvTime.setOnWeekSelectListener(new TimePickerView.OnWeekSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String week) {
                        // The week picker returns "year-week", e.g. "Y-W" gives time "Y" and
                        // other_time "W"; a string without "-" would make separatedString[1] throw
                        // ArrayIndexOutOfBoundsException.
                        String[] separatedString = week.split("-");
                        requestHashMap.put("time", separatedString[0]);
                        requestHashMap.put("other_time", separatedString[1]);
                        tvDate.setText(week + "周");
                        presenter.mainStaticalCountyPhysicalExamination();
                    }
                });
                break;
            case "3": //月体检卡
                pvTime.setOnYearMonthSelectListener(new TimePickerView.OnYearMonthSelectListener() {
                    @Override
                    public void onTimeSelect(String year_month) {
                        // The month string is used unchanged both for the label and for the time
                        // value.
                        tvDate.setText(year_month);
                        requestHashMap.put("time", year_month);
                        presenter.mainStaticalCountyPhysicalExamination();
                    }
                });
                break;
            case "4": //季体检卡
                pvTime.setOnSeasonSelectListener(new TimePickerView.OnSeasonSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String year_month) {
                        // Same split as the week picker: the part before "-" is the year and goes
                        // to time, the part after it is the quarter and goes to other_time, and
                        // the label adds "季".
                        String[] separatedString = year_month.split("-");
                        tvDate.setText(year_month + "季");
                        requestHashMap.put("time", separatedString[0]);
                        requestHashMap.put("other_time", separatedString[1]);
                        presenter.mainStaticalCountyPhysicalExamination();
                    }
                });
            case "5": //年体检卡
                pvTime.setOnYearSelectListener(new TimePickerView.OnYearSelectListener() {
                    @Override
                    public void onTimeSelect(String year) {
                        // The year string is used unchanged for the label and for the time value.
                        tvDate.setText(year);
                        requestHashMap.put("time", year);
                        presenter.mainStaticalCountyPhysicalExamination();
                    }
                });
                break;
        }
    }

    /**
     * Returns the live map rather than a copy, so a reader sees whatever the last action put
     * there; keys from earlier actions stay until they are overwritten or removed.
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        return requestHashMap;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_meeting_statistical_county_asbm;
    }

    /**
     * Meeting rows arrive with yes/no/id fields and are copied field by field into the shared bean
     * type; no "合计" total row is added in this callback.
     */
    @Override
    public void showMeetingSuccessResponse(ResponseMainStaticalCountyMeetingBean response) {
        listBeans.clear();
        navBeans.clear();
        // The breadcrumb is replaced as a whole, so it shows the path of the unit that was queried
        // last.
        navBeans.addAll(response.getData().getNav());
        navAdapter.notifyDataSetChanged();//非直属导航栏重新加载数据
        ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean listBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        for (int i = 0; i < response.getData().getList().size(); i++) {
            listBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
            listBean.setName(response.getData().getList().get(i).getName());
            listBean.setCompany_id(response.getData().getList().get(i).getId());
            listBean.setHas_tibao(response.getData().getList().get(i).getYes());
            listBean.setNo_tibao(response.getData().getList().get(i).getNo());
            listBean.setIs_zhishu(response.getData().getList().get(i).getIs_zhishu());
            listBean.setHas_child(response.getData().getList().get(i).getHas_children());
            listBeans.add(listBean);
        }
        // Fewer rows than pageNum marks the end with the footer; both paths notify the adapter and
        // then call complete().
        if (response.getData().getList().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showPhysicalSuccessResponse(ResponseMainStaticalCountyPhysicalBean response) {
        listBeans.clear();
        navBeans.clear();
        navBeans.addAll(response.getData().getNav());
        navAdapter.notifyDataSetChanged();//非直属导航栏重新加载数据
        // Server rows are already the shared bean type and are added unchanged, and a "合计" row
        // built from heji_company_id and the two sums is appended last. The end check counts only
        // server rows, e.g. 19 rows plus the total row makes 20 items but still shows the footer.
        ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean listBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        listBean.setName("合计".trim());
        listBean.setCompany_id(String.valueOf(response.getData().getHeji_company_id()));
        listBean.setHas_tibao(response.getData().getHas_tibao_sum());
        listBean.setNo_tibao(response.getData().getNo_tibao_sum());
        if (response.getData().getList().size() < pageNum) {
            listBeans.addAll(response.getData().getList());
            listBeans.add(listBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listBeans.addAll(response.getData().getList());
            listBeans.add(listBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showStartCardSuccessResponse(ResponseMainStaticalCountyStartUpCardBean response) {
        listBeans.clear();
        navBeans.clear();
        navBeans.addAll(response.getData().getNav());
        navAdapter.notifyDataSetChanged();//非直属导航栏重新加载数据
        ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean listBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        for (int i = 0; i < response.getData().getList().size(); i++) {
            listBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
            // A row with an empty name is labelled "合计"; yes arrives as a string and goes through
            // Integer.parseInt, so a non-numeric value throws NumberFormatException.
            if (EmptyUtils.isEmpty(response.getData().getList().get(i).getName())) {
                listBean.setName("合计".trim());
            } else {
                listBean.setName(response.getData().getList().get(i).getName());
            }
            listBean.setHas_tibao(Integer.parseInt(response.getData().getList().get(i).getYes()));
            listBean.setCompany_id(String.valueOf(response.getData().getList().get(i).getId()));
            listBean.setNo_tibao(response.getData().getList().get(i).getNo());
            listBean.setHas_children(response.getData().getList().get(i).getHas_children());
            listBean.setIs_zhishu(response.getData().getList().get(i).getIs_zhishu());
            listBeans.add(listBean);
        }
        if (response.getData().getList().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showEmergencyCardSuccessResponse(ResponseMainStaticalCountyEmergencyBean response) {
        listBeans.clear();
        navBeans.clear();
        navBeans.addAll(response.getData().getNav());
        navAdapter.notifyDataSetChanged();//非直属导航栏重新加载数据
        // Like the physical callback, but each server row is copied field by field, and the total
        // row built from heji_company_id and the sums is added after them.
        ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean listBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        for (int i = 0; i < response.getData().getList().size(); i++) {
            listBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
            listBean.setName(response.getData().getList().get(i).getName());
            listBean.setHas_children(response.getData().getList().get(i).getHas_children());
            listBean.setCompany_id(response.getData().getList().get(i).getCompany_id());
            listBean.setHas_tibao(response.getData().getList().get(i).getHas_tibao());
            listBean.setNo_tibao(response.getData().getList().get(i).getNo_tibao());
            listBeans.add(listBean);
        }
        listBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        listBean.setName("合计".trim());
        listBean.setCompany_id(String.valueOf(response.getData().getHeji_company_id()));
        listBean.setHas_tibao(response.getData().getHas_tibao_sum());
        listBean.setNo_tibao(response.getData().getNo_tibao_sum());
        if (response.getData().getList().size() < pageNum) {
            listBeans.add(listBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listBeans.add(listBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity; those fields stay
        // null until this call.
        ButterKnife.bind(this);
    }

}
