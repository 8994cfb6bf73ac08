/*
 * Shows a horizontal breadcrumb trail in a RecyclerView: appending a tab makes it current, and
 * tapping an earlier tab cuts the trail back to it. The LinkedList tabList is shared by reference
 * with TabAdapter, so every change to it is followed by notifyDataSetChanged to redraw. Only the
 * last tab is current, because addTab clears the flag on the old last tab and selectAt drops every
 * tab after the chosen one. An optional OnTabListener hears each added, removed and activated tab.
 * Item clicks pass from the adapter, through the view's tag, into selectAt.
 */
package com.veldelia.garden.safecollege.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.garden.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BreadCrumbsView  extends FrameLayout {
    private Context mContext;

    public BreadCrumbsView(Context context) {
        super(context);
        // Every constructor calls init, which creates tabAdapter; addTab and selectAt need it to
        // be non-null.
        init(context);
    }

    public BreadCrumbsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BreadCrumbsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BreadCrumbsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * One crumb holds its display text, a caller-supplied map that is handed back through the
     * listener, its position in the trail, and whether it is the current (last) crumb.
     */
    public static class Tab {
        private Context mContext;
        private String content;
        private Map<String, String> value;
        private boolean current = false;
        /**
         * This equals the tab's position in tabList, because addTab assigns it from the size
         * before appending.
         */
        private int index;

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Map<String, String> getValue() {
            return value;
        }

        public void setValue(Map<String, String> value) {
            this.value = value;
        }
    }

    private LinkedList<Tab> tabList = new LinkedList<>();
    private RecyclerView recyclerView;
    private TabAdapter tabAdapter;

    private void init(Context context) {
        this.mContext = context;
        // The content is inflated without a parent and then attached to this FrameLayout by
        // addView below.
        View contentView = inflate(context, R.layout.layout_breadcrumbs_container, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        float width = ScreenUtil.getScreenWidth(mContext);
        float padding = ScreenUtil.dip2px(mContext, 32);
        // 一共三级展示需求
        float maxItemWidth = ((width - padding)/3) - ScreenUtil.dip2px(mContext, 8);
        tabAdapter = new TabAdapter(mContext, tabList, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the adapter position, which onBindViewHolder sets just before
                // calling this listener.
                int index = (int) v.getTag();
                selectAt(index);
            }
        },maxItemWidth);
        recyclerView.setAdapter(tabAdapter);
        addView(contentView);
    }

    private void addTab(Tab tab) {
        if(!tabList.isEmpty()) {
            final Tab last = tabList.getLast();
            last.setCurrent(false); // 先取消选中状态
        }
        // The index is computed from the size before the append, so the first tab gets 0, the next
        // gets 1, and so on.
        final int index = getCurrentIndex() + 1;
        tab.setIndex(index);
        tab.setCurrent(true);
        tabList.add(tab);
        // onAdded fires after the tab is in the list but before the RecyclerView is told to
        // redraw.
        if(onTabListener != null) {
            onTabListener.onAdded(tab);
        }
        tabAdapter.notifyDataSetChanged();
    }

    public void addTab(String content, Map<String, String> value) {
        Tab tab = new Tab();
        tab.setContent(content);
        tab.setValue(value);
        addTab(tab);
    }

    public void selectAt(int index) {
        // Indexes at or past the end are ignored. The check does not cover negative values, so
        // callers must pass 0 or more.
        if(tabList.isEmpty() || tabList.size() <= index) {
            return;
        }
        // Tapping the tab that is already current does nothing, so listeners never hear a second
        // onActivated for it.
        if(tabList.get(index).isCurrent()) {
            return;
        }
        // Tabs are removed from the tail down to index + 1. For example, with tabs 0 to 3 and
        // index 1, tab 3 and then tab 2 are each reported to onRemoved and then removed, which
        // leaves tab 1 last.
        for(int i=tabList.size()-1; i>index;i--) {
            if(onTabListener != null) {
                onTabListener.onRemoved(tabList.getLast());
            }
            tabList.removeLast();
        }
        // The tab at index is now last and becomes current; its flag was false because a later
        // addTab cleared it.
        tabList.getLast().setCurrent(true);
        if(null != onTabListener) {
            onTabListener.onActivated(tabList.getLast());
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Returns -1 for an empty trail, which is how addTab gives the first tab index 0.
     */
    public int getCurrentIndex() {
        return tabList.size() - 1;
    }

    public Tab getLastTab() {
        if(!tabList.isEmpty()) {
            return tabList.getLast();
        }
        return null;
    }

    public interface OnTabListener {
        void onActivated(Tab tab);

        void onAdded(Tab tab);

        void onRemoved(Tab tab);
    }

    private OnTabListener onTabListener;

    public void setOnTabListener(OnTabListener onTabListener) {
        this.onTabListener = onTabListener;
    }

    /**
     * adapter
     */
    private class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {

        private Context mContext;
        private List<Tab> list;
        private OnClickListener onItemClickListener;
        private float maxItemWidth;

        public TabAdapter(Context context, List<Tab> list, OnClickListener onItemClickListener, float itemWidth) {
            this.mContext = context;
            this.list = list;
            this.onItemClickListener = onItemClickListener;
            this.maxItemWidth = itemWidth;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_breadcrumbs_tab, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            Tab tab = list.get(position);
            viewHolder.tv.setText(tab.getContent());

            // The current tab shows no arrow and gets no click handler, so it cannot be selected
            // again. Every other tab shows the arrow and gets a handler.
            if(tab.isCurrent()) {
                viewHolder.tv.setTextColor(Color.parseColor("#999999"));
                viewHolder.iv.setVisibility(GONE);
                viewHolder.itemView.setOnClickListener(null);
            } else {
                viewHolder.tv.setTextColor(Color.parseColor("#2995FF"));
                viewHolder.iv.setVisibility(VISIBLE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(null != onItemClickListener) {
                            // position is fixed when the row is bound. It stays correct because
                            // every list change calls notifyDataSetChanged, which rebinds all
                            // rows.
                            view.setTag(position);
                            onItemClickListener.onClick(view);
                        }
                    }
                });
            }

            // On a narrow screen maxItemWidth can come out as zero or negative, and then no text
            // limit is set.
            if(maxItemWidth > 0) {
                // 非当前item多显示一个箭头，需要减掉箭头所占宽度，否则文字显示不全
                final int tvMaxItemWidth = tab.isCurrent() ? (int) maxItemWidth : (int) maxItemWidth - ScreenUtil.dip2px(mContext, 24);
                viewHolder.tv.setMaxWidth(tvMaxItemWidth);
            }

        }

        @Override
        public int getItemCount() {
            // A null list is treated as having no rows.
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv;
            private ImageView iv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_content);
                iv = itemView.findViewById(R.id.iv_arrow);
            }
        }
    }

}
