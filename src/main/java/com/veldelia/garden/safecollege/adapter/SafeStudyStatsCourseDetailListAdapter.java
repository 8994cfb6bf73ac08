/*
 * Shows one expandable row per user with that user's course totals, studied, studying and
 * not-studied counts and source name. Each row's expansion state lives in its bean's is_open flag
 * rather than in the view. Tapping the toggle area flips that flag and refreshes the list, and
 * onBindViewHolder then shows or hides the statistics panel from the flag.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseDetailListBean;

import java.util.List;

public class SafeStudyStatsCourseDetailListAdapter extends RecyclerView.Adapter<SafeStudyStatsCourseDetailListAdapter.ViewHolder> {
    private Context context;
    private List<ResponseStudyStatsCourseDetailListBean.DataBean.ListBean> beanList;
    private int user_id;

    public SafeStudyStatsCourseDetailListAdapter(Context context, List<ResponseStudyStatsCourseDetailListBean.DataBean.ListBean> beanList, int user_id) {
        this.context = context;
        this.beanList = beanList;
        this.user_id = user_id;
    }

    @NonNull
    @Override
    public SafeStudyStatsCourseDetailListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_stats_course_detail_list,
                viewGroup, false);
        return new SafeStudyStatsCourseDetailListAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SafeStudyStatsCourseDetailListAdapter.ViewHolder viewHolder, int position) {
        ResponseStudyStatsCourseDetailListBean.DataBean.ListBean bean = beanList.get(position);
        viewHolder.tv_user_name.setText(bean.getName());

        viewHolder.tv_course_all.setText(bean.getTotal_num());
        viewHolder.tv_course_had.setText(bean.getHas_study_num());
        viewHolder.tv_course_studying.setText(bean.getStudying_num());
        viewHolder.tv_course_none.setText(bean.getNo_study_num());
        viewHolder.tv_source.setText(bean.getSource_from_name());

        // The expansion state is read from the bean on every bind, so it follows the data through
        // recycling and scrolling rather than staying attached to a reused view.
        if (bean.isIs_open()){
            viewHolder.stats_user.setVisibility(View.VISIBLE);
        }else {
            viewHolder.stats_user.setVisibility(View.GONE);
        }

        viewHolder.ll_open_close.setOnClickListener((view)->{
            // The bean is flipped first, then every row is rebound. For example, tapping a closed
            // row sets is_open to true, and the rebind shows ll_stats_user. A second tap hides it
            // again.
            bean.setIs_open(!bean.isIs_open());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter; it caches the row's text views and
     * the two layout containers.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_user_name;
        TextView tv_course_all;
        TextView tv_course_had;
        TextView tv_course_studying;
        TextView tv_course_none;
        TextView tv_source;

        LinearLayout stats_user;
        LinearLayout ll_open_close;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_course_all = itemView.findViewById(R.id.tv_course_all);
            tv_course_had = itemView.findViewById(R.id.tv_course_had);
            tv_course_studying = itemView.findViewById(R.id.tv_course_studying);
            tv_course_none = itemView.findViewById(R.id.tv_course_none);
            stats_user = itemView.findViewById(R.id.ll_stats_user);
            tv_source = itemView.findViewById(R.id.tv_source);
            ll_open_close = itemView.findViewById(R.id.ll_open_close);
        }
    }
}
