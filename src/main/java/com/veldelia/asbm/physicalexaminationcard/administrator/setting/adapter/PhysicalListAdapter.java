/*
 * Fills item_cards_row_asbm rows from card records. The title is the card name followed by its
 * period in full-width brackets, and the info line joins company, post, the person who filled the
 * card and the time, separated by spaces. Company and post are shared by every row and come from
 * the setters, not from each record, so setting them after rows are bound shows only once the
 * caller notifies the adapter.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 一个岗位的体检卡记录：卡名、周期、填写人和时间
 */
public class PhysicalListAdapter extends RecyclerView.Adapter<PhysicalListAdapter.ViewHolder> {

    private Context mContext;
    private List<PhysicalListModel.DataBean.PhysicalBean> records;
    /**
     * Both start empty, so rows leave out company and post until the setters are called.
     */
    private String role_name = "";
    private String company_name = "";

    public PhysicalListAdapter(Context context, List<PhysicalListModel.DataBean.PhysicalBean> records) {
        this.mContext = context;
        this.records = records;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cards_row_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhysicalListModel.DataBean.PhysicalBean record = records.get(position);
        holder.tvTitle.setText(record.getCard_name() + "（" + record.getPeriod_name() + "）");
        StringBuilder info = new StringBuilder();
        if (!company_name.isEmpty()) {
            info.append(company_name).append(" ");
        }
        if (!role_name.isEmpty()) {
            info.append(role_name).append(" ");
        }
        // A null user name or time becomes "" rather than the text "null".
        info.append(record.getUser_name() == null ? "" : record.getUser_name()).append(" ").append(record.getTime() == null ? "" : record.getTime());
        // trim drops the spaces left by missing parts: company "C", post "R" and a null user and
        // time build "C R  " and show "C R".
        holder.tvInfo.setText(info.toString().trim());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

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
