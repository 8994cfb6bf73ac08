/*
 * Binds a list of emergency material beans into swipeable rows showing name, model, quantity with
 * unit, service life in years, purpose and a condition label. Edit and delete rights are read once
 * in the constructor; they hide buttons in each ViewHolder and redirect clicks to
 * NoHavePermissionActivity. Viewing opens the detail screen with no permission check. Both the
 * view and edit screens receive the whole bean as a Serializable extra. Each row's root view
 * reports slide events to the adapter, which keeps the last opened row in mMenu and closes it when
 * another row is touched. Delete asks for confirmation and then passes a map holding the id to the
 * caller's listener.
 */
package com.veldelia.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.customview.LeftSlideViewTwo;
import com.veldelia.asbm.base.customview.dialog.AlertDialogDefault;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.base.utils.SrceenUtils;
import com.veldelia.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyMaterialEditActivity;
import com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyMaterialLookActivity;
import com.veldelia.garden.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyMaterialListAdapter extends RecyclerView.Adapter<EmergencyMaterialListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {
    private Context context;
    /**
     * Stored as the caller's reference; the adapter reads it but never adds or removes items.
     */
    private List<EmergencyMaterialModel.DataBean.EmergencyMaterialBean> list;

    //第一步，定义接口
    public interface EmergencyClickListener {
        void onDelete(Map<String, String> map);
    }

    /**
     * May be null; the confirm handler checks before calling it.
     */
    private EmergencyClickListener listener;

    /**
     * Both flags stay false unless the permission check succeeds, and they are read again when
     * each holder is created, which always happens after this constructor.
     */
    private boolean canDelete = false;
    private boolean canEdit = false;

    public EmergencyMaterialListAdapter(Context context, List<EmergencyMaterialModel.DataBean.EmergencyMaterialBean> list, EmergencyClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;

        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT")) {
            canEdit = true;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_material_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmergencyMaterialListAdapter.ViewHolder holder, final int position) {
        //获取屏幕的宽度, 给内容的View设置宽度
        int width = SrceenUtils.getScreenWidth(context);
        holder.layoutContent.getLayoutParams().width = width;

        // Field views are reset to "" when data is missing, so recycled holders do not show the
        // previous item's values.
        final EmergencyMaterialModel.DataBean.EmergencyMaterialBean bean = list.get(position);

        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvRoleName.setText(bean.getName());
        } else {
            holder.tvRoleName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getModel_number())) {
            holder.tvMaterialSpecs.setText(bean.getModel_number());
        } else {
            holder.tvMaterialSpecs.setText("");
        }
        // Quantity is shown only when both parts are present, joined without a space: number "5"
        // and unit "箱" give "5箱"; if either is empty the field is blank.
        if (!TextUtils.isEmpty(bean.getNumber()) && !TextUtils.isEmpty(bean.getUnit())) {
            holder.tvMaterialNum.setText(bean.getNumber() + bean.getUnit());
        } else {
            holder.tvMaterialNum.setText("");
        }
        // The suffix 年 (years) is appended to the raw value, so "3" becomes "3年".
        if (!TextUtils.isEmpty(bean.getYear_limit())) {
            holder.tvMaterialDeadline.setText(bean.getYear_limit() + "年");
        } else {
            holder.tvMaterialDeadline.setText("");
        }
        if (!TextUtils.isEmpty(bean.getUse_descript())) {
            holder.tvMaterialPurpose.setText(bean.getUse_descript());
        } else {
            holder.tvMaterialPurpose.setText("");
        }
        // Maps the status code to a condition label: "1" is 完好, "2" is 一般, "3" is 较差. Any other
        // value, including null, which equals() treats as no match, clears the field.
        if ("1".equals(bean.getUse_status())) {
            holder.tvMaterialQuality.setText("完好");
        } else if ("2".equals(bean.getUse_status())) {
            holder.tvMaterialQuality.setText("一般");
        } else if ("3".equals(bean.getUse_status())) {
            holder.tvMaterialQuality.setText("较差");
        } else {
            holder.tvMaterialQuality.setText("");
        }

        //查看
        holder.llMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap opens the detail screen for every user, regardless of the permission
                // flags.
                Intent intent = new Intent(context, EmergencyMaterialLookActivity.class);
                // The cast requires the bean class to implement Serializable; otherwise the click
                // throws ClassCastException at runtime.
                intent.putExtra("EmergencyMaterialBean", (Serializable) list.get(position));
                context.startActivity(intent);
            }
        });
        //删除
        holder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the bean captured at bind time, not from a fresh list lookup.
                if (canDelete) {
                    initAlertDialog("是否删除此条记录", bean.getId());
                } else {
                    context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                }

            }
        });
        //编辑
        holder.itemTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canEdit) {
                    Intent intent = new Intent(context, EmergencyMaterialEditActivity.class);
                    // Edit receives the full bean rather than an id, so the edit screen starts
                    // from this row's data as it was when clicked.
                    intent.putExtra("EmergencyMaterialBean", (Serializable) list.get(position));
                    context.startActivity(intent);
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
     * Builds a confirmation for one id; cancel only closes it, and confirm hands the id on.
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
                // Confirm leaves mMenu as it is, so the slid row stays recorded after the listener
                // runs.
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
     * The row last reported open, or null.
     */
    private LeftSlideViewTwo mMenu = null;

    /**
     * tvRoleName is bound to the material name in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoleName, tvMaterialSpecs, tvMaterialNum, tvMaterialDeadline, tvMaterialQuality, tvMaterialPurpose;
        TextView itemTvDelete, itemTvEdit;
        View layoutContent;
        LinearLayout llMaterial;

        /**
         * The delete and edit buttons are hidden per holder from the flags. The cast at the end
         * requires the layout root to be a LeftSlideViewTwo, and the adapter registers itself with
         * every row.
         */
        public ViewHolder(View v) {
            super(v);
            tvRoleName = v.findViewById(R.id.tv_role_name);
            tvMaterialSpecs = v.findViewById(R.id.tv_material_specs);
            tvMaterialNum = v.findViewById(R.id.tv_material_num);
            tvMaterialDeadline = v.findViewById(R.id.tv_material_deadline);
            tvMaterialQuality = v.findViewById(R.id.tv_material_quality);
            tvMaterialPurpose = v.findViewById(R.id.tv_material_purpose);
            llMaterial = v.findViewById(R.id.ll_material);
            layoutContent = v.findViewById(R.id.layout_content);

            itemTvDelete = v.findViewById(R.id.item_tv_delete);
            itemTvEdit = v.findViewById(R.id.item_tv_edit);
            if (!canDelete) {
                itemTvDelete.setVisibility(View.GONE);
            }
            if (!canEdit) {
                itemTvEdit.setVisibility(View.GONE);
            }
            ((LeftSlideViewTwo) v).setSlidingButtonListener(EmergencyMaterialListAdapter.this);
        }
    }


    /**
     * 单个菜单打开，其他菜单关闭
     */
    @Override
    public void onMenuIsOpen(View view) {
        // Only records the row; other rows are closed in onDownOrMove.
        mMenu = (LeftSlideViewTwo) view;
    }

    @Override
    public void onDownOrMove(LeftSlideViewTwo slideView) {
        // A touch on a different row closes the recorded open row, while a touch on the same row
        // leaves it open.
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
        // Expects mMenu to be non-null; onDownOrMove checks menuIsOpen first, and the field is
        // then cleared.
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
