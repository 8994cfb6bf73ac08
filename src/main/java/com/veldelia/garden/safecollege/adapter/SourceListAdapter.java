/*
 * Shows selectable source chips. The is_select flag on each DataBean picks the filled style with
 * white text or the white style with dark text. A tap flips that flag directly on the shared bean,
 * tells the optional listener, and then redraws every row. The selection state therefore lives in
 * the caller's list rather than in the adapter, and any number of items can be selected at once.
 */
package com.veldelia.garden.safecollege.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseSourceListBean;

import java.util.List;

public class SourceListAdapter extends RecyclerView.Adapter<SourceListAdapter.ViewHolder> {
    private Context mActivity;
    /**
     * Not copied, so the toggles made in the click handler change the caller's beans.
     */
    private List<ResponseSourceListBean.DataBean> beanList;

    public SourceListAdapter(Context mActivity, List<ResponseSourceListBean.DataBean> beanList) {
        this.mActivity = mActivity;
        this.beanList =beanList;
    }

    /**
     * May stay null; taps still toggle selection but nobody is told.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //得到View
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_source, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseSourceListBean.DataBean bean = beanList.get(position);
        holder.tv_nav_name.setText(bean.getName());
        // Both branches set the background and the text colour, so a reused holder always ends up
        // matching its current bean.
        if (bean.isIs_select()) {
            holder.rl_nav.setBackgroundResource(R.drawable.safe_my_binding);
            holder.tv_nav_name.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            holder.rl_nav.setBackgroundResource(R.drawable.safe_my_binding_white);
            holder.tv_nav_name.setTextColor(Color.parseColor("#333333"));
        }
        // Order matters: the flag is flipped first, so the listener gets the bean in its new
        // state. Example: an unselected bean becomes selected and the listener sees isIs_select()
        // == true. notifyDataSetChanged then rebinds all rows, which repaints the chip that was
        // tapped.
        holder.rl_nav.setOnClickListener(view -> {
            bean.setIs_select(!bean.isIs_select());
            if (listener != null) {
                listener.onClick(bean);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_nav_name;
        RelativeLayout rl_nav;

        private ViewHolder(View view) {
            super(view);
            tv_nav_name = view.findViewById(R.id.tv_nav_name);
            rl_nav = view.findViewById(R.id.rl_nav);
        }
    }

    /**
     * 抽出接口，适配器类不用管怎么使用点击事件的。点击事件由activity指定
     */
    public interface OnItemClickListener {
        void onClick(ResponseSourceListBean.DataBean bean);
    }
}
