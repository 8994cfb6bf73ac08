/*
 * Renders pre-shift meeting rows as a title line and a detail line.
 */
package com.veldelia.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.meetingmanager.preclassmeeting.bean.ResponseMeetingsBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 班前会记录列表adapter：日期、班组，记录人和会议内容
 */
public class MeetingListAdapter extends RecyclerView.Adapter<MeetingListAdapter.ViewHolder> {

    private Context mContext;
    private List<ResponseMeetingsBean.DataBean.ListBean> data;

    public MeetingListAdapter(Context context, List<ResponseMeetingsBean.DataBean.ListBean> data) {
        this.mContext = context;
        // The caller's list is kept by reference, not copied. Callers change it in place and then
        // call notifyDataSetChanged.
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching lets the RecyclerView attach the row itself
        // while the row's layout params still apply.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_meeting_row_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseMeetingsBean.DataBean.ListBean bean = data.get(position);
        // The title is the date, two spaces, then the team name. The detail is the recorder, a
        // full-width colon, then the content. A null field prints as "null" through string
        // concatenation.
        holder.tvTitle.setText(bean.getDate() + "  " + bean.getClass_name());
        holder.tvDetail.setText(bean.getUser_name() + "：" + bean.getContent());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDetail;

        ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tv_meeting_row_title);
            tvDetail = (TextView) v.findViewById(R.id.tv_meeting_row_detail);
        }
    }
}
