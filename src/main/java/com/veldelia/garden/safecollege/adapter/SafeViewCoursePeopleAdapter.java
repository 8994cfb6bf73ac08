/*
 * Fills course-viewer rows from a list of people beans: the company name goes in the first text
 * view and the group name in the second. The list is kept by reference, so changes the caller
 * makes show up once the adapter is notified.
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
import com.veldelia.garden.safecollege.bean.ResponseViewCoursePeopleBean;

import java.util.List;

public class SafeViewCoursePeopleAdapter extends RecyclerView.Adapter<SafeViewCoursePeopleAdapter.ViewHolder> {
    private Context context;
    List<ResponseViewCoursePeopleBean.DataBean.ListBean> beanList;

    public SafeViewCoursePeopleAdapter(Context context, List<ResponseViewCoursePeopleBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_safe_view_course_people, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseViewCoursePeopleBean.DataBean.ListBean bean = beanList.get(position);


        // TextUtils.isEmpty covers both null and "", and either one writes an explicit empty
        // string. A reused holder therefore never keeps the previous row's name.
        if (!TextUtils.isEmpty(bean.getCompany_name())) {
            holder.tv_member_name.setText(bean.getCompany_name());

        } else {
            holder.tv_member_name.setText("");
        }

        // Department text gets the same null-or-empty guard as the company name above.
        if (!TextUtils.isEmpty(bean.getGroup_name())) {
            holder.tv_member_department.setText(bean.getGroup_name());

        } else {
            holder.tv_member_department.setText("");

        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter and only caches the row's views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_member_name;
        TextView tv_member_department;
        ImageView iv_member;

        public ViewHolder(View view) {
            super(view);
            tv_member_name = view.findViewById(R.id.tv_member_name);
            tv_member_department = view.findViewById(R.id.tv_member_department);
            iv_member = view.findViewById(R.id.iv_member);
        }
    }

}
