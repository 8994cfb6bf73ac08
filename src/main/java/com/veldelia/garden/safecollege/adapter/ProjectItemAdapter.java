/*
 * Shows navigation child items as icon-and-title tiles, loading each icon with Glide from the
 * bean's icon value. A tap reports only the item's id string to the listener set through
 * setOnItemClickListener. Without a listener, taps do nothing. The Context both inflates rows and
 * scopes Glide's requests.
 */
package com.veldelia.garden.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.garden.R;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;

import java.util.List;

public class ProjectItemAdapter extends RecyclerView.Adapter<ProjectItemAdapter.ViewHolder> {
    private Context context;
    private List<ResponseIndexNavigationBean.DataBean.ChildItemsBean> data;


    public ProjectItemAdapter(Context context, List<ResponseIndexNavigationBean.DataBean.ChildItemsBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Read at tap time, so it may be set after the adapter is attached.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseIndexNavigationBean.DataBean.ChildItemsBean bean = data.get(position);
        // Glide cancels any earlier request aimed at this recycled ImageView, so a previous item's
        // icon is not written over the current one when it arrives late.
        Glide.with(context).load(bean.getIcon()).into(holder.iv_item);
        holder.tv_item_name.setText(bean.getTitle());

        holder.ll_item.setOnClickListener(v -> {
            // Only the id leaves the adapter; a listener that needs the title or icon has to find
            // them from the id.
            if (listener != null) listener.onItemClick(bean.getId());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_item;
        TextView tv_item_name;
        LinearLayout ll_item;

        private ViewHolder(View view) {
            super(view);
            iv_item = (ImageView) view.findViewById(R.id.iv_item);
            tv_item_name = (TextView) view.findViewById(R.id.tv_item_name);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }
}
