/*
 * Lists per-course study statistics: the course name, the total, studied, studying and
 * not-yet-studied counts, and the source name. Tapping a row's detail area opens the per-user
 * statistics activity for that course, passing its id, name and source name as extras.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafeStudyStatsUserDetailActivity;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseBean;

import java.util.List;

public class SafeStudyStatsCourseAdapter extends RecyclerView.Adapter<SafeStudyStatsCourseAdapter.ViewHolder> {
    private Context context;
    private List<ResponseStudyStatsCourseBean.DataBean.ListBean> beanList;

    public SafeStudyStatsCourseAdapter(Context context, List<ResponseStudyStatsCourseBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_stats_course, parent,
                false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseStudyStatsCourseBean.DataBean.ListBean bean = beanList.get(position);
        holder.course_name.setText(bean.getName());
        // Prefixing "" turns each count into a String. If these getters return int, passing one
        // straight to setText would select setText(int), which looks up a string resource instead
        // of showing the number.
        holder.course_all.setText("" + bean.getTotal_num());
        holder.course_had.setText("" + bean.getHas_study_num());
        holder.course_studying.setText("" + bean.getStudying_num());
        holder.course_none.setText("" + bean.getNo_study_num());

        holder.tv_source_from.setText(bean.getSource_from_name());

        // The lambda captures this position's bean, and each rebind replaces the listener, so a
        // recycled row never opens the previous course.
        holder.course_detail.setOnClickListener(view -> {
            Intent intent = new Intent(context, SafeStudyStatsUserDetailActivity.class);
            // The three extras carry the course id, the course name and the source name to the
            // detail activity.
            intent.putExtra("course_id", bean.getCourse_id());
            intent.putExtra("course_name", bean.getName());
            intent.putExtra("source_from", bean.getSource_from_name());

            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it only caches the row's views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView course_all;
        TextView course_had;
        TextView course_studying;
        TextView course_none;
        TextView course_name;

        TextView tv_source_from;

        LinearLayout course_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            course_all = itemView.findViewById(R.id.tv_course_all);
            course_had = itemView.findViewById(R.id.tv_course_had);
            course_studying = itemView.findViewById(R.id.tv_course_studying);
            course_none = itemView.findViewById(R.id.tv_course_none);
            course_name = itemView.findViewById(R.id.tv_course_name);
            tv_source_from = itemView.findViewById(R.id.tv_source_from);
            course_detail = itemView.findViewById(R.id.ll_course_detail);
        }
    }
}
