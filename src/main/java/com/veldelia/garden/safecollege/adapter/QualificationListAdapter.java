/*
 * Shows qualification names as toggle chips for SafeCompanyFilterActivity. Whether a chip looks
 * selected comes from the activity's selectBeans collection. A tap flips the bean's own is_select
 * flag, tells the listener and redraws every row. The flag and the collection are two separate
 * states, so a chip's look changes only when selectBeans is updated to match.
 */
package com.veldelia.garden.safecollege.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafeCompanyFilterActivity;
import com.veldelia.garden.safecollege.bean.ResponseQualificationListBean;

import java.util.List;

public class QualificationListAdapter extends RecyclerView.Adapter<QualificationListAdapter.ViewHolder> {

    /**
     * Held as the concrete activity type because binding reads its selectBeans field.
     */
    private SafeCompanyFilterActivity mActivity;
    private List<ResponseQualificationListBean.DataBean> beanList;

    private OnItemClickListener listener;

    public QualificationListAdapter(SafeCompanyFilterActivity mActivity, List<ResponseQualificationListBean.DataBean> beanList) {
        this.mActivity = mActivity;
        this.beanList = beanList;
    }

    public interface OnItemClickListener {
        void onClick(ResponseQualificationListBean.DataBean dataBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_company_qualification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseQualificationListBean.DataBean bean = beanList.get(position);
        holder.tv_nav_name.setText(bean.getName());
        // contains compares by equals, so a chip is highlighted when selectBeans holds an element
        // equal to this bean.
        if (mActivity.selectBeans.contains(bean)){
            holder.rl_nav.setBackgroundResource(R.drawable.safe_my_binding);
            holder.tv_nav_name.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.rl_nav.setBackgroundResource(R.drawable.safe_my_binding_white);
            holder.tv_nav_name.setTextColor(Color.parseColor("#333333"));
        }

        holder.rl_nav.setOnClickListener(v -> {
            // The flag is flipped before the callback, so the listener sees the new value; for
            // example, a bean that was unselected arrives with isIs_select true.
            bean.setIs_select(!bean.isIs_select());
            if (listener != null) {
                listener.onClick(bean);
            }
            // Rebinds all rows after the listener has run, so the colors pick up any change it
            // made to selectBeans.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_nav_name;
        RelativeLayout rl_nav;

        private ViewHolder(View view) {
            super(view);

            tv_nav_name = (TextView) view.findViewById(R.id.tv_nav_name);
            rl_nav = (RelativeLayout) view.findViewById(R.id.rl_nav);
        }
    }

}
