/*
 * Hosts one company's emergency screens, chosen by the intent's id. "2019", "2020" and "2021" each
 * put their fragment into fl_content and return at once; any other id shows the emergency card
 * list. On the list path, initView wires up the adapter. Then initData and the CARD_REFRESH event
 * both call loadCards, which checks view permission and refills the shared `cards` list that the
 * adapter shows. Deletes from the adapter and the add button also go through this activity.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.emergencymanager.adapter.EmergencyListAdapter;
import com.veldelia.asbm.emergencymanager.bean.EmergencyCardBean;
import com.veldelia.asbm.emergencymanager.bean.EmergencyCardListModel;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;
import com.veldelia.asbm.emergencymanager.mvp.fragment.EmergencyPlanFragment;
import com.veldelia.asbm.emergencymanager.mvp.fragment.EmergencyRecordFragment;
import com.veldelia.garden.R;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一家企业的应急管理，按打开它的菜单 id：2019 应急预案、2020 应急记录、2021 应急物资（各自的
 * fragment），2017 应急处置卡列表。
 */
public class EmergencyManagerActivity extends HttpBaseActivity<HttpBasePresenter> implements BaseView, EmergencyListAdapter.EmergencyClickListener, View.OnClickListener {
    /**
     * Tag that AddEmergencyCardActivity posts after a save. refresh subscribes to it.
     */
    public static final String CARD_REFRESH = "EmergencyCardListRefresh";
    private String company_id, company_name, area;
    /**
     * The adapter holds this same instance, so loadCards clears and refills it in place rather
     * than replacing it.
     */
    private final List<EmergencyCardBean> cards = new ArrayList<>();
    private EmergencyListAdapter adapter;
    private TextView tvCount, tvNoAuth;
    private RecyclerView rvCardList;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_manager_asbm;
    }

    @Override
    public void initView(View view) {
        company_id = getIntent().getStringExtra("company_id");
        company_name = getIntent().getStringExtra("company_name");
        area = getIntent().getStringExtra("area");
        presenter = new HttpBasePresenter<>(this, this);
        String id = getIntent().getStringExtra("id");
        Fragment fragment = null;
        if ("2019".equals(id)) {
            fragment = EmergencyPlanFragment.newInstance(company_id, company_name, area);
        } else if ("2020".equals(id)) {
            fragment = EmergencyRecordFragment.newInstance(company_id, company_name, area);
        } else if ("2021".equals(id)) {
            fragment = EmergencyMaterialFragment.newInstance(company_id, company_name, area);
        }
        // The fragment path returns before the adapter and card views are set up. A null adapter
        // therefore marks fragment mode, and initData and refresh test for it so they never touch
        // card views that were not looked up.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
            return;
        }
        findViewById(R.id.ll_card).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("应急处置卡");
        ((TextView) findViewById(R.id.tv_company_name)).setText(company_name);
        tvCount = findViewById(R.id.tv_count);
        tvNoAuth = findViewById(R.id.tv_no_auth);
        rvCardList = findViewById(R.id.rv_card_list);
        findViewById(R.id.iv_left).setOnClickListener(this);
        ImageView ivRight = findViewById(R.id.iv_right);
        ivRight.setOnClickListener(this);
        adapter = new EmergencyListAdapter(this, cards, this);
        rvCardList.setLayoutManager(new LinearLayoutManager(this));
        rvCardList.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        if (adapter != null) {
            loadCards();
        }
    }

    private void loadCards() {
        // Without EMERGENCY_EMERGENCYDISPOSAL_INDEX, no request is made. The list is hidden and
        // tv_no_auth is shown instead.
        if (!QxUserPermissionUtil.getPermission(getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX")) {
            rvCardList.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
            return;
        }
        Map<String, String> map = new HashMap<>();
        // A null company_id is left out of the map, not sent as a null value.
        if (company_id != null) {
            map.put("company_id", company_id);
        }
        presenter.getData(presenter.dataManager.getEmergencyCardList(map), new BaseDatabridge<EmergencyCardListModel>() {
            @Override
            public void onSuccess(EmergencyCardListModel bean) {
                // Clears the list first, so a response with no list empties the screen. tvCount is
                // updated only when a list is present.
                cards.clear();
                if (bean.getData() != null && bean.getData().getList() != null) {
                    cards.addAll(bean.getData().getList());
                    tvCount.setText(bean.getData().getCount());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);
    }

    /**
     * The String payload is not read; only the tag triggers a reload. The adapter check keeps
     * fragment mode from reaching loadCards.
     */
    @Subscriber(tag = CARD_REFRESH)
    private void refresh(String string) {
        if (adapter != null) {
            loadCards();
        }
    }

    @Override
    public void onDelete(Map<String, String> map) {
        presenter.getData(presenter.dataManager.deleteEmergency(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                loadCards();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Adding needs EMERGENCY_EMERGENCYDISPOSAL_ADD. This activity's company_id is
                // passed on, and AddEmergencyCardActivity reads it first. Without the permission,
                // NoHavePermissionActivity opens instead.
                if (QxUserPermissionUtil.getPermission(getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD")) {
                    Intent intent = new Intent(this, AddEmergencyCardActivity.class);
                    intent.putExtra("company_id", company_id);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, NoHavePermissionActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
