/*
 * Base screen for a one-company statistics table: a title, a total and a list of name-value rows.
 * A subclass supplies the title, the label placed before the total and the Observable to request.
 * initView builds the presenter and sets up the title and back button. initData calls request with
 * a map holding the stored company_id and runs it through presenter.getData. On success it builds
 * fresh row maps and sets a new SimpleAdapter, so nothing is kept between loads; on failure the
 * screen stays unchanged.
 */
package com.veldelia.asbm.hiddentroublemanagement;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.DataManager;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 本企业的一张统计表：标题、总数和名称-数值列表（隐患、设备、风险等统计页共用）。
 */
public abstract class NameValueListActivity extends HttpBaseActivity<HttpBasePresenter> implements BaseView {

    /**
     * 页面标题
     */
    protected abstract String title();

    /**
     * 总数前的文字，如“隐患数：”
     */
    protected abstract String countLabel();

    /**
     * 本页的数据请求
     */
    protected abstract Observable<ResponseNameValueListBean> request(DataManager dataManager, Map<String, String> map);

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_list_asbm;
    }

    @Override
    public void initView(View view) {
        // Created here because initData passes presenter.dataManager to the subclass's request
        // method, so initView must run before initData.
        presenter = new HttpBasePresenter<>(this, this);
        ((TextView) findViewById(R.id.tv_title)).setText(title());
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
        // Falls back to an empty string when no company_id is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(request(presenter.dataManager, map), new BaseDatabridge<ResponseNameValueListBean>() {
            @Override
            public void onSuccess(ResponseNameValueListBean bean) {
                // Each item becomes a map with the keys name and value, bound to text1 and text2
                // of the platform's two-line list item. The String count is appended to countLabel
                // unchanged, so "设备总数：" plus "8" shows as "设备总数：8".
                List<Map<String, String>> rows = new ArrayList<>();
                for (ResponseNameValueListBean.DataBean.ListBean item : bean.getData().getList()) {
                    Map<String, String> row = new HashMap<>();
                    row.put("name", item.getName());
                    row.put("value", item.getValue());
                    rows.add(row);
                }
                ((TextView) findViewById(R.id.tv_count)).setText(countLabel() + bean.getData().getCount());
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
