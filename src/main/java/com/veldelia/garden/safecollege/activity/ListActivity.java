/*
 * Base screen for paged lists shown in a SwipeRecyclerView; subclasses supply mAdapter, the fetch
 * in getList and extra setup in initView1 and initEvent1. Pull-to-refresh sets page to 1 and flag
 * to 0, and load-more adds 1 to page and sets flag to 1; both then call getList. The rows that
 * come back are passed to getListSuccess, which uses flag to decide whether to replace or append
 * rows in beanList. It compares the row count with list_rows to decide whether more pages remain.
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_title_tip)
    public ImageView ivTitleTip;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.srv_list)
    public SwipeRecyclerView srv_list;

    /**
     * Page size; a reply shorter than this ends paging.
     */
    public int list_rows=20;
    public int page = 1;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    /**
     * Rows shared with the adapter, so it must be the list the adapter displays; changes are
     * announced with notifyDataSetChanged.
     */
    public List beanList = new ArrayList<>();
    protected RecyclerView.Adapter mAdapter;
    /* 执行标记：0-刷新 1-加载更多 */
    private int flag = 0;
    protected RecyclerView.LayoutManager layout;

    /**
     * Takes effect only if called before initEvent installs the manager; a null manager there
     * becomes a vertical LinearLayoutManager.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout){
        this.layout = layout;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        rlRight.setVisibility(View.INVISIBLE);
        // The presenter is created before initView1, so subclasses can use it in their own setup.
        presenter = new BasePresenter<>(this, this, "BASE_ADDRESS_COURSE");

        initView1(view);
    }

    //默认退出
    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        if(layout == null){
            layout = new LinearLayoutManager(this);
        }
        srv_list.getRecyclerView().setLayoutManager(layout);
        // The subclass must have set mAdapter before this point, as it is handed to the list here.
        srv_list.setAdapter(mAdapter);

        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                flag = 0;
                onBeforeRefresh();
                onDataRefresh();

            }
            @Override
            public void onLoadMore() {
                flag = 1;
                // Page advances before the fetch, so getList should request the current page
                // value.
                page++;
                getList();
            }
        });

        initEvent1(context);
    }

    /**
     *  刷新前调用
     */
    public void onBeforeRefresh(){
    }

    public void onDataRefresh(){
        // Resets the flag and page to 1 before fetching, so the reply replaces the rows.
        flag = 0;
        page = 1;
        getList();
    }

    public void getListSuccess(List list){
        if (list!=null){
            // Example: flag 0 with 40 old rows and 20 new ones leaves 20 rows, while flag 1 leaves
            // 60.
            if (flag == 0 && beanList.size()!=0) {
                //如果flag=0&&数据集不为空，则表明是刷新，清除旧数据
                beanList.clear();
            }
            // With list_rows at 20, a reply of 15 rows stops further load-more, and a full 20
            // keeps it enabled.
            if (list.size() < list_rows){
                //如果当前有数据，但是还不够list_rows数据，表明已经加载完了
                beanList.addAll(list);
                mAdapter.notifyDataSetChanged();
                srv_list.onNoMore("-- the end --");
                srv_list.completeWithNoLoadMore();
            }else {
                //或者当前有满数据
                beanList.addAll(list);
                mAdapter.notifyDataSetChanged();
                srv_list.complete();
            }
        }else {
            //没有数据，清空列表
            beanList.clear();
            mAdapter.notifyDataSetChanged();
            srv_list.onNoMore("-- the end --");
            srv_list.completeWithNoLoadMore();
        }
    }

    protected abstract void getList();

    protected abstract void initView1(View view);

    protected abstract void initEvent1(Context context);

    public void setTvCount(String s, TextView tvCount) {
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF0000);
        // INCLUSIVE_EXCLUSIVE keeps the span's end fixed, so the appended suffix keeps the default
        // colour and only s is red; for example, s of "12" shows 12 in red followed by the suffix.
        builder.setSpan(redSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\t条信息满足条件");
        tvCount.setText(builder);
    }

}
