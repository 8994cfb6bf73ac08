/*
 * Backs an ExpandableListView in which each group is a DataBean with a title, and every group has
 * exactly one child row. That child row holds a four-column grid RecyclerView, driven by
 * RVChildrenAdapter, that lists all of the group's child items. The data comes from setData and
 * the click listener from the constructor. A tap in the grid reaches here as a position from
 * RVChildrenAdapter. It is turned into that child item's id and title and then forwarded to
 * onChildItemClick.
 */
package com.veldelia.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.veldelia.garden.R;

import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mcontext;
    private List<ResponseMainNavigationBean.DataBean> data;

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the caller must refresh
     * the list view afterwards.
     */
    public void setData(List<ResponseMainNavigationBean.DataBean> data) {
        this.data = data;
    }

    private onViewClickListener listener; //二级列表点击

    public interface onViewClickListener {
        void onChildItemClick(String id, String name, int position);
    }

    public ExpandableListAdapter(Context mcontext, onViewClickListener listener) {
        this.mcontext = mcontext;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // When EmptyUtils.isEmpty reports the list as empty, the adapter reports no groups, so no
        // group or child views are asked for.
        return EmptyUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one, however many child items the group has, because that single child row is the
        // grid showing all of them.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Since childPosition can only be 0, this returns the group's first child item, and throws
        // IndexOutOfBoundsException if child_items is empty.
        return data.get(groupPosition).getChild_items().get(childPosition);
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
        // Ids are just positions, so they stay stable only as long as the order of data does.
        return true;
    }

    //显示组的ui
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;

        // Views are inflated only when there is no recycled view, and the holder rides in the
        // view's tag so a reused view skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group_asbm, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvGroup = convertView.findViewById(R.id.tv_group);
            groupViewHolder.tvGroupIsExpand = convertView.findViewById(R.id.tv_group_is_expand);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvGroup.setText(data.get(groupPosition).getTitle());

        // Both branches set the label, so a recycled group view never keeps the collapse (收起) or
        // expand (展开) text from another group.
        if (isExpanded) {
            groupViewHolder.tvGroupIsExpand.setText("收起");
        } else {
            groupViewHolder.tvGroupIsExpand.setText("展开");
        }
        return convertView;
    }

    //显示子项的ui
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_children_asbm, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.recyclerView = convertView.findViewById(R.id.rv_children);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        //配置RecyclerView
        //创建布局管理器
        childViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mcontext, 4));

        //数据与RecyclerView绑定适配器
        RVChildrenAdapter rvChildrenAdapter = new RVChildrenAdapter(mcontext, data.get(groupPosition).getChild_items());

        //添加适配器
        childViewHolder.recyclerView.setAdapter(rvChildrenAdapter);

        //添加条目点击事件
        rvChildrenAdapter.setOnClickItemListener(new RVChildrenAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                //回调设置的点击事件
                listener.onChildItemClick(data.get(groupPosition).getChild_items().get(position).getId(), data.get(groupPosition).getChild_items().get(position).getTitle(), position);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 分组数据布局
     */
    static class GroupViewHolder {
        TextView tvGroupIsExpand;
        TextView tvGroup;
    }

    /**
     * 子项布局
     */
    static class ChildViewHolder {
        ImageView ivChildIndex;
        TextView tvTitle;
        RecyclerView recyclerView;
    }
}
