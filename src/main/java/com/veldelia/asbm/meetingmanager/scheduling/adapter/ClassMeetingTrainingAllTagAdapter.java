/*
 * Shows each tag from the caller's list as a single text row and passes the tapped tag's bean to
 * an OnTagClickListener registered with setOnTagClickListener. The adapter keeps the list by
 * reference and does no selection of its own; what a tap does is decided entirely by the listener.
 */
package com.veldelia.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 班前会的培训教案库编辑标签adapter
 */

public class ClassMeetingTrainingAllTagAdapter extends RecyclerView.Adapter<ClassMeetingTrainingAllTagAdapter.ViewHolder> {
    private Context mContext;
    private List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> data;

    public ClassMeetingTrainingAllTagAdapter(Context Context, List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> data) {
        this.mContext = Context;
        this.data = data;
    }


    public interface OnTagClickListener {
        void onClick(ResponseClassMeetingTrainingTagBean.DateBean.ListBean bean);
    }

    /**
     * Read when a tap happens, so it may be set before or after binding; while it is null, taps do
     * nothing.
     */
    OnTagClickListener listener;

    public void setOnTagClickListener(OnTagClickListener clickListener) {
        this.listener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_meeting_training_all_tag_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseClassMeetingTrainingTagBean.DateBean.ListBean bean = data.get(position);

        holder.tv_tag_name.setText(bean.getName());

        // The handler captures the bound bean, so the listener gets the tag shown in that row even
        // after the row is recycled and rebound.
        holder.tv_tag_name.setOnClickListener(view -> {
            if (listener != null)
                listener.onClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so changes to it appear only after the
        // adapter is notified.
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tag_name;

        private ViewHolder(View v) {
            super(v);
            tv_tag_name = (TextView) v.findViewById(R.id.tv_tag_name);
        }
    }
}
