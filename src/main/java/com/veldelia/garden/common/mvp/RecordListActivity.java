/*
 * Shared base of list screens built on activity_record_list. A subclass supplies a title and a
 * row-click handler, then fills the screen through showRows and showDetails. initView looks the
 * views up and wires the back button, and initEvent forwards each row click by its position.
 */
package com.veldelia.garden.common.mvp;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.bean.DetailsBean;
import com.veldelia.garden.common.mvp.publicadapter.CurrencyDetailsAdapter;

import java.util.List;

/**
 * 列表页（activity_record_list）：标题、一行一条的列表，点击一条在头部展示其信息。资源管理和准入汇总各页共用。
 */
public abstract class RecordListActivity<P extends BasePresenter> extends BaseActivity<P> {
    protected ListView lvList;
    protected TextView tvEmpty;
    protected RecyclerView rvDetails;

    /**
     * 页面标题
     */
    protected abstract String title();

    /**
     * 点击列表的第position条
     */
    protected abstract void onRowClick(int position);

    @Override
    public int bindLayout() {
        return R.layout.activity_record_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(title());
        // These fields are filled here and read by initEvent and the show methods, which is why
        // BaseActivity's call order matters.
        lvList = view.findViewById(R.id.lv_list);
        tvEmpty = view.findViewById(R.id.tv_empty);
        rvDetails = view.findViewById(R.id.rv_details);
        // A RecyclerView draws nothing without a layout manager; this one gives a vertical list.
        rvDetails.setLayoutManager(new LinearLayoutManager(this));
        view.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initEvent(Context context) {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the list last passed to showRows, since the ArrayAdapter shows
                // those strings in order.
                onRowClick(position);
            }
        });
    }

    /**
     * 列表的各行，无数据时显示空提示
     */
    protected void showRows(List<String> rows) {
        // Each call builds a new adapter, replacing the previous rows rather than adding to them.
        lvList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // An empty list makes tv_empty VISIBLE, and any row hides it again.
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 头部展示一条的信息
     */
    protected void showDetails(List<DetailsBean> details) {
        // Like showRows, each call replaces what the header showed before.
        rvDetails.setAdapter(new CurrencyDetailsAdapter(this, details));
    }
}
