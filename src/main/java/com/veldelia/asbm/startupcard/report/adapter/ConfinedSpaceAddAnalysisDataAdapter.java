/*
 * Lists confined-space analysis rows with editable fields, plus an add footer that exists only
 * after setFooterView. Each holder writes typed text straight back into the row bean it shows, so
 * the caller's list holds the current input without a save step. Adding, deleting and picking a
 * time are only reported through ViewClickListener; the adapter never changes the list itself, so
 * the caller must update it and notify.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 受限空间分析数据：每行一次分析，edit 为 true 的行可改、可删、可选时间；尾部是“添加”
 */
public class ConfinedSpaceAddAnalysisDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onAddItem comes from the footer, onAddTime only from editable rows, and onDelete passes the
     * tapped view along with the row's position.
     */
    public interface ViewClickListener {
        void onAddItem();

        void onAddTime(int position);

        void onDelete(View view, int position);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private Context mContext;
    private List<WorkAddAnalysisDataBean> rows;
    private ViewClickListener listener;
    /**
     * Null until setFooterView is called, and while null getItemCount has no footer slot.
     */
    private View footerView;

    public ConfinedSpaceAddAnalysisDataAdapter(Context context, List<WorkAddAnalysisDataBean> rows, ViewClickListener listener) {
        this.mContext = context;
        this.rows = rows;
        this.listener = listener;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // The listener is used without a null check, so a non-null one must be given to the
        // constructor.
        footerView.findViewById(R.id.item_cl_footer_add_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddItem();
            }
        });
        // Refreshes so the extra footer position is counted and shown.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits just past the last row: with 3 rows, positions 0..2 are rows and 3 is
        // the footer.
        return position == rows.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Wraps the single footer view passed in instead of inflating a new one.
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cards_analysis_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof ItemHolder)) {
            // The footer has nothing to bind.
            return;
        }
        final ItemHolder holder = (ItemHolder) viewHolder;
        final WorkAddAnalysisDataBean row = rows.get(position);
        // setText fires the watchers, so bound is cleared first; otherwise binding row 4 into a
        // holder that last showed row 0 would copy row 4's values into row 0.
        holder.bound = null;
        holder.tvTime.setText(row.getAnalysisTime());
        holder.etJieZhi.setText(row.getAnalysisJieZhi());
        holder.etKeRanQi.setText(row.getAnalysisKeRanQi());
        holder.etYangQi.setText(row.getAnalysisYangQiHanLiang());
        holder.etBuwei.setText(row.getAnalysisBuwei());
        holder.etUser.setText(row.getAnalysisUser());
        // Only from here on may typing write into this row.
        holder.bound = row;
        boolean edit = row.isEdit();
        // Rows not marked edit become read-only.
        for (EditText et : holder.edits()) {
            et.setEnabled(edit);
        }
        holder.tvDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Non-editable rows get a null listener, which also removes one left over from recycling.
        holder.tvTime.setOnClickListener(edit ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddTime(holder.getAdapterPosition());
            }
        } : null);
        // Set for every row, but reachable only on editable ones because the delete label is
        // hidden otherwise.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Adds one for the footer only when it was set.
        return rows.size() + (footerView == null ? 0 : 1);
    }

    /**
     * A row's fields write back to the row it shows while the user types.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvDelete;
        EditText etJieZhi;
        EditText etKeRanQi;
        EditText etYangQi;
        EditText etBuwei;
        EditText etUser;
        /**
         * The row this holder currently writes to; null while binding.
         */
        WorkAddAnalysisDataBean bound;

        ItemHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_cards_analysis_time);
            tvDelete = itemView.findViewById(R.id.tv_cards_analysis_delete);
            etJieZhi = itemView.findViewById(R.id.et_cards_analysis_jiezhi);
            etKeRanQi = itemView.findViewById(R.id.et_cards_analysis_keranqi);
            etYangQi = itemView.findViewById(R.id.et_cards_analysis_yanghanliang);
            etBuwei = itemView.findViewById(R.id.et_cards_analysis_buwei);
            etUser = itemView.findViewById(R.id.et_cards_analysis_user);
            // Watchers are added once per holder, so rebinding does not stack them.
            for (final EditText et : edits()) {
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (bound == null) {
                            return;
                        }
                        // Trimmed text is stored, though the field still shows what was typed.
                        String text = s.toString().trim();
                        if (et == etJieZhi) {
                            bound.setAnalysisJieZhi(text);
                        } else if (et == etKeRanQi) {
                            bound.setAnalysisKeRanQi(text);
                        } else if (et == etYangQi) {
                            bound.setAnalysisYangQiHanLiang(text);
                        } else if (et == etBuwei) {
                            bound.setAnalysisBuwei(text);
                        } else {
                            // Any field other than the first four is etUser.
                            bound.setAnalysisUser(text);
                        }
                    }
                });
            }
        }

        EditText[] edits() {
            // A fresh array in fixed order on each call.
            return new EditText[]{etJieZhi, etKeRanQi, etYangQi, etBuwei, etUser};
        }
    }
}
