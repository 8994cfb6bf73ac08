/*
 * Binds each training-plan item to a row with its title, detail text, uploader, upload time, type
 * icon and up to three tag chips, and wires the row's rename, delete, set-tag, more-tags and icon
 * taps. Edit and delete permission are looked up once in the constructor and kept in two flags.
 * Every action button checks its flag and opens NoHavePermissionActivity when the flag is false.
 * Confirmed rename and delete call editTraining or deleteTraining on the host context, so that
 * context must be a ClassMeetingTraining. Icon taps go to the listener given to
 * setOnClickOfShowTrainingProgramListener.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.asbm.base.customview.dialog.AlertDialogEditText;
import com.veldelia.asbm.base.customview.dialog.AlertDialogMoreTag;
import com.veldelia.asbm.base.customview.dialog.AlertDialogToConnect;
import com.veldelia.asbm.base.customview.dialog.AlertDialogToDelete;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTraining;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTrainingSetTag;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 班前会的培训教案库adapter
 */

public class ClassMeetingTrainingAdapter extends RecyclerView.Adapter<ClassMeetingTrainingAdapter.ViewHolder> {
    /**
     * Used for inflating rows, building dialogs, loading icons with Glide and starting activities;
     * the rename and delete callbacks also cast it to ClassMeetingTraining.
     */
    Context mContext;
    /**
     * The constructor stores the caller's list reference, so getItemCount and binding always read
     * the caller's current contents.
     */
    private List<ResponseClassMeetingTrainingBean.DataBean.ListBean> data;

    /**
     * Both flags start false and are set only in the constructor, so a permission change is seen
     * only by a newly built adapter.
     */
    private boolean can_edit;//编辑权限
    private boolean can_delete;//删除权限

    /**
     * Each flag becomes true only when getPermission returns true for the "MEETINGARRANGEMENT" /
     * "TEACHINGPLAN" keys with the "EDIT" or "DELETE" action.
     */
    public ClassMeetingTrainingAdapter(Context Context, List<ResponseClassMeetingTrainingBean.DataBean.ListBean> data) {
        this.mContext = Context;
        this.data = data;

        //编辑权限判断
        if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT", "TEACHINGPLAN", "EDIT"))
            can_edit = true;
        //删除权限判断
        if (UserPermissionUtil.getPermission(mContext, "MEETINGARRANGEMENT", "TEACHINGPLAN", "DELETE"))
            can_delete = true;
    }

    //set OnClickOfRVShowTrainingProgramListener
    public void setOnClickOfShowTrainingProgramListener(OnClickOfRVShowTrainingProgramListener listener) {
        // The icon tap handler reads this field when the tap happens, so a listener set after rows
        // are bound still receives taps.
        this.listener = listener;
    }

    private OnClickOfRVShowTrainingProgramListener listener;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_meeting_training_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tap handlers below capture this bean rather than the position, so each tap acts on
        // the item that was bound to the row.
        final ResponseClassMeetingTrainingBean.DataBean.ListBean bean = data.get(position);

