/*
 * Edits one department: it loads the department's name, parent name and parent id, lets the user
 * pick a new parent, and saves, archives or deletes the department through userPresenter. initData
 * takes the department id from the intent and calls getList, which stores pid. viewClick routes
 * header and button clicks, and the parent row opens a picker whose choice comes back through
 * getDepart. Each successful update, archive or delete posts to "update_organization_list" and
 * then closes the screen.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.dialog.AlertDialogToHistory;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.bean.ResponseDeleteDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseSelectDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseSelectOneDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseTransferHistoryDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseUpdateDepartBean;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 部门设置
 */
public class DepartSettingActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_depart_name)
    TextView departName;
    @BindView(R.id.tv_last_depart_name)
    TextView lastDepartName;
    @BindView(R.id.tv_remark)
    TextView remark;
    /**
     * Read from the "parent_id" intent extra, yet sent as sys_investment_workplace_id in every
     * request below.
     */
    private String currentId;//需要编辑的部门id
    /**
     * Null until getList succeeds, and the parent-row click does nothing while it is null.
     */
    private String pid;//父部门的id

    /**
     * Parent picked in another screen and delivered to getDepart; when set, setDepart sends its id
     * as pid instead of the loaded pid.
     */
    ResponseSelectDepartBean.DataBean dataBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_depart_setting;
    }

    @Override
    public void initView(View view) {
        // The right header slot is shown with its icon invisible but still taking space, and its
        // text acts as the save button that runs setDepart.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("完成");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("部门设置");
        // Passes the "user_baseurl" key for this screen's presenter; every request below goes
        // through userPresenter.
        initPresenter("user_baseurl");
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent, currentId stays null and getList still runs with that null id.
            currentId = intent.getStringExtra("parent_id");
        }
        getList();
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.rl_left, R.id.rl_right, R.id.ll_last_depart, R.id.btn_to_history, R.id.btn_to_delete})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                setDepart();
                break;
            case R.id.ll_last_depart:
                Intent intent;
                // pid is known only after getList's response, so a tap before then is ignored.
                if (pid == null) {
                    break;
                }
                // A pid of "0" opens DepartSettingToLastActivity and any other value opens
                // SafeSettingSelectLastDepartmentActivity; both receive the same extras, with type
                // 1.
                if (pid.equals("0")) {
                    intent = new Intent(DepartSettingActivity.this, DepartSettingToLastActivity.class);
                } else {
                    intent = new Intent(DepartSettingActivity.this, SafeSettingSelectLastDepartmentActivity.class);
                }
                intent.putExtra("pid", pid);
                intent.putExtra("current_id", currentId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.btn_to_history:
                initAlertDialogToHistory();
                break;
            case R.id.btn_to_delete:
                initAlertDialogToDelete();
                break;
            default:
                break;
        }
    }

    private void initAlertDialogToHistory() {
        // Archiving asks for confirmation first, and only the confirm button sends the request.
        AlertDialogToHistory alertDialogDefault = new AlertDialogToHistory(DepartSettingActivity.this, R.mipmap.depart_to_history,
                "划为历史部门后，该部门将从组织架构移 除，仅用于历史数据统计，是否继续执行 操作？", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismiss is skipped when the activity is finishing or the dialog is not showing,
                // and any exception it throws is printed and swallowed.
                try {
                    if (!isFinishing()) {
                        if (alertDialogDefault.isShowing()) {
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The request starts before the dialog closes, and closing the screen is left to
                // the success callback.
                transferHistoryDepart();
                alertDialogDefault.dismiss();
            }
        });

        alertDialogDefault.show();
    }

    private void initAlertDialogToDelete() {
        // Uses the same dialog class as the archive prompt with a different icon and text, and
        // leads to deleteDepart on confirm.
        AlertDialogToHistory alertDialogDefault = new AlertDialogToHistory(DepartSettingActivity.this, R.mipmap.depart_to_delete,
                "1.强制删除部门后，部门关联的所有数据 将不可恢复，请再三确认后执行此操作。\n2.如果您确实需要删除部门，请点击“确 定”，如果您是误操作，请点击取消。", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (alertDialogDefault.isShowing()) {
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                deleteDepart();
                alertDialogDefault.dismiss();
            }
        });

        alertDialogDefault.show();
    }

    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        // The department is looked up by its id together with the company id saved under
        // "company_id".
        map.put("sys_investment_workplace_id", currentId);
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getOneDepart(map), new BaseDataBridge<ResponseSelectOneDepartBean>() {
            @Override
            public void onSuccess(ResponseSelectOneDepartBean bean) {
                departName.setText(bean.getData().getInvestment_workplace_name());
                lastDepartName.setText(bean.getData().getParent_department());
                // The stored pid drives both the parent-row navigation and the default pid that
                // setDepart sends.
                pid = bean.getData().getPid();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 修改部门
     */
    private void setDepart() {
        // A blank name, including one of only spaces, stops the save with a toast and sends no
        // request.
        if (departName.getText().toString().trim().equals("")) {
            showToast("部门名称不能为空");
            return;
        }
        HashMap map = new HashMap<>();
        // Example: if the picker delivered a department whose sys_investment_workplace_id is 12,
        // pid is sent as "12"; without a pick, the pid loaded by getList is sent unchanged.
        if (dataBean != null) {
            map.put("pid", "" + dataBean.getSys_investment_workplace_id());
        } else {
            map.put("pid", pid);
        }

        map.put("sys_investment_workplace_id", currentId);//编辑部门的id
        map.put("investment_workplace_name", departName.getText().toString());

        // remarks is sent only when the field holds more than whitespace; otherwise the key is
        // left out.
        if (!remark.getText().toString().trim().equals("")) {
            map.put("remarks", remark.getText().toString());
        }
        userPresenter.getData(userPresenter.dataManager.updateDepart(map), new BaseDataBridge<ResponseUpdateDepartBean>() {
            @Override
            public void onSuccess(ResponseUpdateDepartBean bean) {
                // Update posts "1", delete posts "2" and archive posts "3" on the same tag, so one
                // subscriber can tell the three actions apart.
                EventBus.getDefault().post("1", "update_organization_list");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 划为历史部门
     */
    private void transferHistoryDepart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sys_investment_workplace_id", currentId);
        userPresenter.getData(userPresenter.dataManager.transferHistoryDepart(map), new BaseDataBridge<ResponseTransferHistoryDepartBean>() {
            @Override
            public void onSuccess(ResponseTransferHistoryDepartBean bean) {
                EventBus.getDefault().post("3", "update_organization_list");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 强制删除某部门
     */
    private void deleteDepart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sys_investment_workplace_id", currentId);
        userPresenter.getData(userPresenter.dataManager.deleteDepart(map), new BaseDataBridge<ResponseDeleteDepartBean>() {
            @Override
            public void onSuccess(ResponseDeleteDepartBean bean) {
                EventBus.getDefault().post("2", "update_organization_list");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Same string as the tag on getDepart, so a post with this tag and a
     * ResponseSelectDepartBean.DataBean reaches that method.
     */
    public static final String GET_LAST_SETTING_DEPART = "get_last_setting_depart";

    //设置上级部门
    @Subscriber(tag = "get_last_setting_depart")
    public void getDepart(ResponseSelectDepartBean.DataBean dataBean) {
        // Only the label changes here; the chosen parent takes effect when setDepart sends it.
        this.dataBean = dataBean;
        lastDepartName.setText(this.dataBean.getInvestment_workplace_name());
    }

}
