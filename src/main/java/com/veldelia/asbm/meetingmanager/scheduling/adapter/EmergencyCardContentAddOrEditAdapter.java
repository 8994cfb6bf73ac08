/*
 * Lists a card's check items, each showing an item name and its content, inside the
 * EmergencyCardContentAddOrEdit screen. The type given to the constructor decides the mode for
 * every row: 3 hides edit and delete, and any other value shows them with handlers. Edit launches
 * EmergencyCardContentAddOrEditCheckProject with type 1 and the row bean. It also writes addType
 * and changePosition on the host activity. Delete removes the row straight from the shared list
 * without asking.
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

import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardDetailBean;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEdit;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEditCheckProject;
import com.veldelia.garden.R;

import java.util.List;

public class EmergencyCardContentAddOrEditAdapter extends RecyclerView.Adapter<EmergencyCardContentAddOrEditAdapter.ViewHolder> {
    /**
     * Held by reference, so the delete button shrinks the caller's own list as well.
     */
    private List<ResponseCardDetailBean.DataBean.CheckBean> data;
    //type=3时只查看，隐藏编辑和删除
    private int type;
    /**
     * When type is not 3, this must be an EmergencyCardContentAddOrEdit activity, since the edit
     * click casts it to set addType and changePosition.
     */
    private Context mContext;

    public EmergencyCardContentAddOrEditAdapter(Context mContext, List<ResponseCardDetailBean.DataBean.CheckBean> data, int type) {
        this.mContext = mContext;
        this.data = data;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_emergency_card_content_add, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseCardDetailBean.DataBean.CheckBean bean = data.get(position);
        // type is fixed for the adapter's life, so every row gets the same choice. With 3, no
        // click listeners are set at all.
        if (type == 3) {
            holder.iv_emergency_edit.setVisibility(View.GONE);
            holder.iv_emergency_delete.setVisibility(View.GONE);
        } else {
            holder.iv_emergency_edit.setVisibility(View.VISIBLE);
            holder.iv_emergency_delete.setVisibility(View.VISIBLE);

            // Besides launching the editor, the click stores addType = 1 and the clicked position
            // in public fields of the host activity, for the host to read later.
            holder.iv_emergency_edit.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, EmergencyCardContentAddOrEditCheckProject.class);
                intent.putExtra("type", 1);
                intent.putExtra("bean", bean);
                mContext.startActivity(intent);
                ((EmergencyCardContentAddOrEdit) mContext).addType = 1;
                ((EmergencyCardContentAddOrEdit) mContext).changePosition = position;
            });
            holder.iv_emergency_delete.setOnClickListener(view -> {
                // Removes by the position captured at bind time. notifyDataSetChanged then rebinds
                // every row, so each listener captures its new position.
                data.remove(position);
                notifyDataSetChanged();
            });
        }
        holder.tv_emergency_name.setText(bean.getItem());
        holder.tv_emergency_content.setText(bean.getContent());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_emergency_name;
        TextView tv_emergency_content;
        ImageView iv_emergency_edit;
        ImageView iv_emergency_delete;

        private ViewHolder(View view) {
            super(view);
            tv_emergency_name = view.findViewById(R.id.tv_emergency_name);
            tv_emergency_content = view.findViewById(R.id.tv_emergency_content);
            iv_emergency_edit = view.findViewById(R.id.iv_emergency_edit);
            iv_emergency_delete = view.findViewById(R.id.iv_emergency_delete);
        }
    }
}
