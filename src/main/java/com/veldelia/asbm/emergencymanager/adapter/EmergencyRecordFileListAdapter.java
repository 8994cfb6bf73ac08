/*
 * Lists emergency record files as swipeable rows showing the name and the formatted create and
 * update dates. With the download permission, a tap opens the record's file path in a browser. The
 * delete button asks for confirmation and then passes the record id to the listener. Permissions
 * read once in the constructor decide the delete visibility and whether taps act. Unlike the
 * delete button, a tap without permission does nothing at all. The adapter is the sliding listener
 * of every row and keeps the one open row in mMenu so that it can be collapsed.
 */
package com.veldelia.asbm.emergencymanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.LeftSlideViewTwo;
import com.veldelia.asbm.base.customview.dialog.AlertDialogDefault;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.OpenFileInBrowserUtil;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.base.utils.SrceenUtils;
import com.veldelia.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.veldelia.garden.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyRecordFileListAdapter extends RecyclerView.Adapter<EmergencyRecordFileListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {
    /**
     * The row whose slide menu is currently open, or null; onMenuIsOpen sets it and closeMenu
     * clears it.
     */
    private LeftSlideViewTwo mMenu = null;
    private Context context;
    /**
     * The caller's list is kept by reference; getItemCount and onBindViewHolder read it directly,
     * so the adapter must be notified after changes.
     */
    List<EmergencyRecordModel.DataBean.EmergencyRecordBean> list;

    /**
     * canClick starts false by field default; both flags are set only in the constructor.
     */
    private boolean canDelete = false, canClick;
    private EmergencyRecordFileListAdapter.EmergencyClickListener listener;

    public EmergencyRecordFileListAdapter(Context context,
                                          List<EmergencyRecordModel.DataBean.EmergencyRecordBean> list,
                                          EmergencyRecordFileListAdapter.EmergencyClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;


        // Record delete and record-file download use separate keys, so either action can be
        // allowed without the other.
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE")) {
            canClick = true;
        }
    }

    @Override
    public EmergencyRecordFileListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root must be a LeftSlideViewTwo, since ViewHolder casts it; attachToRoot is
        // false so RecyclerView adds the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_record_asbm, parent, false);
        EmergencyRecordFileListAdapter.ViewHolder holder = new EmergencyRecordFileListAdapter.ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EmergencyRecordFileListAdapter.ViewHolder holder, int position) {
        // Sets the content area to the full screen width on every bind, so any views after it in
        // the sliding row start outside the visible width.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        EmergencyRecordModel.DataBean.EmergencyRecordBean bean = list.get(position);

        // An empty or null name is set to "" explicitly so a recycled row does not keep the
        // previous record's name.
        if(!TextUtils.isEmpty(bean.getName())) {
            holder.tvRoleName.setText(bean.getName());
        }else {
            holder.tvRoleName.setText("");
        }

        // A null or empty create_time never reaches DateUtil; the label then shows only its
        // prefix.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            try {
                // If DateUtil throws NumberFormatException, the label shows the prefix with no
                // date.
                holder.tvCreateTime.setText("创建日期: " + DateUtil.getDate2YYYYMMDD2(bean.getCreate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.tvCreateTime.setText("创建日期: ");
            }
        } else {
            holder.tvCreateTime.setText("创建日期: ");
        }

        // Same handling as the creation date, applied to update_time; only NumberFormatException
        // is caught.
        if (!TextUtils.isEmpty(bean.getUpdate_time())) {
            try {
                holder.tvUpdateTime.setText("更新日期: " + DateUtil.getDate2YYYYMMDD2(bean.getUpdate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.tvUpdateTime.setText("更新日期: ");
            }
        } else {
            holder.tvUpdateTime.setText("更新日期: ");
        }

        // Listeners are set again on each bind and capture this position's bean, so a recycled
        // holder acts on the record it now shows.
        holder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canDelete) {
                    // No item is removed here; the id reaches the listener only after the dialog
                    // is confirmed.
                    initAlertDialog("是否删除此条记录", bean.getId());
                } else {
                    context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                }
            }
        });

        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the download permission this tap has no effect; it opens neither the
                // file nor NoHavePermissionActivity.
                if(canClick) {
                    OpenFileInBrowserUtil.openPDFInBrowser(context, bean.getFile_path());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * itemTvEdit is looked up only to be hidden; records have no edit action here.
         */
        TextView tvRoleName,itemTvDelete,itemTvEdit,tvCreateTime,tvUpdateTime;
        View layoutContent;
        public ViewHolder(View view) {
            super(view);
            tvRoleName=view.findViewById(R.id.tv_role_name);
            tvCreateTime=view.findViewById(R.id.tv_create_time);
            tvUpdateTime=view.findViewById(R.id.tv_update_time);
            layoutContent=view.findViewById(R.id.layout_content);
            itemTvDelete=view.findViewById(R.id.item_tv_delete);
            itemTvEdit=view.findViewById(R.id.item_tv_edit);
            // canDelete has already been set by the constructor, so the hidden state holds for
            // every row the adapter creates.
            if (!canDelete) {
                itemTvDelete.setVisibility(View.GONE);
            }
            itemTvEdit.setVisibility(View.GONE);

            ((LeftSlideViewTwo) view).setSlidingButtonListener(EmergencyRecordFileListAdapter.this);
        }
    }

    /**
     * Shows a modal confirm dialog that outside touches cannot dismiss. Cancel only closes it.
     * Confirm collapses the open row, wraps id under the key "id", passes the map to the listener
     * if there is one, and closes the dialog.
     */
    private void initAlertDialog(String msg, String id) {
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(context, msg, "取消", "确认");
        alertDialogDefault.setCanceledOnTouchOutside(false);
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogDefault.cancel();
            }

            @Override
            public void sureClick() {
                // Collapses the slid-open row before the delete is handed to the listener.
                closeMenu();
                Map<String, String> map = new HashMap<>();
                map.put("id", id);

                if (listener != null) {
                    listener.onDelete(map);
                }
                alertDialogDefault.cancel();
            }
        });
        alertDialogDefault.show();
    }

    /**
     * Callback for a confirmed record delete; the map holds the single key "id".
     */
    public  interface EmergencyClickListener {

        public void onDelete(Map<String, String> map);
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideViewTwo) view;
    }

    @Override
    public void onDownOrMove(LeftSlideViewTwo slideView) {
        //如果有菜单展开，则要关闭展开菜单
        if (menuIsOpen()) {
            //如果其他的menu不是当前手指触摸的menu，则关闭
            if (mMenu != slideView) {
                closeMenu();
            }
        }
    }

    /**
     * 关闭展开的菜单
     */
    public void closeMenu() {
        // Precondition: mMenu must be non-null, which onDownOrMove checks through menuIsOpen
        // before calling this.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * 当有菜单展开时，返回true
     */
    public Boolean menuIsOpen() {
        // The open state comes only from mMenu being non-null.
        if (mMenu != null) {
            return true;
        }
        return false;
    }

}
