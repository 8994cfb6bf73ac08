package com.veldelia.garden.resourcemanagement.plot.mvp.activity;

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
import com.veldelia.garden.resourcemanagement.plot.bean.RequestPlotManagementListBean;
import com.veldelia.garden.resourcemanagement.plot.bean.RequestPlotViewBean;
import com.veldelia.garden.resourcemanagement.plot.bean.ResponsePlotManagementListBean;
import com.veldelia.garden.resourcemanagement.plot.bean.ResponseViewPlotBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地块管理：地块列表，点击地块在头部展示地块信息
 */
public class PlotManagementListActivity extends BaseActivity {
    private ListView lvList;
    private TextView tvEmpty;
    private RecyclerView rvDetails;
    private List<ResponsePlotManagementListBean.DataBean> plotList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_record_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("地块管理");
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
                viewPlot(plotList.get(position).getId());
            }
        });
    }

    @Override
    public void initData(Context context) {
        RequestPlotManagementListBean requestBean = new RequestPlotManagementListBean();
        requestBean.setPage(1);
        requestBean.setSize(20);
        presenter.getData(presenter.dataManager.plotManagementList(requestBean),
                new BaseDataBridge<ResponsePlotManagementListBean>() {
                    @Override
                    public void onSuccess(ResponsePlotManagementListBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        plotList = bean.getData();
                        List<String> rows = new ArrayList<>();
                        for (ResponsePlotManagementListBean.DataBean plot : plotList) {
                            rows.add(plot.getName() + "\n编号：" + plot.getNumber() + "  面积：" + plot.getArea()
                                    + "  权属人：" + plot.getOwner());
                        }
                        lvList.setAdapter(new ArrayAdapter<>(PlotManagementListActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }

    private void viewPlot(String id) {
        RequestPlotViewBean requestBean = new RequestPlotViewBean();
        requestBean.setId(id);
        presenter.getData(presenter.dataManager.viewPlot(requestBean),
                new BaseDataBridge<ResponseViewPlotBean>() {
                    @Override
                    public void onSuccess(ResponseViewPlotBean bean) {
                        if (bean.getStatus() != 200 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        ResponseViewPlotBean.DataBean plot = bean.getData();
                        List<DetailsBean> details = new ArrayList<>();
                        details.add(new DetailsBean("地块名称", plot.getName()));
                        details.add(new DetailsBean("地块编号", plot.getNumber()));
                        details.add(new DetailsBean("面积", plot.getArea()));
                        details.add(new DetailsBean("权属人", plot.getOwner()));
                        details.add(new DetailsBean("地址", plot.getAddress()));
                        rvDetails.setAdapter(new CurrencyDetailsAdapter(PlotManagementListActivity.this, details));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("网络异常");
                    }
                });
    }
}
