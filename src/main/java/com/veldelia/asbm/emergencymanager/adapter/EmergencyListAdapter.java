/*
 * Binds a list of emergency card beans into swipeable rows that show role name, card name and
 * formatted creation and update dates, and routes taps to edit, view or delete screens. The three
 * permission flags are read once in the constructor and later steer both button visibility in each
 * ViewHolder and the click handlers, which send users without the right to
 * NoHavePermissionActivity. Each row's root view reports slide events back to the adapter, which
 * remembers the most recently opened row in mMenu and closes it when a different row is touched.
 * Delete goes through a confirmation dialog whose confirm button closes the open row and hands a
 * map holding the card id to the caller's EmergencyClickListener; the adapter never edits the list
 * itself.
 */
package com.veldelia.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.LeftSlideViewTwo;
import com.veldelia.asbm.base.customview.dialog.AlertDialogDefault;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.base.utils.SrceenUtils;
import com.veldelia.asbm.emergencymanager.bean.EmergencyCardBean;
import com.veldelia.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.veldelia.asbm.emergencymanager.mvp.activity.ViewEmergencyActivity;
import com.veldelia.garden.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the RecyclerView adapter and as the slide listener that every row registers with,
 * so one instance tracks the open row for the whole list.
 */
public class EmergencyListAdapter extends RecyclerView.Adapter<EmergencyListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {
    private Context context;
    private List<EmergencyCardBean> list;

    //第一步，定义接口
    public interface EmergencyClickListener {
        /**
         * The map carries a single entry under the key "id". Since the adapter neither removes the
         * item nor notifies, any list update after deletion is up to the implementer.
         */
        void onDelete(Map<String, String> map);
    }

    private EmergencyClickListener listener;

    /**
     * All three flags default to false, so a permission check that fails leaves the matching
     * action hidden or redirected. They are fixed at construction, and a permission change shows
     * only in a newly built adapter.
     */
    private boolean canDelete = false;
    private boolean canEdit = false;
    private boolean canView = false;

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * here once the caller notifies the adapter.
     */
    public EmergencyListAdapter(Context context, List<EmergencyCardBean> list, EmergencyClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;

        // The permission keys are plain strings, so each must match exactly the key the permission
        // store holds for this action.
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE")) {
            canDelete = true;
        }

        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT")) {
            canEdit = true;
        }

        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW")) {
            canView = true;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_card_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmergencyListAdapter.ViewHolder holder, final int position) {
        //获取屏幕的宽度, 给内容的View设置宽度
        int width = SrceenUtils.getScreenWidth(context);
        holder.layoutContent.getLayoutParams().width = width;

        // The edit and view handlers call list.get(position) when clicked, while delete uses this
        // bean captured at bind time.
        final EmergencyCardBean bean = list.get(position);
        // Empty or null fields are set to "" explicitly, because a recycled holder would otherwise
        // keep the previous row's text.
        if (!TextUtils.isEmpty(bean.getRole_name())) {
            holder.tvRoleName.setText(bean.getRole_name());
        } else {
            holder.tvRoleName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvEmergencyName.setText(bean.getName());
        } else {
            holder.tvEmergencyName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            try {
                // If the date helper throws NumberFormatException for the stored value, the label
                // falls back to the bare prefix instead of failing the bind.
                holder.tvCreateTime.setText("创建日期: " + DateUtil.getDate2YYYYMMDD2(bean.getCreate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.tvCreateTime.setText("创建日期: ");
            }
        } else {
            holder.tvCreateTime.setText("创建日期: ");
        }
        // Follows the same fallback as the creation date: an empty value or a parse failure leaves
        // only the prefix.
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

        //编辑
        holder.itemTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys and the "2" value are strings shared with the receiving activity,
                // so they must match what it reads.
                if (canEdit) {
                    Intent intent = new Intent(context, AddEmergencyCardActivity.class);
                    intent.putExtra("come_from", "2");// 编辑
                    intent.putExtra("EmergencyCardID", list.get(position).getId());// 编辑
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                }

            }
        });
        //内容
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the content area opens the detail screen only with view permission; the
                // card id is the only data passed.
                if (canView) {
                    Intent intent = new Intent(context, ViewEmergencyActivity.class);
                    intent.putExtra("EmergencyCardID", list.get(position).getId());
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                }
            }
        });
        //删除
        holder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canDelete) {
                    initAlertDialog("是否删除此条记录", bean.getId());
                } else {
                    context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Builds a two-button confirmation for one id. Cancel only closes the dialog, and confirm runs
     * the delete hand-off.
     */
    private void initAlertDialog(String tips, final String id) {
        final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(context,
                tips, "取消", "确认");
        // With outside touches disabled, the dialog closes only through one of its two buttons.
        alertDialogDefault.setCanceledOnTouchOutside(false);
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogDefault.cancel();
            }

            @Override
            public void sureClick() {
                //关闭菜单
                closeMenu();
                // Order on confirm: the open row is closed and forgotten, then the listener gets
                // the id, then the dialog closes.
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                //第二步，调用接口中的方法（实现）
                if (listener != null) {
                    listener.onDelete(map);
                }
                alertDialogDefault.cancel();

            }
        });
        alertDialogDefault.show();
    }


    /**
     * Holds the row last reported open, or null when none is tracked.
     */
    private LeftSlideViewTwo mMenu = null;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoleName, tvEmergencyName, tvCreateTime, tvUpdateTime;
        TextView itemTvDelete, itemTvEdit;
        View layoutContent;

        /**
         * The delete and edit buttons are hidden once per holder according to the flags. The cast
         * below requires the item layout's root to be a LeftSlideViewTwo, or creating a holder
         * throws ClassCastException.
         */
        public ViewHolder(View v) {
            super(v);
            tvRoleName = v.findViewById(R.id.tv_role_name);
            tvEmergencyName = v.findViewById(R.id.tv_emergency_name);
            tvCreateTime = v.findViewById(R.id.tv_create_time);
            tvUpdateTime = v.findViewById(R.id.tv_update_time);
            layoutContent = v.findViewById(R.id.layout_content);
            itemTvDelete = v.findViewById(R.id.item_tv_delete);
            itemTvEdit = v.findViewById(R.id.item_tv_edit);
            if (!canDelete) {
                itemTvDelete.setVisibility(View.GONE);
            }
            if (!canEdit) {
                itemTvEdit.setVisibility(View.GONE);
            }
            ((LeftSlideViewTwo) v).setSlidingButtonListener(EmergencyListAdapter.this);
        }
    }


    /**
     * 单个菜单打开，其他菜单关闭
     */
    @Override
    public void onMenuIsOpen(View view) {
        // Only records the row; closing other rows happens in onDownOrMove when a touch starts
        // elsewhere.
        mMenu = (LeftSlideViewTwo) view;
    }

    @Override
    public void onDownOrMove(LeftSlideViewTwo slideView) {
        // Touching the row that is already open leaves it open; touching any other row closes the
        // recorded one first.
        if (menuIsOpen()) {
            if (mMenu != slideView) {
                closeMenu();
            }
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Expects mMenu to be set; onDownOrMove checks menuIsOpen before calling, and the field is
        // cleared afterwards so the closed row is no longer tracked.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * 获取当前是否有菜单打开状态
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }
}
