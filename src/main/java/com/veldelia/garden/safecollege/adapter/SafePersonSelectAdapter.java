/*
 * Shows one level of a department tree as mixed rows of departments and people, each with a select
 * toggle, and drives navigation and selection through the hosting SafePersonSelectActivity.
 * Department rows show the name and member count, plus a drill-down control that sets the
 * activity's parent_id and calls its getList. Person rows show the name and a logo or text badge,
 * with a top marker on the first person row when departments are also present. A tap on any select
 * icon flips the bean's selected flag, redraws the list and passes the bean to singleBeanSelect.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SafePersonSelectAdapter extends RecyclerView.Adapter<SafePersonSelectAdapter.ViewHolder> {

    /**
     * Set by casting the constructor's context, so the adapter works only inside
     * SafePersonSelectActivity and throws ClassCastException elsewhere.
     */
    private SafePersonSelectActivity mActivity;
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList;

    public SafePersonSelectAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList) {
        mActivity = (SafePersonSelectActivity) context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_person_select, parent, false);
        return new ViewHolder(contentView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponsePersonSelectBean.DataBean.DepartmentBean bean = beanList.get(position);

        //是部门还是人员
        if (bean.isDepart()) {
            // Department rows hide every person-only view. Each branch sets all the shared views,
            // so a recycled row keeps nothing from the other row type.
            holder.v_first.setVisibility(View.GONE);
            holder.iv_person_icon.setVisibility(View.GONE);
            holder.tv_person_icon.setVisibility(View.GONE);
            holder.tv_depart.setVisibility(View.GONE);
            holder.ll_department.setVisibility(View.VISIBLE);
            holder.tv_name.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDepartment_name())) {
                holder.tv_name.setText(bean.getDepartment_name());
            } else {
                holder.tv_name.setText("");
            }
            // Appending "" turns the count into a String. Passing an int to setText would be read
            // as a string resource id.
            holder.tv_department_person_num.setText(bean.getUser_count() + "");

            // A selected department gets the grey department_off look for its drill-down control,
            // and an unselected one gets the active look. The click listener below is attached in
            // both cases.
            if (bean.isSelected()) {
                holder.iv_xiaji.setImageResource(R.drawable.department_off);
                holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
            } else {
                holder.iv_xiaji.setImageResource(R.drawable.department_on);
                holder.tv_xiaji.setTextColor(mActivity.getResources().getColor(R.color.runba_07));
            }
            // parent_id is set before getList is called, so the id chosen here is in place when
            // the activity reloads.
            holder.ll_xiaji.setOnClickListener(view -> {
                mActivity.parent_id = bean.getDepartment_id();
                mActivity.getList();
            });
        } else {
            // The top marker shows only on the row flagged first, and only when
            // getIs_has_department is true. Every other person row hides it.
            if (bean.isFirst()) {
                holder.v_first.setVisibility(View.VISIBLE);
                if (bean.getIs_has_department()) {
                    holder.v_first.setVisibility(View.VISIBLE);
                } else {
                    holder.v_first.setVisibility(View.GONE);
                }
            } else {
                holder.v_first.setVisibility(View.GONE);
            }
            holder.tv_depart.setVisibility(View.VISIBLE);
            holder.tv_name.setVisibility(View.GONE);
            holder.ll_department.setVisibility(View.GONE);
            // Non-department rows are read through getPersonBean. Its getters are called directly,
            // so it must not be null here.
            final ResponseMemberBindBean.DataBean.PersonBean personBean = bean.getPersonBean();
            if (!TextUtils.isEmpty(personBean.getName())) {
                holder.tv_depart.setText(personBean.getName());
            } else {
                holder.tv_depart.setText("");
            }
            if (!TextUtils.isEmpty(personBean.getLogo())) {
                holder.iv_person_icon.setVisibility(View.VISIBLE);
                holder.tv_person_icon.setVisibility(View.GONE);
                Glide.with(mActivity).load(personBean.getLogo())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.iv_person_icon);
            } else {
                holder.iv_person_icon.setVisibility(View.GONE);
                holder.tv_person_icon.setVisibility(View.VISIBLE);
                holder.tv_person_icon.setText(personBean.getLogo_name());
            }
        }

        if (bean.isSelected()) {
            holder.iv_select.setImageResource(R.drawable.icon_selected);
        } else {
            holder.iv_select.setImageResource(R.drawable.icon_un_selected);
        }
        holder.iv_select.setOnClickListener(view -> {
            // The flag is flipped before singleBeanSelect runs, so the activity receives the bean
            // already in its new state. notifyDataSetChanged redraws the select icons and
            // department styling of every row.
            bean.setSelected(!bean.isSelected());
            notifyDataSetChanged();
            mActivity.singleBeanSelect(bean);
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
       ImageView iv_select;
        TextView tv_name;
        TextView tv_depart;
        TextView tv_department_person_num;
        TextView tv_xiaji;
        ImageView iv_xiaji;
        LinearLayout ll_department;
        LinearLayout ll_xiaji;
        View v_first;
        CircleImageView iv_person_icon;
        TextView tv_person_icon;


        public ViewHolder(View view) {
            super(view);
            iv_select = (ImageView) view.findViewById(R.id.iv_select);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_depart = (TextView) view.findViewById(R.id.tv_depart);
            tv_department_person_num = (TextView) view.findViewById(R.id.tv_department_person_num);
            tv_xiaji = (TextView) view.findViewById(R.id.tv_xiaji);
            iv_xiaji = (ImageView) view.findViewById(R.id.iv_xiaji);
            ll_department = (LinearLayout) view.findViewById(R.id.ll_department);
            ll_xiaji = (LinearLayout) view.findViewById(R.id.ll_xiaji);
            v_first = view.findViewById(R.id.v_first);
            iv_person_icon = (CircleImageView) view.findViewById(R.id.iv_person_icon);
            tv_person_icon = (TextView) view.findViewById(R.id.tv_person_icon);
        }
    }
}
