/*
 * Shows a list of prebuilt views as ViewPager pages. Every page is placed into one shared
 * horizontal LinearLayout, which is added to the container once and returned as the page object
 * for each position. Each view gets equal weight, so the pages instantiated at the same time sit
 * side by side and split the layout's width. destroyItem removes that page's view and detaches the
 * shared layout once no children remain.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EquipmentPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<View> viewLists;
    LinearLayout layout;


    public EquipmentPagerAdapter(Context context, List<View> viewLists) {
        this.mContext = context;
        this.viewLists = viewLists;
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // A page matches because instantiateItem returns the shared layout itself, which is the
        // child view the ViewPager compares against.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (layout == null) {
            layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        View v = viewLists.get(position);
        v.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        layout.addView(v);
        // This guard stops the shared layout being added to the container a second time when
        // several positions are instantiated.
        if (layout.getParent() == null) {
            container.addView(layout);
        }
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        layout.removeView(viewLists.get(position));
        if (layout.getChildCount() == 0) {
            container.removeView(layout);
        }
    }

}
