/*
 * Shows the department breadcrumb for the organization screen, with a ">" separator after every
 * entry except the last. Tapping an earlier entry writes its department id into the host
 * activity's parent_id and calls getList, so the adapter drives navigation back up the tree
 * through that activity.
 */
package com.veldelia.garden.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.OrganizationManageActivity;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

/**
 * 部门导航列表的适配器
 */
public class SafeOrganizationMangeNavListAdapter extends RecyclerView.Adapter<SafeOrganizationMangeNavListAdapter.ViewHolder> {
    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> beanList;
    private OrganizationManageActivity mActivity;

    public SafeOrganizationMangeNavListAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> beanList) {
        // The context must be an OrganizationManageActivity; any other Context throws
        // ClassCastException here.
        this.mActivity = (OrganizationManageActivity) context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_group_nav, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //获取当前的条目
        ResponsePersonSelectBean.DataBean.DepartmentNavBean bean = beanList.get(position);
        //当前的导航的逻辑的处理界面的逻辑
        holder.tv.setText(bean.getDepartment_name());
        // The last entry is grey and has no separator, and its listener is cleared, because a
        // reused holder may still carry the listener of an earlier, tappable entry.
        if (bean.getLastNav()) {
            holder.iv.setText("");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.tv.setOnClickListener(null);
        } else {
            holder.iv.setText(">");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_2995FF));
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //执行赋值操作
                    mActivity.parent_id = bean.getDepartment_id() + "";
                    mActivity.getList();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        TextView iv;

        public ViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv_group_nav);
            iv = view.findViewById(R.id.iv_group_nav);
        }
    }
}
