/*
 * Shows a study group's members by name, with a remove button on each row unless type is 1.
 * Removing deletes the bean from the caller's own list, reports the new size to the optional
 * listener and redraws the rows. The list is shared, not copied, so the caller's list shrinks too.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseGetCompanyListBean;

import java.util.List;

public class SafeStudyGroupAdapter extends RecyclerView.Adapter<SafeStudyGroupAdapter.ViewHolder> {
    private Context context;
    List<ResponseGetCompanyListBean.DataBean.ListBean> beanList;
    ListNumListener listNumListener;
    /**
     * A value of 1 hides the remove button on every row; any other value shows it.
     */
    int type;

    public SafeStudyGroupAdapter(Context context, List<ResponseGetCompanyListBean.DataBean.ListBean> beanList, ListNumListener listNumListener, int type) {
        this.context = context;
        this.beanList = beanList;
        this.listNumListener = listNumListener;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_member_bind, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseGetCompanyListBean.DataBean.ListBean bean = beanList.get(position);
        // A null or empty name shows blank so recycled rows don't keep an old name.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tv_member_name.setText(bean.getName());
        } else {
            holder.tv_member_name.setText("");
        }
        // Rebound on every bind so the handler captures this row's bean.
        holder.tv_member_remove.setOnClickListener(view -> {
            // Removes the captured bean rather than a position, so shifts from earlier removals
            // don't matter. For example, with 3 members one tap leaves 2, and the listener
            // receives 2.
            beanList.remove(bean);
            if (listNumListener != null) {
                listNumListener.setMemberNameListNum(beanList.size());
            }
            notifyDataSetChanged();
        });
        if (type == 1) {
            holder.tv_member_remove.setVisibility(View.GONE);
        } else {
            holder.tv_member_remove.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Receives the member count after each removal.
     */
    public interface ListNumListener {
        void setMemberNameListNum(int Num);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_member_name;
        TextView tv_member_department;
        TextView tv_member_remove;

        public ViewHolder(View view) {
            super(view);
            tv_member_name = view.findViewById(R.id.tv_member_name);
            tv_member_department = view.findViewById(R.id.tv_member_department);
            tv_member_remove = view.findViewById(R.id.tv_member_remove);
        }
    }
}
