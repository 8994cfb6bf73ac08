/*
 * Edits one access group: it loads the group's name, bound users and access entries, then saves or
 * deletes the group on the server. initData reads access_group_id and group_name from the Intent
 * and calls getList. On success, getList fills the text views and seeds personBeans, accessList
 * and dataBean. The member and distribute rows open other activities with dataBean as an extra.
 * Lists posted on the MANAGE and PERMISSION tags replace personBeans and accessList through the
 * two subscribers. updateList sends the current lists with the displayed name, and deleteList
 * removes the group. Both post "update_permission_mange" and finish on success.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.dialog.AlertDialogToHistory;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.safecollege.bean.ResponseDeleteAccessGroup;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponseUpdateAccessGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SafePermissionEditActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit_bind_user)
    TextView bindUser;
    @BindView(R.id.tv_edit_distribute)
    TextView editDistribute;
    @BindView(R.id.tv_permission_name)
    TextView permissionName;
    /**
     * 0 when the extra is missing, and getList still sends that value.
     */
    int access_group_id;
    String name;
    @Override
    public void initView(View view) {
        // The right icon is hidden and tvRight becomes the save action, which viewClick routes to
        // updateList.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("保存");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("编辑权限组");
        initPresenter("user_baseurl");

    }

    @OnClick({R.id.rl_left, R.id.ll_permission_mange, R.id.ll_permission_distribute,R.id.btn_to_history,R.id.tv_right})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_permission_mange:
                Intent intent = new Intent(this, SafePermissionMangePersonActivity.class);
                // dataBean carries the users and access entries as last loaded or last replaced by
                // a subscriber, so the next screen starts from the current edits rather than the
                // server's copy.
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
                break;
            case R.id.ll_permission_distribute:
                Intent intent_dis = new Intent(this, SafePermissionEditDistributeActivity.class);
                // Under the key access_id this passes the whole group object, not an id.
                intent_dis.putExtra("access_id",dataBean);
                startActivity(intent_dis);

                break;
            case R.id.btn_to_history:
                // Deletion happens only after the user confirms in the dialog.
                initAlertDialogToHistory();
                break;
            case R.id.tv_right:
                updateList();
                break;
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_edit;
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        if (intent != null) {
               access_group_id= intent.getIntExtra("access_group_id",0);
               name=intent.getStringExtra("group_name");
        }
          getList();
    }


    @Override
    public void initEvent(Context context) {

    }
    private void initAlertDialogToHistory() {
        AlertDialogToHistory alertDialogDefault = new AlertDialogToHistory(SafePermissionEditActivity.this, R.mipmap.depart_to_history, "确定删除权限组？", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissal is skipped once the activity is finishing. Any exception from it
                    // is printed and not rethrown.
                    if (!SafePermissionEditActivity.this.isFinishing() && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request starts before the dialog closes. Its result arrives later
                // through the bridge.
                deleteList();
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }

    private void deleteList() {
        HashMap maps = new HashMap();
        // The id is sent as a string here and in getList, but as an int in updateList.
        maps.put("access_group_id",access_group_id+"");
        userPresenter.getData(userPresenter.dataManager.deleteAccessGroup(maps), new BaseDataBridge<ResponseDeleteAccessGroup>() {
            @Override
            public void onSuccess(ResponseDeleteAccessGroup bean) {
                // The payload is an empty string, so receivers get nothing but the tag.
                EventBus.getDefault().post("", "update_permission_mange");
                finish();

            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(SafePermissionEditActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void getList() {
        HashMap maps = new HashMap();
        maps.put("access_group_id",access_group_id+"");
        userPresenter.getData(userPresenter.dataManager.getAccessGroupInfo(maps), new BaseDataBridge<ResponseGetAccessGroupInfoBean>() {
            @Override
            public void onSuccess(ResponseGetAccessGroupInfoBean bean) {
                permissionName.setText(bean.getData().getGroup_name());
                StringBuilder stringBuilder = new StringBuilder("");
                List<ResponseMemberBindBean.DataBean.PersonBean> user = bean.getData().getUser();
                // Joins names with commas and no trailing separator. Users A and B give "A,B"; an
                // empty list gives empty text.
                for (int i = 0; i < user.size(); i++) {
                    if (i < user.size() - 1) {
                        stringBuilder.append(user.get(i).getName()).append(",");
                    } else {
                        stringBuilder.append(user.get(i).getName());
                    }
                }
                bindUser.setText(stringBuilder);
                // Seeds the list that updateList sends and the group object handed to the member
                // screen.
                personBeans = user;
                dataBean.setUser(user);
                StringBuilder stringBuilder1 = new StringBuilder("");
                List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> access = bean.getData().getAccess();
                for (int i = 0; i < access.size(); i++) {
                    if (i < access.size() - 1) {
                        stringBuilder1.append(access.get(i).getName()).append(",");
                    } else {
                        stringBuilder1.append(access.get(i).getName());
                    }
                }
                // Likewise for access entries: accessList feeds updateList, and dataBean carries
                // them to the distribute screen.
                dataBean.setAccess(access);
                accessList = access;
                editDistribute.setText(stringBuilder1);
                permissionName.setText(bean.getData().getGroup_name());
            }
            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(SafePermissionEditActivity.this, "获取权限组信息失败", Toast.LENGTH_SHORT).show();
                // A failed load closes the screen, so no edit starts without the group's data.
                finish();
            }
        });
    }

    /**
     * The access entries to save. getList or permission replaces the whole list; nothing merges
     * into it.
     */
    List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> accessList = new ArrayList<>();
    /**
     * The group object passed to the member and distribute screens. It starts empty, so its
     * setters work before any load finishes.
     */
    ResponseGetAccessGroupInfoBean.DataBean dataBean = new ResponseGetAccessGroupInfoBean.DataBean();
    /**
     * The users to save. getList or manage replaces the whole list, the same way as accessList.
     */
    List<ResponseMemberBindBean.DataBean.PersonBean> personBeans = new ArrayList<>();

    private void updateList() {
        // User ids are strings and access ids are ints. Two users and three entries give arrays of
        // length 2 and 3; empty lists give empty arrays.
        String[] user_ids = new String[personBeans.size()];
        for (int i = 0; i < personBeans.size(); i++) {
            user_ids[i] = personBeans.get(i).getId();
        }
        int[] access_ids = new int[accessList.size()];
        for (int i = 0; i < accessList.size(); i++) {
            access_ids[i] = accessList.get(i).getId();
        }

        HashMap maps = new HashMap();
        maps.put("access_group_id", access_group_id);
        maps.put("access_ids", access_ids);
        maps.put("user_ids", user_ids);
        // The saved name is the text currently shown, not the group_name extra read in initData.
        maps.put("group_name", permissionName.getText().toString());
        // A blank or whitespace-only name stops the save with a toast before any request is sent.
        if (permissionName.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请输入权限组名称", Toast.LENGTH_SHORT).show();
            return;
        }
        userPresenter.getData(userPresenter.dataManager.updateAccessGroup(maps), new BaseDataBridge<ResponseUpdateAccessGroup>() {
            @Override
            public void onSuccess(ResponseUpdateAccessGroup bean) {
                // Same notification as a delete, then the screen closes.
                EventBus.getDefault().post("", "update_permission_mange");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(SafePermissionEditActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Replaces the user list with the one posted on MANAGE, hands it to dataBean, and redraws the
     * comma-joined names.
     */
    @Subscriber(tag = MANAGE)
    public void manage(List<ResponseMemberBindBean.DataBean.PersonBean> listBeans) {
        personBeans = listBeans;
        dataBean.setUser(personBeans);
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < personBeans.size(); i++) {
            if (i < personBeans.size() - 1) {
                stringBuilder.append(personBeans.get(i).getName()).append(",");
            } else {
                stringBuilder.append(personBeans.get(i).getName());
            }
        }
        bindUser.setText(stringBuilder);
    }

    /**
     * Replaces the access list with the one posted on PERMISSION, so the next save sends these
     * entries, and redraws their comma-joined names.
     */
    @Subscriber(tag = PERMISSION)
    public void permission(List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> accessBeans) {
        accessList = accessBeans;
        dataBean.setAccess(accessList);
        StringBuilder str = new StringBuilder("");
        for (int i = 0; i < accessList.size(); i++) {
            if (i < accessList.size() - 1) {
                str.append(accessList.get(i).getName()).append(",");
            } else {
                str.append(accessList.get(i).getName());
            }
        }
        editDistribute.setText(str);
    }

    /**
     * Tag strings for the two subscriptions. A post reaches them only under the same string.
     */
    public static final String MANAGE = "edit_manage";
    public static final String PERMISSION = "edit_permission";
}
