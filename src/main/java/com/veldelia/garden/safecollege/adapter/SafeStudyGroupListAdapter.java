/*
 * Lists study groups with their name and company count. Each row has two buttons that open another
 * activity for that group, using the row's bean to fill the Intent extras. The adapter keeps no
 * state beyond the list.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafeAddStudyGroupActivity;
import com.veldelia.garden.safecollege.activity.SafeLookStudyGroupActivity;
import com.veldelia.garden.safecollege.bean.ResponseStudyGroupListBean;

import java.util.List;

public class SafeStudyGroupListAdapter extends RecyclerView.Adapter<SafeStudyGroupListAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to call startActivity directly.
     */
    private Context context;

    List<ResponseStudyGroupListBean.DataBean.ListBean> beanList;

    public SafeStudyGroupListAdapter(Context context, List<ResponseStudyGroupListBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_group, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseStudyGroupListBean.DataBean.ListBean bean = beanList.get(position);
        // A null or empty name shows blank so recycled rows don't keep an old name.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tv_group_name.setText(bean.getName());
        } else {
            holder.tv_group_name.setText("");
        }
        // The count is wrapped in parentheses with the 家 suffix, e.g. 5 shows as "(5家)".
        holder.tv_group_num.setText("(" + bean.getCompany_count() + "家)");
        // Opens SafeAddStudyGroupActivity with the group id, the name, and the bean's is_all value
        // under the key "type".
        holder.iv_add_group.setOnClickListener(view -> {
            Intent intent = new Intent(context, SafeAddStudyGroupActivity.class);
            intent.putExtra("group_id", bean.getId());
            intent.putExtra("name", bean.getName());
            intent.putExtra("type", bean.getIs_all());
            context.startActivity(intent);
        });
        // Opens SafeLookStudyGroupActivity and passes only the group id.
        holder.iv_look_group.setOnClickListener(view -> {
            Intent intent = new Intent(context, SafeLookStudyGroupActivity.class);
            intent.putExtra("group_id", bean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_group_name;
        TextView tv_group_num;
        ImageView iv_add_group;
        ImageView iv_look_group;

        public ViewHolder(View view) {
            super(view);
            tv_group_name = view.findViewById(R.id.tv_group_name);
            tv_group_num = view.findViewById(R.id.tv_group_num);
            // The add button's view id is iv_add_study_group, which differs from the field name.
            iv_add_group = view.findViewById(R.id.iv_add_study_group);
            iv_look_group = view.findViewById(R.id.iv_look_group);
        }
    }
}
