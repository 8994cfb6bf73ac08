/*
 * Shows access nodes as switch rows grouped under permission-name headers, and keeps a shared list
 * of chosen nodes in step with the switches. onBindViewHolder builds an AccessBean from each node
 * and checks its switch if temp already holds an equal bean. When the user toggles a switch, that
 * bean is added to or removed from temp, and temp is then handed to the hosting activity's
 * permission_id field. The caller, this adapter and the activity all hold the same list object, so
 * changes made here are seen by all three without a copy.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafePermissionEditDistributeActivity;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessListBean;

import java.util.List;

public class SafePermissionEditSelectAdapter extends RecyclerView.Adapter<SafePermissionEditSelectAdapter.ViewHolder> {

    /**
     * Set by casting the constructor's context, so the adapter works only inside
     * SafePermissionEditDistributeActivity and throws ClassCastException for any other context.
     */
    private SafePermissionEditDistributeActivity mActivity;
    List<ResponseGetAccessListBean.DataBean.NodeBean> beanList;
    /**
     * Chosen access entries. The switches edit this list in place, so the list passed in must be
     * mutable.
     */
    private List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> temp;
    private String permission = "";

    public SafePermissionEditSelectAdapter(Context context, List<ResponseGetAccessListBean.DataBean.NodeBean> beanList, List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> temp) {
        mActivity = (SafePermissionEditDistributeActivity) context;
        this.beanList = beanList;
        this.temp = temp;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_permission_distribute_select, parent, false);
        return new ViewHolder(contentView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseGetAccessListBean.DataBean.NodeBean nodeBean = beanList.get(position);
        // A group header shows only when this row's permission name differs from the previous
        // row's name in beanList. Rows of one permission group must therefore sit next to each
        // other in beanList.
        if (position == 0 || !TextUtils.equals(beanList.get(position - 1).getPermission_name(), nodeBean.getPermission_name())) {
            holder.changeCompany.setVisibility(View.VISIBLE);
            holder.permissionName.setText(nodeBean.getPermission_name());
            permission = nodeBean.getPermission_name();
        } else {
            holder.changeCompany.setVisibility(View.GONE);
        }
        holder.permissionManageName.setText(nodeBean.getName());
        Glide.with(mActivity).load(nodeBean.getIcon())
                .apply(new RequestOptions().error(R.drawable.icon_image_error))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                .into(holder.permissionManageIcon);

        // A fresh bean is built on every bind. temp.contains and temp.remove find a match through
        // AccessBean.equals, so whether a stored entry is found depends on how that method
        // compares id and name.
        ResponseGetAccessGroupInfoBean.DataBean.AccessBean bean = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
        bean.setId(nodeBean.getNode_id());
        bean.setName(nodeBean.getName());
        // A recycled row drops its old listener before its switch is set, so binding never
        // edits temp.
        holder.stPermissionManage.setOnCheckedChangeListener(null);
        holder.stPermissionManage.setChecked(temp.contains(bean));

        holder.stPermissionManage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    temp.add(bean);
                } else {
                    temp.remove(bean);
                }
                // Reassigned on every toggle, so after the first change permission_id points at
                // temp even if the activity held another list before.
                mActivity.permission_id = temp;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows beanList directly, so the caller must notify this adapter after
        // changing that list.
        return beanList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout changeCompany;
        LinearLayout permissionManage;
        TextView permissionName;
        ImageView permissionManageIcon;
        TextView permissionManageName;
        Switch stPermissionManage;

        /**
         * Only this adapter's onCreateViewHolder builds holders. Each holder looks up its views
         * once, so binding makes no findViewById calls.
         */
        private ViewHolder(View view) {
            super(view);
            changeCompany = (LinearLayout) view.findViewById(R.id.ll_change_company);
            permissionManage = (LinearLayout) view.findViewById(R.id.ll_permission_manage);
            permissionName = (TextView) view.findViewById(R.id.tv_permission_name);
            permissionManageIcon = (ImageView) view.findViewById(R.id.iv_permission_manage_icon);
            permissionManageName = (TextView) view.findViewById(R.id.tv_permission_manage_name);
            stPermissionManage = (Switch) view.findViewById(R.id.st_permission_manage);
        }
    }
}
