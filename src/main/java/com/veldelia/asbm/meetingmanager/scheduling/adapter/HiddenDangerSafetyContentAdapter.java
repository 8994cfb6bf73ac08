/*
 * Shows one row per role, with the role name, a star rating and a text label for its security
 * level, plus a button to set the level. Whether that button may act is decided once, in the
 * constructor, from the THREAT / ROLESECURITY / ADD permission. Without that permission, the
 * button opens NoHavePermissionActivity. With it, the row bean goes to showDangerLevelDialog on
 * the hosting HiddenDangerSafetyActivity.
 */
package com.veldelia.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.HiddenDangerSafetyActivity;
import com.veldelia.garden.R;

import java.util.List;

public class HiddenDangerSafetyContentAdapter extends RecyclerView.Adapter<HiddenDangerSafetyContentAdapter.ViewHolder> {
    private List<ResponseRoleListBean.DataBean.ListBean> data;
    private Context mContext;
    /**
     * Stays false unless the ADD permission holds when the adapter is built. It is never
     * rechecked, so changed rights need a new adapter.
     */
    private boolean is_add;

    public HiddenDangerSafetyContentAdapter(Context mContext, List<ResponseRoleListBean.DataBean.ListBean> data) {
        this.mContext = mContext;
        this.data = data;
        boolean permission = UserPermissionUtil.getPermission(mContext,
                "THREAT", "ROLESECURITY", "ADD");
        if (permission) {
            is_add = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hidden_danger_safety_asbm, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseRoleListBean.DataBean.ListBean bean = data.get(position);
        holder.tv_role_name.setText(bean.getName());
        // security_level is a string that must parse as a number: "3" gives a rating of 3.0, while
        // a non-numeric value makes parseFloat throw NumberFormatException.
        holder.srb_rating_number.setRating(Float.parseFloat(bean.getSecurity_level()));
        String security_level_name;
        // Maps "1" to "5" to their labels and "0" to an empty label. The match is on exact
        // strings, so "3.0" sets a 3.0 rating above but still falls to default here.
        switch (bean.getSecurity_level()) {
            case "5":
                security_level_name = "极其危险";
                break;
            case "4":
                security_level_name = "显著危险";
                break;
            case "3":
                security_level_name = "高度危险";
                break;
            case "2":
                security_level_name = "可能危险";
                break;
            case "1":
                security_level_name = "稍有危险";
                break;
            case "0":
                security_level_name = "";
                break;
            default:
                // 未知等级时清空文字
                security_level_name = null;
        }
        // The null left by default becomes an empty label, so "0" and unknown levels both show
        // blank text.
        if (security_level_name != null) {
            holder.tv_danger_name.setText(security_level_name);
        } else {
            holder.tv_danger_name.setText("");
        }
        // Set on every bind, so the listener always holds this row's bean.
        holder.tv_role_set_rating.setOnClickListener(v -> {
            // When is_add is true, mContext must be a HiddenDangerSafetyActivity, or the cast
            // throws ClassCastException.
            if (is_add) {
                ((HiddenDangerSafetyActivity) mContext).showDangerLevelDialog(bean);
            } else {
                mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_role_name;
        SimpleRatingBar srb_rating_number;
        TextView tv_role_set_rating;
        TextView tv_danger_name;

        private ViewHolder(View view) {
            super(view);
            tv_role_name = view.findViewById(R.id.tv_role_name);
            srb_rating_number = view.findViewById(R.id.srb_rating_number);
            tv_role_set_rating = view.findViewById(R.id.tv_role_set_rating);
            tv_danger_name = view.findViewById(R.id.tv_danger_name);
        }
    }
}
