/*
 * Shows one level of an organization tree in a single list that mixes departments and people. Each
 * row switches between two sibling layouts according to the bean's isDepart flag. Tapping a
 * department writes its id into the host's parent_id and calls getList to load that level. A
 * person's edit icon opens SafeAddOnePersonActivity with type 1 and the person's company user id.
 * Rows that come from a search also show the person's department name.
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

/**
 * 人员选择列表的适配器
 */
public class SafeOrganizationPersonSelectAdapter extends RecyclerView.Adapter<SafeOrganizationPersonSelectAdapter.ViewHolder> {
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList;
    private OrganizationManageActivity mActivity;

    public SafeOrganizationPersonSelectAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList) {
        // The context must be an OrganizationManageActivity, or this cast throws
        // ClassCastException.
        this.mActivity = (OrganizationManageActivity) context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_safe_organization_person_select, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //获取当前的条目
        ResponsePersonSelectBean.DataBean.DepartmentBean bean = beanList.get(position);
        // Both layouts live in one item view; each branch shows one and hides the other, so a
        // reused holder never shows both.
        if (bean.isDepart()) {
            //是部门
            holder.organizationItem.setVisibility(View.VISIBLE);
            holder.organizationPersonItem.setVisibility(View.GONE);
            //内容的数据信息
            if (!TextUtils.isEmpty(bean.getDepartment_name())) {
                holder.tvName.setText(bean.getDepartment_name());
            } else {
                holder.tvName.setText("");
            }
            //父级部门的数量
            holder.tvNumber.setText("(" + bean.getUser_count() + "人)");
            //父级部门的点击事件操作
            holder.organizationItem.setOnClickListener(view -> {
                //点击相关的操作
                mActivity.parent_id = bean.getDepartment_id();
                mActivity.getList();
            });

        } else {
            //是人
            ResponseMemberBindBean.DataBean.PersonBean userBean = bean.getPersonBean();
            holder.organizationItem.setVisibility(View.GONE);
            holder.organizationPersonItem.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userBean.getName())) {
                //名称的数据操作
                holder.tvPersonName.setText(userBean.getName());
            } else {
                holder.tvPersonName.setText("");
            }
            //是否是搜索跳转过来的数据
            if (bean.isSearch()) {
                //从搜索跳转过来,才需要部门
                holder.tvDepart.setVisibility(View.VISIBLE);
                holder.tvDepart.setText(userBean.getDepartment_name());
            } else {
                holder.tvDepart.setVisibility(View.GONE);
            }
            //头像的数据显示问题
            if (!TextUtils.isEmpty(userBean.getLogo())) {
                //显示头像
                holder.ivPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setVisibility(View.GONE);
                // Glide ties the request to the activity's lifecycle, shows the loading drawable
                // until the image arrives, and shows the error drawable if the load fails.
                Glide.with(mActivity)
                        .load(userBean.getLogo())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.ivPersonIcon);
            } else {
                //显示默认头像
                holder.ivPersonIcon.setVisibility(View.GONE);
                holder.tvPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setText(userBean.getLogo_name());
            }
            //编辑按钮的点击事件
            holder.ivPersonEdit.setOnClickListener(view -> {
                // Type 1 and the company user id tell the add-person screen which existing person
                // to open.
                Intent intent = new Intent(mActivity, SafeAddOnePersonActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("company_id", userBean.getCompany_user_id());
                mActivity.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // beanList must not be null, since its size is read directly.
        return beanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View v_first;
        //部门名称
        public TextView tvName;
        //部门人数
        public TextView tvNumber;
        //人员所在部门
        public TextView tvDepart;
        //人员默认的头像
        public TextView tvPersonIcon;
        //人员名称
        public TextView tvPersonName;
        //人员的logo头像
        public CircleImageView ivPersonIcon;
        //编辑按钮
        public ImageView ivPersonEdit;
        //部门的列表
        public LinearLayout organizationItem;
        //人员的列表
        public LinearLayout organizationPersonItem;

        private ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvNumber = view.findViewById(R.id.tv_number);
            tvDepart = view.findViewById(R.id.tv_person_depart);
            tvPersonIcon = view.findViewById(R.id.tv_person_icon);
            tvPersonName = view.findViewById(R.id.tv_person_name);
            ivPersonIcon = view.findViewById(R.id.iv_person_icon);
            ivPersonEdit = view.findViewById(R.id.iv_person_edit);
            organizationItem = view.findViewById(R.id.ll_organization_manage_item);
            organizationPersonItem = view.findViewById(R.id.ll_organization_person_item);
        }
    }
}
