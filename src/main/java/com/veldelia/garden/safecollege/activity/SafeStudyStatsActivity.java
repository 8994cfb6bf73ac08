/*
 * Shows the study statistics screen as two tabs in a ViewPager, plus a sort dialog and a link to a
 * filter screen. The "is_try" intent extra picks the mode. In trial mode both tabs use the trial
 * course fragment, the top notice is shown, and a countdown built from the "expire_time" extra
 * runs in tv_time_top until the activity is destroyed. The sort choice lives in the shared
 * two-slot sort array: the dialog edits it in place and posts it on EventBus under SET_STATS_SORT
 * only when confirmed. A filter bean received through EventBus is kept and passed to the filter
 * screen the next time it opens.
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.utils.CountDownTimerTopUtils;
import com.veldelia.garden.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.garden.safecollege.bean.StatsFilterBean;
import com.veldelia.garden.safecollege.fragment.SafeStudyStatsCourseFragment;
import com.veldelia.garden.safecollege.fragment.SafeStudyStatsCourseTryFragment;
import com.veldelia.garden.safecollege.fragment.SafeStudyStatsUserFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SafeStudyStatsActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_time_top)
    TextView time;
    View top_notify;
    /**
     * Set only by setStatsFilterBean, so it stays null until a SET_STATS_FILTER event arrives.
     */
    private StatsFilterBean statsFilterBean;
    /**
     * Created only in trial mode, so it stays null otherwise and onDestroy must null-check it.
     */
    private CountDownTimerTopUtils countDownTimerUtils;
    boolean isTry;

    @Override
    public void initView(View parent) {
        top_notify = parent.findViewById(R.id.ll_top_notify);
        tvTitle.setText("学习情况统计");
        tvRight.setVisibility(View.GONE);
        rlLeft.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.INVISIBLE);
        // Read here because initEvent and initData branch on it; with no extra, the screen runs in
        // normal mode.
        isTry = getIntent().getBooleanExtra("is_try", false);
        rlLeft.setOnClickListener(v -> {
            if (getContext() != null) {
                finish();
            }
        });
        tvFilter.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SafeStatsFilterActivity.class);
            // Adds the extra only after a filter bean has been received, so the first launch
            // carries none.
            if (statsFilterBean != null) {
                intent.putExtra("statsFilterBean", statsFilterBean);
            }
            startActivity(intent);
        });

        tvSort.setOnClickListener(v -> showSortDialog());

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_stats;
    }

    @Override
    public void initEvent(Context context) {
        // Normal mode creates no timer.
        if (isTry) {
            // remaining seconds until the trial expires
            long expireTime = getIntent().getLongExtra("expire_time", 0L) - System.currentTimeMillis() / 1000;
            // Seconds are turned into milliseconds for the timer, which ticks every 1000 ms; for
            // example, an expire_time 90 s in the future gives 90 * 1000 = 90000 ms.
            countDownTimerUtils = new CountDownTimerTopUtils(context, time, expireTime * 1000, 1000);
            countDownTimerUtils.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from ticking into this activity's TextView after it is
        // destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData(Context context) {

        // Tab titles are fixed at two, so each branch below must add exactly two fragments in the
        // same order.
        String[] titleName = new String[]{"按课程", "按企业"};
        ArrayList<Fragment> list = new ArrayList<>();
        // In trial mode both tabs use a new SafeStudyStatsCourseTryFragment, so the second tab
        // does not show the user fragment.
        if (isTry) {
            top_notify.setVisibility(View.VISIBLE);
            list.add(SafeStudyStatsCourseTryFragment.newInstance());
            list.add(SafeStudyStatsCourseTryFragment.newInstance());
        } else {
            top_notify.setVisibility(View.GONE);
            list.add(SafeStudyStatsCourseFragment.newInstance());
            list.add(SafeStudyStatsUserFragment.newInstance());
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
        // resumed state; the others stay started.
        TabLayoutAdapterNew tlan = new TabLayoutAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titleName, list);
        viewpager.setAdapter(tlan);
        // Setting the limit to the page count keeps every tab's fragment alive, so switching tabs
        // does not recreate them.
        viewpager.setOffscreenPageLimit(list.size());
        // Builds the tabs from the pager's adapter, so this must run after setAdapter.
        tableLayout.setupWithViewPager(viewpager);
    }


    /**
     * Slot 0 holds a status code "1" to "4" for all, had, studying and no, and slot 1 holds "desc"
     * or "asc". The initial value "1","desc" matches what the reset button restores. The dialog
     * edits this array in place, and the confirm button posts this same array object.
     */
    String[] sort = new String[]{"1", "desc"};

    /**
     * Shows the sort dialog. Button clicks change sort immediately and only the confirm button
     * posts it. Closing the dialog with an outside touch or back restores the sort it opened with.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showSortDialog() {
        /*
         * 在这里我们创建一个dialog，并为它设置style、布局文件
         */
        Dialog sortDialog = new Dialog(this, R.style.DialogTheme);
        // With a null parent, the layout's root params are ignored; size comes from the window
        // attributes set below.
        @SuppressLint("InflateParams") View root = View.inflate(this, R.layout.dialog_sort_order, null);
        sortDialog.setContentView(root);
        /*
         * 获得dialog的window窗口
         */
        Window dialogWindow = sortDialog.getWindow();
        /*
         * 设置window的show from top、bottom、left、right (如果设置了window的show from right,那么整个
         * dialog将从右边推入,设置为bottom，则从底部推入)
         */
        dialogWindow.setGravity(Gravity.TOP);
        /*
         * 设置整个window的动画
         */
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        /*
         * 获得window窗口的属性
         */
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        /*
         * 设置窗口的宽高
         */
        lp.x = 0;
        // With Gravity.TOP, y is an offset from the top edge, here set to the display height.
        lp.y = getContext().getWindowManager().getDefaultDisplay().getHeight();//屏幕高度作为dialog的y值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        /*
         * 将属性设置给窗体
         */
        sortDialog.onWindowAttributesChanged(lp);
        /*
         * 点击外面使能够dismiss。
         */
        sortDialog.setCanceledOnTouchOutside(true);
        // A copy, not a reference, is needed because the button handlers overwrite sort in place;
        // without it, cancelling could not restore the old choice.
        final String[] previousSort = sort.clone();
        // An outside touch and back both cancel the dialog and run this listener. The confirm
        // button calls dismiss(), which does not, so confirmed edits are kept.
        sortDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                sort[0] = previousSort[0];
                sort[1] = previousSort[1];
            }
        });
        /*
         * 将dialog显示
         */
        sortDialog.show();

        // Turns the stored code into a button index, for example "3" becomes 2 (studying). Any
        // other code leaves -1, and then no status button is highlighted.
        int position = -1;
        switch (sort[0]) {
            case "1":
                position = 0;
                break;
            case "2":
                position = 1;
                break;
            case "3":
                position = 2;
                break;
            case "4":
                position = 3;
                break;

        }
        // Paints the selected background on the one button that matches position and the plain
        // background on the other three.
        switch (position) {
            case 0:
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                break;
            case 1:
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));

                break;
            case 2:
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));

                break;
            case 3:
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));

                break;
        }
        // "desc" maps to 0 and "asc" to 1. Any other value leaves -1, and neither order button is
        // highlighted.
        int position2 = -1;
        switch (sort[1]) {
            case "desc":
                position2 = 0;
                break;
            case "asc":
                position2 = 1;
                break;
        }
        switch (position2) {
            case 0:
                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                break;
            case 1:
                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                break;

        }
        // Each status button writes its code into sort[0] at once and repaints all four, so that
        // only one looks selected. Nothing is posted until confirm.
        sortDialog.findViewById(R.id.tv_stats_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort[0] = "1";
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            }
        });
        sortDialog.findViewById(R.id.tv_stats_had).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort[0] = "2";
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            }
        });
        sortDialog.findViewById(R.id.tv_stats_studying).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort[0] = "3";
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            }
        });
        sortDialog.findViewById(R.id.tv_stats_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort[0] = "4";
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
            }
        });
        // The order buttons change only sort[1] and repaint just the two order buttons.
        sortDialog.findViewById(R.id.tv_stats_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort[1] = "desc";

                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            }
        });
        sortDialog.findViewById(R.id.tv_stats_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort[1] = "asc";

                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
            }
        });
        // Resets both slots to the field's initial "1","desc" and repaints all six buttons.
        // Cancelling afterwards still restores the values the dialog opened with.
        sortDialog.findViewById(R.id.tv_stats_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort[0] = "1";
                sort[1] = "desc";
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));

            }
        });
        sortDialog.findViewById(R.id.tv_stats_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers tagged SET_STATS_SORT receive the live sort array itself, so later
                // dialogs that edit it change the object they were given.
                EventBus.getDefault().post(sort, SET_STATS_SORT);
                sortDialog.dismiss();
            }
        });

    }

    /**
     * EventBus tag for the sort posted when the sort dialog is confirmed.
     */
    public final static String SET_STATS_SORT = "setStatsSORT";

    /**
     * EventBus tag that setStatsFilterBean subscribes to.
     */
    public final static String SET_STATS_FILTER = "set_stats_filter";

    /**
     * Keeps the latest posted filter bean so the filter button can pass it to
     * SafeStatsFilterActivity.
     */
    @Subscriber(tag = SET_STATS_FILTER)
    public void setStatsFilterBean(StatsFilterBean statsFilterBean) {
        this.statsFilterBean = statsFilterBean;
    }
}
