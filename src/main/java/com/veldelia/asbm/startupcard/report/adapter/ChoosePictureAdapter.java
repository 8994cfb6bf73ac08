/*
 * Shows certificate photos from picData, where each item is an address String or a local File
 * loaded by Glide, and the empty string marks the add cell. The caller owns the list: tapping the
 * add cell calls showIconSelectDialog on the hosting EditOrAddThirdCompanyActivity, and tapping
 * delete only reports the position through onDeletePhotoListener, so the caller must change the
 * list and notify.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.asbm.startupcard.report.mvp.activity.EditOrAddThirdCompanyActivity;
import com.veldelia.garden.R;

import java.util.List;

/**
 * 资格证照片：地址（String）或本地文件（File）显示为照片，可删除；"" 是“添加照片”格，点它让页面选照片
 */
public class ChoosePictureAdapter extends RecyclerView.Adapter<ChoosePictureAdapter.ViewHolder> {

    /**
     * Receives the adapter position of the photo whose delete label was tapped.
     */
    public interface onDeletePhotoListener {
        void onClick(int position);
    }

    private Context mContext;
    private List<Object> picData;
    private onDeletePhotoListener listener;

    public ChoosePictureAdapter(Context context, List<Object> picData) {
        this.mContext = context;
        this.picData = picData;
    }

    public void setOnDeletePhotoListener(onDeletePhotoListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cards_picture_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Object pic = picData.get(position);
        // Only an exact empty String marks the add cell; File items never do.
        boolean isAdd = "".equals(pic);
        holder.tvAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            // Holders are recycled from photo rows, so the old image is cleared.
            holder.ivPic.setImageDrawable(null);
            // The context must be an EditOrAddThirdCompanyActivity; the cast fails for any other
            // host.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((EditOrAddThirdCompanyActivity) mContext).showIconSelectDialog(holder.getAdapterPosition());
                }
            });
        } else {
            Glide.with(mContext).load(pic).into(holder.ivPic);
            // Drops a click handler left over from when this holder showed the add cell.
            holder.itemView.setOnClickListener(null);
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at tap time, so it stays correct after earlier
                        // items were removed.
                        listener.onClick(holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return picData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvAdd;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_cards_pic);
            tvAdd = itemView.findViewById(R.id.tv_cards_pic_add);
            tvDelete = itemView.findViewById(R.id.tv_cards_pic_delete);
        }
    }
}
