/*
 * Lists cards, one row each, titled with the type name and a status text from statusName, followed
 * by a two-line info text. An action text appears only when the constructor flag is set and the
 * card's type id is "4". The status helper is static, so other code can reuse the same status
 * wording. Taps on the row and on the action pass the card bean itself to the listener, so the
 * listener does not depend on row positions.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 动工卡列表：作业类型和审核状态，作业内容、地点和时间；受限空间作业的卡另有“分析数据”
 */
public class RVStartUpCardListAdapter extends RecyclerView.Adapter<RVStartUpCardListAdapter.ViewHolder> {

    /**
     * Both callbacks get the bound card object, which stays correct even if the list is later
     * reordered.
     */
    public interface OnClickCardListener {
        void onClickCard(ResponseStartUpCardListBean.ListBean card);

        void onClickAnalysis(ResponseStartUpCardListBean.ListBean card);
    }

    private Context mContext;
    private List<ResponseStartUpCardListBean.ListBean> cards;
    private OnClickCardListener listener;
    /**
     * Fixed for the adapter's life; each row combines it with its own type id to decide whether
     * the action shows.
     */
    private boolean showAnalysis;

    /**
     * @param showAnalysis 受限空间作业的卡是否显示“分析数据”
     */
    public RVStartUpCardListAdapter(Context context, List<ResponseStartUpCardListBean.ListBean> cards, boolean showAnalysis, OnClickCardListener listener) {
        this.mContext = context;
        this.cards = cards;
        this.showAnalysis = showAnalysis;
        this.listener = listener;
    }

    /**
     * 0 申报待审核；审核后状态加一，驳回的卡 is_reback 为 1
     */
    public static String statusName(String status, String isReback) {
        if ("1".equals(isReback)) {
            return "已驳回";
        }
        return "0".equals(status) ? "待审核" : "已审核";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cards_row_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseStartUpCardListBean.ListBean card = cards.get(position);
        holder.tvTitle.setText(card.getType_name() + "  " + statusName(card.getStatus(), card.getIs_reback()));
        // A null company name yields no prefix at all; a present name gets two trailing spaces to
        // separate it from the content.
        String company = card.getCompany_name() == null ? "" : card.getCompany_name() + "  ";
        // The first line reads "company  content  place" and the second "start 至 end"; a null
        // content, place or time shows as the text "null" through string concatenation.
        holder.tvInfo.setText(company + card.getContent() + "  " + card.getPlace() + "\n" + card.getStart_time() + " 至 " + card.getEnd_time());
        // Both conditions must hold: with the flag off no row shows the action, and with it on
        // only cards whose type id equals "4" exactly do.
        boolean analysis = showAnalysis && "4".equals(card.getType_id());
        // Hiding is set explicitly because recycled holders may still show the action from a card
        // bound earlier.
        holder.tvAction.setVisibility(analysis ? View.VISIBLE : View.GONE);
        holder.tvAction.setText("分析数据");
        // The listener is attached even when the action is hidden; a GONE view takes no taps, so
        // it fires only for rows that show it.
        holder.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickAnalysis(card);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickCard(card);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the current size of the caller's list, so appending another page there needs a
        // notify call before new rows appear.
        return cards.size();
    }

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
