/*
 * Builds a two-level expandable list of industry categories. Each group row shows a category's
 * type label. Each group has exactly one child row, which hosts a vertical RecyclerView listing
 * that category's industries through CompanyIndustryDetailAdapter. Clicks on an industry in any
 * nested list come back through this adapter's onClick, which passes the bean on to the listener
 * registered with setOnItemSelectListener. The listener is read only when a click happens, so it
 * may be set before or after the list is shown; with none set, clicks are dropped.
 */
package com.veldelia.garden.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.safecollege.bean.ResponseIndustryListBean;

import java.util.List;

/**
 * Implements the detail adapter's click interface so every nested industry list reports its clicks
 * to this one object.
 */
public class CompanyIndustryAdapter extends BaseExpandableListAdapter implements CompanyIndustryDetailAdapter.OnItemClickListener {
    
    private Context context;
    /**
     * One entry per group; the list is kept by reference, not copied.
     */
    private List<ResponseIndustryListBean.DataBean> data;
    
    public CompanyIndustryAdapter(Context context, List<ResponseIndustryListBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }
    
    // 定义一个接口
    
    public interface OnItemSelectListener{
        // 回调方法
        void onItemClick(ResponseIndustryListBean.DataBean.IndustryBean bean);
        
    }
    
    // 定义一个变量 用于接收传递过来的监听器
    private OnItemSelectListener listener;

    // 定义set方法传递过来监听器
    public void setOnItemSelectListener(OnItemSelectListener listener){
        this.listener = listener;
    }
    
    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each category always has one child row, however many industries it holds, because that
        // single row shows the whole industry list in a nested RecyclerView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the industry at childPosition in the category's list; with one child per group,
        // childPosition is 0 and this gives the category's first industry.
        return data.get(groupPosition).getIndustrys().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // convertView is null only when no recycled row is available; the holder stored as the
        // view's tag avoids repeating findViewById on reuse.
        if(convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safe_company_nav, parent, false);
            holder=new GroupViewHolder();
            holder.tv_nav_name = convertView.findViewById(R.id.tv_nav_name);
            convertView.setTag(holder);
        }else{
            holder=(GroupViewHolder) convertView.getTag();
        }
        
        holder.tv_nav_name.setText(data.get(groupPosition).getIndustry_type());
        return convertView;
    }

    /**
     * 获取二级标签栏的父节点的子节点view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if(convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safe_company_nav_list, parent, false);
            holder=new ChildViewHolder();
            holder.rv_nav_list = convertView.findViewById(R.id.rv_nav_list);
            convertView.setTag(holder);
        }else{
            holder=(ChildViewHolder) convertView.getTag();
        }

        // 设置三级标签时, 需要通过adapter来实现
        holder.rv_nav_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        CompanyIndustryDetailAdapter adapter = new CompanyIndustryDetailAdapter(context, data.get(groupPosition).getIndustrys());
        holder.rv_nav_list.setAdapter(adapter);
        
        // Registering this adapter as the listener sends each industry click up to onClick below.
        adapter.setOnItemClickListener(this);
       
        return convertView;
    }
    
    
    public static class GroupViewHolder
    {
        TextView tv_nav_name;
    }
    
    public static class ChildViewHolder
    {
        RecyclerView rv_nav_list;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; clicks are handled inside the nested
        // RecyclerView instead.
        return false;
    }
    
    @Override
    public void onClick(ResponseIndustryListBean.DataBean.IndustryBean bean) {
        // A click arriving with no listener registered is ignored.
        if (listener != null)
            listener.onItemClick(bean);
    }
    
}
