/*
 * Shows a list of emergency entries, each row holding the entry's name and a nested vertical list
 * of its phone data. On every bind the row gets a fresh LinearLayoutManager and a fresh
 * ItemEmergencyPhoneListAdapter built from the entry's getPhone() result.
 */
package com.veldelia.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.veldelia.garden.R;

import java.util.List;

public class EmergencyPhoneListAdapter extends RecyclerView.Adapter<EmergencyPhoneListAdapter.ViewHolder> {

    private List<ResponseViewEmergencyBean.DataBean.EmergencyBean> emergencyBeanList;
    private Context context;

    /**
     * The list reference is kept as passed, and item count and binding read it directly.
     */
    public EmergencyPhoneListAdapter(Context context, List<ResponseViewEmergencyBean.DataBean.EmergencyBean> emergencyBeanList) {
        this.context = context;
        this.emergencyBeanList = emergencyBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_view_emergency_phone_list_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull EmergencyPhoneListAdapter.ViewHolder holder, int i) {

        ResponseViewEmergencyBean.DataBean.EmergencyBean emergencyBean = emergencyBeanList.get(i);
        // The name is set without an empty check, so whatever getName() returns is shown as is.
        holder.item_tv_role_name.setText(emergencyBean.getName());

        // A new layout manager and inner adapter are created on each bind, so a recycled row
        // always shows the current entry's phones rather than those of the row it last held.
        holder.rv_list.setLayoutManager(new LinearLayoutManager(context));
        ItemEmergencyPhoneListAdapter itemEmergencyPhoneListAdapter = new ItemEmergencyPhoneListAdapter(context, emergencyBean.getPhone());
        holder.rv_list.setAdapter(itemEmergencyPhoneListAdapter);

    }

    @Override
    public int getItemCount() {
        return emergencyBeanList.size();
    }

    /**
     * Declared static because it needs no reference to the adapter; it only caches the two child
     * views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_tv_role_name;
        RecyclerView rv_list;

        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_role_name = itemView.findViewById(R.id.item_tv_role_name);
            rv_list = itemView.findViewById(R.id.rv_list);
        }
    }

}
