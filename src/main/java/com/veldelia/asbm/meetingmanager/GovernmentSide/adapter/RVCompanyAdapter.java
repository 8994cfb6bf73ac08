/*
 * Binds company rows to a RecyclerView, showing each company's name and area in a reused row
 * layout and reporting taps by position through OnClickCompanyListener. The adapter keeps the
 * caller's list reference rather than a copy, so the caller changes that list and then notifies
 * the adapter.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 政府端公司列表adapter：公司名称和所属区域，点击回调所在位置
 */
public class RVCompanyAdapter extends RecyclerView.Adapter<RVCompanyAdapter.ViewHolder> {

    private Context mContext;
    private List<ResponseSubCompanysBean.DataBean.ListBean> data;
    private OnClickCompanyListener listener;

    public RVCompanyAdapter(Context context, List<ResponseSubCompanysBean.DataBean.ListBean> data, OnClickCompanyListener listener) {
        this.mContext = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_meeting_row_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseSubCompanysBean.DataBean.ListBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvArea.setText(bean.getArea());
        // The position is read when the row is tapped, not when it is bound, so it stays right
        // after rows move. It can be RecyclerView.NO_POSITION while the row is being removed, and
        // with a null listener a tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvArea;

        ViewHolder(View v) {
            super(v);
            // The title and detail views of item_meeting_row_asbm carry the company name and area.
            tvName = (TextView) v.findViewById(R.id.tv_meeting_row_title);
            tvArea = (TextView) v.findViewById(R.id.tv_meeting_row_detail);
        }
    }

    public interface OnClickCompanyListener {
        void onClickItem(int position);
    }
}
