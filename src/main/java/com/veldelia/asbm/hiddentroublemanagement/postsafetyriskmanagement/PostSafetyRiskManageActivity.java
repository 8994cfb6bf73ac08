package com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement;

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
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 岗位安全风险分级管控表：本企业的岗位及其安全风险等级。
 */
public class PostSafetyRiskManageActivity extends HttpBaseActivity<HttpBasePresenter> implements BaseView {

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_list_asbm;
    }

    @Override
    public void initView(View view) {
        presenter = new HttpBasePresenter<>(this, this);
        ((TextView) findViewById(R.id.tv_title)).setText("岗位安全风险管控");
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
        presenter.getData(presenter.dataManager.getRoles(map), new BaseDatabridge<ResponseRoleListBean>() {
            @Override
            public void onSuccess(ResponseRoleListBean bean) {
                List<Map<String, String>> rows = new ArrayList<>();
                for (ResponseRoleListBean.DataBean.ListBean item : bean.getData().getList()) {
                    Map<String, String> row = new HashMap<>();
                    row.put("name", item.getName());
                    row.put("value", levelName(item.getSecurity_level()));
                    rows.add(row);
                }
                ((TextView) findViewById(R.id.tv_count)).setText("岗位数：" + bean.getData().getCount());
                ((ListView) findViewById(R.id.lv_list)).setAdapter(new SimpleAdapter(getContext(), rows,
                        android.R.layout.simple_list_item_2, new String[]{"name", "value"},
                        new int[]{android.R.id.text1, android.R.id.text2}));
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);
    }

    /**
     * 等级 1-5 依次为 稍有危险、可能危险、高度危险、显著危险、极其危险；其他为未评级。
     */
    private static String levelName(String level) {
        String[] names = {"稍有危险", "可能危险", "高度危险", "显著危险", "极其危险"};
        try {
            int i = (int) Float.parseFloat(level);
            return i >= 1 && i <= 5 ? names[i - 1] : "未评级";
        } catch (RuntimeException e) {
            return "未评级";
        }
    }
}
