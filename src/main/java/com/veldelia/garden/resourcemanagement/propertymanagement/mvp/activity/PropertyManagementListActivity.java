package com.veldelia.garden.resourcemanagement.propertymanagement.mvp.activity;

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
import com.veldelia.garden.resourcemanagement.propertymanagement.bean.RequestPropertyManagementListBean;
import com.veldelia.garden.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产权管理：按权属人、产权展示的列表，点击一项在头部展示其信息
 */
public class PropertyManagementListActivity extends BaseActivity {
    private ListView lvList;
    private TextView tvEmpty;
    private RecyclerView rvDetails;
    private List<ResponsePropertyManagementListBean.DataBean> propertyList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_record_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("产权管理");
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
                ResponsePropertyManagementListBean.DataBean property = propertyList.get(position);
                List<DetailsBean> details = new ArrayList<>();
                details.add(new DetailsBean("产权名称", property.getName()));
                details.add(new DetailsBean("权属人", property.getOwner()));
                details.add(new DetailsBean("产权证号", property.getCertificate_no()));
                details.add(new DetailsBean("面积", property.getArea()));
                rvDetails.setAdapter(new CurrencyDetailsAdapter(PropertyManagementListActivity.this, details));
            }
        });
    }

    @Override
    public void initData(Context context) {
        RequestPropertyManagementListBean requestBean = new RequestPropertyManagementListBean();
        requestBean.setPage(1);
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.propertyManagementList(requestBean),
                new BaseDataBridge<ResponsePropertyManagementListBean>() {
                    @Override
                    public void onSuccess(ResponsePropertyManagementListBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        propertyList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponsePropertyManagementListBean.DataBean property : propertyList) {
                            rows.add(property.getName() + "\n权属人：" + property.getOwner() + "  面积：" + property.getArea());
                        }
                        lvList.setAdapter(new ArrayAdapter<>(PropertyManagementListActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
