/*
 * Lets the user pick course categories across nested levels, starting from the picks passed in
 * through the intent. Each breadcrumb tab that is added stacks a new SafeCategoryFragment and
 * hides the previous one. Removing a tab pops the top fragment and merges its picks into
 * labelAndCategoryBeans. fragments mirrors the open levels in order, and selectOk joins the seeded
 * list with every open level's picks before sending them on.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.garden.safecollege.bean.ResponseCategorySelectBean;
import com.veldelia.garden.safecollege.fragment.SafeCategoryFragment;
import com.veldelia.garden.safecollege.view.BreadCrumbsView;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择课程分类: one SafeCategoryFragment per breadcrumb level, starting at pid "0". 确定 posts the
 * chosen categories under SafeCourseFilterActivity.CATEGORY_SELECT_OK.
 */
public class SafeCourseFilterCategoryActivity extends BaseActivity {

    /**
     * Categories chosen before this screen opened; the fragments show them selected and drop the
     * ones the user deselects.
     */
    public List<ResponseCategorySelectBean.DataBean.IndustryBean> labelAndCategoryBeans = new ArrayList<>();

    private BreadCrumbsView breadCrumbsView;
    /**
     * Open levels from root to top: the last element is the visible fragment, and the first is the
     * root, which is never removed.
     */
    private LinkedList<SafeCategoryFragment> fragments = new LinkedList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_select_last_depart;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("选择分类");
        ((ImageView) findViewById(R.id.iv_right)).setVisibility(View.GONE);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);
        findViewById(R.id.rl_right).setVisibility(View.VISIBLE);

        // The extra holds LabelAndCategoryBean items; each is converted to a selected
        // IndustryBean, the type that the fragments' picks use.
        ArrayList<LabelAndCategoryBean> selected = (ArrayList<LabelAndCategoryBean>) getIntent().getSerializableExtra("labelAndCategoryBeans");
        if (selected != null) {
            for (LabelAndCategoryBean label : selected) {
                ResponseCategorySelectBean.DataBean.IndustryBean bean = new ResponseCategorySelectBean.DataBean.IndustryBean();
                // Ids must be decimal integer text, e.g. "12" gives 12; Integer.parseInt throws
                // NumberFormatException for anything else.
                bean.setId(Integer.parseInt(label.getId()));
                bean.setName(label.getContent());
                bean.setSelected(true);
                labelAndCategoryBeans.add(bean);
            }
        }

        breadCrumbsView = findViewById(R.id.breadCrumbs);
        // addFragment and removeLastFragment are called only from these callbacks, which keeps
        // fragments in step with the breadcrumb tabs.
        breadCrumbsView.setOnTabListener(new BreadCrumbsView.OnTabListener() {
            @Override
            public void onAdded(BreadCrumbsView.Tab tab) {
                addFragment(tab);
            }

            @Override
            public void onActivated(BreadCrumbsView.Tab tab) {
            }

            @Override
            public void onRemoved(BreadCrumbsView.Tab tab) {
                removeLastFragment();
            }
        });
    }

    @Override
    public void initEvent(Context context) {
        // The back arrow closes the screen without posting anything, discarding the picks; only
        // the 确定 area reaches selectOk.
        findViewById(R.id.rl_left).setOnClickListener(v -> finish());
        findViewById(R.id.rl_right).setOnClickListener(v -> selectOk());
    }

    @Override
    public void initData(Context context) {
        newTab("全部分类", "0");
    }

    /**
     * Opens the categories under pid as a new breadcrumb level.
     */
    public void newTab(String name, String pid) {
        // The pid travels in the tab's value map and is read back in addFragment.
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", pid);
        breadCrumbsView.addTab(name, map);
    }

    private void addFragment(BreadCrumbsView.Tab tab) {
        SafeCategoryFragment fragment = SafeCategoryFragment.newInstance(tab.getValue().get("pid"));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only the current top is hidden, and that hide is not on the back stack, so
        // removeLastFragment has to show the previous level itself.
        if (!fragments.isEmpty()) {
            fragmentManager.beginTransaction().hide(fragments.getLast()).commit();
        }
        // The fragment is tagged with the tab index; only the add is recorded on the back stack,
        // so one pop undoes exactly one level.
        fragmentManager.beginTransaction()
                .add(R.id.container, fragment, String.valueOf(tab.getIndex()))
                .addToBackStack(null)
                .commit();
        fragments.add(fragment);
    }

    private void removeLastFragment() {
        // The root level is kept: with only one fragment left, removal does nothing.
        if (fragments.size() > 1) {
            // Runs the pop immediately, so the top fragment is gone before the list and visibility
            // are updated.
            getSupportFragmentManager().popBackStackImmediate();
            SafeCategoryFragment removed = fragments.removeLast();
            keepSelection(removed);
            getSupportFragmentManager().beginTransaction().show(fragments.getLast()).commit();
        }
    }

    /**
     * A level that is closed keeps its picks: they join the chosen list.
     */
    private void keepSelection(SafeCategoryFragment fragment) {
        for (ResponseCategorySelectBean.DataBean.IndustryBean bean : fragment.selectBeanList) {
            // Duplicates are skipped according to IndustryBean's equals, whatever that method
            // compares.
            if (!labelAndCategoryBeans.contains(bean)) {
                labelAndCategoryBeans.add(bean);
            }
        }
    }

    private void selectOk() {
        // LinkedHashSet keeps first-seen order and drops repeats: seeded and kept picks come
        // first, then each open level from root to top. Example: seeded [A], root picks [A, B] and
        // top picks [C] give A, B, C when the two A beans compare equal.
        LinkedHashSet<ResponseCategorySelectBean.DataBean.IndustryBean> chosen = new LinkedHashSet<>(labelAndCategoryBeans);
        for (SafeCategoryFragment fragment : fragments) {
            chosen.addAll(fragment.selectBeanList);
        }
        ArrayList<LabelAndCategoryBean> result = new ArrayList<>();
        for (ResponseCategorySelectBean.DataBean.IndustryBean bean : chosen) {
            LabelAndCategoryBean label = new LabelAndCategoryBean();
            // The int id is turned back into text, e.g. 12 becomes "12", the same form as received
            // in the intent.
            label.setId(bean.getId() + "");
            label.setContent(bean.getName());
            result.add(label);
        }
        EventBus.getDefault().post(result, SafeCourseFilterActivity.CATEGORY_SELECT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole screen instead of popping one level off the fragment back stack,
        // and posts nothing.
        finish();
    }
}
