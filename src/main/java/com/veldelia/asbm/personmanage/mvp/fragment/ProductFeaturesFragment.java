/*
 * Shows one product feature image per position code in a tab page. newInstance stores the code
 * under "position". initView reads it back and picks detail01 to detail04.
 */
package com.veldelia.asbm.personmanage.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.veldelia.asbm.base.basemvp.BaseFragment;
import com.veldelia.garden.R;

public class ProductFeaturesFragment extends BaseFragment {
    @BindView(R.id.iv_describe)
    ImageView iv_describe;

    /**
     * The position string is expected to be "0" to "3", as set by the hosting detail screen.
     */
    public static ProductFeaturesFragment newInstance(String position) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        ProductFeaturesFragment productFeaturesFragment = new ProductFeaturesFragment();
        productFeaturesFragment.setArguments(bundle);
        return productFeaturesFragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // The default "" covers a bundle without the key; it falls through the switch, and no
            // image is set.
            String position = getArguments().getString("position", "");
            // The codes map in order; for example "1" shows detail02.
            switch (position) {
                case "0":
                    iv_describe.setImageResource(R.mipmap.detail01);
                    break;
                case "1":
                    iv_describe.setImageResource(R.mipmap.detail02);
                    break;
                case "2":
                    iv_describe.setImageResource(R.mipmap.detail03);
                    break;
                case "3":
                    iv_describe.setImageResource(R.mipmap.detail04);
                    break;
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_product_feature;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
