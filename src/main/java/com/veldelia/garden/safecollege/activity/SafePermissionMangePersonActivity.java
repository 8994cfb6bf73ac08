package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupInfoBean;

import org.simple.eventbus.EventBus;

/**
 * 管理成员 of an existing permission group: the same screen as in a new group, but it starts from
 * the group's members, which may be none, and 保存 hands the list to SafePermissionEditActivity,
 * an empty one too, so every member can be removed.
 */
public class SafePermissionMangePersonActivity extends SafePermissionAddMangeGroupActivity {

    @Override
    public void initData(Context mContext) {
        ResponseGetAccessGroupInfoBean.DataBean group = (ResponseGetAccessGroupInfoBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (group != null && group.getUser() != null) {
            listBeans.addAll(group.getUser());
        }
        setMemberNameListNum(listBeans.size());
    }

    @Override
    public void viewClick(View v) {
        if (v.getId() == R.id.tv_save) {
            EventBus.getDefault().post(listBeans, SafePermissionEditActivity.MANAGE);
            finish();
        } else {
            super.viewClick(v);
        }
    }
}
