/*
 * Shows one row for each selected company, with the company name as its title and, beneath it, the
 * names of the workers whose position string equals that row's index. The adapter keeps the
 * caller's two lists and reads them again on every bind. After changing either list the caller
 * must notify the adapter before the rows reflect it. A tap on the row or on its action text hands
 * the row index back to the listener.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 已选的第三方企业，每行列出该企业已选的作业人员（人员的 position 是企业的行号），并可添加人员
 */
public class RVStartUpAddAgainThirdCompanyAdapter extends RecyclerView.Adapter<RVStartUpAddAgainThirdCompanyAdapter.ViewHolder> {

    /**
     * Both callbacks receive the adapter position captured when the row was last bound, not a
     * bean, so the receiver looks the company up in its own list.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);

        void onAddThirdWorkerClickItem(int position);
    }

    private Context mContext;
    private List<ResponseStartUpThirdCompanyBean.DataBean> companies;
    /**
     * One flat list shared by every company row; a worker belongs to a row only through
     * getPosition holding that row's index as a decimal string.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers;
    private OnClickItemListener listener;

    public RVStartUpAddAgainThirdCompanyAdapter(Context context, List<ResponseStartUpThirdCompanyBean.DataBean> companies,
                                                List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers, OnClickItemListener listener) {
        this.mContext = context;
        this.companies = companies;
        this.workers = workers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cards_row_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTitle.setText(companies.get(position).getThird_part_name());
        StringBuilder names = new StringBuilder();
        // Each bind scans the whole worker list, so a row costs time in proportion to the number
        // of workers. Example: workers A, B, C with positions "0", "1", "0" give row 0 "作业人员：A、C"
        // and row 1 "作业人员：B".
        for (ResponseStartUpThirdCompanyWorkerBean.DataBean worker : workers) {
            // The match is exact text against String.valueOf(position), so "1" matches row 1 but
            // "01" or " 1" does not, and a null position never matches because equals(null) is
            // false.
            if (String.valueOf(position).equals(worker.getPosition())) {
                // The separator goes in only when something was already appended, so the first
                // name has none and no trailing separator is left.
                names.append(names.length() == 0 ? "" : "、").append(worker.getName());
            }
        }
        holder.tvInfo.setText(names.length() == 0 ? "未选择作业人员" : "作业人员：" + names);
        // Visibility is set on every bind rather than left to the shared row layout's default, so
        // this adapter always shows the action.
        holder.tvAction.setVisibility(View.VISIBLE);
        holder.tvAction.setText("添加作业人员");
        holder.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position here is the value captured at bind time; after inserting or
                // removing companies the caller must notify the adapter so rows are rebound with
                // their new indexes.
                listener.onAddThirdWorkerClickItem(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only companies produce rows; workers never add rows, and a worker whose position names
        // no existing row is never shown.
        return companies.size();
    }

    /**
     * Caches the three text views of the row layout once per holder so binding does no view
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvInfo;
        TextView tvAction;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_cards_title);
            tvInfo = itemView.findViewById(R.id.tv_cards_info);
            tvAction = itemView.findViewById(R.id.tv_cards_action);
        }
    }
}
