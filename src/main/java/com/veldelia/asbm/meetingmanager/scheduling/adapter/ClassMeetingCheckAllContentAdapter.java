/*
 * Binds the meeting-arrangement check-item rows, each showing an item's content and its option
 * names, with edit and delete icons. onBindViewHolder picks click behaviour from the item's
 * related flag. A 0 flag opens the add-or-edit screen, or a delete confirmation that calls back
 * into the hosting ClassMeetingCheck activity. Any other value only shows a notice dialog. Every
 * click first checks the EDIT or DELETE permission under MEETINGARRANGEMENT/CHECKITEMS and opens
 * NoHavePermissionActivity when it is missing.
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

import com.veldelia.asbm.base.customview.dialog.AlertDialogToConnect;
import com.veldelia.asbm.base.customview.dialog.AlertDialogToDelete;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheck;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheckAddOrEdit;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 会议安排 核对项内容列表
 *
 */
public class ClassMeetingCheckAllContentAdapter extends RecyclerView.Adapter<ClassMeetingCheckAllContentAdapter.ViewHolder> {

    /**
     * Used to inflate rows, start activities, build dialogs and query permissions; a confirmed
     * delete casts it to ClassMeetingCheck, so it must be that activity.
     */
    Context mContext;
    /**
     * Kept by reference as the caller passed it, so row count and binding always read the caller's
     * list as it currently stands.
     */
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> data;

    public ClassMeetingCheckAllContentAdapter(Context mContext, List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own size parameters apply.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_class_meeting_check_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseCheckContentLibraryChooseBean.DataBean.ListBean bean = data.get(position);
        // Only a related value of exactly 0 allows editing and deleting; any other value, such as
        // 1, takes the notice-only branch. Both branches set both listeners, so a recycled holder
        // never keeps the previous row's actions.
        if (bean.getRelated() == 0) {
            holder.iv_check_edit.setOnClickListener((view) -> {
                // The permission is checked on every click rather than once at bind time; the
                // captured bean is the one bound to this position.
                if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT","CHECKITEMS","EDIT")) {
                    Intent intent = new Intent(mContext, ClassMeetingCheckAddOrEdit.class);
                    // For this existing-item path the editor receives type 1 plus the item's id,
                    // content and joined option names.
                    intent.putExtra("type",1);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("content",bean.getContent());
                    //选项拼接
                    StringBuilder stringBuilder = new StringBuilder();
                    // Joins option names with a full-width comma, and adds none after the last:
                    // options A, B, C give A，B，C, and an empty option list appends nothing.
                    for (int i = 0; i < bean.getItem_option().size(); i++) {
                        if (i != bean.getItem_option().size() - 1) {
                            stringBuilder.append(bean.getItem_option().get(i).getName()).append("，");
                        } else {
                            stringBuilder.append(bean.getItem_option().get(i).getName());
                        }
                    }
                    intent.putExtra("select",stringBuilder.toString());
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
            });
            holder.iv_check_delete.setOnClickListener((view -> {
                if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT","CHECKITEMS","DELETE")) {
                    // Deletion needs an explicit confirmation; cancelling only closes the dialog.
                    AlertDialogToDelete alertDialogToDelete = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "是否确定删除", "取消", "确认");
                    alertDialogToDelete.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            alertDialogToDelete.dismiss();
                        }

                        // Deletion is delegated to the host activity by id; the adapter itself
                        // never removes the row from data.
                        @Override
                        public void sureClick() {
                            ((ClassMeetingCheck)mContext).deleteListItem(bean.getId());
                            alertDialogToDelete.dismiss();
                        }
                    });
                    alertDialogToDelete.show();
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
            }));
        } else {
            holder.iv_check_edit.setOnClickListener((view -> {
                if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT","CHECKITEMS","EDIT")) {
                    // A linked item cannot be edited here; the notice dialog overrides only
                    // sureClick, which just dismisses it.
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
            }));
            holder.iv_check_delete.setOnClickListener(view -> {
                if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT","CHECKITEMS","DELETE")) {
                    // Deleting a linked item is refused the same way, but only after the DELETE
                    // permission passes; without it the user sees the no-permission screen
                    // instead.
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
        holder.tv_check_content.setText(bean.getContent());
        // Repeats the join used for the edit extra, but behind a fixed label: options A, B show
        // the label followed by A，B, and with no options only the label is shown.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("选项：");
        for (int i = 0; i < bean.getItem_option().size(); i++) {
            if (i != bean.getItem_option().size() - 1) {
                stringBuilder.append(bean.getItem_option().get(i).getName()).append("，");
            } else {
                stringBuilder.append(bean.getItem_option().get(i).getName());
            }
        }
        holder.tv_check_select.setText(stringBuilder);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size, so the caller must notify the adapter
        // after changing it.
        return data.size();
    }

    /**
     * Caches the row's content text, option text and both action icons, looked up once per
     * inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_check_content;     //核对项内容
        ImageView iv_check_edit;       //编辑
        TextView tv_check_select;             //选项
        ImageView iv_check_delete;     //删除

        private ViewHolder(View view) {
            super(view);
            tv_check_content = view.findViewById(R.id.tv_check_content);
            iv_check_edit = view.findViewById(R.id.iv_check_edit);
            tv_check_select = view.findViewById(R.id.tv_check_select);
            iv_check_delete = view.findViewById(R.id.iv_check_delete);
        }
    }
}
