/*
 * Renders a row of department entries, each with a text label and a separator. Every entry except
 * the one marked last is clickable. A click stores that department's id as parent_id on the
 * hosting SafePersonSelectActivity and then calls its getList. The constructor cast requires that
 * activity as the context.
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
import com.veldelia.garden.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

public class SafeStudyGroupNavListAdapter extends RecyclerView.Adapter<SafeStudyGroupNavListAdapter.ViewHolder> {
    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> beanList;

    private SafePersonSelectActivity mActivity;

    public SafeStudyGroupNavListAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> beanList) {
        this.mActivity = (SafePersonSelectActivity) context;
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
        ResponsePersonSelectBean.DataBean.DepartmentNavBean bean = beanList.get(position);
        holder.tv.setText(bean.getDepartment_name());
        // The entry marked last has no separator and is grey. Its handler is removed and
        // clickability turned off, so a recycled view that was clickable stops responding.
        if (bean.getLastNav()) {
            holder.iv.setText("");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.tv.setOnClickListener(null);
            holder.tv.setClickable(false);
        } else {
            // Every other entry shows ">" as its separator and the blue color, and gets a fresh
            // click handler for its own bean.
            holder.iv.setText(">");
            holder.tv.setTextColor(mActivity.getResources().getColor(R.color.color_2995FF));
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The int id is stored as a string before getList is called, e.g. 7 becomes
                    // "7".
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
        /**
         * Despite its name, iv is a TextView that holds the separator text.
         */
        TextView iv;

        public ViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv_group_nav);
            iv = view.findViewById(R.id.iv_group_nav);
        }
    }
}
