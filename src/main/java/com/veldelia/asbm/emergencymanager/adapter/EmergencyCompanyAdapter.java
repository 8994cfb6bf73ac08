/*
 * Binds company rows from an inflated item layout, setting each row's name and area from a
 * ListBean. A tap passes the row's current adapter position to the listener, which looks the
 * company up by that position. The list is held as given, so the caller must notify the adapter
 * after changing it.
 */
package com.veldelia.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.veldelia.garden.R;

import java.util.List;

/**
 * Company rows (name and area) of the emergency company list; a tap reports the row's position.
 */
public class EmergencyCompanyAdapter extends RecyclerView.Adapter<EmergencyCompanyAdapter.ViewHolder> {
    private Context context;
    /**
     * This reference is not copied, and its size drives getItemCount, so it must not be null.
     */
    private List<EmergencyCompanysModel.DataBean.ListBean> list;
    private OnClickCompanyListener listener;

    public EmergencyCompanyAdapter(Context context, List<EmergencyCompanysModel.DataBean.ListBean> list, OnClickCompanyListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emergency_company_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder is captured by the click listener below, and the listener is replaced on
        // every bind.
        EmergencyCompanysModel.DataBean.ListBean bean = list.get(position);
        holder.tvCompanyName.setText(bean.getName());
        holder.tvArea.setText(bean.getArea());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read when tapped, so it stays correct after rows above it
                    // move. The listener is optional.
                    listener.onClickItem(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per holder from the item layout's ids and reused on every
         * bind.
         */
        TextView tvCompanyName, tvArea;

        public ViewHolder(View view) {
            super(view);
            tvCompanyName = view.findViewById(R.id.tv_company_name);
            tvArea = view.findViewById(R.id.tv_area);
        }
    }

    public interface OnClickCompanyListener {
        void onClickItem(int position);
    }
}