        // A related value of 0 allows real rename and delete, and any other value makes both
        // buttons show only a notice. The permission flag is checked first in both cases, so a
        // user without permission gets the no-permission screen instead of the notice.
        if (bean.getRelated() == 0) {
            //培训教案重命名
            holder.tv_training_rename.setOnClickListener(view -> {
                if (can_edit) {
                    // The input dialog is prefilled with the current title, which is joined to an
                    // empty string to make a String.
                    AlertDialogEditText text = new AlertDialogEditText(mContext, "培训教案库名称", "", "" + bean.getTitle(), "取消", "确定");
                    text.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {//取消
                            text.dismiss();
                        }

                        @Override
                        public void sureClick(String string) {//确定
                            // Input is trimmed before the check and before sending. For example, "
                            // Plan A  " is saved as "Plan A", while input of only spaces shows a
                            // toast and leaves the dialog open.
                            if (string.trim().equals("")) {
                                ((ClassMeetingTraining) mContext).showToast("请输入名称");
                                return;
                            }
                            ((ClassMeetingTraining) mContext).editTraining(bean.getId(), string.trim());
                            text.dismiss();
                        }
                    });
                    text.show();
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }

            });

            //培训教案删除标签
            holder.tv_training_delete_tag.setOnClickListener(view -> {
                if (can_delete) {
                    // On confirm only the item id is passed to deleteTraining; the adapter does
                    // not remove the row from its list itself.
                    AlertDialogToDelete delete = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "是否确定删除", "取消", "确定");
                    delete.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {//取消
                            delete.dismiss();
                        }

                        @Override
                        public void sureClick() {//确定
                            ((ClassMeetingTraining) mContext).deleteTraining(bean.getId());
                            delete.dismiss();
                        }
                    });
                    delete.show();
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }

            });
        } else {
            //培训教案重命名
            holder.tv_training_rename.setOnClickListener(view -> {
                if (can_edit) {
                    // For a linked item both buttons show the same notice. Only sureClick is
                    // overridden, and it just closes the dialog.
                    AlertDialogToConnect connect = new AlertDialogToConnect(mContext, "该选项已经关联班前会记录，无法操作", "取消", "我知道了");
                    connect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                        @Override
                        public void sureClick() {//确定
                            connect.dismiss();
                        }
                    });
                    connect.show();
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }

            });

            //培训教案删除标签
            holder.tv_training_delete_tag.setOnClickListener(view -> {
                if (can_delete) {
                    AlertDialogToConnect connect = new AlertDialogToConnect(mContext, "该选项已经关联班前会记录，无法操作", "取消", "我知道了");
                    connect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                        @Override
                        public void sureClick() {//确定
                            connect.dismiss();
                        }
                    });
                    connect.show();
                } else {
                    mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                }

            });
        }

        //培训教案设置标签
        holder.tv_training_set_tag.setOnClickListener(view -> {
            // Setting tags is gated by edit permission. The whole bean goes into the intent as
            // "select_tag" with "type" 1, so ListBean has to be Serializable or Parcelable for
            // putExtra to accept it.
            if (can_edit) {
                Intent intent = new Intent(mContext, ClassMeetingTrainingSetTag.class);
                intent.putExtra("type", 1);
                intent.putExtra("select_tag", bean);
                mContext.startActivity(intent);
            } else {
                mContext.startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        });

        // These fields are set on every bind, so a recycled row never keeps a previous item's
        // text.
        holder.tv_training_title.setText(bean.getTitle());
        holder.tv_pdf_size.setText(bean.getDetail());
        holder.tv_upload_name.setText(bean.getUpload_user());
        holder.tv_upload_date.setText(bean.getUpload_time());
        // Glide shows the loading drawable until the icon arrives and the error drawable if the
        // load fails; each apply call merges its options into the request.
        Glide.with(mContext)
                .load(bean.getIcon())
                .apply(new RequestOptions().error(R.drawable.icon_image_error))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                .into(holder.iv_item_type);

        // When EmptyUtils reports the label list as empty, all four chips are hidden. Otherwise
        // one, two or three labels show that many chips. For example, 5 labels show labels 0 to 2
        // plus the more chip, and tapping it lists all 5 names.
        if (EmptyUtils.isNotEmpty(bean.getLabel())) {
            if (bean.getLabel().size()==1) {
                holder.tv_tag_one.setVisibility(View.VISIBLE);
                holder.tv_tag_two.setVisibility(View.GONE);
                holder.tv_tag_three.setVisibility(View.GONE);
                holder.tv_tag_more.setVisibility(View.GONE);
                holder.tv_tag_one.setText(bean.getLabel().get(0).getName());
            } else if (bean.getLabel().size()==2) {
                holder.tv_tag_one.setVisibility(View.VISIBLE);
                holder.tv_tag_two.setVisibility(View.VISIBLE);
                holder.tv_tag_three.setVisibility(View.GONE);

                holder.tv_tag_more.setVisibility(View.GONE);
                holder.tv_tag_one.setText(bean.getLabel().get(0).getName());
                holder.tv_tag_two.setText(bean.getLabel().get(1).getName());
            } else if (bean.getLabel().size()==3) {
                holder.tv_tag_one.setVisibility(View.VISIBLE);
                holder.tv_tag_two.setVisibility(View.VISIBLE);
                holder.tv_tag_three.setVisibility(View.VISIBLE);

                holder.tv_tag_more.setVisibility(View.GONE);
                holder.tv_tag_one.setText(bean.getLabel().get(0).getName());
                holder.tv_tag_two.setText(bean.getLabel().get(1).getName());
                holder.tv_tag_three.setText(bean.getLabel().get(2).getName());
            } else {
                // The outer check and the three branches above mean this branch only sees four or
                // more labels, so indices 0 to 2 always exist.
                holder.tv_tag_one.setVisibility(View.VISIBLE);
                holder.tv_tag_two.setVisibility(View.VISIBLE);
                holder.tv_tag_three.setVisibility(View.VISIBLE);
                holder.tv_tag_more.setVisibility(View.VISIBLE);
                holder.tv_tag_one.setText(bean.getLabel().get(0).getName());
                holder.tv_tag_two.setText(bean.getLabel().get(1).getName());
                holder.tv_tag_three.setText(bean.getLabel().get(2).getName());

                // The more-tags tap handler is attached only in this branch.
                holder.tv_tag_more.setOnClickListener(view -> {
                    //展示更多的标签dialog
                    List<String> list = new ArrayList<>();
                    // Only the label names are copied out, so the dialog receives plain strings,
                    // not label beans.
                    for (ResponseClassMeetingTrainingBean.DataBean.ListBean.LabelBean label : bean.getLabel()) {
                        list.add(label.getName());
                    }
                    initAlertDialog(list);
                });
            }
        } else {
            holder.tv_tag_one.setVisibility(View.GONE);
            holder.tv_tag_two.setVisibility(View.GONE);
            holder.tv_tag_three.setVisibility(View.GONE);
            holder.tv_tag_more.setVisibility(View.GONE);
        }

        // Only the icon, not the whole row, opens the detail; it forwards the item's file path,
        // and the tap is ignored while no listener is set.
        holder.iv_item_type.setOnClickListener(view -> {
            if (listener != null)
                listener.onClickItem(view, bean.getFile_path());
        });

    }


    /**
     * 展示更多的标签
     */
    private void initAlertDialog(List<String> list) {
        // Touches outside the dialog do not close it.
        AlertDialogMoreTag tag = new AlertDialogMoreTag(mContext, list);
        tag.setCanceledOnTouchOutside(false);
        tag.show();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding a recycled row needs no
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_item_type;
        TextView tv_training_title;
        TextView tv_training_rename;
        TextView tv_training_set_tag;
        TextView tv_training_delete_tag;
        TextView tv_pdf_size;
        TextView tv_upload_name;
        TextView tv_upload_date;

        TextView tv_tag_one;
        TextView tv_tag_two;
        TextView tv_tag_three;
        TextView tv_tag_more;

        private ViewHolder(View v) {
            super(v);
            iv_item_type = (ImageView) v.findViewById(R.id.iv_item_type);
            tv_training_title = (TextView) v.findViewById(R.id.tv_training_title);
            tv_training_rename = (TextView) v.findViewById(R.id.tv_training_rename);
            tv_training_set_tag = (TextView) v.findViewById(R.id.tv_training_set_tag);
            tv_training_delete_tag = (TextView) v.findViewById(R.id.tv_training_delete_tag);
            tv_pdf_size = (TextView) v.findViewById(R.id.tv_pdf_size);
            tv_upload_name = (TextView) v.findViewById(R.id.tv_upload_name);
            tv_upload_date = (TextView) v.findViewById(R.id.tv_upload_date);

            tv_tag_one = (TextView) v.findViewById(R.id.tv_tag_one);
            tv_tag_two = (TextView) v.findViewById(R.id.tv_tag_two);
            tv_tag_three = (TextView) v.findViewById(R.id.tv_tag_three);
            tv_tag_more = (TextView) v.findViewById(R.id.tv_tag_more);

        }
    }


    /**
     * 显示培训详情的接口
     */
    public interface OnClickOfRVShowTrainingProgramListener {
        /**
         * Receives the tapped icon's view and the file path of the item bound to that row.
         */
        void onClickItem(View view, String filePath);
    }
}
