/*
 * Shows each zone in the constructor's list as a row with its name and a delete icon. Tapping the
 * icon passes that row's zone bean to the listener set through setOnItemClickListener, and does
 * nothing while no listener is set. The adapter keeps the caller's list reference, so a caller
 * that edits the list must also notify the adapter itself.
 */
package com.veldelia.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompanyZone;
import com.veldelia.garden.R;

import java.util.List;

//监管企业分组
public class CompanyZoneListAdapter extends RecyclerView.Adapter<CompanyZoneListAdapter.ViewHolder> {
    private Context mActivity;
    /**
     * Must not be null, because getItemCount and onBindViewHolder use it without a check.
     */
    private List<ResponseGetAllCompanyZone.DataBean.ZoneBean> beanList;
    private CompanyZoneListAdapter.OnItemClickListener listener;
    public CompanyZoneListAdapter(Context context, List<ResponseGetAllCompanyZone.DataBean.ZoneBean> beanList) {
        this.mActivity = context;
        this.beanList = beanList;
    }
    public void setOnItemClickListener(CompanyZoneListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    public CompanyZoneListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_company_zone, parent, false);
        return new CompanyZoneListAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull CompanyZoneListAdapter.ViewHolder holder, int position) {
        ResponseGetAllCompanyZone.DataBean.ZoneBean bean = beanList.get(position);
        holder.tv_name.setText(bean.getName());
        // The lambda captures the bean, not the position, so the callback gets the zone this row
        // was bound to even if positions shift before the tap.
        holder.iv_delete.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(bean);
            }
        });
    }
    @Override
    public int getItemCount() {
        return beanList.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_delete;
        private ViewHolder(View view) {
            super(view);
            iv_delete = view.findViewById(R.id.iv_delete);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
    public interface OnItemClickListener {
        void onClick(ResponseGetAllCompanyZone.DataBean.ZoneBean bean);
    }
}
