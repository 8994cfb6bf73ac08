/*
 * Binds department rows for SafeSelectDepartmentActivity, which the constructor requires the
 * context to be; each row has a name, a selection icon and a drill-down control. Drilling down
 * writes the department id into the activity's parent_id and calls its getList, so the activity
 * reloads with that department as parent. Tapping the selection icon flips the bean's selected
 * flag, redraws the list and passes the bean to the CategorySelectListener when one is set.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.veldelia.garden.safecollege.activity.SafeSelectDepartmentActivity;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

public class SafeDepartmentSelectAdapter extends RecyclerView.Adapter<SafeDepartmentSelectAdapter.ViewHolder> {
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList;
    CategorySelectListener categorySelectListener;
    private SafeSelectDepartmentActivity mActivity;

    public SafeDepartmentSelectAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList, CategorySelectListener categorySelectListener) {
        mActivity = (SafeSelectDepartmentActivity) context;
        this.beanList = beanList;
        this.categorySelectListener = categorySelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_depart_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentBean bean = beanList.get(position);
        // Replaced on every bind by one of the branches below, which decide whether drilling down
        // is allowed.
        holder.ll_xiaji.setOnClickListener(v -> {
            mActivity.parent_id = bean.getDepartment_id() + "";
            mActivity.getList();
        });
        if (!TextUtils.isEmpty(bean.getDepartment_name())) {
            holder.tv_name.setText(bean.getDepartment_name());
        } else {
            holder.tv_name.setText("");
        }

        holder.ll_department.setVisibility(View.VISIBLE);
        // Only has_sub_department == 1 enables drill-down; any other value greys the control and
        // clears its click handler.
        if (bean.getHas_sub_department() != 1) {
            holder.iv_xiaji.setImageResource(R.drawable.department_off);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.ll_xiaji.setOnClickListener(null);
        } else {
            holder.iv_xiaji.setImageResource(R.drawable.department_on);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.runba_07));
            holder.ll_xiaji.setOnClickListener(v -> {
                mActivity.parent_id = bean.getDepartment_id() + "";
                mActivity.getList();
            });
        }
        // Checked after the sub-department branch so that selection overrides it: a selected
        // department with sub-departments still shows the off icon and cannot be opened.
        if (bean.isSelected()) {
            holder.iv_select.setImageResource(R.drawable.icon_selected);
            holder.iv_xiaji.setImageResource(R.drawable.department_off);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.ll_xiaji.setOnClickListener(null);
        } else {
            holder.iv_select.setImageResource(R.drawable.icon_un_selected);
        }

        // The whole list is redrawn so every row's icons and drill-down state are rebuilt from the
        // beans; the listener then receives the bean with its new selected value.
        holder.iv_select.setOnClickListener(v -> {
            bean.setSelected(!bean.isSelected());
            notifyDataSetChanged();
            if (categorySelectListener != null) {
                categorySelectListener.singleBeanSelect(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public interface CategorySelectListener {
        void singleBeanSelect(ResponsePersonSelectBean.DataBean.DepartmentBean bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_select,iv_xiaji;
        TextView tv_name,tv_xiaji;
        LinearLayout ll_department, ll_xiaji;

        /**
         * Looks up the row views once; each bind then overwrites their images, colors and click
         * handlers from the current bean.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_xiaji = itemView.findViewById(R.id.tv_xiaji);
            iv_xiaji = itemView.findViewById(R.id.iv_xiaji);
            ll_department = itemView.findViewById(R.id.ll_department);
            ll_xiaji = itemView.findViewById(R.id.ll_xiaji);
        }
    }
}
