/*
 * Shows a list of phone entries, each a name and a number, as RecyclerView rows built from one
 * layout. The constructor stores the context and the list. onCreateViewHolder inflates a row, and
 * ViewHolder finds its two text views once. onBindViewHolder then copies the entry at the row's
 * position into those views. A null list gives zero rows.
 */
package com.veldelia.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.veldelia.garden.R;

import java.util.List;

/**
 * The phones of one contact group on an emergency card: name and number per row.
 */
public class ItemEmergencyPhoneListAdapter extends RecyclerView.Adapter<ItemEmergencyPhoneListAdapter.ViewHolder> {
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * The reference is stored, not copied, so later changes to the caller's list show only after
     * the adapter is notified.
     */
    private List<ResponseViewEmergencyBean.DataBean.PhoneBean> list;

    public ItemEmergencyPhoneListAdapter(Context context, List<ResponseViewEmergencyBean.DataBean.PhoneBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row layout's params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emergency_phone_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // There is no null check here, because a null list makes getItemCount return 0 and bind is
        // never reached.
        ResponseViewEmergencyBean.DataBean.PhoneBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPhone.setText(bean.getPhone());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPhone;

        public ViewHolder(View view) {
            super(view);
            // The views are looked up once per holder and reused on every later bind.
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
        }
    }
}
