/*
 * Lists question titles and opens a detail screen for the tapped one. Each row binds its bean's
 * title, and its click listener captures that bean. The tap sends the bean's id, as a string, in
 * the "id" extra of an intent for ViewFeedbackActivity, started from the stored context.
 */
package com.veldelia.garden.personalmanagement.adapter;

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
import com.veldelia.garden.personalmanagement.mvp.activity.ViewFeedbackActivity;
import com.veldelia.garden.safecollege.bean.ResponseQAListBean;

import java.util.List;

public class SafeQAListAdapter extends RecyclerView.Adapter<SafeQAListAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference; getItemCount reads its current size, so the caller must notify the
     * adapter after changing it.
     */
    List<ResponseQAListBean.DataBean.ListBean> beanList;

    public SafeQAListAdapter(Context context, List<ResponseQAListBean.DataBean.ListBean> list) {
        this.context = context;
        this.beanList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_qa, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseQAListBean.DataBean.ListBean bean = beanList.get(position);
        // Empty or null titles give blank text rather than leaving a recycled holder's old
        // question in place.
        if (!TextUtils.isEmpty(bean.getQuestion_title())) {
            holder.tv_qa_question.setText(bean.getQuestion_title());
        } else {
            holder.tv_qa_question.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as text, for example 42 becomes "42", so a reader must fetch the
                // "id" extra as a String.
                Intent intent = new Intent(context,ViewFeedbackActivity.class);
                intent.putExtra("id",""+bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_qa_question;

        public ViewHolder(View view) {
            super(view);
            tv_qa_question = view.findViewById(R.id.tv_qa_question);
        }
    }

}
