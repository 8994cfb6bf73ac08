/*
 * Lists items by name with edit, delete and tap-to-view actions. The actions are gated by three
 * QxUserPermissionUtil permissions that are read once in the constructor. Edit and view both open
 * PhysicalExaminationContentAddOrEdit with the row bean, using type 1 for edit and 2 for view. A
 * denied action opens NoHavePermissionActivity instead. Delete asks for confirmation and then
 * passes the bean's id to deleteListItem on the hosting PhysicalExaminationContent activity. The
 * adapter itself never changes data.
 */
package com.veldelia.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.dialog.AlertDialogToDelete;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.emergencymanager.bean.EmergencyContentModel;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationContent;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationContentAddOrEdit;
import com.veldelia.garden.R;

import java.util.List;

public class PhysicalExaminationContentAdapter extends RecyclerView.Adapter<PhysicalExaminationContentAdapter.ViewHolder> {
    /**
     * Held by reference and never modified here, so changes the host makes need a notify call to
     * appear.
     */
    private List<EmergencyContentModel.DataBean.EmergencyContentBean> data;
    Context mContext;
    /**
     * The three flags default to false and are set only if the matching permission holds when the
     * adapter is built. They are not refreshed afterwards.
     */
    private boolean canEdit;
    private boolean canDelete;
    private boolean canView;

    /**
     * For confirmed deletes, mContext must be a PhysicalExaminationContent activity, because
     * sureClick casts it to that type.
     */
    public PhysicalExaminationContentAdapter(Context mContext, List<EmergencyContentModel.DataBean.EmergencyContentBean> data) {
        this.mContext = mContext;
        this.data = data;
        boolean editPermission = QxUserPermissionUtil.getPermission(mContext, "EMERGENCY_EMERGENCYDISPOSALDB_EDIT");
        if (editPermission) {
            canEdit = true;
        }
        boolean deletePermission = QxUserPermissionUtil.getPermission(mContext, "EMERGENCY_EMERGENCYDISPOSALDB_DELETE");
        if (deletePermission) {
            canDelete = true;
        }
        boolean viewPermission = QxUserPermissionUtil.getPermission(mContext, "EMERGENCY_EMERGENCYDISPOSALDB_VIEW");
        if (viewPermission) {
            canView = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_physical_examination_content_asbm, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EmergencyContentModel.DataBean.EmergencyContentBean bean = data.get(position);
        // No row state restricts edit or delete here, unlike has_rel in
        // EmergencyCardContentAdapter. Only the cached flags decide.
        holder.iv_physical_edit.setOnClickListener(view -> {
            if (canEdit) {
                Intent intent = new Intent(mContext, PhysicalExaminationContentAddOrEdit.class);
                // The edit icon sends type 1 and the name tap below sends 2 with the same bean, so
                // the receiving screen distinguishes them only by this extra.
                intent.putExtra("type", 1);
                intent.putExtra("bean", bean);
                mContext.startActivity(intent);
            } else {
                mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        });
        holder.iv_physical_delete.setOnClickListener(view -> {
            if (canDelete) {
                // Nothing happens to the data until the confirm button. Cancel only dismisses the
                // dialog.
                AlertDialogToDelete delete = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "是否确定删除", "取消", "确认");
                delete.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        delete.dismiss();
                    }

                    // The id goes to the host's deleteListItem, and the row stays in data until
                    // the host updates the list.
                    @Override
                    public void sureClick() {
                        ((PhysicalExaminationContent) mContext).deleteListItem(bean.getId());
                        delete.dismiss();
                    }
                });
                delete.show();
            } else {
                mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        });
        holder.tv_physical_content.setText(bean.getName());
        // View is gated separately from edit, so a user with view but not edit permission can
        // still open the item by tapping its name.
        holder.tv_physical_content.setOnClickListener(view -> {
            if (canView) {
                Intent intent = new Intent(mContext, PhysicalExaminationContentAddOrEdit.class);
                intent.putExtra("type", 2);
                intent.putExtra("bean", bean);
                mContext.startActivity(intent);
            } else {
                mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's three views once at creation, so each bind skips findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_physical_content;
        ImageView iv_physical_edit;
        ImageView iv_physical_delete;

        private ViewHolder(View view) {
            super(view);
            tv_physical_content = view.findViewById(R.id.tv_physical_content);
            iv_physical_edit = view.findViewById(R.id.iv_physical_edit);
            iv_physical_delete = view.findViewById(R.id.iv_physical_delete);
        }
    }
}
