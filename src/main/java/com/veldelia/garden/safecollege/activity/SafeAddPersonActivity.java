/*
 * Shows the add-staff entry screen with the stored company name and a head count fetched from the
 * server, and opens the single-person form on request. initView styles the header and calls
 * initPresenter with the key "user_baseurl". getList, reached through initData, uses
 * userPresenter, so initPresenter must have run before initData. Clicks from the bound views
 * arrive in viewClick.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.bean.ResponseGetUserCountBean;

import java.util.HashMap;

public class SafeAddPersonActivity extends BaseActivity {

  @BindView(R.id.iv_left)
  ImageView ivLeft;

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.iv_right)
  ImageView ivRight;

  @BindView(R.id.tv_right)
  TextView tvRight;

  @BindView(R.id.rl_left)
  ConstraintLayout rlLeft;

  @BindView(R.id.rl_right)
  ConstraintLayout rlRight;

  @BindView(R.id.tv_company_name)
  TextView companyName;

  @BindView(R.id.tv_user_count)
  TextView userCount;

  @Override
  public void initView(View view) {
    rlRight.setVisibility(View.VISIBLE);
    ivRight.setVisibility(View.INVISIBLE);
    tvRight.setText("完成");
    tvRight.setTextSize(14);
    tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
    tvTitle.setText("添加员工");
    // The company name is read from shared preferences under "company_name", and when that key is
    // absent the label shows an empty string.
    companyName.setText(SpUtils.getString(SafeAddPersonActivity.this, "company_name",""));
    initPresenter("user_baseurl");
  }

  @Override
  public void initData(Context context) {
    getList();
  }

  @Override
  public void initEvent(Context context) {

  }

  @Override
  public int bindLayout() {
    return R.layout.activity_safe_add_person;
  }

  /**
   * Four ids are wired to this method, and it switches on the id of the clicked view.
   */
  @OnClick({R.id.rl_left, R.id.tv_right, R.id.ll_add_one, R.id.ll_add_batch})
  public void viewClick(View view){
    switch (view.getId()){
      case R.id.rl_left:
        finish();
        break;
      case R.id.ll_add_one:
        Intent intent = new Intent(SafeAddPersonActivity.this,SafeAddOnePersonActivity.class);
        // The form activity receives "type" as the int extra 0.
        intent.putExtra("type",0);
        startActivity(intent);
        break;
    }
  }

  private void getList() {
    HashMap<String, String> map = new HashMap<>();
    // When no company_id is stored, an empty string is sent as the id.
    map.put("company_id",SpUtils.getString(SafeAddPersonActivity.this,"company_id",""));
    userPresenter.getData(userPresenter.dataManager.getUserCount(map), new BaseDataBridge<ResponseGetUserCountBean>() {
      @Override
      public void onSuccess(ResponseGetUserCountBean data) {
        // The count is wrapped in brackets, so a count of 12 shows as (12人).
        userCount.setText("("+data.getData()+"人)");
      }

      @Override
      public void onFailure(Throwable throwable) {

      }
    });
  }
}
