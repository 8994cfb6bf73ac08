/*
 * Shows each safety measure with its name, an 涉及 or 不涉及 label and a checkbox, all derived from
 * whether its type is "1". Tapping a row flips the type inside the bean itself, so the caller
 * reads the choices back from its own list.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 安全措施：点一行在“涉及”（type 1）和“不涉及”（type 0）之间切换
 */
public class RVChooseSafetyMeasureAdapter extends RecyclerView.Adapter<RVChooseSafetyMeasureAdapter.ViewHolder> {

    private Context mContext;
    private List<ResponseSafetyMeasuresBean.DataBean> measures;

    public RVChooseSafetyMeasureAdapter(Context context, List<ResponseSafetyMeasuresBean.DataBean> measures) {
        this.mContext = context;
        this.measures = measures;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cards_row_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ResponseSafetyMeasuresBean.DataBean measure = measures.get(position);
        holder.tvTitle.setText(measure.getName());
        // Any type other than "1", null included, counts as not involved.
        holder.tvInfo.setText("1".equals(measure.getType()) ? "涉及" : "不涉及");
        holder.cbType.setVisibility(View.VISIBLE);
        holder.cbType.setChecked("1".equals(measure.getType()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips "1" to "0" and anything else to "1"; for example a null type becomes "1".
                measure.setType("1".equals(measure.getType()) ? "0" : "1");
                // Rebinding this one row redraws its label and checkbox from the new type.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return measures.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvInfo;
        CheckBox cbType;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_cards_title);
            tvInfo = itemView.findViewById(R.id.tv_cards_info);
            cbType = itemView.findViewById(R.id.cb_cards);
        }
    }
}
