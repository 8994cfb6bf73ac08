/*
 * Lists departments for picking one; a row can either be chosen or opened one level deeper. The
 * hosting SafeSettingSelectLastDepartmentActivity is required: the drill-down button calls its
 * newTab, and its currentId marks the row that cannot be chosen. Choosing a row goes to the
 * optional listener. Each bind rewrites every listener and style on the row, because recycled
 * holders would otherwise keep an earlier row's state.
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
import com.veldelia.garden.safecollege.activity.SafeSettingSelectLastDepartmentActivity;
import com.veldelia.garden.safecollege.bean.ResponseSelectDepartBean;

import java.util.List;

public class SafeSettingLastDepartmentSelectAdapter extends RecyclerView.Adapter<SafeSettingLastDepartmentSelectAdapter.ViewHolder> {
    List<ResponseSelectDepartBean.DataBean> beanList;
    CategorySelectListener categorySelectListener;
    private SafeSettingSelectLastDepartmentActivity mActivity;

    public SafeSettingLastDepartmentSelectAdapter(Context context, List<ResponseSelectDepartBean.DataBean> beanList, CategorySelectListener listNumListener) {
        // The cast throws ClassCastException unless the context is
        // SafeSettingSelectLastDepartmentActivity, so only that activity can host this adapter.
        this.mActivity = (SafeSettingSelectLastDepartmentActivity) context;
        this.beanList = beanList;
        this.categorySelectListener = listNumListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_category_select, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseSelectDepartBean.DataBean bean = beanList.get(position);

        // Default drill-down handler; the flag check below always replaces it, either with the
        // same handler or with null.
        holder.ll_xiaji.setOnClickListener(view -> mActivity.newTab(bean.getInvestment_workplace_name(), bean.getSys_investment_workplace_id() + ""));
        // Set again on every bind, so a recycled row that was disabled as the current department
        // becomes selectable again.
        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categorySelectListener != null) {
                    categorySelectListener.singleBeanSelect(bean);
                }
            }
        });
        // A null or empty department name shows blank rather than keeping a recycled row's text.
        if (!TextUtils.isEmpty(bean.getInvestment_workplace_name())) {
            holder.tv_name.setText(bean.getInvestment_workplace_name());
        } else {
            holder.tv_name.setText("");
        }
        holder.ll_department.setVisibility(View.VISIBLE);
        // Only flag 1 allows drilling down; any other value greys the button and removes its click
        // handler.
        if (bean.getFlag() != 1) {
            holder.iv_xiaji.setImageResource(R.drawable.department_off);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.ll_xiaji.setOnClickListener(null);
        } else {
            holder.iv_xiaji.setImageResource(R.drawable.department_on);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.runba_07));
            holder.ll_xiaji.setOnClickListener(view -> mActivity.newTab(bean.getInvestment_workplace_name(), bean.getSys_investment_workplace_id() + ""));
        }
        // The row whose id equals the activity's currentId has both buttons disabled and a
        // gainsboro background. For example, with currentId "12" the row with id 12 can be neither
        // chosen nor opened. currentId must parse as an int, or Integer.parseInt throws
        // NumberFormatException while binding.
        if (bean.getSys_investment_workplace_id() == Integer.parseInt(mActivity.currentId)) {
            holder.iv_xiaji.setImageResource(R.drawable.department_off);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.ll_xiaji.setOnClickListener(null);
            holder.ll_time.setOnClickListener(null);
            holder.ll_time.setBackground(mActivity.getResources().getDrawable(R.color.gainsboro));
        } else {
            // Restores the background captured when the holder was built, undoing any gainsboro
            // left on a recycled view.
            holder.ll_time.setBackground(holder.defaultBackground);
        }
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public interface CategorySelectListener {
        void singleBeanSelect(ResponseSelectDepartBean.DataBean beans);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_xiaji;
        ImageView iv_xiaji;
        LinearLayout ll_department;
        LinearLayout ll_xiaji;
        LinearLayout ll_time;
        Drawable defaultBackground;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_xiaji = view.findViewById(R.id.tv_xiaji);
            iv_xiaji = view.findViewById(R.id.iv_xiaji);
            ll_department = view.findViewById(R.id.ll_department);
            ll_xiaji = view.findViewById(R.id.ll_xiaji);
            ll_time = view.findViewById(R.id.ll_time);
            // Read once at creation, before any bind changes it, so it holds the layout's own
            // background.
            defaultBackground = ll_time.getBackground();
        }
    }
}
