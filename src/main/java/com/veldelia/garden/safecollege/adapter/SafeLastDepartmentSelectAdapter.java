/*
 * Binds workplace rows for SafeSelectLastDepartActivity, which the constructor requires the
 * context to be. A row whose flag is 1 can be drilled into, which asks the activity to open a new
 * tab with the row's name and id. Tapping the row body hands the bean to the
 * CategorySelectListener. The row matching the activity's currentId is shown grey with both
 * actions removed. Each bind first restores the body background captured by the ViewHolder, so
 * that grey does not carry into recycled rows.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafeSelectLastDepartActivity;
import com.veldelia.garden.safecollege.bean.ResponseSelectDepartBean;

import java.util.List;

public class SafeLastDepartmentSelectAdapter extends RecyclerView.Adapter<SafeLastDepartmentSelectAdapter.ViewHolder> {
    List<ResponseSelectDepartBean.DataBean> beanList;
    CategorySelectListener categorySelectListener;
    private SafeSelectLastDepartActivity mActivity;

    public SafeLastDepartmentSelectAdapter(Context context, List<ResponseSelectDepartBean.DataBean> beanList, CategorySelectListener categorySelectListener) {
        mActivity = (SafeSelectLastDepartActivity) context;
        this.beanList = beanList;
        this.categorySelectListener = categorySelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_category_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseSelectDepartBean.DataBean bean = beanList.get(position);
        // Replaced in both flag branches below; those branches decide whether drilling down stays
        // enabled.
        holder.ll_xiaji.setOnClickListener(v -> {
            mActivity.newTab(bean.getInvestment_workplace_name(), bean.getSys_investment_workplace_id() + "");
        });

        // Set on every bind and removed again below only for the current row.
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categorySelectListener != null) {
                    categorySelectListener.singleBeanSelect(bean);
                }
            }
        });

        if (!TextUtils.isEmpty(bean.getInvestment_workplace_name())) {
            holder.tv_name.setText(bean.getInvestment_workplace_name());
        } else {
            holder.tv_name.setText("");
        }

        holder.ll_department.setVisibility(View.VISIBLE);
        // Restores the background the layout gave ll_time, undoing the gainsboro fill a recycled
        // holder may carry from the current row.
        holder.ll_time.setBackground(holder.defaultBackground);
        // Any flag other than 1 greys the drill-down control and clears its handler.
        if (bean.getFlag()!= 1) {
            holder.iv_xiaji.setImageResource(R.drawable.department_off);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.ll_xiaji.setOnClickListener(null);
        } else {
            holder.iv_xiaji.setImageResource(R.drawable.department_on);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.runba_07));
            holder.ll_xiaji.setOnClickListener(v -> {
                mActivity.newTab(bean.getInvestment_workplace_name(), bean.getSys_investment_workplace_id() + "");
            });
        }
        // currentId is parsed on every bind, so it must hold a decimal integer or parseInt throws
        // NumberFormatException; e.g. with currentId "15", the row with id 15 loses drill-down and
        // selection and turns gainsboro, while id 16 with flag 1 stays active.
        if (bean.getSys_investment_workplace_id() == Integer.parseInt(mActivity.currentId) ) {
            holder.iv_xiaji.setImageResource(R.drawable.department_off);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.ll_xiaji.setOnClickListener(null);
            holder.ll_time.setOnClickListener(null);
            holder.ll_time.setBackground(mActivity.getResources().getDrawable(R.color.gainsboro));
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public interface CategorySelectListener {
        void singleBeanSelect(ResponseSelectDepartBean.DataBean bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_xiaji;
        TextView tv_name, tv_xiaji;
        LinearLayout ll_department, ll_xiaji,ll_time;
        Drawable defaultBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_xiaji = itemView.findViewById(R.id.tv_xiaji);
            iv_xiaji = itemView.findViewById(R.id.iv_xiaji);
            ll_department = itemView.findViewById(R.id.ll_department);
            ll_xiaji = itemView.findViewById(R.id.ll_xiaji);
            ll_time = itemView.findViewById(R.id.ll_time);
            // Captured once, before any bind changes it, so it holds the layout's own background
            // for this row.
            defaultBackground = ll_time.getBackground();
        }
    }
}
