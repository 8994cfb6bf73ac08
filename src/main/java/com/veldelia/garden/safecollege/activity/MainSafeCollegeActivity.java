/*
 * Hosts two fragments in a tab host whose tab buttons are inflated hidden, so the tab is chosen in
 * code from the intent. initView reads the intent extras and registers a listener that keeps the
 * static CURRENT_HOST_POSITION in step with the tab tag. It then adds the tabs and selects tab 1
 * when id is "1", or tab 0 otherwise. Fragments can read flag and the expiry time through getters,
 * and getCurrentFragment returns the fragment being shown.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.safecollege.fragment.SafeMyCenterFragment;
import com.veldelia.garden.safecollege.fragment.SafeStudyFragment;
import com.veldelia.garden.safecollege.view.CustomTabHost;

public class MainSafeCollegeActivity extends BaseActivity {

    /**
     * One tab per entry, paired by index with titleArray and iconArray: 0 my centre, 1 my learning.
     */
    private Class[] fragmentArray = {SafeMyCenterFragment.class, SafeStudyFragment.class};
    // Tab Icon数组
    private int[] iconArray = {R.drawable.select_2, R.drawable.select_1};
    // Tab title
    private String[] titleArray;
    // FragmentTabHost
    private CustomTabHost mTabHost;
    // 当前TAB位置
    public static int CURRENT_HOST_POSITION = 0;
    public String id = "";
    public String title;
    public int flag;
    /**
     * 0 when the expire_time extra is absent.
     */
    private long expireTime;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_safecollege;
    }

    @Override
    public void initView(View view) {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        flag = getIntent().getIntExtra("flag", 0);
        expireTime = getIntent().getLongExtra("expire_time", 0L);

        // The titles double as tab tags, so the array needs at least as many entries as
        // fragmentArray, and the matches in onTabChanged depend on the first two titles being
        // distinct.
        titleArray = getResources().getStringArray(R.array.main_tab_title);
        mTabHost = findViewById(R.id.tabhost);
        //这个函数只有切换Tab时才会触发
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (tabId.equals(titleArray[0])) {
                    CURRENT_HOST_POSITION = 0;
                } else if (tabId.equals(titleArray[1])) {
                    CURRENT_HOST_POSITION = 1;
                }
            }
        });
        setupTabView();
        // The check is null-safe, so a missing id extra selects tab 0.
        if ("1".equals(id)) {
            CURRENT_HOST_POSITION = 1;
        } else {
            CURRENT_HOST_POSITION = 0;
        }
        setTab(CURRENT_HOST_POSITION);
    }

    /**
     * 初始化TabHost并添加选项卡Fragment
     */
    private void setupTabView() {
        // The container id must match the tab content area in the layout, where the selected
        // fragment is placed.
        mTabHost.setup(getApplicationContext(), getSupportFragmentManager(), android.R.id.tabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);//去掉分隔线
        // Tab i gets titleArray[i] as its tag and fragmentArray[i] as its content, with no
        // arguments.
        for (int i = 0; i < fragmentArray.length; i++) {
            //给Tab按钮设置标签和内容
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(titleArray[i]).
                    setIndicator(getTabItemView(i));
            //将Tab按钮添加进Tab选项卡中
            mTabHost.addTab(tabSpec, fragmentArray[i], null);
        }
    }

    /**
     * 获取隐藏的Tab按钮布局
     */
    private View getTabNoneItemView(int i) {
        //设置布局加载器
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.tab_bottom_nav, null);
        view.setVisibility(View.GONE);
        return view;
    }

    /**
     * 获取Tab按钮的布局
     */
    private View getTabItemView(int i) {
        //设置布局加载器
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.tab_bottom_nav, null);
        // Same result as getTabNoneItemView: each tab button is inflated and then hidden.
        view.setVisibility(View.GONE);
        return view;
    }

    /**
     * 设置当前tab
     */
    public void setTab(int tabIndex) {
        mTabHost.setCurrentTab(tabIndex);
    }

    /**
     * 获取当前显示的Fragment
     */
    public Fragment getCurrentFragment() {
        String tag = mTabHost.getCurrentTabTag();
        // Looks up by the current tab's title tag, and returns null when no fragment carries that
        // tag.
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public int getFlag() {
        return flag;
    }

    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
