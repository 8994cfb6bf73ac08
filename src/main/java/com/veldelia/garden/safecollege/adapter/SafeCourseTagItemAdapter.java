/*
 * Shows a string list as tag cells, capped at eight. When there are more than eight strings, the
 * eighth cell becomes a "更多" link that opens AlertDialogTagSafeType with the whole list.
 */
package com.veldelia.garden.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.view.AlertDialogTagSafeType;

import java.util.List;

public class SafeCourseTagItemAdapter extends RecyclerView.Adapter<SafeCourseTagItemAdapter.ViewHolder> {
    private Context context;
    private List<String> beanList;
    private OnClickListener listener;
    public void setOnClickListener(OnClickListener listener){
        this.listener=listener;
    }
    public SafeCourseTagItemAdapter(Context context, List<String> beanList,OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener=listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_label_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The default style is reset first because the "更多" cell changes text color and
        // background, and a recycled holder would otherwise keep them.
        holder.tvString.setBackgroundResource(R.drawable.border_text_view_666);
        holder.tvString.setTextColor(context.getResources().getColor(R.color.color_333333));
        // With 12 strings, getItemCount returns 8: positions 0–6 show strings 0–6 and position 7
        // is the link, so strings 7–11 appear only in the dialog; with exactly 8, all eight show
        // as plain tags.
        if (beanList.size() > 8 && position == 7) {
            holder.tvString.setText("更多");
            holder.tvString.setTextColor(context.getResources().getColor(R.color.royalblue));
            holder.tvString.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initAlertDialog(beanList);
                }
            });
        } else {
            holder.tvString.setText(beanList.get(position));
            // Clears any click handler left over from when this holder was the "更多" cell.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size() <= 8 ? beanList.size() : 8;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvString;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvString = itemView.findViewById(R.id.tv_string);
        }
    }

    public interface OnClickListener{
        void onClickItem(View view, int position);
    }

    /**
     * The dialog receives the full list, not just the eight visible entries, and touches outside
     * it do not dismiss it.
     */
    private void initAlertDialog(List<String> strings) {
        final AlertDialogTagSafeType tagType = new AlertDialogTagSafeType(context, strings);
        tagType.setCanceledOnTouchOutside(false);
        tagType.show();
    }
}
