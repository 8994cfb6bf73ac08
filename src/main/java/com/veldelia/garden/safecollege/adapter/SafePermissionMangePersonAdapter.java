/*
 * Lists the people bound to a permission, each with name, department names and either a loaded
 * logo or a text badge, and lets each row be removed. A remove tap deletes the person from
 * beanList, which is the caller's own list, then reports the new size through ListNumListener and
 * redraws every row. The listener may be null; removals still happen then, but no count is
 * reported.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;

import java.util.List;

/**
 * 权限管理-人员列表
 */
public class SafePermissionMangePersonAdapter extends RecyclerView.Adapter<SafePermissionMangePersonAdapter.ViewHolder> {

    private Context context;
    List<ResponseMemberBindBean.DataBean.PersonBean> beanList;
    ListNumListener listNumListener;

    public SafePermissionMangePersonAdapter(Context context, List<ResponseMemberBindBean.DataBean.PersonBean> beanList, ListNumListener listNumListener) {
        this.context = context;
        this.beanList = beanList;
        this.listNumListener = listNumListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_safe_permission_mange_person, parent, false);
        return new ViewHolder(contentView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseMemberBindBean.DataBean.PersonBean memberMineListBean = beanList.get(position);
        // Empty or null text is replaced by "" so a recycled row never keeps the previous person's
        // name or department.
        if (!TextUtils.isEmpty(memberMineListBean.getName())) {
            holder.tv_member_name.setText(memberMineListBean.getName());
        } else {
            holder.tv_member_name.setText("");
        }

        if (!TextUtils.isEmpty(memberMineListBean.getDepart_names())) {
            holder.tv_member_department.setText(memberMineListBean.getDepart_names());
        } else {
            holder.tv_member_department.setText("");
        }

        // Exactly one of the two icon views is visible. A non-empty logo URL is loaded with Glide
        // into the image; otherwise the text view shows getLogo_name instead.
        if (!TextUtils.isEmpty(memberMineListBean.getLogo())) {
            holder.iv_member_icon.setVisibility(View.VISIBLE);
            holder.tv_member_icon.setVisibility(View.GONE);
            Glide.with(context).load(memberMineListBean.getLogo())
                    .apply(new RequestOptions().error(R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                    .into(holder.iv_member_icon);
        } else {
            holder.iv_member_icon.setVisibility(View.GONE);
            holder.tv_member_icon.setVisibility(View.VISIBLE);
            holder.tv_member_icon.setText(memberMineListBean.getLogo_name());
        }

        // remove(Object) drops the first element equal to this person. With three people, one tap
        // leaves two and the listener receives 2. notifyDataSetChanged then rebinds every row
        // against the shorter list.
        holder.tv_member_remove.setOnClickListener(view -> {
            beanList.remove(memberMineListBean);
            if (listNumListener != null) {
                listNumListener.setMemberNameListNum(beanList.size());
            }
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_member_icon;
        TextView tv_member_name;
        TextView tv_member_department;
        TextView tv_member_icon;
        TextView tv_member_remove;

        public ViewHolder(View view) {
            super(view);
            tv_member_name = (TextView) view.findViewById(R.id.tv_person_name);
            tv_member_department = (TextView) view.findViewById(R.id.tv_person_depart);
            tv_member_remove = (TextView) view.findViewById(R.id.iv_person_edit);
            tv_member_icon = (TextView) view.findViewById(R.id.tv_person_icon);
            iv_member_icon = (ImageView) view.findViewById(R.id.iv_person_icon);
        }
    }

    /**
     * Receives beanList's size after each removal made through a row's remove button.
     */
    public interface ListNumListener {
        void setMemberNameListNum(int i);
    }

}
