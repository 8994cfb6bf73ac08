/*
 * Shows a two-page pager of pre-shift meeting lists, one page by date and one by company, and
 * keeps a pair of radio buttons in step with it. Radio clicks move the pager through viewClick.
 * Swipes move the radio check through ViewPagerChangeListener, which initEvent registers. initView
 * sets up the title bar and the pager, and initData then builds the tab icons, attaches the
 * adapter and selects the first page.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basemvp.BaseActivity;
import com.veldelia.asbm.base.customview.NoScrowViewPage;
import com.veldelia.asbm.meetingmanager.GovernmentSide.adapter.BusinessGovernmentSideListTabFragmentPagerAdapter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.fragment.BusinessGovernmentSideFragment;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.fragment.DateGovernmentSideMonthFragment;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 政府端首页
 */
public class MainGovernmentSideActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.vp_pre_class_meeting)
    NoScrowViewPage vpPreClassMeeting;
    @BindView(R.id.radio_date)
    RadioButton radioDate;
    @BindView(R.id.radio_business)
    RadioButton radioBusiness;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    private List<Fragment> list;//存放fragment集合
    private BusinessGovernmentSideListTabFragmentPagerAdapter pagerAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_government_side_asbm;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        radioDate.setText("按时间");
        radioBusiness.setText("按企业");
        tvTitle.setText("班前会列表");
        // A limit of 2 keeps both pages alive while the other one is shown, so switching tabs does
        // not rebuild either fragment.
        vpPreClassMeeting.setOffscreenPageLimit(2);
    }

    @Override
    public void initEvent(Context mContext) {
        vpPreClassMeeting.setOnPageChangeListener(new ViewPagerChangeListener());
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.radio_date, R.id.radio_business, R.id.tv_index})
    public void viewClick(View v) {
        // Position 0 is the date page and position 1 the company page; iv_left and tv_index both
        // close the screen.
        switch (v.getId()) {
            case R.id.radio_date:
                vpPreClassMeeting.setCurrentItem(0);
                break;
            case R.id.radio_business:
                vpPreClassMeeting.setCurrentItem(1);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_index:
                finish();
                break;
        }
    }

    /**
     * Mirrors pager moves back onto the radio buttons, so a swipe checks the matching tab. When a
     * radio click has already set the page, setChecked on the already-checked button changes
     * nothing, so the two handlers do not loop.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 occur, matching the page count of 2 given to the adapter.
            switch (position) {
                case 0:
                    radioDate.setChecked(true);
                    break;
                case 1:
                    radioBusiness.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        Drawable drawable_date = getResources().getDrawable(R.drawable.select_radio_check_date);
        // setCompoundDrawables draws a drawable at the bounds it already has, so without these 60
        // by 60 pixel bounds the icon would have no size. The drawable goes in the top slot, above
        // the label.
        drawable_date.setBounds(0, 0, 60, 60);
        radioDate.setCompoundDrawables(null, drawable_date, null, null);
        Drawable drawable_company = getResources().getDrawable(R.drawable.select_radio_check_company);
        drawable_company.setBounds(0, 0, 60, 60);
        radioBusiness.setCompoundDrawables(null, drawable_company, null, null);

        list = new ArrayList<>();
        DateGovernmentSideMonthFragment dayFragment = new DateGovernmentSideMonthFragment();
        BusinessGovernmentSideFragment businessFragment = new BusinessGovernmentSideFragment();
        list.add(dayFragment);
        list.add(businessFragment);
        // The adapter receives only the fragment manager and a page count of 2, so the adapter
        // decides which fragment fills each position.
        pagerAdapter = new BusinessGovernmentSideListTabFragmentPagerAdapter(getSupportFragmentManager(), 2);
        vpPreClassMeeting.setAdapter(pagerAdapter);
        // The pager is already at position 0, so this call does not fire onPageSelected; checking
        // radioDate directly is what marks the first tab.
        vpPreClassMeeting.setCurrentItem(0);
        radioDate.setChecked(true);
    }

}
