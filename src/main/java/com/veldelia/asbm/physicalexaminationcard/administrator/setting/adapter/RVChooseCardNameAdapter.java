/*
 * Lists card template names for a single choice, each row with a check box whose state comes from
 * the bean's check flag. A row tap rewrites check on every item of the caller's own list so that
 * only the tapped bean is true. It then redraws all rows and reports the position to the listener.
 * The page can therefore read the choice either from that position or by scanning the flags.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 体检卡名称：单选，点一行只留它选中，再告诉页面
 */
public class RVChooseCardNameAdapter extends RecyclerView.Adapter<RVChooseCardNameAdapter.ViewHolder> {

    public interface OnClickOfRVChooseCardNameListener {
        void onClickCheck(int position);
    }

    private Context mContext;
    private List<ResponseCardTemplatesBean.DataBean.ListBean> names;
    private OnClickOfRVChooseCardNameListener listener;

    public RVChooseCardNameAdapter(Context context, List<ResponseCardTemplatesBean.DataBean.ListBean> names, OnClickOfRVChooseCardNameListener listener) {
        this.mContext = context;
        this.names = names;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cards_row_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ResponseCardTemplatesBean.DataBean.ListBean name = names.get(position);
        holder.tvTitle.setText(name.getName());
        // PhysicalListAdapter uses the same layout and never touches cb_cards. Here the box is
        // shown and set on every bind because holders are recycled.
        holder.cbCheck.setVisibility(View.VISIBLE);
        holder.cbCheck.setChecked(name.isCheck());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind time, because a bound
                // position goes stale once rows shift. Mid-layout it is -1, so no index matches,
                // every item is unchecked and -1 reaches the listener.
                int clicked = holder.getAdapterPosition();
                for (int i = 0; i < names.size(); i++) {
                    names.get(i).setCheck(i == clicked);
                }
                // A full redraw is needed because the previously checked row can be anywhere in
                // the list.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onClickCheck(clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        CheckBox cbCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_cards_title);
            cbCheck = itemView.findViewById(R.id.cb_cards);
        }
    }
}
