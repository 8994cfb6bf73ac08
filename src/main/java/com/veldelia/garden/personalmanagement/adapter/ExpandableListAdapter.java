/*
 * Backs an ExpandableListView of navigation groups. Each group row shows a title and an
 * open/closed label. Each group has a single child row holding a three-column grid of that group's
 * child items. Data arrives through setData. A tap in a grid becomes one onViewClickListener call
 * carrying the group's product id and is_yanshi together with the tapped item's id, title and
 * position.
 */
package com.veldelia.garden.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.LoggerUtil;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;

import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mcontext;
    private List<ResponseIndexNavigationBean.DataBean> data;
    private onViewClickListener listener;

    /**
     * This only stores the list and does not notify observers. The view changes only when the
     * caller triggers a refresh.
     */
    public void setData(List<ResponseIndexNavigationBean.DataBean> data){
        this.data = data;
    }

    public ExpandableListAdapter(Context mcontext, onViewClickListener listener) {
        this.mcontext = mcontext;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // While EmptyUtils reports data as empty, there are no groups. That keeps the methods
        // below, which index data directly, from being reached.
        return EmptyUtils.isEmpty(data)?0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has one child row no matter how many child items it holds, because that
        // single row shows all of them in its grid.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition can only be 0, so this returns the group's first child item. It needs at
        // least one child item.
        return data.get(groupPosition).getChild_items().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so an id names whatever group sits at that position at the
        // moment.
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
        GroupViewHolder groupViewHolder;
        // Standard row reuse: views are looked up once when a row is inflated and kept in the tag,
        // and recycled rows read them back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group,parent,false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvGroup = convertView.findViewById(R.id.tv_group);
            groupViewHolder.tvGroupIsExpand = convertView.findViewById(R.id.tv_group_is_expand);
            convertView.setTag(groupViewHolder);
        }else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvGroup.setText(data.get(groupPosition).getTitle());
        // The label follows the expanded state: 收起 while the group is open, 展开 while it is closed.
        if (isExpanded) {
            groupViewHolder.tvGroupIsExpand.setText("收起");
        } else {
            groupViewHolder.tvGroupIsExpand.setText("展开");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_children,parent,false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.recyclerView = convertView.findViewById(R.id.rv_children);
            convertView.setTag(childViewHolder);
        }else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // A new layout manager and adapter are set on every call, including for recycled rows.
        // That way the grid always shows this group's items, but it is rebuilt each time the row
        // is drawn.
        childViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mcontext,3));
        RVChildrenAdapter rvChildrenAdapter = new RVChildrenAdapter(mcontext,data.get(groupPosition).getChild_items());
        childViewHolder.recyclerView.setAdapter(rvChildrenAdapter);
        // The listener reads data when the tap happens, not when the row is bound. If setData has
        // replaced the list since then, the tap is resolved against the new list at the same group
        // position.
        rvChildrenAdapter.setOnClickItemListener(new RVChildrenAdapter.OnClickItemListener() {
                     @Override
                     public void onClickItem(int position) {
                         //子列表item点击事件
                         LoggerUtil.e(groupPosition);
                         LoggerUtil.e(data.get(groupPosition).getTitle());
                         LoggerUtil.e(data.get(groupPosition).getProduct_id());
                        // For example, tapping the third cell of group 1 reports group 1's product
                        // id and is_yanshi, plus the id and title of child_items[2], with
                        // childPosition 2.
                        listener.onChildItemClick(
                                data.get(groupPosition).getProduct_id(),
                                data.get(groupPosition).getIs_yanshi(),
                                data.get(groupPosition).getChild_items().get(position).getId(),
                                data.get(groupPosition).getChild_items().get(position).getTitle(),
                                position
                        );
                     }
                 }
        );
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //子列表回调
    public interface onViewClickListener{
         /**
          * Called once per grid tap. productId and is_yanshi come from the group. childId and
          * childTitle come from the tapped item, and childPosition is its index in the group's
          * child list.
          */
         void onChildItemClick(String productId,String is_yanshi, String childId, String childTitle,int childPosition);
    }
    static class GroupViewHolder{
        TextView tvGroup;
        TextView tvGroupIsExpand;
    }

    static class ChildViewHolder{
        RecyclerView recyclerView;
        ImageView ivChildIndex;
        TextView tvTitle;
    }
}
