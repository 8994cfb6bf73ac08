/*
 * Binds a list of equipment type beans to list rows. Each row shows the bean's name in a single
 * TextView, coloured by the bean's select flag. Rows are recycled through a ViewHolder stored as
 * the row view's tag. refreshData swaps the backing list, so later getCount and getView calls read
 * the new data.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentTypeBean;
import com.veldelia.garden.R;

import java.util.List;

public class EquipmentListAdapter extends BaseAdapter {
    private Context context;
    private List<ResponseEquipmentTypeBean.DataBean> beans;
    private int pid;

    public EquipmentListAdapter(Context context, List<ResponseEquipmentTypeBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public EquipmentListAdapter(Context context, List<ResponseEquipmentTypeBean.DataBean> beans, int pid) {
        this.context = context;
        this.beans = beans;
        this.pid = pid;
    }

    /**
     * Only reassigns the fields. Rows already on screen keep their old content until the adapter's
     * observers are notified.
     */
    public void refreshData(List<ResponseEquipmentTypeBean.DataBean> beans, int pid) {
        this.beans = beans;
        this.pid = pid;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot in the current list rather than a
        // particular bean.
        return i;
    }

    @SuppressLint({"SetTextI18n", "ViewHolder"})
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and its TextView is looked up once. A recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_equipment_type, viewGroup, false);
            viewHolder.type = convertView.findViewById(R.id.tv_equipment_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.type.setText(beans.get(i).getName());
        // Both branches set a colour because a recycled row still carries the colour of the bean
        // it last showed.
        if (beans.get(i).isSelect()) {
            viewHolder.type.setTextColor(Color.parseColor("#5BBA9F"));
        } else {
            viewHolder.type.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    public static class ViewHolder {
        private TextView type;
    }
}
