/*
 * Binds the meeting-arrangement matter rows, each showing a matter's content with edit and delete
 * icons. onBindViewHolder picks click behaviour from the matter's related flag. A 0 flag opens
 * ClassMeetingMattersEditOrAddContent, or a delete confirmation that calls back into the hosting
 * ClassMeetingMatters activity. Any other value only shows a notice dialog. Every click first
 * checks the EDIT or DELETE permission under MEETINGARRANGEMENT/ITEMS and opens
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
import com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMatters;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMattersEditOrAddContent;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 会议安排 会议事项内容列表
 *
 */
public class ClassMeetingMattersAllContentAdapter extends RecyclerView.Adapter<ClassMeetingMattersAllContentAdapter.ViewHolder> {

    /**
     * Inflates rows, starts activities, builds dialogs and queries permissions; a confirmed delete
     * casts it to ClassMeetingMatters, so it must be that activity.
     */
    Context mContext;
    /**
     * Kept by reference, not copied, so binding and the row count always see the caller's current
     * list.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> data;

    public ClassMeetingMattersAllContentAdapter(Context context, List<ResponseGetItemBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.data = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_class_meeting_matters_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseGetItemBean.DataBean.ListBean bean = data.get(position);
        // Exactly 0 unlocks editing and deleting; any other related value, such as 1, leads to the
        // notice dialog. Both branches replace both listeners, so recycled holders never act on a
        // previously bound matter.
        if (bean.getRelated() == 0) {
            holder.iv_matters_edit.setOnClickListener((view) -> {
                // Checked on each click; the bean captured here is the matter bound at this
                // position.
                if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT", "ITEMS", "EDIT")) {
                    Intent intent = new Intent(mContext, ClassMeetingMattersEditOrAddContent.class);
                    // The editor receives the matter's id and content, with type 1 for this
                    // existing-matter path.
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("content", bean.getContent());
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
            });
            holder.iv_matters_delete.setOnClickListener((view -> {
                if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT", "ITEMS", "DELETE")) {
                    // A confirmation dialog guards deletion; cancel only closes it.
                    AlertDialogToDelete alertDialogToDelete = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "是否确定删除", "取消", "确认");
                    alertDialogToDelete.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            alertDialogToDelete.dismiss();
                        }

                        // Deletion is handed to the host activity by id before the dialog closes;
                        // the row stays in data until the caller changes the list.
                        @Override
                        public void sureClick() {
                            ((ClassMeetingMatters) mContext).deleteListItem(bean.getId());
                            alertDialogToDelete.dismiss();
                        }
                    });
                    alertDialogToDelete.show();
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }
            }));
        } else {
            holder.iv_matters_edit.setOnClickListener((view) -> {
                if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT", "ITEMS", "EDIT")) {
                    // Editing a linked matter is refused with a notice whose only handled button,
                    // sureClick, dismisses it.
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
            holder.iv_matters_delete.setOnClickListener((view -> {
                // Deleting a linked matter is refused the same way, but only after the DELETE
                // permission passes.
                if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT", "ITEMS", "DELETE")) {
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
        }
        // Only the content is shown; unlike check items, matters carry no options.
        holder.tv_matters_content.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's size, so the caller must notify the adapter after changing it.
        return data.size();
    }

    /**
     * Caches the content text and both action icons, found once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_matters_content;                      //事项内容
        ImageView iv_matters_edit;                        //编辑
        ImageView iv_matters_delete;                      //删除

        private ViewHolder(View view) {
            super(view);
            tv_matters_content = view.findViewById(R.id.tv_matters_content);
            iv_matters_edit = view.findViewById(R.id.iv_matters_edit);
            iv_matters_delete = view.findViewById(R.id.iv_matters_delete);
        }
    }
}
