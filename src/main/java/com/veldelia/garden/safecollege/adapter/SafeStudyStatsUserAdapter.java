/*
 * Lists study statistics grouped by company, with the total, studied, studying and not-yet-studied
 * counts and the company name. Tapping a row's statistics area starts the course-detail statistics
 * activity and hands it the whole row bean as an intent extra.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafeStudyStatsCourseDetailActivity;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserBean;

import java.util.List;

public class SafeStudyStatsUserAdapter extends RecyclerView.Adapter<SafeStudyStatsUserAdapter.ViewHolder> {
    private Context context;
    private List<ResponseStudyStatsUserBean.DataBean.ListBean> beanList;

    public SafeStudyStatsUserAdapter(Context context, List<ResponseStudyStatsUserBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_stats_user, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseStudyStatsUserBean.DataBean.ListBean listBean = beanList.get(position);
        // Prefixing "" builds a String, so setText shows the value as text. If these getters
        // return int, a bare int would select the resource-id overload of setText.
        holder.course_all.setText(""+listBean.getTotal_num());
        holder.course_had.setText(""+listBean.getHas_study_num());
        holder.course_studying.setText(""+listBean.getStudying_num());
        holder.course_none.setText(""+listBean.getNo_study_num());
        // The company name is shown in the user-name view. Because of the concatenation, a null
        // name would show as the text "null".
        holder.user_name.setText(""+listBean.getCompany_name());

        holder.stats_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SafeStudyStatsCourseDetailActivity.class);
                // Intent.putExtra has no plain Object overload, so this compiles only if the bean
                // type is Serializable or Parcelable. The receiving activity gets a separate
                // instance, not this list's object.
                intent.putExtra("listBean", listBean);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter; it caches the row's views, looked
     * up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView course_all;
        TextView course_had;
        TextView course_studying;
        TextView course_none;
        ImageView iv_user_icon;
        TextView tv_user_icon;
        TextView user_name;
        TextView user_depart;

        LinearLayout stats_user;
        public ViewHolder(View itemView) {
            super(itemView);
            course_all = itemView.findViewById(R.id.tv_course_all);
            course_had = itemView.findViewById(R.id.tv_course_had);
            course_studying = itemView.findViewById(R.id.tv_course_studying);
            course_none = itemView.findViewById(R.id.tv_course_none);
            iv_user_icon = itemView.findViewById(R.id.iv_user_icon);
            tv_user_icon = itemView.findViewById(R.id.tv_user_icon);
            user_name = itemView.findViewById(R.id.tv_user_name);
            user_depart = itemView.findViewById(R.id.tv_user_depart);
            stats_user = itemView.findViewById(R.id.ll_stats_user);
        }
    }
}
