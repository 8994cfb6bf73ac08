/*
 * Shows one emergency card, read only, whose id comes from the EmergencyCardID extra. initData
 * requests viewEmergency with that id. On success it fills in the role and name, and joins each
 * emergency with its measures and notes into one text block. It also lists the contact phones from
 * getLink in a RecyclerView.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.emergencymanager.adapter.EmergencyPhoneListAdapter;
import com.veldelia.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.veldelia.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 查看一张应急处置卡（EmergencyCardID）：岗位、名称、突发事件及其处置措施和注意事项、应急联系电话。
 */
public class ViewEmergencyActivity extends HttpBaseActivity<HttpBasePresenter> implements BaseView {

    @Override
    public int bindLayout() {
        return R.layout.activity_view_emergency_asbm;
    }

    @Override
    public void initView(View view) {
        presenter = new HttpBasePresenter<>(this, this);
        ((TextView) findViewById(R.id.tv_title)).setText("应急处置卡");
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
        map.put("id", getIntent().getStringExtra("EmergencyCardID"));
        presenter.getData(presenter.dataManager.viewEmergency(map), new BaseDatabridge<ResponseViewEmergencyBean>() {
            @Override
            public void onSuccess(ResponseViewEmergencyBean bean) {
                ResponseViewEmergencyBean.DataBean data = bean.getData();
                ((TextView) findViewById(R.id.tv_role_name)).setText(data.getRole_name());
                ((TextView) findViewById(R.id.tv_name)).setText(data.getName());
                StringBuilder text = new StringBuilder();
                // With no emergencies the text stays empty.
                if (data.getEmergencies() != null) {
                    for (ResponseEmergenciesListBean.DataBean.EmergencyContentBean item : data.getEmergencies()) {
                        // Each emergency becomes one block: its name, a 处置措施 line, a 注意事项 line,
                        // then a blank line. Two emergencies give two blocks with a blank line
                        // between them, and trim drops the newlines after the last block.
                        text.append(item.getName()).append("\n处置措施：").append(item.getProgramme())
                                .append("\n注意事项：").append(item.getNote()).append("\n\n");
                    }
                }
                ((TextView) findViewById(R.id.tv_emergencies)).setText(text.toString().trim());
                RecyclerView rvPhone = findViewById(R.id.rv_phone_list);
                rvPhone.setLayoutManager(new LinearLayoutManager(getContext()));
                // A null link list is replaced by an empty one, so the adapter always gets a list.
                rvPhone.setAdapter(new EmergencyPhoneListAdapter(getContext(),
                        data.getLink() == null ? new ArrayList<ResponseViewEmergencyBean.DataBean.EmergencyBean>() : data.getLink()));
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
