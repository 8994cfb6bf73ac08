/*
 * Draws the breadcrumb of departments for SafeSelectDepartmentActivity. Entries whose getLastNav
 * is false are blue and followed by ">". Tapping one sets the activity's parent_id to that
 * department's id as a String and calls getList to reload at that level. The entry marked by
 * getLastNav is grey, with no arrow and no click action.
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
import com.veldelia.garden.safecollege.activity.SafeSelectDepartmentActivity;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

public class SafeSelectDepartNavListAdapter extends RecyclerView.Adapter<SafeSelectDepartNavListAdapter.ViewHolder> {

    private SafeSelectDepartmentActivity mActivity;
    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> beanList;

    public SafeSelectDepartNavListAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> beanList) {
        // The cast means this adapter only works with a SafeSelectDepartmentActivity context; any
        // other context throws ClassCastException.
        mActivity = (SafeSelectDepartmentActivity) context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.adapter_group_nav, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponsePersonSelectBean.DataBean.DepartmentNavBean bean = beanList.get(position);
        holder.tv.setText(bean.getDepartment_name());
        if (bean.getLastNav()) {
            holder.iv.setText("");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            // Holders are recycled, so the listener must be cleared here; otherwise a row that was
            // once a non-last entry would still navigate when tapped.
            holder.tv.setOnClickListener(null);
        } else {
            holder.iv.setText(">");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_2995FF));
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // parent_id is set before getList so the reload uses this entry's department
                    // id.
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
            tv = (TextView) view.findViewById(R.id.tv_group_nav);
            iv = (TextView) view.findViewById(R.id.iv_group_nav);
        }
    }
}
