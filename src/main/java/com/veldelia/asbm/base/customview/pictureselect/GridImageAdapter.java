/*
 * Shows picked LocalMedia as square cells built in code, each with a delete mark. While the list
 * is shorter than selectMax, one extra add cell is placed at position list.size(). Tapping the add
 * cell calls onAddPicClick. Tapping a delete mark removes that entry from the held list, refreshes
 * the grid and reports the index. Tapping a picture reports its position to the optional item
 * listener. setList and setSelectMax store values only and do not refresh the grid themselves.
 */
package com.veldelia.asbm.base.customview.pictureselect;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked pictures: one square cell per picture with a delete mark, and while fewer
 * than selectMax are picked, a last "+" cell that asks for more.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * These two view types separate picture cells from the trailing add cell.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDelPicClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context mContext;
    /**
     * Add and delete clicks call this listener without a null check, so it must be non-null.
     */
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    /**
     * setList stores the caller's list itself, so deletions here also shrink the caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes an empty one, which leaves only the add cell.
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, four pictures give 5 items (the fifth is the add cell), and nine
        // pictures give 9 items with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount counted the add cell.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cell is a third of the parent's measured width, so 1080 px gives 360. Before the
        // parent is measured (width 0), cells are 240 px. The size is fixed at creation and kept
        // when the holder is rebound.
        int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 3 : 240;
        FrameLayout cell = new FrameLayout(mContext);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        cell.setPadding(6, 6, 6, 6);
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#E0E0E0"));
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(mContext);
        mark.setGravity(Gravity.CENTER);
        // The add cell's mark fills the cell with a "+". A picture cell's mark is a small red
        // label in the top-end corner.
        if (viewType == TYPE_ADD) {
            mark.setText("+");
            mark.setTextSize(32);
            mark.setTextColor(Color.parseColor("#757575"));
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mark.setText("删除");
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(Color.parseColor("#D32F2F"));
            mark.setPadding(8, 2, 8, 2);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return new ViewHolder(cell, image, mark);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The add cell gets only its click handler and returns early, so no image load runs for
        // it.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        Glide.with(mContext).load(list.get(position).getPath()).into(holder.image);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, because earlier deletions shift rows. The
                // check skips NO_POSITION and any index that is not a picture.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    // notifyDataSetChanged also restores the add cell once the list drops below
                    // selectMax. For example, deleting one of 9 pictures with selectMax 9 leaves 8
                    // pictures plus the add cell.
                    list.remove(index);
                    notifyDataSetChanged();
                    // The listener receives the index after the entry has already been removed
                    // from the list.
                    mOnAddPicClickListener.onDelPicClick(index);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read when tapped, so it reflects any removals since this
                    // bind.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    /**
     * In an add cell, the delete field holds the "+" label, which never gets a click handler.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        ViewHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
