/*
 * Lists this company's posts with their risk level, hazards and control measures, and lets the
 * user edit one post's hazards and measures in a dialog. initData asks the presenter for the list,
 * using the company_id from getRequest. showSuccessResult keeps the returned items in listBeans
 * and builds two-line rows from them in the same order, so a tapped row's position indexes
 * straight into listBeans. Saving from the dialog posts the edit, and saveSuccessResult then
 * reloads the whole list.
 */
package com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 岗位安全风险分级管控表：本企业的岗位、安全风险等级、危险因素和管控措施；点击一个岗位编辑它的危险因素和管控措施。
 */
public class PostSafetyRiskManageActivity extends HttpBaseActivity<PostSafetyRiskManagePresenter> implements IPostSafetyRiskManageView {
    private ListView lvList;
    /**
     * Holds the items behind the visible rows; it is replaced, not merged, on every load, and must
     * stay in row order for item clicks to pick the right post.
     */
    private List<ResponseRoleListBean.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_list_asbm;
    }

    @Override
    public void initView(View view) {
        presenter = new PostSafetyRiskManagePresenter(this, this);
        ((TextView) findViewById(R.id.tv_title)).setText("岗位安全风险管控");
        lvList = findViewById(R.id.lv_list);
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initEvent(Context context) {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edit(listBeans.get(position));
            }
        });
    }

    @Override
    public void initData(Context context) {
        presenter.showRolesList();
    }

    @Override
    public Map<String, String> getRequest() {
        Map<String, String> map = new HashMap<>();
        // company_id falls back to empty text when nothing is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showSuccessResult(ResponseRoleListBean bean) {
        listBeans = bean.getData().getList();
        List<Map<String, String>> rows = new ArrayList<>();
        for (ResponseRoleListBean.DataBean.ListBean item : listBeans) {
            Map<String, String> row = new HashMap<>();
            row.put("name", item.getName());
            // The second line starts with the level name, then adds each non-empty part on its own
            // line. For example, level "2" with hazard "fall" and no measures gives
            // "可能危险\n危险因素：fall".
            String value = levelName(item.getSecurity_level());
            if (EmptyUtils.isNotEmpty(item.getDanger())) {
                value += "\n危险因素：" + item.getDanger();
            }
            if (EmptyUtils.isNotEmpty(item.getMeasures())) {
                value += "\n管控措施：" + item.getMeasures();
            }
            row.put("value", value);
            rows.add(row);
        }
        ((TextView) findViewById(R.id.tv_count)).setText("岗位数：" + bean.getData().getCount());
        lvList.setAdapter(new SimpleAdapter(getContext(), rows,
                android.R.layout.simple_list_item_2, new String[]{"name", "value"},
                new int[]{android.R.id.text1, android.R.id.text2}));
    }

    /**
     * 编辑一个岗位的危险因素和管控措施
     */
    private void edit(final ResponseRoleListBean.DataBean.ListBean role) {
        // Inflated without a parent because the dialog adds it; the two fields start with the
        // post's current hazard and measures text.
        View view = getLayoutInflater().inflate(R.layout.dialog_post_safety_risk_asbm, null);
        final EditText etDanger = view.findViewById(R.id.et_danger);
        final EditText etMeasures = view.findViewById(R.id.et_measures);
        etDanger.setText(role.getDanger());
        etMeasures.setText(role.getMeasures());
        new AlertDialog.Builder(getContext()).setTitle(role.getName()).setView(view)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The save sends only id, hazard and measures, each trimmed; the level is
                        // not part of the edit, and an emptied field is sent as empty text.
                        Map<String, String> map = new HashMap<>();
                        map.put("id", role.getId());
                        map.put("danger", etDanger.getText().toString().trim());
                        map.put("measures", etMeasures.getText().toString().trim());
                        presenter.postSafetyRiskManage(map);
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    @Override
    public void saveSuccessResult(ResponseDefaultBean bean) {
        // Reloads the full list so the edited post shows its new text.
        presenter.showRolesList();
    }

    /**
     * 等级 1-5 依次为 稍有危险、可能危险、高度危险、显著危险、极其危险；其他为未评级。
     */
    private static String levelName(String level) {
        // The parsed value is truncated, so "3.7" gives 3 and 高度危险, while "0" or "6" give 未评级.
        // Text that cannot be parsed, or null, throws and also gives 未评级.
        String[] names = {"稍有危险", "可能危险", "高度危险", "显著危险", "极其危险"};
        try {
            int i = (int) Float.parseFloat(level);
            return i >= 1 && i <= 5 ? names[i - 1] : "未评级";
        } catch (RuntimeException e) {
            return "未评级";
        }
    }
}
