/*
 * A ViewPager subclass that only forwards the two standard constructors, so it behaves exactly
 * like ViewPager; the attribute-set constructor lets it be declared in layout XML.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 设备分类的三级列表：每一级是一页，选中上一级后翻到下一级。
 */
public class EquipmentViewPager extends ViewPager {

    public EquipmentViewPager(Context context) {
        super(context);
    }

    public EquipmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
