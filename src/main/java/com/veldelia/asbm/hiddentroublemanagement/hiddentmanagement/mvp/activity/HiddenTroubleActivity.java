package com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐患管理：本企业的隐患及其处理状态。
 */
public class HiddenTroubleActivity extends HttpBaseActivity<HttpBasePresenter> implements BaseView {

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_list_asbm;
    }

    @Override
    public void initView(View view) {
        presenter = new HttpBasePresenter<>(this, this);
        ((TextView) findViewById(R.id.tv_title)).setText("隐患管理");
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getHiddenTroubleList(map), new BaseDatabridge<ResponseNameValueListBean>() {
            @Override
            public void onSuccess(ResponseNameValueListBean bean) {
                List<Map<String, String>> rows = new ArrayList<>();
                for (ResponseNameValueListBean.DataBean.ListBean item : bean.getData().getList()) {
                    Map<String, String> row = new HashMap<>();
                    row.put("name", item.getName());
                    row.put("value", item.getValue());
                    rows.add(row);
                }
                ((TextView) findViewById(R.id.tv_count)).setText("隐患数：" + bean.getData().getCount());
                ((ListView) findViewById(R.id.lv_list)).setAdapter(new SimpleAdapter(getContext(), rows,
                        android.R.layout.simple_list_item_2, new String[]{"name", "value"},
                        new int[]{android.R.id.text1, android.R.id.text2}));
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);
    }
}
