/*
 * Lists the company's hidden dangers with their state and opens a detail screen for the tapped
 * row. initData and the event bus refresh both go through loadData. loadData checks the INDEX
 * permission and either shows the no-permission text or asks HiddenTroublePresenter for the list,
 * while getRequest offers the company_id map. showSuccessResult keeps the received items in
 * listBeans, which the click handler indexes by position, and sets a fresh adapter on each load.
 */
package com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroublePresenter;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleView;
import com.veldelia.garden.R;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐患管理：本企业的隐患及其处理状态；点击一条进入详情（整改、验收）。
 */
public class HiddenTroubleActivity extends HttpBaseActivity<HiddenTroublePresenter> implements IHiddenTroubleView {
    /**
     * 整改或验收之后刷新列表
     */
    public static final String HIDDEN_TROUBLE_REFRESH = "hidden_trouble_refresh";
    private ListView lvList;
    private TextView tvCount;
    /**
     * Must stay in the same order as the adapter rows, because onItemClick reads the id at the
     * clicked position. It starts empty and is replaced by the received list on each successful
     * load.
     */
    private List<ResponseNameValueListBean.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_list_asbm;
    }

    @Override
    public void initView(View view) {
        presenter = new HiddenTroublePresenter(this, this);
        ((TextView) findViewById(R.id.tv_title)).setText("隐患管理");
        lvList = findViewById(R.id.lv_list);
        tvCount = findViewById(R.id.tv_count);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), HiddenTroubleDetailActivity.class);
                // The position maps straight onto listBeans because showSuccessResult builds one
                // row per item, in list order.
                intent.putExtra("id", listBeans.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(Context context) {
        loadData();
    }

    private void loadData() {
        // 没有隐患管理（INDEX）权限时不请求，显示暂无权限
        if (!UserPermissionUtil.getPermission(getContext(), "THREAT", "THREATMANAGEMENT", "INDEX")) {
            lvList.setVisibility(View.GONE);
            findViewById(R.id.tv_no_auth).setVisibility(View.VISIBLE);
        } else {
            presenter.getHiddenTroubleList();
        }
    }

    @Override
    public Map<String, String> getRequest() {
        Map<String, String> map = new HashMap<>();
        // An empty string is sent when no company_id is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showSuccessResult(ResponseNameValueListBean bean) {
        // listBeans is replaced before the new adapter is set, which keeps click positions in step
        // with the rows now shown.
        listBeans = bean.getData().getList();
        List<Map<String, String>> rows = new ArrayList<>();
        for (ResponseNameValueListBean.DataBean.ListBean item : listBeans) {
            Map<String, String> row = new HashMap<>();
            row.put("name", item.getName());
            row.put("value", item.getValue());
            rows.add(row);
        }
        // The String count is appended as received, so a count of "3" shows as "隐患数：3".
        tvCount.setText("隐患数：" + bean.getData().getCount());
        lvList.setAdapter(new SimpleAdapter(getContext(), rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "value"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    /**
     * Called by the event bus when a post carries the HIDDEN_TROUBLE_REFRESH tag. The string
     * payload is ignored, and loadData runs again, including the permission check.
     */
    @Subscriber(tag = HIDDEN_TROUBLE_REFRESH)
    public void refresh(String s) {
        loadData();
    }
}
