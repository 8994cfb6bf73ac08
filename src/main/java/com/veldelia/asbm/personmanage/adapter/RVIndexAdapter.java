/*
 * Same row layout and click contract as RVChildrenAdapter, except that icon strings are handed to
 * Glide as load sources instead of being parsed as resource ids. The listener comes from the
 * constructor and can be replaced through setOnClickItemListener. An empty icon string shows the
 * launcher icon.
 */
package com.veldelia.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.asbm.personmanage.bean.ResponseIndexBean;
import com.veldelia.garden.R;

import java.util.List;

public class RVIndexAdapter extends RecyclerView.Adapter<RVIndexAdapter.ViewHolder> {

    private Context context;

    private List<ResponseIndexBean.DataBean> dataBeanList;

    public RVIndexAdapter(Context context, List<ResponseIndexBean.DataBean> dataBeanList, OnClickItemListener listener) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.listener = listener;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    private OnClickItemListener listener;

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemIndexTitle.setText(dataBeanList.get(position).getTitle());
        // getIcon must not be null, because equals is called on it directly.
        if (!dataBeanList.get(position).getIcon().equals("")) {
            Glide.with(context).load(dataBeanList.get(position).getIcon()).into(holder.ivItemIndexIcon);
        }else {
            // Clearing first cancels any Glide request still pending from an earlier bind of this
            // recycled view, so a late image cannot replace the fallback icon.
            Glide.with(context).clear(holder.ivItemIndexIcon);
            holder.ivItemIndexIcon.setImageResource(R.mipmap.ic_launcher);
        }

        // With a null listener no handler is attached, and a recycled row keeps whatever handler
        // an earlier bind gave it.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemIndexTitle;
        ImageView ivItemIndexIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemIndexTitle = itemView.findViewById(R.id.item_tv_iv_title);
            ivItemIndexIcon = itemView.findViewById(R.id.item_iv_index_icon);
        }
    }
}
