/*
 * Fires two independent requests, one through each presenter, and both presenters are created with
 * this activity as their view. requestHashMap returns the one map built from the Intent extras.
 * The company presenter lives in the base class's presenter field and fills the title and summary
 * line; the role presenter lives in its own field and fills the list. Both view interfaces declare
 * showSuccessResponse, told apart only by the bean type. The two replies update different widgets,
 * so they may arrive in either order.
 */
package com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter.PhysicalExaminationCardStaticalCompanyPresenter;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter.PhysicalExaminationCardStaticalRolePresenter;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalCompanyView;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalRoleView;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 体检卡统计 of one company in one period: its post totals, then each post with its cards and
 * reports.
 */
public class PhysicalExaminationCardStaticsActivity extends HttpBaseActivity<PhysicalExaminationCardStaticalCompanyPresenter>
        implements IPhysicalExaminationCardStaticalCompanyView, IPhysicalExaminationCardStaticalRoleView {
    /**
     * These fields are set by PhysicalExaminationCardStaticsActivity_ViewBinding, which fails if
     * any of these ids is missing from the layout.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Only extras that are present are added, so an absent key is left out of the request instead
     * of being sent as null.
     */
    private HashMap<String, String> requestHashMap = new HashMap<>();
    private PhysicalExaminationCardStaticalRolePresenter rolePresenter;
    /**
     * Backing rows for the SimpleAdapter; each map holds the keys name and count, shown in text1
     * and text2.
     */
    private List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_examination_card_statics_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("体检卡统计");
        // For example, an Intent with company_id and time but no period_id yields a map with two
        // entries.
        for (String key : new String[]{"company_id", "period_id", "time", "week_start_time", "other_time"}) {
            String value = getIntent().getStringExtra(key);
            if (value != null) {
                requestHashMap.put(key, value);
            }
        }
        // initData starts requests on both presenters, so both must exist before it runs.
        presenter = new PhysicalExaminationCardStaticalCompanyPresenter(this, this);
        rolePresenter = new PhysicalExaminationCardStaticalRolePresenter(this, this);
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        adapter = new SimpleAdapter(context, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "count"}, new int[]{android.R.id.text1, android.R.id.text2});
        lvList.setAdapter(adapter);
        // The two requests do not depend on each other; each reply updates its own views.
        presenter.physicalExaminationCardStaticalCompany();
        rolePresenter.physicalExaminationCardStaticalRole();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rolePresenter is outside the base class's presenter field, so it is detached here
        // explicitly.
        rolePresenter.detachView();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        return requestHashMap;
    }

    @Override
    public void showSuccessResponse(ResponsePhysicalExaminationCardStaticalCompanyBean bean) {
        ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean data = bean.getData();
        // Once this reply arrives, the company name replaces the fixed title set in initView.
        tvTitle.setText(data.getName());
        tvCount.setText("岗位" + data.getRole_count() + "个，已设置体检卡" + data.getSet_count() + "个，已提报" + data.getTibao_count() + "个");
    }

    @Override
    public void showSuccessResponse(ResponseStaticalTownPhysicalCardRoleListBean bean) {
        // The rows are rebuilt from scratch on every reply, so a repeated reply does not duplicate
        // them.
        rows.clear();
        for (ResponseStaticalTownPhysicalCardRoleListBean.DataBean.ListBean role : bean.getData().getList()) {
            Map<String, String> row = new HashMap<>();
            row.put("name", role.getName());
            row.put("count", "体检卡" + role.getSet_count() + "张，提报" + role.getTibao_count() + "次");
            rows.add(row);
        }
        adapter.notifyDataSetChanged();
    }
}
