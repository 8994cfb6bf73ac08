/*
 * Builds the form that adds a new emergency disposal card or, when come_from is "2", edits the
 * card named by EmergencyCardID. In edit mode initData loads the card and fills in its role, name
 * and emergencies. The role and emergency pickers each fetch a list for company_id and show it in
 * a dialog. The ticked emergencies go on to EmergencyMeasureActivity, and any list posted under
 * the select_emergencies tag replaces `selected`. save checks role_id, the name and `selected`,
 * then submits or edits, and posts CARD_REFRESH so EmergencyManagerActivity reloads its card list.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.veldelia.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.veldelia.garden.R;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增（或 come_from 为 "2" 时编辑 EmergencyCardID 的）应急处置卡：岗位、名称和突发事件；每个
 * 选中的突发事件的处置措施和注意事项在 EmergencyMeasureActivity 中填写。
 */
public class AddEmergencyCardActivity extends HttpBaseActivity<HttpBasePresenter> implements BaseView, View.OnClickListener {
    private TextView tvRole, tvEmergencies;
    private EditText etName;
    /**
     * cardId stays null for a new card. It decides the title, whether initData loads anything, and
     * whether save submits or edits. role_id is set only from the loaded card or from the role
     * dialog.
     */
    private String cardId, company_id, role_id;
    /**
     * Holds the emergencies that save sends. showSelected replaces it as a whole and never appends
     * to it.
     */
    private ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> selected = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_add_emergency_card_asbm;
    }

    @Override
    public void initView(View view) {
        presenter = new HttpBasePresenter<>(this, this);
        // Only come_from "2" means edit. Any other value, or none, leaves cardId null and the
        // screen in add mode.
        if ("2".equals(getIntent().getStringExtra("come_from"))) {
            cardId = getIntent().getStringExtra("EmergencyCardID");
        }
        company_id = getIntent().getStringExtra("company_id");
        // Falls back to the stored company_id when the intent's value counts as empty, so the
        // pickers and save still have a value to send.
        if (EmptyUtils.isEmpty(company_id)) {
            company_id = SpUtils.getString(this, "company_id", "");
        }
        ((TextView) findViewById(R.id.tv_title)).setText(cardId == null ? "新增应急处置卡" : "编辑应急处置卡");
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvRole = findViewById(R.id.tv_role);
        tvEmergencies = findViewById(R.id.tv_emergencies);
        etName = findViewById(R.id.et_name);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        tvRole.setOnClickListener(this);
        tvEmergencies.setOnClickListener(this);
    }

    @Override
    public void initData(Context context) {
        // Add mode has no card to load, so the form starts blank.
        if (cardId == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", cardId);
        presenter.getData(presenter.dataManager.viewEmergency(map), new BaseDatabridge<ResponseViewEmergencyBean>() {
            @Override
            public void onSuccess(ResponseViewEmergencyBean bean) {
                ResponseViewEmergencyBean.DataBean data = bean.getData();
                // 编辑时岗位和突发事件取自这张卡所属的企业
                if (EmptyUtils.isNotEmpty(data.getCompany_id())) {
                    company_id = data.getCompany_id();
                }
                // Taking role_id from the card lets save pass its role check without the user
                // reopening the role picker.
                role_id = data.getRole_id();
                tvRole.setText(data.getRole_name());
                etName.setText(data.getName());
                // When the card has no emergencies, `selected` stays empty and save asks the user
                // to choose some.
                if (data.getEmergencies() != null) {
                    showSelected(data.getEmergencies());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Copies the list into a new ArrayList, so later changes to the caller's list don't reach
     * `selected`. It then shows the names joined by "、" in tv_emergencies.
     */
    private void showSelected(List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> list) {
        selected = new ArrayList<>(list);
        StringBuilder names = new StringBuilder();
        for (ResponseEmergenciesListBean.DataBean.EmergencyContentBean bean : selected) {
            // A separator is written only before a name that is not first. For example, names 火灾
            // and 触电 give "火灾、触电", and an empty list gives empty text.
            names.append(names.length() == 0 ? "" : "、").append(bean.getName());
        }
        tvEmergencies.setText(names);
    }

    /**
     * Any list posted under this tag becomes the new selection, replacing both what was loaded and
     * what was chosen earlier.
     */
    @Subscriber(tag = "select_emergencies")
    public void selectEmergencies(List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> list) {
        showSelected(list);
    }

    /**
     * Fetches the job list for company_id and shows it as a single-choice dialog. Picking an entry
     * sets role_id and the role label.
     */
    private void chooseRole() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        presenter.getData(presenter.dataManager.getJobList(map), new BaseDatabridge<ResponseRoleListBean>() {
            @Override
            public void onSuccess(ResponseRoleListBean bean) {
                final List<ResponseRoleListBean.DataBean.ListBean> roles = bean.getData().getList();
                // names is built parallel to roles, so the dialog index `which` maps straight back
                // to the same role.
                String[] names = new String[roles.size()];
                for (int i = 0; i < roles.size(); i++) {
                    names[i] = roles.get(i).getName();
                }
                new AlertDialog.Builder(getContext()).setTitle("请选择岗位").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        role_id = roles.get(which).getId();
                        tvRole.setText(roles.get(which).getName());
                    }
                }).show();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void chooseEmergencies() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        // Sends type "1" together with company_id as request parameters.
        map.put("type", "1");
        presenter.getData(presenter.dataManager.getEmergenciesList(map), new BaseDatabridge<ResponseEmergenciesListBean>() {
            @Override
            public void onSuccess(ResponseEmergenciesListBean bean) {
                final List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> all = bean.getData().getList();
                String[] names = new String[all.size()];
                // Every entry starts unticked, even entries already in `selected`, so each opening
                // of the dialog starts a fresh choice.
                final boolean[] checked = new boolean[all.size()];
                for (int i = 0; i < all.size(); i++) {
                    names[i] = all.get(i).getName();
                }
                new AlertDialog.Builder(getContext()).setTitle("请选择突发事件")
                        .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // Keeps checked in step with the dialog, so the positive button
                                // reads the ticks the user actually left.
                                checked[which] = isChecked;
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> chosen = new ArrayList<>();
                                for (int i = 0; i < all.size(); i++) {
                                    if (checked[i]) {
                                        chosen.add(all.get(i));
                                    }
                                }
                                // With nothing ticked, the dialog just closes and no measure
                                // screen opens.
                                if (chosen.isEmpty()) {
                                    return;
                                }
                                // chosen is not stored in `selected` here. `selected` changes only
                                // through showSelected.
                                Intent intent = new Intent(getContext(), EmergencyMeasureActivity.class);
                                Bundle bundle = new Bundle();
                                // The ArrayList goes into the bundle as a Serializable under the
                                // key EmergenciesListBean.
                                bundle.putSerializable("EmergenciesListBean", chosen);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", null).show();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Checks role, then name, then emergencies. The first missing one shows its toast and stops
     * the save, and no request is made.
     */
    private void save() {
        if (EmptyUtils.isEmpty(role_id)) {
            showToast("请选择岗位");
            return;
        }
        String name = etName.getText().toString().trim();
        if (EmptyUtils.isEmpty(name)) {
            showToast("请输入应急处置卡名称");
            return;
        }
        if (selected.isEmpty()) {
            showToast("请选择突发事件");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("company_id", company_id);
        // The creating user comes from the stored user_id, not from the intent.
        body.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        body.put("role_id", role_id);
        body.put("name", name);
        body.put("emergencies", selected);
        BaseDatabridge<ResponseDefaultBean> done = new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // The payload is an empty string; only the CARD_REFRESH tag matters, and it
                // reaches EmergencyManagerActivity.refresh, which reloads the list. The form then
                // closes.
                EventBus.getDefault().post("", EmergencyManagerActivity.CARD_REFRESH);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        };
        // A null cardId creates a new card. Otherwise the card's id is added to the same body and
        // editEmergency is called instead.
        if (cardId == null) {
            presenter.getData(presenter.dataManager.submitEmergency(body), done);
        } else {
            body.put("id", cardId);
            presenter.getData(presenter.dataManager.editEmergency(body), done);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                save();
                break;
            case R.id.tv_role:
                chooseRole();
                break;
            case R.id.tv_emergencies:
                chooseEmergencies();
                break;
            default:
                break;
        }
    }
}
