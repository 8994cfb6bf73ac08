/*
 * Renders card template rows, each showing a template name and a period name, with edit, delete
 * and tap-to-view actions. Every action first checks a UserPermissionUtil permission under the
 * TIJIANCARD / TIJIANCONTENT keys, and a denied check opens NoHavePermissionActivity instead. Only
 * rows whose has_rel is 0 get working edit and delete handlers. For any other value, both buttons
 * show a notice dialog that performs no operation. Edit and view both open
 * EmergencyCardContentAddOrEdit with the row bean and a type extra. A confirmed delete is passed
 * by id to the hosting EmergencyCardContent activity.
 */
package com.veldelia.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.dialog.AlertDialogToConnect;
import com.veldelia.asbm.base.customview.dialog.AlertDialogToDelete;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContent;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEdit;
import com.veldelia.garden.R;

import java.util.List;

public class EmergencyCardContentAdapter extends RecyclerView.Adapter<EmergencyCardContentAdapter.ViewHolder> {
    /**
     * Held by reference, as given to the constructor, and read on every bind and count. A caller
     * that changes this list must notify the adapter for rows to update.
     */
    private List<ResponseCardTemplatesListBean.DataBean.ListBean> data;
    /**
     * Used to start activities. For a confirmed delete it must be an EmergencyCardContent
     * activity, because sureClick casts it to that type and a different context throws
     * ClassCastException.
     */
    Context mContext;

    public EmergencyCardContentAdapter(Context mContext, List<ResponseCardTemplatesListBean.DataBean.ListBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still lets the item layout's params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_emergency_card_content_asbm, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are set anew on every bind, replacing any left over from the row a recycled
        // holder showed before. Each handler therefore captures this position's bean.
        final ResponseCardTemplatesListBean.DataBean.ListBean bean = data.get(position);
        // Only a has_rel of exactly 0 enables real edit and delete. Any other value, such as 1,
        // sends both buttons to the notice dialog in the else branch.
        if (bean.getHas_rel() == 0) {
            holder.iv_emergency_edit.setOnClickListener(view -> {
                // The permission is looked up on each click rather than once per bind.
                boolean permission = UserPermissionUtil.getPermission(mContext,
                        "TIJIANCARD", "TIJIANCONTENT", "EDIT");
                if (permission) {
                    Intent intent = new Intent(mContext, EmergencyCardContentAddOrEdit.class);
                    intent.putExtra("bean", bean);
                    // The edit icon sends type 1 and the content tap sends 3 with the same bean,
                    // so the receiving screen tells the two entry points apart only by this extra.
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
            });
            holder.iv_emergency_delete.setOnClickListener(view -> {
                boolean permission = UserPermissionUtil.getPermission(mContext,
                        "TIJIANCARD", "TIJIANCONTENT", "DELETE");
                if (permission) {
                    // Nothing is deleted until the confirm button fires sureClick. Cancel only
                    // dismisses the dialog.
                    AlertDialogToDelete delete = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "是否确定删除", "取消", "确认");
                    delete.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            delete.dismiss();
                        }

                        // Deletion is handed to the host's deleteItem by id, and this adapter
                        // never removes the row from data itself. The list changes only when the
                        // host refreshes it.
                        @Override
                        public void sureClick() {
                            ((EmergencyCardContent) mContext).deleteItem(bean.getId());
                            delete.dismiss();
                        }
                    });
                    delete.show();
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
            });
        } else {
            // Even in the blocked branch, the EDIT permission is checked first. A user without it
            // sees the no-permission screen rather than the notice.
            holder.iv_emergency_edit.setOnClickListener(view -> {
                boolean permission = UserPermissionUtil.getPermission(mContext,
                        "TIJIANCARD", "TIJIANCONTENT", "EDIT");
                if (permission) {
                    // The notice dialog's only listener dismisses it, so no edit or delete can
                    // start from this branch.
                    AlertDialogToConnect connect = new AlertDialogToConnect(mContext, "该选项已经关联班前会记录，无法操作", "取消", "我知道了");
                    connect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                        @Override
                        public void sureClick() {
                            connect.dismiss();
                        }
                    });
                    connect.show();
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
            });
            // Same notice as the edit icon, but gated by DELETE instead of EDIT.
            holder.iv_emergency_delete.setOnClickListener(view -> {
                boolean permission = UserPermissionUtil.getPermission(mContext,
                        "TIJIANCARD", "TIJIANCONTENT", "DELETE");
                if (permission) {
                    AlertDialogToConnect connect = new AlertDialogToConnect(mContext, "该选项已经关联班前会记录，无法操作", "取消", "我知道了");
                    connect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                        @Override
                        public void sureClick() {
                            connect.dismiss();
                        }
                    });
                    connect.show();
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
            });
        }
        // Tapping the name is gated by VIEW and opens the editor screen with type 3. It works the
        // same whatever has_rel is.
        holder.tv_emergency_content.setOnClickListener(view -> {
            boolean permission = UserPermissionUtil.getPermission(mContext,
                    "TIJIANCARD", "TIJIANCONTENT", "VIEW");
            if (permission) {
                Intent intent = new Intent(mContext, EmergencyCardContentAddOrEdit.class);
                intent.putExtra("bean", bean);
                intent.putExtra("type", 3);
                mContext.startActivity(intent);
            } else {
                mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        });
        holder.tv_emergency_content.setText(bean.getCard_template_name());
        holder.tv_emergency_date.setText(bean.getPeriod_id_name());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_card_item;
        TextView tv_emergency_date;
        TextView tv_emergency_content;
        ImageView iv_emergency_edit;
        ImageView iv_emergency_delete;

        private ViewHolder(View view) {
            super(view);
            ll_card_item = view.findViewById(R.id.ll_card_item);
            tv_emergency_date = view.findViewById(R.id.tv_emergency_date);
            tv_emergency_content = view.findViewById(R.id.tv_emergency_content);
            iv_emergency_edit = view.findViewById(R.id.iv_emergency_edit);
            iv_emergency_delete = view.findViewById(R.id.iv_emergency_delete);
        }
    }
}
