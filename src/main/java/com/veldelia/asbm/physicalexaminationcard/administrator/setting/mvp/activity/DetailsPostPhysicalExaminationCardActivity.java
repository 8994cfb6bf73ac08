/*
 * Titles the screen and closes it on the back icon. In initData it places a MonthDimensionFragment
 * into fl_cards for the post's role id and the stored physical_company_id. The type extra is not
 * read here.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.MonthDimensionFragment;
import com.veldelia.garden.R;

/**
 * 一个岗位的体检卡记录，按月查看（MonthDimensionFragment）。extras：roleID（岗位 id）、type
 */
public class DetailsPostPhysicalExaminationCardActivity extends HttpBaseActivity<HttpBasePresenter> {

    @Override
    public int bindLayout() {
        return R.layout.activity_details_post_physical_card_cards_asbm;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("岗位体检卡");
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // roleID must be a decimal string; Integer.parseInt throws NumberFormatException on null
        // or any other text.
        String roleId = getIntent().getStringExtra("roleID");
        // Every card of the post, so no single card id is sent.
        SpUtils.putString(this, "physical_id", "");
        // physical_id is cleared before the fragment is created, so a card id left by an earlier
        // openRecords call cannot narrow this view to one card.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_cards, MonthDimensionFragment.newInstance(Integer.parseInt(roleId),
                        SpUtils.getString(this, "physical_company_id", "")))
                .commit();
    }
}
