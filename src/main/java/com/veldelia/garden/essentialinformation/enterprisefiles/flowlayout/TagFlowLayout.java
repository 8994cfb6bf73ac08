/*
 * Fills the flow layout with one view per adapter item and rebuilds them all whenever the adapter
 * reports a change. Each rebuild first removes every child, so views added by other code are lost.
 * getAdapter returns null until setAdapter has run.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标签流式布局：由TagAdapter提供每个标签的View
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            addView(mTagAdapter.getView(this, i, mTagAdapter.getItem(i)));
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }
}
