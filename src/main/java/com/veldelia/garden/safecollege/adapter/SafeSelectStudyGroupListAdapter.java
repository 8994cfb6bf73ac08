/*
 * Shows study groups as rows with a name, a company count and a select icon, and lets the user
 * toggle each row's selection. Selection is kept on the bean objects in the caller's own list, so
 * the caller sees each toggle there directly. After every toggle the optional listener is told
 * which bean changed.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseStudyGroupListBean;

import java.util.List;

public class SafeSelectStudyGroupListAdapter extends RecyclerView.Adapter<SafeSelectStudyGroupListAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller, not copied; rows read and flip each bean's selected flag in place.
     */
    List<ResponseStudyGroupListBean.DataBean.ListBean> beanList;
    ListNumListener listNumListener;

    public SafeSelectStudyGroupListAdapter(Context context, List<ResponseStudyGroupListBean.DataBean.ListBean> beanList, ListNumListener listNumListener) {
        this.context = context;
        this.beanList = beanList;
        this.listNumListener = listNumListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_safe_study_group, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseStudyGroupListBean.DataBean.ListBean bean = beanList.get(position);
        // A null or empty name shows as blank text, so a recycled row never keeps the previous
        // group's name.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tv_group_name.setText(bean.getName());
        } else {
            holder.tv_group_name.setText("");
        }
        // The company count gets the 家 suffix, e.g. a count of 3 displays as "3家".
        holder.tv_group_num.setText(bean.getCompany_count() + "家");
        if (bean.isSelected()) {
            holder.iv_select.setImageResource(R.mipmap.icon_selected);
        } else {
            holder.iv_select.setImageResource(R.mipmap.icon_un_selected);
        }
        // The listener is rebound on every bind so it captures this position's bean. A tap flips
        // the flag, redraws every row so the icon follows the new state, and then reports the
        // bean, which by then holds its new value.
        holder.iv_select.setOnClickListener(view -> {
            bean.setSelected(!bean.isSelected());
            notifyDataSetChanged();
            if (listNumListener != null) {
                listNumListener.singleBeanSelect(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Implemented by the caller; receives the bean whose selection just changed.
     */
    public interface ListNumListener {
        void singleBeanSelect(ResponseStudyGroupListBean.DataBean.ListBean beans);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_group_name;
        TextView tv_group_num;
        ImageView iv_select;

        public ViewHolder(View view) {
            super(view);
            tv_group_name = view.findViewById(R.id.tv_group_name);
            tv_group_num = view.findViewById(R.id.tv_group_num);
            iv_select = view.findViewById(R.id.iv_select);
        }
    }
}
