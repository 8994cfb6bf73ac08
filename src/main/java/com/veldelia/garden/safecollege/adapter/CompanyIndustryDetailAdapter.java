/*
 * Lists the industries of one category in a RecyclerView and highlights those already chosen.
 * Selection state is not kept here: each bind reads the selectBeans collection of the hosting
 * SafeCompanyFilterCategoryActivity, so the Context passed in must be that activity, or the cast
 * in onBindViewHolder throws ClassCastException. Clicks go to the registered OnItemClickListener,
 * and this adapter does not refresh its own rows after a click.
 */
package com.veldelia.garden.safecollege.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafeCompanyFilterCategoryActivity;
import com.veldelia.garden.safecollege.bean.ResponseIndustryListBean;

import java.util.List;

public class CompanyIndustryDetailAdapter extends RecyclerView.Adapter<CompanyIndustryDetailAdapter.ViewHolder> {
    
    /**
     * Kept by reference; getItemCount and binding read it directly.
     */
    private List<ResponseIndustryListBean.DataBean.IndustryBean> beans;
    private Context mContext;
    
    private OnItemClickListener listener;
    
    public interface OnItemClickListener{
        void onClick(ResponseIndustryListBean.DataBean.IndustryBean bean);
    }

    // 定义set方法传递过来监听器
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    
    public CompanyIndustryDetailAdapter(Context context, List<ResponseIndustryListBean.DataBean.IndustryBean> beans){
        this.mContext = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_safe_company_industry, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseIndustryListBean.DataBean.IndustryBean bean = beans.get(position);

        // contains compares by the bean's equals, so a row counts as selected when selectBeans
        // holds an element equal to this bean.
        if (((SafeCompanyFilterCategoryActivity) mContext).selectBeans.contains(bean)){
            holder.tv_nav_name.setTextColor(Color.parseColor("#0179FF"));
            // Both branches set the text color and the background, so a recycled row never keeps
            // the highlight of the item it showed before.
            holder.rl_nav.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.tv_nav_name.setTextColor(Color.parseColor("#333333"));
            holder.rl_nav.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }
        
        holder.tv_nav_name.setText(bean.getName());
        
        // The lambda captures this position's bean; rebinding a recycled holder replaces the
        // listener with one for the new item.
        holder.rl_nav.setOnClickListener(view -> {
            if (listener != null)
                listener.onClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_nav;
        TextView tv_nav_name;
        public ViewHolder(@NonNull View view) {
            super(view);
            rl_nav = (RelativeLayout) view.findViewById(R.id.rl_nav);
            tv_nav_name = (TextView) view.findViewById(R.id.tv_nav_name);
        }
    }
}
