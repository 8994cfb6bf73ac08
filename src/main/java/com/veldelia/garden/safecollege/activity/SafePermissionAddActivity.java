/*
 * Screen for creating a permission group: the user types a group name, picks members and access
 * items on two child screens, then saves. The child screens report back through EventBus tags
 * MANAGE and PERMISSION. Their handlers, manage and permission, replace personBeans or
 * accessBeans, copy them into dataBean and show the names. dataBean is handed back to the child
 * screens so they open with the current choices. Saving in getList turns both lists into id
 * arrays, sends them with the name and stored ids to addAccessGroup, and on success broadcasts
 * update_permission_mange and closes.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.ResponseAddAccessGroup;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SafePermissionAddActivity extends BaseActivity {
    /**
     * Event tags the child screens post to: PERMISSION carries access items and MANAGE carries
     * members.
     */
    public final static String PERMISSION="add_permission";
    public final static String MANAGE="add_manage";

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.et_group_name)
    EditText et_group_name;
    @BindView(R.id.tv_edit_bind_user)
    TextView bindUser;
    @BindView(R.id.tv_edit_distribute)
    TextView editDistribute;
    /**
     * Collects both current picks so they can be passed to the child screens.
     */
    ResponseGetAccessGroupInfoBean.DataBean dataBean=new ResponseGetAccessGroupInfoBean.DataBean();
    List<ResponseMemberBindBean.DataBean.PersonBean>personBeans=new ArrayList<>();
    List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> accessBeans=new ArrayList<>();

    @Override
    public void initView(View mView) {
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("保存");
        tvRight.setTextSize(14f);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("新增权限组");
        initPresenter("user_baseurl");
    }

    @Override
    public void initData(Context mContext) {

    }

    @OnClick({R.id.rl_left,R.id.ll_permission_mange,R.id.tv_right,R.id.ll_permission_distribute})
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.tv_right:
                getList();
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_permission_mange:
                Intent intent_member=new Intent(SafePermissionAddActivity.this, SafePermissionAddMangeGroupActivity.class);
                // The member screen receives dataBean only once members have been set, so on a
                // first visit it starts empty.
                if (dataBean.getUser()!=null)
                    intent_member.putExtra("dataBean",dataBean);
                startActivity(intent_member);
                break;
            case R.id.ll_permission_distribute:
                Intent intent_ditribute=new Intent(SafePermissionAddActivity.this, SafePermissionDistributeActivity.class);
                // Passes the whole dataBean under the key access_id, and only after access items
                // have been set.
                if (dataBean.getAccess()!=null)
                    intent_ditribute.putExtra("access_id",dataBean);
                startActivity(intent_ditribute);
                break;
        }
    }

    /**
     * Save handler, despite its name. Member ids go as a String array and access ids as an int
     * array, e.g. members with ids "5" and "9" plus one access item 2 give user_ids ["5","9"] and
     * access_ids [2]. With nothing picked, both arrays are empty. The group name is sent as typed,
     * with no check here.
     */
    private void getList() {
        String[] user_idArr = new String[personBeans.size()];
        for (int i = 0; i < personBeans.size(); i++) {
            user_idArr[i] = personBeans.get(i).getId();
        }
        int[] access_ids=new int[accessBeans.size()];
        for (int i=0;i<accessBeans.size();i++){
            access_ids[i]=accessBeans.get(i).getId();
        }
        HashMap<String,Object>hashMap=new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(SafePermissionAddActivity.this,"user_id",""));
        hashMap.put("access_ids",access_ids);
        hashMap.put("user_ids",user_idArr);
        hashMap.put("company_id",SpUtils.getString(SafePermissionAddActivity.this,"company_id",""));
        hashMap.put("group_name",et_group_name.getText().toString());
        userPresenter.getData(userPresenter.dataManager.addAccessGroup(
                hashMap
                ), new BaseDataBridge<ResponseAddAccessGroup>() {
                    @Override
                    public void onSuccess(ResponseAddAccessGroup mResBean) {
                        // Tells listeners on "update_permission_mange" to reload. The empty-string
                        // payload carries nothing. The screen closes only on success, and a
                        // failure leaves it open with a message.
                        EventBus.getDefault().post("","update_permission_mange");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showToast("保存失败");
                    }
                }
        );
    }

    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * Replaces the member list rather than merging into it. It shows the names joined by commas
     * with none after the last, e.g. A, B, C become "A,B,C", and an empty list clears the text.
     */
    @Subscriber(tag = MANAGE)
    public void manage(List<ResponseMemberBindBean.DataBean.PersonBean>personBeans){
        this.personBeans=personBeans;
        dataBean.setUser(this.personBeans);
        StringBuilder stringBuilder=new StringBuilder("");
        for (int i=0;i<this.personBeans.size();i++){
            if(i<this.personBeans.size()-1){
                stringBuilder.append(this.personBeans.get(i).getName());
                stringBuilder.append(",");
            }else {
                stringBuilder.append(this.personBeans.get(i).getName());
            }

        }
        bindUser.setText(stringBuilder);

    }

    /**
     * Works like manage but for access items, writing their names into editDistribute.
     */
    @Subscriber(tag = PERMISSION)
    public void permission(List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean>accessBeans){
        this.accessBeans=accessBeans;
        dataBean.setAccess(this.accessBeans);
        StringBuilder stringBuilder=new StringBuilder("");
        for (int i=0;i<this.accessBeans.size();i++){
            if(i<this.accessBeans.size()-1){
                stringBuilder.append(this.accessBeans.get(i).getName());
                stringBuilder.append(",");
            }else {
                stringBuilder.append(this.accessBeans.get(i).getName());
            }
        }
        editDistribute.setText(stringBuilder);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_add;
    }
}
