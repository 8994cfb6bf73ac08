/*
 * Binds equipment records to RecyclerView rows that show name, usage status label, category and
 * next date, with view, edit and delete actions. Edit and delete permission is read once in the
 * constructor and cached in two flags, so a permission change takes effect only when a new adapter
 * is built. Each bind picks listeners by the bean's related value. A record with related 0 opens
 * ViewEquipmentActivity for editing or asks to confirm deletion, which calls back into the hosting
 * EquipmentManagerActivity. Any other value only shows a dialog that dismisses itself. Without
 * permission, either action opens NoHavePermissionActivity.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.dialog.AlertDialogToConnect;
import com.veldelia.asbm.base.customview.dialog.AlertDialogToDelete;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.ViewEquipmentActivity;
import com.veldelia.garden.R;

import java.util.List;

public class RvEquipmentMangerAdapter extends RecyclerView.Adapter<RvEquipmentMangerAdapter.ViewHolder> {
    private List<ResponseEquipmentManagerBean.DataBean.ListBean> listBeans;
    Context context;
    private boolean is_operate;
    private boolean is_delete;

    /**
     * Both flags default to false and become true only when UserPermissionUtil grants the DEVICE
     * operate or delete permission for this context.
     */
    public RvEquipmentMangerAdapter(Context context, List<ResponseEquipmentManagerBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        if (UserPermissionUtil.getPermission(context,"DEVICE","DEVICE", "OPERATE")){
            is_operate = true;
        }
        if (UserPermissionUtil.getPermission(context,"DEVICE","DEVICE", "DELETE")){
            is_delete = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_equipment_manager_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseEquipmentManagerBean.DataBean.ListBean bean = listBeans.get(position);
        holder.itemTvEquipmentName.setText(bean.getName());
        // An empty status name clears the text, so a recycled row does not keep the previous
        // bean's label.
        if (EmptyUtils.isNotEmpty(bean.getUsestatus_name())) {
            holder.itemTvIsUsed.setText(bean.getUsestatus_name());
        } else {
            holder.itemTvIsUsed.setText("");
        }
        String usestatus = bean.getUsestatus();
        // A String switch compares with equals, so only the exact codes "1" to "4" get their own
        // background and text colour pair. For example, "01" or "5" falls to default, where both
        // colours are fully transparent and the label is hidden.
        switch (usestatus) {
            case "1":
                holder.itemTvIsUsed.setBackgroundColor(Color.parseColor("#EDFFEE"));
                holder.itemTvIsUsed.setTextColor(Color.parseColor("#018A35"));
                break;
            case "2":
                holder.itemTvIsUsed.setBackgroundColor(Color.parseColor("#FFE3D1"));
                holder.itemTvIsUsed.setTextColor(Color.parseColor("#FF8537"));
                break;
            case "3":
                holder.itemTvIsUsed.setBackgroundColor(Color.parseColor("#FFD1D1"));
                holder.itemTvIsUsed.setTextColor(Color.parseColor("#FF3737"));
                break;
            case "4":
                holder.itemTvIsUsed.setBackgroundColor(Color.parseColor("#CCCCCC"));
                holder.itemTvIsUsed.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            default:
                holder.itemTvIsUsed.setBackgroundColor(Color.parseColor("#00000000"));
                holder.itemTvIsUsed.setTextColor(Color.parseColor("#00000000"));
                break;
        }
        // The category gets a fixed label prefix only when present. Otherwise the text is cleared,
        // for the same recycling reason as the status.
        if (EmptyUtils.isNotEmpty(bean.getCategory())) {
            holder.itemTvEquipmentType.setText("设备分类：" + bean.getCategory());
        } else {
            holder.itemTvEquipmentType.setText("");
        }
        holder.itemTvEquipmentNextDate.setText("下次检验日期:" + bean.getNextDate());
        // The view listener is set on every bind and passes type 2 with the bean id. The edit path
        // starts the same activity and differs only by passing type 1.
        holder.itemTvEquipmentLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewEquipmentActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("ID", bean.getId());
                context.startActivity(intent);
            }
        });
        // Both branches replace the edit and delete listeners on every bind. This keeps a recycled
        // holder from keeping the previous bean's actions, and each lambda captures the bean for
        // this position.
        if (bean.getRelated() == 0) {
            holder.itemTvEquipmentEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (is_operate) {
                        Intent intent = new Intent(context, ViewEquipmentActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("ID", bean.getId());
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                    }
                }
            });
            holder.itemTvEquipmentDelete.setOnClickListener(view -> {
                if (is_delete) {
                    // Deletion is confirmed in a dialog first. The cancel button just dismisses
                    // it.
                    AlertDialogToDelete delete = new AlertDialogToDelete(context, R.mipmap.depart_to_history, "是否确定删除", "取消", "确认");
                    delete.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            delete.dismiss();
                        }

                        // Deletion runs in the hosting activity, so the context given to the
                        // constructor must be an EquipmentManagerActivity, or this cast throws
                        // ClassCastException.
                        @Override
                        public void sureClick() {
                            ((EquipmentManagerActivity)context).deleteEquipment(bean.getId());
                            delete.dismiss();
                        }
                    });
                    delete.show();
                } else {
                    context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                }
            });
        } else {
            // For a related record the permission check still comes first. A user without operate
            // permission sees the no-permission screen rather than the warning dialog.
            holder.itemTvEquipmentEdit.setOnClickListener(view -> {
                if (is_operate) {
                    AlertDialogToConnect connect = new AlertDialogToConnect(context, "该企业设备已经关联了体检卡，无法操作", "取消", "我知道了");
                    connect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                        @Override
                        public void sureClick() {
                            connect.dismiss();
                        }
                    });
                    connect.show();
                } else {
                    context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                }
            });
            // Delete shows the same warning dialog as edit but is gated on the delete flag
            // instead.
            holder.itemTvEquipmentDelete.setOnClickListener(view -> {
                if (is_delete) {
                    AlertDialogToConnect connect = new AlertDialogToConnect(context, "该企业设备已经关联了体检卡，无法操作", "取消", "我知道了");
                    connect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                        @Override
                        public void sureClick() {
                            connect.dismiss();
                        }
                    });
                    connect.show();
                } else {
                    context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the list reference kept by the constructor, so changes to that
        // list show up here.
        return listBeans.size();
    }

    /**
     * The seven row views are looked up once when the holder is created, so each bind only sets
     * text, colours and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvEquipmentName;
        TextView itemTvEquipmentType;
        TextView itemTvIsUsed;
        TextView itemTvEquipmentNextDate;
        TextView itemTvEquipmentLook;
        TextView itemTvEquipmentEdit;
        TextView itemTvEquipmentDelete;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemTvEquipmentName = view.findViewById(R.id.item_tv_equipment_name);
            itemTvEquipmentType = view.findViewById(R.id.item_tv_equipment_type);
            itemTvIsUsed = view.findViewById(R.id.item_tv_is_used);
            itemTvEquipmentNextDate = view.findViewById(R.id.item_tv_equipment_next_date);
            itemTvEquipmentLook = view.findViewById(R.id.item_tv_equipment_look);
            itemTvEquipmentEdit = view.findViewById(R.id.item_tv_equipment_edit);
            itemTvEquipmentDelete = view.findViewById(R.id.item_tv_equipment_delete);
        }
    }
}
