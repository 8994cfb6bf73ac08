/*
 * Lists the tags chosen for a training plan and removes one in two taps: tapping the tag shows a
 * delete icon, and tapping that icon removes the tag. A removal changes both this adapter's list
 * and the host activity's selectBeans, so the context must be a ClassMeetingTrainingSetTag, and
 * then the whole list is redrawn.
 */
package com.veldelia.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTrainingSetTag;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 班前会的培训教案库设置标签adapter
 */

public class ClassMeetingTrainingSetTagAdapter extends RecyclerView.Adapter<ClassMeetingTrainingSetTagAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor keeps the caller's list reference, and delete removes items from that same
     * list, so the caller sees the removal too.
     */
    private List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> data;

    public ClassMeetingTrainingSetTagAdapter(Context Context, List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> data) {
        this.mContext = Context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_meeting_training_tag_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseClassMeetingTrainingTagBean.DateBean.ListBean bean = data.get(position);
        // The icon is hidden on every bind, so a recycled row never keeps an icon revealed for
        // another tag, and after any removal every icon is hidden again.
        holder.iv_tag_delete.setVisibility(View.GONE);
        holder.tv_tag_name.setText(bean.getName());

        //点击显示删除X，再点击删除
        holder.rl_tag.setOnClickListener(view -> {
            // This only reveals the icon; tapping the tag again leaves it visible, and nothing
            // hides it except the next bind.
            holder.iv_tag_delete.setVisibility(View.VISIBLE);
        });

        //点击删除
        holder.iv_tag_delete.setOnClickListener(view -> {
            // Removing by object instead of by position still finds the right tag after earlier
            // removals have shifted positions. Both lists are updated so the screen and the
            // activity's selection keep the same tags.
            data.remove(bean);
            ((ClassMeetingTrainingSetTag) mContext).selectBeans.remove(bean);
            // A full refresh rebinds every row instead of animating one removal, which also resets
            // every delete icon to hidden.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_tag;
        TextView tv_tag_name;
        ImageView iv_tag_delete;

        private ViewHolder(View v) {
            super(v);
            rl_tag = (RelativeLayout) v.findViewById(R.id.rl_tag);
            tv_tag_name = (TextView) v.findViewById(R.id.tv_tag_name);
            iv_tag_delete = (ImageView) v.findViewById(R.id.iv_tag_delete);
        }
    }
}
