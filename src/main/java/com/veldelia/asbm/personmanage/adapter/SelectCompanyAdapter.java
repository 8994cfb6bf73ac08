/*
 * Lists company names from a response bean list, one tappable text per row, and forwards each tap
 * to an optional OnClickListener. The callback takes no arguments, so the receiver learns that a
 * tap happened but not which company was tapped.
 */
package com.veldelia.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.personmanage.bean.ResponseGetAllCompany;
import com.veldelia.garden.R;

import java.util.List;

public class SelectCompanyAdapter extends RecyclerView.Adapter<SelectCompanyAdapter.ViewHolder>{
    private Context context;
    private List<ResponseGetAllCompany.DataBean.ListBean> data;

    public SelectCompanyAdapter(Context context, List<ResponseGetAllCompany.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Host callback invoked from a tap on any row's name; while no listener is set, taps do
     * nothing.
     */
    public interface OnClickListener {
        void onClick();
    }

    // 声明定义的接口
    private OnClickListener listener;

    // 定义方法并传入相应的接口
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectCompanyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_company, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCompanyAdapter.ViewHolder holder, int position) {
        // The name is shown as returned by getName, with no empty or null substitution.
        ResponseGetAllCompany.DataBean.ListBean bean = data.get(position);
        holder.tv_company_name.setText(bean.getName());
        holder.tv_company_name.setOnClickListener(view -> {
            if (listener != null){
                listener.onClick();
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor, so that list must not
        // be null.
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_company_name;

        public ViewHolder(View v) {
            super(v);
            tv_company_name = v.findViewById(R.id.tv_company_name);
        }
    }
}
