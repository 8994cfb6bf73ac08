/*
 * Lists purchase records with buy time, due time, year, count and remaining bindable count,
 * setting empty text for any value that is null or empty. Each row's bind control opens the
 * member-bind screen with that record's id under "item_id". The adapter reads the caller's list
 * directly, so the owner must notify it after changing that list.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafeMemberBindActivity;
import com.veldelia.garden.safecollege.bean.ResponseMemberListBean;

import java.util.List;

/**
 * @desc function： 购买记录
 */
public class SafeMemberBuyListAdapter extends RecyclerView.Adapter<SafeMemberBuyListAdapter.ViewHolder> {

    private Context context;
    /**
     * Supplies both the row count and each row's data, and must be non-null.
     */
    List<ResponseMemberListBean.DataBean.ListBean> beanList;

    public SafeMemberBuyListAdapter(Context context, List<ResponseMemberListBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_member_buy, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ResponseMemberListBean.DataBean.ListBean bean = beanList.get(position);
        // Every text field is set on each bind, with empty text as the fallback, so recycled rows
        // never show values from an earlier record.
        if (!TextUtils.isEmpty(bean.getBuy_time())) {
            viewHolder.tv_buy_time.setText(bean.getBuy_time());
        } else {
            viewHolder.tv_buy_time.setText("");
        }

        if (!TextUtils.isEmpty(bean.getDue_time())) {
            viewHolder.tv_limit_time.setText(bean.getDue_time());
        } else {
            viewHolder.tv_limit_time.setText("");
        }

        if (!TextUtils.isEmpty(bean.getYear_time())) {
            viewHolder.tv_buy_year.setText(bean.getYear_time());
        } else {
            viewHolder.tv_buy_year.setText("");
        }

        if (!TextUtils.isEmpty(bean.getNumber())) {
            viewHolder.tv_buy_num.setText(bean.getNumber());
        } else {
            viewHolder.tv_buy_num.setText("");
        }

        // The remaining bindable count is shown as the raw string from the record, with no
        // formatting.
        if (!TextUtils.isEmpty(bean.getUn_config_num())) {
            viewHolder.tv_can_bind_num.setText(bean.getUn_config_num());
        } else {
            viewHolder.tv_can_bind_num.setText("");
        }

        // The listener is replaced on every bind and captures this row's bean, so the id sent
        // always matches the visible record.
        viewHolder.tv_bind.setOnClickListener(v -> {
            Intent intent = new Intent(context, SafeMemberBindActivity.class);
            // The extra's type follows getId's return type, so the bind screen must read "item_id"
            // with the matching getter.
            intent.putExtra("item_id", bean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Unlike the other holders here, this class is not static, so each holder keeps a reference to
     * its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bind;
        TextView tv_buy_time;
        TextView tv_limit_time;
        TextView tv_buy_year;
        TextView tv_buy_num;
        TextView tv_can_bind_num;

        public ViewHolder(View view) {
            super(view);
            tv_bind = (TextView) view.findViewById(R.id.tv_bind);
            tv_buy_time = (TextView) view.findViewById(R.id.tv_buy_time);
            tv_limit_time = (TextView) view.findViewById(R.id.tv_limit_time);
            tv_buy_year = (TextView) view.findViewById(R.id.tv_buy_year);
            tv_buy_num = (TextView) view.findViewById(R.id.tv_buy_num);
            tv_can_bind_num = (TextView) view.findViewById(R.id.tv_can_bind_num);
        }
    }
}
