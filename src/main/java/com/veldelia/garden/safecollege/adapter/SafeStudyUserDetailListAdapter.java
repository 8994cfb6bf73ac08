/*
 * Lists one user's study records, one row per record, showing when the study happened and its
 * status text. The adapter holds the given list and reads it on each bind and count.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseUserStudyListBean;

import java.util.List;

public class SafeStudyUserDetailListAdapter extends RecyclerView.Adapter<SafeStudyUserDetailListAdapter.ViewHolder> {
    private Context context;
    List<ResponseUserStudyListBean.DataBean.ListBean> beanList;


    public SafeStudyUserDetailListAdapter(Context context, List<ResponseUserStudyListBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }


    @Override
    public SafeStudyUserDetailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_detail_list, parent, false);
        return new SafeStudyUserDetailListAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseUserStudyListBean.DataBean.ListBean bean = beanList.get(position);
        // The layout ids are reused from a member list: the study time goes into the view looked
        // up as tv_member_name, and the status text into tv_member_remove.
        holder.name.setText(bean.getStudy_time());
        holder.status.setText(bean.getStudy_status_str());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_member_name);
            status = (TextView) itemView.findViewById(R.id.tv_member_remove);
        }
    }
}
