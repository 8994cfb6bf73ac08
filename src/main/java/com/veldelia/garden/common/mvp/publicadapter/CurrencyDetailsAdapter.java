/*
 * Feeds a RecyclerView with one row per DetailsBean, each row showing the bean's key as a title
 * and its value as content. Rows whose key is one of four fixed introduction keys show their value
 * parsed as HTML; every other row shows the raw text.
 */
package com.veldelia.garden.common.mvp.publicadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.bean.DetailsBean;

import java.util.List;

/**
 * The adapter keeps the list it is given rather than a copy, so changes to that list show up only
 * after the caller notifies the adapter.
 */
public class CurrencyDetailsAdapter extends RecyclerView.Adapter<CurrencyDetailsAdapter.ViewHolder> {
    private Context context;
    private List<DetailsBean> beanList;

    public CurrencyDetailsAdapter(Context context, List<DetailsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_currency_details, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(beanList.get(position).getKey());
        // The key must exactly equal one of the four literals for HTML parsing to apply. If the
        // value is null, Html.fromHtml receives null.
        if (beanList.get(position).getKey().equals("厂房简介") || beanList.get(position).getKey().equals
                ("空间简介") || beanList.get(position).getKey().equals("仓库简介") || beanList
                .get
                        (position).getKey().equals("楼宇简介")) {
            holder.tvContent.setText(Html.fromHtml(beanList.get(position).getValue()));
        } else {

            holder.tvContent.setText(beanList.get(position).getValue());
        }

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so onBindViewHolder is never called.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
