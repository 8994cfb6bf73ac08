/*
 * Fills a RecyclerView with child navigation items, each showing a title and an icon. A non-empty
 * icon string is parsed as a drawable resource id, and an empty one falls back to the launcher
 * icon. Row taps report the adapter position to the listener given through setOnClickItemListener.
 */
package com.veldelia.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.veldelia.garden.R;

import java.util.List;

public class RVChildrenAdapter extends RecyclerView.Adapter<RVChildrenAdapter.ViewHolder> {

    private Context context;

    private List<ResponseMainNavigationBean.DataBean.ChildItemsBean> childItemsBeans;

    public RVChildrenAdapter(Context context, List<ResponseMainNavigationBean.DataBean.ChildItemsBean> childItemsBeans) {
        this.context = context;
        this.childItemsBeans = childItemsBeans;
    }

    public void setOnClickItemListener(RVChildrenAdapter.OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Read when a row is bound: rows bound while this is null get no click handler until they are
     * bound again.
     */
    private OnClickItemListener listener;

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    @Override
    public RVChildrenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_asbm, parent, false);
        return new RVChildrenAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RVChildrenAdapter.ViewHolder holder, final int position) {
        holder.tvItemIndexTitle.setText(childItemsBeans.get(position).getTitle());
        // getIcon must not be null. A non-empty value must be integer text, so "42" becomes
        // setImageResource(42), while anything else throws NumberFormatException.
        if (!childItemsBeans.get(position).getIcon().equals("")) {
            holder.ivItemIndexIcon.setImageResource(Integer.parseInt(childItemsBeans.get(position).getIcon()));
        }else {
            holder.ivItemIndexIcon.setImageResource(R.mipmap.ic_launcher);
        }

        if (listener != null) {
            // The position captured here is the one from this bind, so the callback reports where
            // the row was when it was last bound.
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
        // A null list yields zero rows, but every element of a non-null list must be non-null for
        // onBindViewHolder.
        return childItemsBeans == null ? 0 : childItemsBeans.size();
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
