/*
 * Lists permission nodes grouped by permission name, with a group header on the first row of each
 * run, and binds one switch per node. temp is the list of granted access entries that the host
 * shares. Switches read it when bound, add or remove entries when toggled, and then assign it to
 * the host's permission_id, so the host and the adapter hold the same list object. A group's
 * header appears only once if its rows sit next to each other in beanList.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.veldelia.garden.safecollege.activity.SafePermissionDistributeActivity;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessListBean;

import java.util.List;

public class SafePermissionDistributeSelectAdapter extends RecyclerView.Adapter<SafePermissionDistributeSelectAdapter.ViewHolder> {
    List<ResponseGetAccessListBean.DataBean.NodeBean> beanList;
    private SafePermissionDistributeActivity mActivity;
    /**
     * Granted access entries, held by reference and changed in place by the switch listeners.
     */
    private List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> temp;
    /**
     * This holds the previous row's header name. A header appears only when a row's name differs from
     * it, so adjacent rows with names A, A, B show headers on rows 0 and 2. The field is set from the
     * previous row on each bind, so the result does not depend on bind order.
     */
    private String permission = "";

    public SafePermissionDistributeSelectAdapter(Context context, List<ResponseGetAccessListBean.DataBean.NodeBean> beanList, List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> temp) {
        // The context must be a SafePermissionDistributeActivity, or this cast throws
        // ClassCastException.
        this.mActivity = (SafePermissionDistributeActivity) context;
        this.beanList = beanList;
        this.temp = temp;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_permission_distribute_select, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //获取当前的条目
        ResponseGetAccessListBean.DataBean.NodeBean bean1 = beanList.get(position);
        //首先处理权限名称的数据展示逻辑
        permission = position > 0 ? beanList.get(position - 1).getPermission_name() : "";
        // Row 0 compares against the empty string, so it shows a header unless its own permission
        // name is empty.
        if (!permission.equals(bean1.getPermission_name())) {
            holder.changeCompany.setVisibility(View.VISIBLE);
            holder.permissionName.setText(bean1.getPermission_name());
            permission = bean1.getPermission_name();
        } else {
            holder.changeCompany.setVisibility(View.GONE);
        }
        //然后再处理当前的权限管理的展示逻辑
        holder.permissionManageName.setText(bean1.getName());
        // Glide shows the loading drawable until the node's icon loads and shows the error
        // drawable if the load fails.
        Glide.with(mActivity)
                .load(bean1.getIcon())
                .apply(new RequestOptions().error(R.drawable.icon_image_error))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                .into(holder.permissionManageIcon);
        //根据当前节点构造权限对象
        ResponseGetAccessGroupInfoBean.DataBean.AccessBean bean = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
        // A fresh AccessBean with only the id and name stands for this node; temp.contains and
        // temp.remove find a match only through AccessBean's equals, so whether a granted entry
        // counts as this node depends on how that class compares.
        bean.setId(bean1.getNode_id());
        bean.setName(bean1.getName());
        //复用的条目先解除旧的监听,再按是否已拥有该权限设置开关
        holder.stPermissionManage.setOnCheckedChangeListener(null);
        holder.stPermissionManage.setChecked(temp.contains(bean));
        holder.stPermissionManage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //将当前的数据信息添加到集合中
                    temp.add(bean);
                } else {
                    //将当前的集合中的元素进行移除操作
                    temp.remove(bean);
                }
                //同步选中的权限给界面
                mActivity.permission_id = temp;
            }
        });
    }

    @Override
    public int getItemCount() {
        // beanList must not be null, since its size is read directly.
        return beanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //权限管理模块的设置
        LinearLayout changeCompany;
        //权限管理的item的展示
        LinearLayout permissionManage;
        //权限名称的控件
        TextView permissionName;
        //权限管理的头像的显示
        ImageView permissionManageIcon;
        //权限管理的名称的显示
        TextView permissionManageName;
        //权限管理的开关的设置
        Switch stPermissionManage;

        private ViewHolder(View view) {
            super(view);
            changeCompany = view.findViewById(R.id.ll_change_company);
            permissionManage = view.findViewById(R.id.ll_permission_manage);
            permissionName = view.findViewById(R.id.tv_permission_name);
            permissionManageIcon = view.findViewById(R.id.iv_permission_manage_icon);
            permissionManageName = view.findViewById(R.id.tv_permission_manage_name);
            stPermissionManage = view.findViewById(R.id.st_permission_manage);
        }
    }
}
