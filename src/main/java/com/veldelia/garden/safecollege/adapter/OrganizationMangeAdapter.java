/*
 * Shows one level of an organization as a mixed list in which each entry is either a department
 * row or a person row, chosen by isDepart on the bean. Both kinds share one inflated layout, and
 * binding shows one block, hides the other and sets the divider view v_first. Tapping a department
 * writes its id into the hosting OrganizationManageActivity's parent_id and calls its getList.
 * Tapping a person's edit icon opens SafeAddOnePersonActivity. The constructor casts its Context
 * to OrganizationManageActivity, so any other context throws ClassCastException.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.veldelia.garden.safecollege.activity.OrganizationManageActivity;
import com.veldelia.garden.safecollege.activity.SafeAddOnePersonActivity;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrganizationMangeAdapter extends RecyclerView.Adapter<OrganizationMangeAdapter.ViewHolder> {

    List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList;
    /**
     * Held as the concrete activity type because binding writes parent_id and calls getList and
     * startActivity on it.
     */
    private OrganizationManageActivity mActivity;

    public OrganizationMangeAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList) {
        mActivity = (OrganizationManageActivity) context;
        this.beanList = beanList;
    }

    @Override
    public OrganizationMangeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_organization_mange_click, parent, false);
        return new OrganizationMangeAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrganizationMangeAdapter.ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentBean bean = beanList.get(position);

        // Department and person rows share one holder, so each branch sets the visibility of both
        // blocks and of v_first to undo whatever state a recycled holder carried.
        if (bean.isDepart()) {
            holder.v_first.setVisibility(View.GONE);
            holder.organizationItem.setVisibility(View.VISIBLE);
            holder.organizationPersonItem.setVisibility(View.GONE);
            // The name is set only when it is non-empty. An empty name clears the text the
            // recycled holder showed before.
            if (!TextUtils.isEmpty(bean.getDepartment_name())) {
                holder.tvName.setText(bean.getDepartment_name());
            } else {
                holder.tvName.setText("");
            }
            // The user count is wrapped in parentheses with the 人 suffix; for example, a count of
            // 12 shows as "(12人)".
            holder.tvNumber.setText("(" + bean.getUser_count() + "人)");

            holder.organizationItem.setOnClickListener(v -> {
                // 说明点击了 department 下的 子部门
                mActivity.parent_id = bean.getDepartment_id();
                mActivity.getList();
            });

        } else {

            // 人员列表的第一位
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

            // Person entries carry their data in a nested PersonBean, and its getters are called
            // below without a null check, so it must be present for every non-department entry.
            ResponseMemberBindBean.DataBean.PersonBean personBean = bean.getPersonBean();
            holder.organizationItem.setVisibility(View.GONE);
            holder.organizationPersonItem.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(personBean.getName())) {
                holder.tvPersonName.setText(personBean.getName());
            } else {
                holder.tvPersonName.setText("");
            }
            // When there is a logo URL, Glide loads it into the circular image with loading and
            // error drawables. Otherwise a text view shows getLogo_name. Both branches set both
            // views' visibility so recycled rows do not keep the other mode.
            if (!TextUtils.isEmpty(personBean.getLogo())) {
                holder.ivPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setVisibility(View.GONE);
                Glide.with(mActivity).load(personBean.getLogo())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.ivPersonIcon);
            } else {
                holder.ivPersonIcon.setVisibility(View.GONE);
                holder.tvPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setText(personBean.getLogo_name());
            }

            holder.ivPersonEdit.setOnClickListener(v -> {
                // 修改信息, 需要传递 id   和人的type
                Intent intent = new Intent(mActivity, SafeAddOnePersonActivity.class);
                // Only the type flag and the person's company user id are passed; the id travels
                // under the key company_id.
                intent.putExtra("type", 1);  // 说明是修改
                intent.putExtra("company_id", personBean.getCompany_user_id());
                mActivity.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public View v_first;
        public TextView tvNumber;
        public LinearLayout organizationItem;
        public TextView tvPersonName;
        public TextView tvPersonIcon;
        public CircleImageView ivPersonIcon;
        public ImageView ivPersonEdit;
        public LinearLayout organizationPersonItem;

        private ViewHolder(View v) {
            super(v);

            tvName = (TextView) v.findViewById(R.id.tv_name);
            v_first = v.findViewById(R.id.v_first);
            tvNumber = (TextView) v.findViewById(R.id.tv_number);
            tvPersonIcon = v.findViewById(R.id.tv_person_icon);
            tvPersonName = v.findViewById(R.id.tv_person_name);
            ivPersonIcon = v.findViewById(R.id.iv_person_icon);
            ivPersonEdit = v.findViewById(R.id.iv_person_edit);
            organizationItem = v.findViewById(R.id.ll_organization_manage_item);
            organizationPersonItem = v.findViewById(R.id.ll_organization_person_item);
        }
    }

}
