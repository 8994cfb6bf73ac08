/*
 * Shows each ListBean as a row with its content text and its feedback time formatted with the
 * pattern yyyy-MM-dd HH:mm. It blanks either field when the bean has no value for it, so recycled
 * rows never show another item's data.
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
import com.veldelia.garden.common.utils.DateUtil;
import com.veldelia.garden.safecollege.bean.ResponseQAMyListBean;

import java.util.List;

/**
 * @ 描述: 安全大学我的问答Adapter
 */
public class SafeMyQAListAdapter extends RecyclerView.Adapter<SafeMyQAListAdapter.ViewHolder> {

    private Context context;
    /**
     * Used as given and must not be null, because getItemCount and binding read it directly.
     */
    List<ResponseQAMyListBean.DataBean.ListBean> beanList;


    public SafeMyQAListAdapter(Context context, List<ResponseQAMyListBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public SafeMyQAListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_my_qa, parent, false);
        return new SafeMyQAListAdapter.ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_qa_question;
        TextView tv_qa_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_qa_question = itemView.findViewById(R.id.tv_qa_question);
            tv_qa_time = itemView.findViewById(R.id.tv_qa_time);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(SafeMyQAListAdapter.ViewHolder holder, final int position) {
        ResponseQAMyListBean.DataBean.ListBean bean = beanList.get(position);
        // Null or empty content blanks the text instead of leaving the previous question in a
        // recycled row.
        if (!TextUtils.isEmpty(bean.getContent())) {
            holder.tv_qa_question.setText(bean.getContent());
        } else {
            holder.tv_qa_question.setText("");
        }
        // A feedback time of 0 counts as absent. Any other value is turned into a string for
        // DateUtil.timeStamp2Date, and the resulting date is formatted for display.
        if (bean.getFeedback_time() != 0) {
            holder.tv_qa_time.setText(DateUtil.date2String(DateUtil.timeStamp2Date("" + bean.getFeedback_time()), "yyyy-MM-dd HH:mm"));
        } else {
            holder.tv_qa_time.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }
}
