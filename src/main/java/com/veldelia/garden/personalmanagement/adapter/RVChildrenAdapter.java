/*
 * Fills the grid inside each child row of ExpandableListAdapter, one cell per child item, each
 * showing its title and icon. The icon is loaded by Glide from the item's icon string, or the
 * launcher icon is used when that string is empty. Cell taps go to an OnClickItemListener as the
 * cell's position, which ExpandableListAdapter maps back to a child item and its group.
 */
package com.veldelia.garden.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.garden.R;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;

import java.util.List;

public class RVChildrenAdapter extends RecyclerView.Adapter<RVChildrenAdapter.ViewHolder> {
    private Context context;
    private List<ResponseIndexNavigationBean.DataBean.ChildItemsBean> childItemsBeans;
    private OnClickItemListener listener;

    /**
     * A null list is allowed and produces no cells.
     */
    public RVChildrenAdapter(Context context, List<ResponseIndexNavigationBean.DataBean.ChildItemsBean> childItemsBeans) {
        this.context = context;
        this.childItemsBeans = childItemsBeans;
    }

    /**
     * A listener is attached only at bind time while one is set. Cells bound before this call stay
     * without one until they are bound again.
     */
    public void setOnClickItemListener(OnClickItemListener listener){
        this.listener = listener;
    }

    @Override
    public RVChildrenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_index, parent, false);
        return new RVChildrenAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RVChildrenAdapter.ViewHolder holder, final int position) {
        holder.tvItemIndexTitle.setText(childItemsBeans.get(position).getTitle());
        // getIcon must not return null, because equals is called on it.
        if (!childItemsBeans.get(position).getIcon().equals("")){
            Glide.with(context).load(childItemsBeans.get(position).getIcon()).into(holder.ivItemIndexIcon);
        }else {
            // Clearing the Glide load still pending on this recycled view stops it from later
            // replacing the launcher icon set next.
            Glide.with(context).clear(holder.ivItemIndexIcon);
            holder.ivItemIndexIcon.setImageResource(R.mipmap.ic_launcher);
        }
        if (listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This passes the position captured at bind time. ExpandableListAdapter uses
                    // it as an index into the same group's child list.
                    listener.onClickItem(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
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

    public interface OnClickItemListener{
        void onClickItem(int position);
    }
}
