/*
 * Shows how the companies under the user's stored company_id spread across areas, as a total line
 * and one two-line row per area. initView sets the title from getTitleText, which a subclass can
 * override, and builds a plain HttpBasePresenter. initData then sets up a SimpleAdapter over the
 * rows field and sends one companySpread request. The success callback refills rows and notifies
 * the adapter; a failure leaves the list as it was.
 */
package com.veldelia.asbm.enterprisedistributionstatistics.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.enterprisedistributionstatistics.bean.ResponseCompanySpreadBean;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 企业分布统计 of a county user: how many companies each town of the county holds.
 */
public class CountyCompanyActivity extends HttpBaseActivity<HttpBasePresenter> {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter built in initData keeps seeing the current rows.
     */
    private List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_company_spread_asbm;
    }

    protected String getTitleText() {
        return "全县企业分布";
    }

    @Override
    public void initView(View view) {
        tvTitle.setText(getTitleText());
        // initData reads presenter.dataManager, so it depends on initView having run first.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        // Each row map feeds two text views: the key name fills text1 and the key count fills
        // text2 of the platform's two-line item.
        adapter = new SimpleAdapter(context, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "count"}, new int[]{android.R.id.text1, android.R.id.text2});
        lvList.setAdapter(adapter);
        HashMap<String, String> map = new HashMap<>();
        // An empty string is sent when no company_id is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.companySpread(map), new BaseDatabridge<ResponseCompanySpreadBean>() {
            @Override
            public void onSuccess(ResponseCompanySpreadBean response) {
                tvCount.setText("企业总数：" + response.getData().getCount() + "家");
                rows.clear();
                for (ResponseCompanySpreadBean.DataBean.ListBean bean : response.getData().getList()) {
                    Map<String, String> row = new HashMap<>();
                    row.put("name", bean.getName());
                    // The int count gets the "家" suffix here, so a count of 12 shows as "12家".
                    row.put("count", bean.getCount() + "家");
                    rows.add(row);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);
    }
}
