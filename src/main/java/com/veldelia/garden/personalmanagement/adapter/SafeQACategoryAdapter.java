/*
 * Shows a list of categories as selectable text chips and reports the chosen one back to the
 * hosting screen. onBindViewHolder draws each row from its bean's selected flag. A click sets that
 * flag across the whole shared list, redraws every row and then calls the activity with the chosen
 * title and id. The selection state lives in the beans themselves, so it survives rebinding and is
 * visible to anyone else holding the same list.
 */
package com.veldelia.garden.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.personalmanagement.mvp.activity.HelpAndFeedbackActivity;
import com.veldelia.garden.safecollege.bean.ResponseQACategoryBean;

import java.util.List;

public class SafeQACategoryAdapter extends RecyclerView.Adapter<SafeQACategoryAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear after the
     * next notify call.
     */
    List<ResponseQACategoryBean.DataBean.ListBean> beanList;

    public SafeQACategoryAdapter(Context context, List<ResponseQACategoryBean.DataBean.ListBean> list) {
        this.context = context;
        this.beanList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_qa_category, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseQACategoryBean.DataBean.ListBean bean = beanList.get(position);
        // Text is cleared for a null or empty title because the holder may be recycled and would
        // otherwise keep an earlier row's text.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.tv_category.setText(bean.getTitle());
        } else {
            holder.tv_category.setText("");
        }
        // Both the selected state and the background are set in each branch for the same reason: a
        // recycled holder keeps whatever the previous row left.
        if (bean.isSelected()) {
            holder.tv_category.setSelected(true);
            holder.tv_category.setBackgroundResource(R.drawable.help_feed_select);
        } else {
            holder.tv_category.setSelected(false);
            holder.tv_category.setBackgroundResource(R.drawable.help_feed_unselect);
        }
        // 选中状态改变后重绘条目
        holder.ll_item.postInvalidate();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Beans equal to the clicked one are marked and every other bean is cleared, so
                // with distinct entries exactly one row ends up selected.
                for (ResponseQACategoryBean.DataBean.ListBean bean2 : beanList) {
                    if (bean.equals(bean2)) {
                        bean2.setSelected(true);
                        bean2.setSelected(true);
                    } else {
                        bean2.setSelected(false);
                    }
                }
                // All rows are redrawn rather than one, because the previously selected row sits
                // at an unknown position and must also change. The context must be a
                // HelpAndFeedbackActivity or the cast below throws ClassCastException, and the id
                // is passed as its decimal string.
                notifyDataSetChanged();
                ((HelpAndFeedbackActivity) context).refreshList(bean.getTitle(),bean.getId()+"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_category;
        View ll_item;

        public ViewHolder(View view) {
            super(view);
            tv_category = view.findViewById(R.id.tv_category);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

}
