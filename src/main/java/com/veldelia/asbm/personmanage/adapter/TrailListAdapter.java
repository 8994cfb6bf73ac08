/*
 * Shows a fixed menu of four rows, each with a title and icon chosen by its position, and opens
 * TrailDetailActivity when a row's detail text is tapped. The tapped row's title goes into the
 * intent under the key "title", so the detail screen receives the same text the row shows. No data
 * list backs this adapter, and the count is hard-coded to four.
 */
package com.veldelia.asbm.personmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.personmanage.mvp.activity.TrailDetailActivity;
import com.veldelia.garden.R;

public class TrailListAdapter extends RecyclerView.Adapter<TrailListAdapter.ViewHolder> {

    private Context context;
    //通过构造方法传上下文
    public TrailListAdapter(Context context) {
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trail_list_asbm, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Shared by all rows and written only inside a click handler, just before the intent is built,
     * so it holds the title of the most recently tapped row.
     */
    private String title;

    @Override
    public void onBindViewHolder(@NonNull TrailListAdapter.ViewHolder holder, int position) {
        if (position == 0) {
            holder.tv_trail_name.setText("班前会");
            holder.iv_logo.setImageResource(R.mipmap.pre_classmeeting);
        } else if (position == 1) {
            holder.tv_trail_name.setText("动工卡");
            holder.iv_logo.setImageResource(R.mipmap.construction_card);
        } else if (position == 2) {
            holder.tv_trail_name.setText("体检卡");
            holder.iv_logo.setImageResource(R.mipmap.medical_card);
        } else if (position == 3) {
            holder.tv_trail_name.setText("应急卡");
            holder.iv_logo.setImageResource(R.mipmap.emergency_card);
        }

        // The switch repeats the titles from above by position; positions outside 0 to 3 never
        // reach it because getItemCount returns 4.
        holder.tv_trail_detail.setOnClickListener(view -> {
            switch (position) {
                case 0:
                    title = "班前会";
                    break;
                case 1:
                    title = "动工卡";
                    break;
                case 2:
                    title = "体检卡";
                    break;
                case 3:
                    title = "应急卡";
                    break;
            }
            // The detail screen is started from the context passed to the constructor.
            Intent intent = new Intent(context, TrailDetailActivity.class);
            intent.putExtra("title", title);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // Raising this count needs matching cases in both the bind branches and the switch;
        // otherwise new rows keep whatever a recycled holder showed, and their taps send the
        // previous title.
        return 4;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_trail_name;
        TextView tv_trail_detail;
        public ViewHolder(View v) {
            super(v);
            iv_logo = v.findViewById(R.id.iv_logo);
            tv_trail_name = v.findViewById(R.id.tv_trail_name);
            tv_trail_detail = v.findViewById(R.id.tv_trail_detail);
        }
    }
}
