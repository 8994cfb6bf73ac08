/*
 * Shows a paged, searchable list of physical examination card records for one period chosen by the
 * screen that starts it. initView reads the role, period, week and time filters from the Intent
 * and builds the title from them. initData creates the adapter and presenter and asks for page 1.
 * loadData builds the query map from those fields plus ids stored through SpUtils, and
 * showResponseJobList appends the returned rows to the shared physicalBeanList, fills the header
 * and count, and ends paging when a page comes back short. Submitting a search, clearing the
 * search box or a LOADING event resets the list to page 1, while load-more asks for the next page.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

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

import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.adapter.PhysicalListAdapter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.PhysicalListPresenter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalView;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 体检卡
 */
public class PhysicalListActivity extends HttpBaseActivity<PhysicalListPresenter> implements IPhysicalView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.rv_physical_list)
    SwipeRecyclerView swipeRecyclerView; // 体检卡列表
    @BindView(R.id.search_view)
    SearchView searchView; // 体检卡名称搜索框
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.ll_gov)
    LinearLayout llGov;
    @BindView(R.id.tv_xian)
    TextView tv_xian;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth; // 是否有权限的判断


    private PhysicalListAdapter adapter; // 数据适配器
    /**
     * Event bus tag: posting a String with this tag runs onLoading, which empties the list and
     * reloads page 1.
     */
    public static final String LOADING = "loading"; // 刷新

    /**
     * Given to the adapter in initData, and here only cleared or appended in place, never
     * reassigned.
     */
    private List<PhysicalListModel.DataBean.PhysicalBean> physicalBeanList = new ArrayList<>(); // 请求列表数据的集合
    /**
     * Sent as both "page" and "p"; set back to 1 on every reload and raised by one on load-more.
     */
    private int page = 1; // 请求加载第一页
    /**
     * Page size sent as list_rows; the end-of-list check uses the listRows value the server
     * returns, not this field.
     */
    int list_rows = 20;  // 请求列表每一页的个数
    private int role_id;
    private String card_name;
    private int period_id;
    /**
     * The request's time value: taken from the Intent, rebuilt as a quarter start for period 4,
     * and replaced by week_start_time whenever that is non-empty.
     */
    private String time;
    private int week;
    private String week_start_time;

    @Override
    public void onResume() {
        super.onResume();
        // 让外层布局获取焦点，避免搜索框自动获取焦点
        try {
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_list_asbm;
    }

    /**
     * SearchView的查询响应
     */
    private void refresh(String keyword) {
        // 如果是刷新操作，需要把数据清空
        physicalBeanList.clear();
        // Notifying right after clearing keeps the view from showing rows that are no longer in
        // the list while the new page loads.
        adapter.notifyDataSetChanged();
        swipeRecyclerView.onLoadingMore();
        // 页码初始化为第一页
        page = 1;
        // 刷新列表
        loadData();
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // 初始化 SearchView
        initSearchView(searchView);

        searchView.setQueryHint("请输入体检卡名称");

        Intent intent = getIntent();
        // Missing int extras default to 0, so with no period_id none of the title cases below
        // match and the title stays unset.
        role_id = intent.getIntExtra("role_id", 0);
        week = intent.getIntExtra("week", 0);
        period_id = intent.getIntExtra("period_id", 0);
        time = intent.getStringExtra("time");
        // Period 4 uses other_time as the quarter number "1" to "4". time is overwritten with that
        // number first, so each case reads the year again from the "time" extra. The year is shown
        // with the quarter, and time becomes that quarter's first day: quarter "3" appends
        // "-07-01". Any other other_time value leaves time as the raw value.
        if (period_id == 4 && EmptyUtils.isNotEmpty(intent.getStringExtra("other_time"))) {
            time = intent.getStringExtra("other_time");
            switch (time) {
                case "1":
                    if (EmptyUtils.isNotEmpty(intent.getStringExtra("year"))) {
                        tvTitle.setText(intent.getStringExtra("year") + "第1季");
                    } else {
                        tvTitle.setText(intent.getStringExtra("time") + "第1季");
                    }
                    time = intent.getStringExtra("time") + "-01-01";
                    break;
                case "2":
                    if (EmptyUtils.isNotEmpty(intent.getStringExtra("year"))) {
                        tvTitle.setText(intent.getStringExtra("year") + "第2季");
                    } else {
                        tvTitle.setText(intent.getStringExtra("time") + "第2季");
                    }
                    time = intent.getStringExtra("time") + "-04-01";
                    break;
                case "3":
                    if (EmptyUtils.isNotEmpty(intent.getStringExtra("year"))) {
                        tvTitle.setText(intent.getStringExtra("year") + "第3季");
                    } else {
                        tvTitle.setText(intent.getStringExtra("time") + "第3季");
                    }
                    time = intent.getStringExtra("time") + "-07-01";
                    break;
                case "4":
                    if (EmptyUtils.isNotEmpty(intent.getStringExtra("year"))) {
                        tvTitle.setText(intent.getStringExtra("year") + "第4季");
                    } else {
                        tvTitle.setText(intent.getStringExtra("time") + "第4季");
                    }
                    time = intent.getStringExtra("time") + "-10-01";
                    break;
            }
        }
        // Period 1 reformats a yyyy-MM-dd time into a Chinese date, 2 shows the week number, 3 the
        // month and 5 the year. Period 4 was handled above, and other values leave the title
        // alone.
        switch (period_id) {
            case 1:
                try {
                    // A time not in yyyy-MM-dd form throws ParseException, which is only printed,
                    // so the title stays unset.
                    tvTitle.setText(DateUtil.date2String(DateUtil.string2Date(time, "yyyy-MM-dd"), "yyyy年MM月dd日"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                if (EmptyUtils.isNotEmpty(intent.getStringExtra("year"))) {
                    tvTitle.setText(intent.getStringExtra("year") + "第" + week + "周");
                } else {
                    tvTitle.setText(intent.getStringExtra("time") + "第" + week + "周");
                }
                break;
            case 3:
                if (EmptyUtils.isNotEmpty(intent.getStringExtra("year"))) {
                    // The month extra defaults to 0 when absent.
                    tvTitle.setText(intent.getStringExtra("year") + intent.getIntExtra("month", 0) + "月");
                } else {
                    tvTitle.setText(intent.getStringExtra("time"));
                }
                break;
            case 5:
                if (EmptyUtils.isNotEmpty(intent.getStringExtra("year"))) {
                    tvTitle.setText(intent.getStringExtra("year"));
                } else {
                    tvTitle.setText(intent.getStringExtra("time") + "年");
                }
                break;
        }

        week_start_time = intent.getStringExtra("week_start_time");
        // The company id is stored under physical_company_id so loadData can send it. When the
        // extra is empty, whatever value was stored before is kept and sent.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("company_id"))) {
            SpUtils.putString(this,"physical_company_id", intent.getStringExtra("company_id")); // 体检卡公司id
        }



        // 列表标题 右边按钮隐藏
        ivRight.setVisibility(View.GONE);
        // 给列表标题 左边按钮 添加点击事件
        ivLeft.setOnClickListener(this);
    }

    /**
     * 添加Head部分 字样
     */
    public void initHeadView(final PhysicalListModel response) {
        // The role name is shown and passed to the adapter only when non-empty. The company name
        // check is nested inside that branch, so the company name never shows without a role name.
        if (EmptyUtils.isNotEmpty(response.getData().getRole_name())) {
            llGov.setVisibility(View.VISIBLE);
            tv_xian.setText(response.getData().getRole_name());
            adapter.setRole_name(response.getData().getRole_name());
            if (EmptyUtils.isNotEmpty(response.getData().getCompany_name())) {
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(response.getData().getCompany_name());
                adapter.setCompany_name(response.getData().getCompany_name());
            } else {
                tv_area.setVisibility(View.GONE);
            }

        } else llGov.setVisibility(View.GONE);
    }


    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Next page only; showResponseJobList appends its rows after those already loaded.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Stores the submitted text as the card_name filter and reloads from page 1.
                card_name = query;
                refresh("s");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not search; only emptying the box clears card_name and brings
                // back the unfiltered list.
                if (newText.equals("")) {
                    card_name = newText;
                    refresh("s");
                }
                return false;
            }
        });
    }

    /**
     * Builds the request from the current field values. week is sent only for period 2 and
     * card_name only when non-empty. The map goes to the presenter, and the result is shown by
     * showResponseJobList.
     */
    private void loadData() {
        getIntent().getIntExtra("type", 0);

        Map<String, String> map = new HashMap<>();
        map.put("role_id", String.valueOf(role_id));
        map.put("period_id", String.valueOf(period_id));
        if (period_id == 2) {
            map.put("week", String.valueOf(week));
        }
        if (EmptyUtils.isNotEmpty(week_start_time)) {
            // This overwrites the time field itself, so a day or quarter value set in initView is
            // replaced for this and every later request.
            time = week_start_time;
        }
        map.put("time", time);
        // Both ids come from SpUtils and fall back to an empty string when nothing was stored.
        map.put("id", SpUtils.getString(this,"physical_id","")); // 体检卡id
        map.put("company_id", SpUtils.getString(this,"physical_company_id","")); // 体检卡公司id
        map.put("page", String.valueOf(page)); // 当前页数
        map.put("p", String.valueOf(page)); // 当前页数
        map.put("list_rows", String.valueOf(list_rows)); // 当前页数一页多少条数据
        if (EmptyUtils.isNotEmpty(card_name)) {
            map.put("card_name", card_name); // 体检卡名称
        }
        presenter.getPhysicalList(map);

    }

    @Override
    public void initData(Context context) {
        // 适配器初始化
        adapter = new PhysicalListAdapter(this, physicalBeanList);

        // 请求列表数据的MVP
        presenter = new PhysicalListPresenter(this, this);

        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        swipeRecyclerView.setAdapter(adapter); // 设置适配器
        swipeRecyclerView.setRefreshEnable(false);  // 是否开启下拉刷新功能

        // 请求加载第一页的数据
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // The back arrow closes the screen.
                finish();
                break;
        }
    }

    /**
     * 展示列表请求返回的数据
     */
    @Override
    public void showResponseJobList(final PhysicalListModel response) {
        // 获取数据响应成功或者失败
        if (response.getData() != null && response.getData().getList() != null) {
            // Each row gets the response's period_name copied onto it before being appended.
            for (int i = 0; i < response.getData().getList().size(); i++) {
                response.getData().getList().get(i).setPeriod_name(response.getData().getPeriod_name());
            }
            physicalBeanList.addAll(response.getData().getList());

            adapter.notifyDataSetChanged();
        }
        // When data is null, only the loading indicator is stopped; the header and count keep
        // their earlier values.
        if (response.getData() == null) {
            swipeRecyclerView.complete();
            return;
        }
        // 添加Head部分 字样
        initHeadView(response);

        tv_count.setText(response.getData().getCount() + "");

        // 判断是否是没有更多的数据了
        if (response.getData().getList() == null || response.getData().getList().size() < response.getData().getListRows()) {
            // Reached when the list is null or shorter than the server's listRows. For example, 7
            // rows with listRows 20 ends paging, while a full 20 leaves load-more on.
            swipeRecyclerView.onNoMore("-- the end --");
        }
        // 停止刷新数据
        swipeRecyclerView.complete();
    }

    /**
     * 刷新
     */
    @Subscriber(tag = LOADING)
    private void onLoading(String loading) {
        //刷新
        // 如果是刷新操作，需要把数据清空
        physicalBeanList.clear();
        // 页码初始化为第一页
        page = 1;
        // 加载数据
        loadData();
    }
}
