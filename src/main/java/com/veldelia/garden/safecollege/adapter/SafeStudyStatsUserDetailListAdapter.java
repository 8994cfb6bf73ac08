/*
 * Shows one expandable row per company for a course, with the company name, the course total
 * followed by the character for "people", and the studied, studying and not-yet-studied counts. As
 * in the per-user list, expansion is kept in each bean's is_open flag. Tapping the toggle area
 * flips the flag and rebinds every row, which shows or hides the statistics panel.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserDetailListBean;

import java.util.List;

public class SafeStudyStatsUserDetailListAdapter extends RecyclerView.Adapter<SafeStudyStatsUserDetailListAdapter.ViewHolder> {

    private Context context;
    private List<ResponseStudyStatsUserDetailListBean.DataBean.ListBean> beanList;
    private int course_id;

    public SafeStudyStatsUserDetailListAdapter(Context context, List<ResponseStudyStatsUserDetailListBean.DataBean.ListBean> beanList, int course_id) {
        this.context = context;
        this.beanList = beanList;
        this.course_id = course_id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_stats_user_detail_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseStudyStatsUserDetailListBean.DataBean.ListBean listBean = beanList.get(position);
        holder.user_name.setText(listBean.getCompany_name());
        // The total is followed by the character for "people", so 20 shows as "20人". The other
        // counts are set without a suffix.
        holder.tv_course_all.setText(listBean.getTotal_num()+"人");
        holder.tv_course_had.setText(listBean.getHas_study_num());
        holder.tv_course_studying.setText(listBean.getStudying_num());
        holder.tv_course_none.setText(listBean.getNo_study_num());

        // The expansion state comes from the bean, not the view, so a recycled row shows the right
        // state for whichever item it now holds.
        if (listBean.isIs_open()){
            holder.stats_user.setVisibility(View.VISIBLE);
        }else {
            holder.stats_user.setVisibility(View.GONE);
        }

        // The cast fixes the lambda's target type as View.OnClickListener. The bean is flipped
        // first, then notifyDataSetChanged rebinds the rows so the panel's visibility follows the
        // new flag.
        holder.ll_open_close.setOnClickListener((View.OnClickListener) (view)->{
            listBean.setIs_open(!listBean.isIs_open());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter; it caches the row's views,
     * including the open/close icon and its surrounding toggle area.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView user_name;
        TextView tv_course_all;
        TextView tv_course_had;
        TextView tv_course_studying;
        TextView tv_course_none;
        LinearLayout stats_user;
        ImageView iv_open_close;
        LinearLayout ll_open_close;

        public ViewHolder(View itemView) {
            super(itemView);
            user_name = itemView.findViewById(R.id.tv_user_name);
            tv_course_all = itemView.findViewById(R.id.tv_course_all);
            tv_course_had = itemView.findViewById(R.id.tv_course_had);
            tv_course_studying = itemView.findViewById(R.id.tv_course_studying);
            tv_course_none = itemView.findViewById(R.id.tv_course_none);
            stats_user = itemView.findViewById(R.id.ll_stats_user);
            iv_open_close = itemView.findViewById(R.id.iv_open_close);
            ll_open_close = itemView.findViewById(R.id.ll_open_close);
        }
    }
}
