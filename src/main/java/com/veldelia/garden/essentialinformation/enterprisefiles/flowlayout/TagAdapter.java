/*
 * Wraps a list of tag items for TagFlowLayout and tells the one registered listener to rebuild
 * when notifyDataChanged is called. The list is kept by reference, so callers change it in place
 * and then notify.
 */
package com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout的数据适配器，数据变化后调用notifyDataChanged重新生成标签
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        // A null list counts as zero tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
