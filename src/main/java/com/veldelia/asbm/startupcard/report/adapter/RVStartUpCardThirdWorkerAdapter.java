/*
 * Shows a read-only list of selected workers, one row each, with name and phone as the title and
 * the worker's company name as the info line. No listener is involved, so the rows only display
 * data. The adapter keeps the caller's list; the caller must notify it after changes.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 已选的作业人员：姓名、电话和所属单位
 */
public class RVStartUpCardThirdWorkerAdapter extends RecyclerView.Adapter<RVStartUpCardThirdWorkerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This adapter keeps no copy of the list, so edits to it show only after the adapter is
     * notified.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers;

    public RVStartUpCardThirdWorkerAdapter(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers) {
        this.mContext = context;
        this.workers = workers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cards_row_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseStartUpThirdCompanyWorkerBean.DataBean worker = workers.get(position);
        // Only a null phone drops the phone part; an empty phone still leaves the name followed by
        // two spaces. Example: name "A", phone "P" gives "A  P".
        holder.tvTitle.setText(worker.getPhone() == null ? worker.getName() : worker.getName() + "  " + worker.getPhone());
        holder.tvInfo.setText(worker.getThird_part_name());
    }

    @Override
    public int getItemCount() {
        return workers.size();
    }

    /**
     * Only the title and info views are looked up; the row's action view is left as the layout
     * declares it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_cards_title);
            tvInfo = itemView.findViewById(R.id.tv_cards_info);
        }
    }
}
