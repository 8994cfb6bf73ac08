/*
 * Shows one card in three tabs backed by a ViewPager, with the card's id and type taken from the
 * starting intent. initView sets the title and shows the review button only when the review extra
 * is true. initEvent sends that button to StartUpCardReviewActivity with the same id and type.
 * initData builds the tabs and the pager and links the two. The pager's fragments reach getCardID
 * by casting their context to this activity, so they work only when hosted here.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.adapter.StartUpCardReviewCheckTabFragmentPagerAdapter;
import com.veldelia.garden.R;

/**
 * 查看一张动工卡：填报表、第三方资质和该作业类型的安全措施三页；从待审核列表进入（review 为
 * true）时可去审核。extras：ID、type_id（"1".."8"）、review
 */
public class StartUpCardReviewCheckActivity extends HttpBaseActivity<HttpBasePresenter> {

    @Override
    public int bindLayout() {
        return R.layout.activity_start_up_card_review_check_cards_asbm;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("动工卡详情");
        // With no review extra the default false applies and the button is removed from layout
        // with GONE.
        findViewById(R.id.btn_cards_review).setVisibility(getIntent().getBooleanExtra("review", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_cards_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartUpCardReviewCheckActivity.this, StartUpCardReviewActivity.class);
                // Only ID and type_id are forwarded; the review flag is not passed on.
                intent.putExtra("ID", getIntent().getStringExtra("ID"));
                intent.putExtra("type_id", getIntent().getStringExtra("type_id"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(Context context) {
        String typeId = getIntent().getStringExtra("type_id");
        String[] types = getResources().getStringArray(R.array.cards_work_types);
        TabLayout tabLayout = findViewById(R.id.tab_cards);
        ViewPager viewPager = findViewById(R.id.vp_cards);
        tabLayout.addTab(tabLayout.newTab().setText("填报表"));
        tabLayout.addTab(tabLayout.newTab().setText("第三方资质"));
        // type_id is one-based, so "3" picks types[2]; a non-numeric id throws
        // NumberFormatException and an id past the array's length throws
        // ArrayIndexOutOfBoundsException.
        tabLayout.addTab(tabLayout.newTab().setText(types[Integer.parseInt(typeId) - 1]));
        // The page count of 3 matches the three tabs added above, so tab positions and page
        // positions line up.
        viewPager.setAdapter(new StartUpCardReviewCheckTabFragmentPagerAdapter(getSupportFragmentManager(), 3, typeId));
        // The two listeners are needed together: this one moves the tab when the page is swiped,
        // and the next one moves the page when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * The ID of the card that the pages show.
     */
    public String getCardID() {
        return getIntent().getStringExtra("ID");
    }
}
