/*
 * Lists course categories for SafeCourseFilterCategoryActivity, each with a select icon and a
 * drill-down control. Selection is stored in each bean's selected flag: tapping the icon flips it,
 * redraws the list and then reports the bean to the CategorySelectListener given to the
 * constructor. The drill-down control calls the activity's newTab with the category name and id
 * only when has_children equals 1; otherwise it is greyed out and its click listener is removed.
 * The constructor casts its Context to SafeCourseFilterCategoryActivity, so another context throws
 * ClassCastException.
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

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafeCourseFilterCategoryActivity;
import com.veldelia.garden.safecollege.bean.ResponseCategorySelectBean;

import java.util.List;

public class SafeCategorySelectAdapter extends RecyclerView.Adapter<SafeCategorySelectAdapter.ViewHolder> {

    private SafeCourseFilterCategoryActivity mActivity;
    List<ResponseCategorySelectBean.DataBean.IndustryBean> beanList;

    /**
     * May be null; taps still toggle and redraw, but nothing is reported.
     */
    CategorySelectListener categorySelectListener;

    public SafeCategorySelectAdapter(
            Context mActivity,
            List<ResponseCategorySelectBean.DataBean.IndustryBean> beanList,
            CategorySelectListener categorySelectListener) {
        this.mActivity = (SafeCourseFilterCategoryActivity) mActivity;
        this.beanList = beanList;
        this.categorySelectListener = categorySelectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_category, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseCategorySelectBean.DataBean.IndustryBean bean = beanList.get(position);
        // This listener is replaced or cleared further down according to has_children, so only
        // that later assignment takes effect. The id is turned into a string by concatenating it
        // with an empty string.
        holder.ll_xiaji.setOnClickListener(view -> mActivity.newTab(bean.getName(), bean.getId()+""));

        if (bean.isSelected()) {
            holder.iv_select.setImageResource(R.mipmap.icon_selected);
        } else {
            holder.iv_select.setImageResource(R.mipmap.icon_un_selected);
        }

        holder.iv_select.setOnClickListener(v -> {
            // The flag is flipped and the list redrawn before the listener runs, so the callback
            // sees the updated value.
            bean.setSelected(!bean.isSelected());
            notifyDataSetChanged();

            if (null != categorySelectListener) categorySelectListener.singleBeanSelect(bean);
        });

        // An empty name clears any text left by a recycled holder.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tv_name.setText(bean.getName());
        } else {
            holder.tv_name.setText("");
        }

        // Set visible on every bind, so no row keeps this block hidden.
        holder.ll_department.setVisibility(View.VISIBLE);

        // Any value other than 1, such as 0 or 2, is treated as having no children.
        if (bean.getHas_children() != 1) {
            holder.iv_xiaji.setImageResource(R.drawable.department_off);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            holder.ll_xiaji.setOnClickListener(null);
        } else {
            holder.iv_xiaji.setImageResource(R.drawable.department_on);
            holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.runba_07));
            holder.ll_xiaji.setOnClickListener(view -> mActivity.newTab(bean.getName(), bean.getId()+""));
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_select;
        TextView tv_name;
        TextView tv_xiaji; // 点击下级
        ImageView iv_xiaji;

        LinearLayout ll_department;
        LinearLayout ll_xiaji;

        public ViewHolder(View v) {
            super(v);

            iv_select = v.findViewById(R.id.iv_select);
            tv_name = v.findViewById(R.id.tv_name);
            tv_xiaji = v.findViewById(R.id.tv_xiaji);
            iv_xiaji = v.findViewById(R.id.iv_xiaji);
            ll_department = v.findViewById(R.id.ll_department);
            ll_xiaji = v.findViewById(R.id.ll_xiaji);
        }
    }

    public interface CategorySelectListener {

        /**
         * Called once per tap, after the bean's selected flag has already been toggled.
         */
        void singleBeanSelect(ResponseCategorySelectBean.DataBean.IndustryBean bean);
    }
}
