/*
 * Shows a customer evaluation image in a tab page. newInstance stores the position code in the
 * fragment's arguments, and initView reads it back to choose one of four images.
 */
package com.veldelia.asbm.personmanage.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.veldelia.asbm.base.basemvp.BaseFragment;
import com.veldelia.garden.R;

public class CustomerEvaluationFragment extends BaseFragment {
  @BindView(R.id.iv_describe)
  ImageView iv_describe;

  /**
   * Keeping the position in the arguments bundle, rather than in a field, lets the value survive
   * when the fragment is recreated.
   */
  public static CustomerEvaluationFragment newInstance(String position) {
    Bundle bundle = new Bundle();
    bundle.putString("position", position);
    CustomerEvaluationFragment customerEvaluationFragment = new CustomerEvaluationFragment();
    customerEvaluationFragment.setArguments(bundle);
    return customerEvaluationFragment;
  }
  @Override
  public void initView(View view) {
    if (getArguments() != null) {
      // A missing key gives "", which matches no case, so the image view keeps whatever the layout
      // set.
      String position = getArguments().getString("position", "");
      // The mapping is not in the same order as the position codes; for example "0" shows
      // evaluation02 and "3" shows evaluation01.
      switch (position) {
        case "0":
          iv_describe.setImageResource(R.mipmap.evaluation02);
          break;
        case "1":
          iv_describe.setImageResource(R.mipmap.evaluation03);
          break;
        case "2":
          iv_describe.setImageResource(R.mipmap.evaluation04);
          break;
        case "3":
          iv_describe.setImageResource(R.mipmap.evaluation01);
          break;
      }
    }
  }

  @Override
  public int bindLayout() {
    return R.layout.fragment_customer_evaluation;
  }

  @Override
  public void initData(Context context) {

  }

  @Override
  public void initEvent(Context context) {

  }
}
