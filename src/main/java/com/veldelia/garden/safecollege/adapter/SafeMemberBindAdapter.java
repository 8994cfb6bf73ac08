/*
 * Shows each bound member's name and department names in a row and lets the user remove that
 * member. A removal edits the owner's list in place, reports the new size to the listener if one
 * is set, and then refreshes every row.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;

import java.util.List;

/**
 * @desc function：会员绑定-绑定人员列表
 */
public class SafeMemberBindAdapter extends RecyclerView.Adapter<SafeMemberBindAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's list, not a copy, so removals here shrink the owner's list as well.
     */
    List<ResponseMemberBindBean.DataBean.PersonBean> beanList;
    ListNumListener listNumListener;

    public SafeMemberBindAdapter(Context context, List<ResponseMemberBindBean.DataBean.PersonBean> beanList, ListNumListener listNumListener) {
        this.context = context;
        this.beanList = beanList;
        this.listNumListener = listNumListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_member_bind, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ResponseMemberBindBean.DataBean.PersonBean bean = beanList.get(position);

        // Empty or null values set empty text so recycled rows don't keep stale names or
        // departments.
        if (!TextUtils.isEmpty(bean.getName())) {
            viewHolder.tv_member_name.setText(bean.getName());
        } else {
            viewHolder.tv_member_name.setText("");
        }

        if (!TextUtils.isEmpty(bean.getDepart_names())) {
            viewHolder.tv_member_department.setText(bean.getDepart_names());
        } else {
            viewHolder.tv_member_department.setText("");
        }

        // The row removes its captured bean by equality, not by position, so a shifted position
        // cannot remove the wrong member. With equal duplicates, List.remove drops the first
        // match. For example, removing one of 3 members reports 2.
        viewHolder.tv_member_remove.setOnClickListener(v -> {
            beanList.remove(bean);
            if (listNumListener != null) {
                listNumListener.setMemberNameListNum(beanList.size());
            }
            // A full refresh is used because every row after the removed one changes position.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_member_name;
        TextView tv_member_department;
        TextView tv_member_remove;

        public ViewHolder(View view) {
            super(view);
            tv_member_name = (TextView) view.findViewById(R.id.tv_member_name);
            tv_member_department = (TextView) view.findViewById(R.id.tv_member_department);
            tv_member_remove = (TextView) view.findViewById(R.id.tv_member_remove);
        }
    }

    public interface ListNumListener {
        /**
         * Receives the list size after each removal; it is not called on the initial load.
         */
        void setMemberNameListNum(int listNum);
    }

}
