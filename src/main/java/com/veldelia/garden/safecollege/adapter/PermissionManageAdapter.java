/*
 * Lists access groups by name in a RecyclerView, and tapping a row opens
 * SafePermissionEditActivity for that group. The group's id and name are sent as the intent extras
 * access_group_id and group_name. The adapter only reads the list it is given, so adding or
 * removing groups means the owner changes that list and notifies the adapter.
 */
package com.veldelia.garden.safecollege.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.PermissionManageActivity;
import com.veldelia.garden.safecollege.activity.SafePermissionEditActivity;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupBean;

import java.util.List;

public class PermissionManageAdapter extends RecyclerView.Adapter<PermissionManageAdapter.ViewHolder> {

    List<ResponseGetAccessGroupBean.DataBean.AccessBean> beanList;
    /**
     * Used both as the inflater's context and to start the edit activity.
     */
    private PermissionManageActivity mActivity;

    public PermissionManageAdapter(PermissionManageActivity mActivity, List<ResponseGetAccessGroupBean.DataBean.AccessBean> beanList) {
        this.mActivity = mActivity;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public PermissionManageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_permission_mange_click, parent, false);
        return new PermissionManageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionManageAdapter.ViewHolder holder, int position) {
        ResponseGetAccessGroupBean.DataBean.AccessBean accessBean = beanList.get(position);
        // Set on every bind so a recycled row shows the group now at this position.
        holder.permissionName.setText(accessBean.getGroup_name());

        // The listener is replaced on each bind and captures this position's bean, so a tap always
        // opens the group shown in the row.
        holder.permissionItem.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, SafePermissionEditActivity.class);
            // The key names must match what SafePermissionEditActivity reads from its intent.
            intent.putExtra("access_group_id", accessBean.getAccess_group_id());
            intent.putExtra("group_name", accessBean.getGroup_name());
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView permissionName;
        private LinearLayout permissionItem;

        private ViewHolder(View v) {
            super(v);

            permissionName = (TextView) v.findViewById(R.id.tv_permission_name);
            permissionItem = (LinearLayout) v.findViewById(R.id.ll_permission_manage_item);
        }
    }

}
