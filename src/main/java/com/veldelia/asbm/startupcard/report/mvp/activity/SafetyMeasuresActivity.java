/*
 * Shows a searchable list of safety measures loaded through SafetyMeasuresPresenter, which takes
 * its request parameters from requestHashMap and hands each reply to successResult. Every reply
 * has each item's type set to "1" and is appended to beanList, the list object the adapter
 * displays, and the reply's size is shown in the count view. Submitting a non-empty search clears
 * the list and reloads by name. Save returns the whole list as an extra under result code 2 and
 * closes. The listeners set in initEvent rely on beanList, the adapter and the presenter, all of
 * which initData creates.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.startupcard.report.adapter.RVChooseSafetyMeasureAdapter;
import com.veldelia.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.veldelia.asbm.startupcard.report.mvp.presenter.SafetyMeasuresPresenter;
import com.veldelia.asbm.startupcard.report.mvp.view.ISafetyMeasuresView;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 选择安全措施
 */
public class SafetyMeasuresActivity extends HttpBaseActivity<SafetyMeasuresPresenter> implements ISafetyMeasuresView {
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
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Read from the launching intent's "type" extra and sent unchanged with every request.
     */
    private String type;
    //默认当前页
    private int page = 1;
    //默认每页多少
    private int pageNum = 20;
    /**
     * The adapter holds this same list object, so it is cleared and appended in place, never
     * replaced. It is also what save returns.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> beanList;
    private RVChooseSafetyMeasureAdapter adapter;
    /**
     * Sent as "name". It stays null until a search is submitted, and an empty submission resets it
     * to an empty string.
     */
    private String name;

    @Override
    public int bindLayout() {
        return R.layout.activity_safety_measures_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("选择安全措施");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                // The cast works because beanList is the ArrayList created in initData.
                intent.putExtra("safetyMeasuresBeanList", (Serializable) beanList);
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clears first so the reply handled by successResult replaces the list instead of
                // extending it.
                beanList.clear();
                //初始化当前页面信息
                page = 1;
                presenter.safetyMeasures();
            }

            @Override
            public void onLoadMore() {
                // Advances page before requesting; successResult appends the reply after the rows
                // already shown.
                page++;
                presenter.safetyMeasures();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submission only resets name and sends no request, so the current rows
                // stay on screen.
                if (!query.equals("")) {
                    beanList.clear();
                    // Notified right after clearing so stale rows disappear while the request is
                    // pending.
                    adapter.notifyDataSetChanged();
                    name = query;
                    presenter.safetyMeasures();
                } else {
                    name = "";
                }
                // Returning false leaves the SearchView to do its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) {
        type = getIntent().getStringExtra("type");
        beanList = new ArrayList<>();
        // The presenter is given this activity as its view, so replies come back to successResult.
        presenter = new SafetyMeasuresPresenter(this, this);
        // The first load runs while name is still null.
        presenter.safetyMeasures();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVChooseSafetyMeasureAdapter(this, beanList);
        swipeRecycleView.setAdapter(adapter);
        //关闭头部下拉刷新
        swipeRecycleView.setRefreshEnable(false);
        //关闭上拉加载更多功能
        swipeRecycleView.setLoadMoreEnable(false);
    }

    @Override
    public void successResult(ResponseSafetyMeasuresBean bean) {
        // Every returned item is marked with type "1" before it is stored.
        for (int i = 0; i < bean.getData().size(); i++){
            bean.getData().get(i).setType("1");
        }
        //总数补充绑定
        tvCount.setText(String.valueOf(bean.getData().size()));
        //根据后台返回，如果返回的参数小于初始化请求参数，则加载完毕
        if (bean.getData().size() < pageNum) {
            // A reply shorter than pageNum (20) is taken as the last page. For example, 12 items
            // are appended, the count shows 12 and the list is marked as ended. The count shows
            // only the latest reply's size, not the total in beanList.
            beanList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            //加载更多加载完毕
            swipeRecycleView.onNoMore("-- the end --");
            //完成刷新或加载操作
            swipeRecycleView.complete();
        } else {
            beanList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // Built fresh for each request. A null name is stored as a null value, which HashMap
        // allows.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("name", name);
        return map;
    }
}
