/*
 * Lists warning messages, showing each entry's title, content, creation date and time, and an
 * unread badge. The creation timestamp is split into a short date part and a time part for two
 * separate text views. Tapping a row reports its position to the listener passed to the
 * constructor.
 */
package com.veldelia.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.veldelia.garden.R;

import java.util.List;

public class RVPreWarnListAdapter extends RecyclerView.Adapter<RVPreWarnListAdapter.ViewHolder> {

    private Context context;

    private List<ResponsePreWarnListBean.DataBean.ListBean> beanList;

    public RVPreWarnListAdapter(Context context, List<ResponsePreWarnListBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    /**
     * Set only by the constructor and called without a null check when a row is tapped, so it must
     * be non-null.
     */
    private OnClickListener listener;

    public interface OnClickListener {
        void onClickItem(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pre_warn_list_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemTvHeadLine.setText(beanList.get(position).getTitle());
        holder.tvItemContent.setText(beanList.get(position).getContent());
        // Expects create_time shaped like "YYYY-MM-DD hh:mm:ss". strings[0] is "YYYY-MM-DD",
        // substring(5, 10) keeps "MM-DD", and strings[1] is "hh:mm:ss". A value with no space, or
        // a date part shorter than ten characters, throws.
        String[] strings = beanList.get(position).getCreate_time().split(" ");
        holder.itemTvDate.setText(strings[0].substring(5, 10));
        holder.tvItemTime.setText(strings[1]);

        // An is_read of 0 marks an unread item. Every other value hides the badge with INVISIBLE,
        // which keeps its space so row layouts line up. Setting visibility in both branches stops
        // recycled rows from keeping a stale badge.
        if (beanList.get(position).getIs_read() == 0) {
            holder.itemTvIsRead.setBackgroundResource(R.drawable.corner_textview_red_messgae);
            holder.itemTvIsRead.setVisibility(View.VISIBLE);
        } else {
            holder.itemTvIsRead.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvHeadLine;
        TextView itemTvDate;
        TextView itemTvIsRead;
        TextView tvItemContent;
        TextView tvItemTime;
        ImageView itemIvType;

        public ViewHolder(View itemView) {
            super(itemView);

            itemIvType = itemView.findViewById(R.id.item_iv_type);
            itemTvHeadLine = itemView.findViewById(R.id.tv_headline);
            tvItemContent = itemView.findViewById(R.id.tv_content);
            itemTvDate = itemView.findViewById(R.id.tv_date);
            tvItemTime = itemView.findViewById(R.id.tv_time);
            itemTvIsRead = itemView.findViewById(R.id.tv_is_read);
        }
    }
}
