package com.veldelia.garden.resourcemanagement.housemanagement.mvp.activity;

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
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.RequestHouseManagementListBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.RequestHouseManagementViewBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.ResponseHouseManagementListBean;
import com.veldelia.garden.resourcemanagement.housemanagement.bean.ResponseViewHouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源管理：房源列表，点击房源在头部展示房源信息
 */
public class HouseManagementListActivity extends BaseActivity {
    private ListView lvList;
    private TextView tvEmpty;
    private RecyclerView rvDetails;
    private List<ResponseHouseManagementListBean.DataBean> houseList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_record_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("房源管理");
        lvList = view.findViewById(R.id.lv_list);
        tvEmpty = view.findViewById(R.id.tv_empty);
        rvDetails = view.findViewById(R.id.rv_details);
        rvDetails.setLayoutManager(new LinearLayoutManager(this));
        view.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new BasePresenter(this, this, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    @Override
    public void initEvent(Context context) {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewHouse(houseList.get(position).getId());
            }
        });
    }

    @Override
    public void initData(Context context) {
        RequestHouseManagementListBean requestBean = new RequestHouseManagementListBean();
        requestBean.setPage(1);
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.houseManagementList(requestBean),
                new BaseDataBridge<ResponseHouseManagementListBean>() {
                    @Override
                    public void onSuccess(ResponseHouseManagementListBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        houseList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponseHouseManagementListBean.DataBean house : houseList) {
                            rows.add(house.getName() + "\n类型：" + house.getType() + "  面积：" + house.getArea());
                        }
                        lvList.setAdapter(new ArrayAdapter<>(HouseManagementListActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void viewHouse(String id) {
        RequestHouseManagementViewBean requestBean = new RequestHouseManagementViewBean();
        requestBean.setId(id);
        presenter.getData(presenter.dataManager.viewHouse(requestBean),
                new BaseDataBridge<ResponseViewHouseBean>() {
                    @Override
                    public void onSuccess(ResponseViewHouseBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        ResponseViewHouseBean.DataBean house = bean.getData();
                        List<DetailsBean> details = new ArrayList<>();
                        details.add(new DetailsBean("房源名称", house.getName()));
                        details.add(new DetailsBean("类型", house.getType()));
                        details.add(new DetailsBean("面积", house.getArea()));
                        details.add(new DetailsBean("地址", house.getAddress()));
                        // 厂房/仓库/楼宇/空间的简介为HTML，由CurrencyDetailsAdapter按键名解析
                        details.add(new DetailsBean(house.getType() + "简介", house.getIntro()));
                        rvDetails.setAdapter(new CurrencyDetailsAdapter(HouseManagementListActivity.this, details));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
