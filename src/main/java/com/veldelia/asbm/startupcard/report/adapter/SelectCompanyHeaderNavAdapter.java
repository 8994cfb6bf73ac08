/*
 * Renders the breadcrumb trail of departments above the picker list. Every entry except the last
 * is blue, is followed by a ">" separator and is clickable: a tap stores that department's id as
 * the host activity's parent_id and calls getList to return to that level. The entry whose
 * getLastNav is true is grey and has no separator and no click handler. The constructor casts the
 * context to SelectCompanyHeaderActivity.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

/**
 * 导航栏结构
 */
public class SelectCompanyHeaderNavAdapter extends RecyclerView.Adapter<SelectCompanyHeaderNavAdapter.ViewHolder> {

    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> beanList;
    private SelectCompanyHeaderActivity mActivity;

    public SelectCompanyHeaderNavAdapter(Context context,
                                         List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> beanList) {
        this.mActivity = (SelectCompanyHeaderActivity) context;
        this.beanList = beanList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.adapter_group_nav, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentNavBean bean = beanList.get(position);
        holder.tv.setText(bean.getDepartment_name());
        if (bean.getLastNav()) {
            holder.iv.setText("");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            // The listener is cleared because a recycled holder may still carry one from an entry
            // that was not the last.
            holder.tv.setOnClickListener(null);
        } else {
            holder.iv.setText(">");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_2995FF));
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prefixing "" converts the department id to a String before it is stored.
                    mActivity.parent_id = "" + bean.getDepartment_id();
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
        TextView tv, iv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_group_nav);
            iv = itemView.findViewById(R.id.iv_group_nav);
        }
    }
}
