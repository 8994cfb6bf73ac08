/*
 * Shows one level of an organization tree for picking a person, where each entry is either a
 * department row or a person row, chosen by isDepart. Tapping a department stores its id in the
 * host activity's parent_id and calls its getList, so the activity reloads the list for that
 * department. Tapping a person hands that person's bean to the CategorySelectListener. The
 * constructor casts the context to SelectCompanyHeaderActivity, so only that activity can host
 * this adapter.
 */
package com.veldelia.asbm.startupcard.report.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectCompanyHeaderAdapter extends RecyclerView.Adapter<SelectCompanyHeaderAdapter.ViewHolder> {

    /**
     * Read directly by getItemCount and binding, so the caller must notify the adapter after
     * changing this list.
     */
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList;
    private SelectCompanyHeaderActivity mActivity;
    CategorySelectListener categorySelectListener;

    public SelectCompanyHeaderAdapter(Context context,
                                      List<ResponsePersonSelectBean.DataBean.DepartmentBean> beanList,
                                      CategorySelectListener categorySelectListener) {
        this.mActivity = (SelectCompanyHeaderActivity) context;
        this.beanList = beanList;
        this.categorySelectListener = categorySelectListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_safe_organization_mange_click, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentBean bean = beanList.get(position);
        // Each branch sets the visibility of both item layouts and of v_first, because a recycled
        // holder keeps whatever the previous row left.
        if (bean.isDepart()) {
            holder.v_first.setVisibility(View.GONE);
            holder.organizationItem.setVisibility(View.VISIBLE);
            holder.organizationPersonItem.setVisibility(View.GONE);
            // An empty name is cleared explicitly so a recycled row does not keep another
            // department's name.
            if (!TextUtils.isEmpty(bean.getDepartment_name())) {
                holder.tvName.setText(bean.getDepartment_name());
            } else {
                holder.tvName.setText("");
            }
            // Shows the head count in brackets with the people unit, so a count of 12 reads
            // "(12人)".
            holder.tvNumber.setText("(" + bean.getUser_count() + "人)");
            holder.organizationItem.setOnClickListener(view -> {
                mActivity.parent_id = bean.getDepartment_id();
                mActivity.getList();
            });
        } else {
            // v_first shows only on a row marked first whose bean also reports that departments
            // exist; the inner branch sets the final visibility, overriding the line just above
            // it.
            if(bean.isFirst()){
                holder.v_first.setVisibility(View.VISIBLE);
                if(bean.getIs_has_department()){
                    holder.v_first.setVisibility(View.VISIBLE);
                }else{
                    holder.v_first.setVisibility(View.GONE);
                }

            }else{
                holder.v_first.setVisibility(View.GONE);
            }
            ResponseMemberBindBean.DataBean.PersonBean personBean = bean.getPersonBean();
            holder.organizationItem.setVisibility(View.GONE);
            holder.organizationPersonItem.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(personBean.getName())) {
                holder.tvPersonName.setText(personBean.getName());
            } else {
                holder.tvPersonName.setText("");
            }
            // With a logo URL, Glide loads it into the round image with a loading and an error
            // drawable; without one, a text badge from getLogo_name is shown instead.
            if (!TextUtils.isEmpty(personBean.getLogo())) {
                holder.ivPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setVisibility(View.GONE);
                Glide.with(mActivity)
                        .load(personBean.getLogo())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.ivPersonIcon);
            } else {
                holder.ivPersonIcon.setVisibility(View.GONE);
                holder.tvPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setText(personBean.getLogo_name());
            }
            // The edit icon is hidden on every person row in this picker.
            holder.ivPersonEdit.setVisibility(View.GONE);

            holder.organizationPersonItem.setOnClickListener(view -> {

                // With a null listener, tapping a person does nothing.
                if (categorySelectListener != null) {
                    categorySelectListener.singleBeanSelect(personBean);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the child views of both row kinds once; onBindViewHolder toggles which layout is
     * visible.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvNumber;
        public View v_first;
        public TextView tvPersonIcon;
        public TextView tvPersonName;
        public CircleImageView ivPersonIcon;
        public ImageView ivPersonEdit;
        public LinearLayout organizationItem;
        public LinearLayout organizationPersonItem;

        private ViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.v_first = itemView.findViewById(R.id.v_first);
            this.tvNumber = itemView.findViewById(R.id.tv_number);
            this.tvPersonIcon = itemView.findViewById(R.id.tv_person_icon);
            this.tvPersonName = itemView.findViewById(R.id.tv_person_name);
            this.ivPersonIcon = itemView.findViewById(R.id.iv_person_icon);
            this.ivPersonEdit = itemView.findViewById(R.id.iv_person_edit);
            this.organizationItem = itemView.findViewById(R.id.ll_organization_manage_item);
            this.organizationPersonItem = itemView.findViewById(R.id.ll_organization_person_item);
        }
    }

    /**
     * Receives the person bean of the row the user taps.
     */
    public interface CategorySelectListener {
        void singleBeanSelect(ResponseMemberBindBean.DataBean.PersonBean personBean);
    }
}
