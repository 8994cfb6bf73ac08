/*
 * Lets the user pick a parent department by walking a breadcrumb trail of department levels, with
 * one fragment per level. On start it takes the parent id from the launching intent and requests
 * that department's navigation path. It then adds one breadcrumb tab per department in the path.
 * The breadcrumb listener keeps the fragment back stack and the `fragments` list in step: each
 * added tab pushes a fragment built from the tab's pid and company_id, and each removed tab pops
 * the latest one.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.garden.safecollege.fragment.SafeSelectLastDepartmentFragment;
import com.veldelia.garden.safecollege.view.BreadCrumbsView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择上级部门
 * */
public class SafeSelectLastDepartActivity extends BaseActivity {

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
    private BreadCrumbsView breadCrumbsView;
    /**
     * Parent department id from the intent extra "pid"; it is sent as parent_id and is null when
     * the extra is absent.
     */
    public String pid;
    /**
     * One fragment per breadcrumb tab, in the order the tabs were added, mirroring the fragment
     * back stack entries pushed by addFragment.
     */
    LinkedList<Fragment> fragments = new LinkedList<>();
    /**
     * Filled from the intent extra "current_id" in getList.
     */
    public String currentId;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_select_last_depart;
    }

    @Override
    public void initView(View view) {
        // INVISIBLE rather than GONE, so the header's right-hand confirm area keeps its space but
        // cannot be seen.
        rlRight.setVisibility(View.INVISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("确认");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("选择上级部门");
        breadCrumbsView = (BreadCrumbsView) findViewById(R.id.breadCrumbs);
        // This listener is what builds the screen: adding a tab creates a fragment, activating one
        // only logs, and removing one pops the last fragment.
        breadCrumbsView.setOnTabListener(new BreadCrumbsView.OnTabListener() {
            @Override
            public void onAdded(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onAdded tab:" + tab.getIndex());
                addFragment(tab);
            }

            @Override
            public void onActivated(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onActivated tab:" + tab.getIndex());
            }

            @Override
            public void onRemoved(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onRemoved tab:" + tab.getIndex());
                removeLastFragment();

            }
        });
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(view -> {
            if (getContext() != null) {
                finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        getList();
    }

    /**
     * The tab's value map carries the same "pid" and "company_id" keys that addFragment later
     * reads to build the fragment for that tab.
     */
    public void newTab(String content, String pid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", pid);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        breadCrumbsView.addTab(content, map);
    }

    private void addFragment(BreadCrumbsView.Tab tab) {
        // The fragment is tagged with the tab's index as a string, so the fragment for tab 2 can
        // be found under the tag "2".
        Fragment fragment = SafeSelectLastDepartmentFragment.newInstance(
                tab.getValue().get("pid"), tab.getValue().get("company_id"));
        // add instead of replace keeps earlier levels in the container, and addToBackStack(null)
        // records each add so that one pop undoes exactly the latest level.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, String.valueOf(tab.getIndex()))
                .show(fragment)
                .addToBackStack(null)
                .commit();
        fragments.add(fragment);
    }

    private void removeLastFragment() {
        // The first fragment is never removed: with three tabs, a removal leaves two fragments and
        // shows the second, but with one tab nothing happens.
        if (fragments != null && fragments.size() > 1) {
            // Popping immediately rather than asynchronously means the back stack has already
            // dropped its top entry when the list drops its last element.
            getSupportFragmentManager().popBackStackImmediate();
            fragments.removeLast();
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .show(fragments.getLast())
                    .commit();
            // Applies the show transaction at once, so the previous level is visible before this
            // method returns.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Back closes the whole screen instead of stepping back one breadcrumb level.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void getList() {
        Intent intent = getIntent();
        if (intent != null) {
            pid = intent.getStringExtra("pid");
            currentId = intent.getStringExtra("current_id");
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Sends the id read just above; if the intent had no "pid" extra, this value is null.
        map.put("parent_id", pid);
        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean responsePersonSelectBean) {
                if (responsePersonSelectBean.getData() != null) {
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav = responsePersonSelectBean.getData().getDepartmentNav();
                    if (EmptyUtils.isNotEmpty(departmentNav)) {
                        // Tabs are added in list order, so the last navigation entry becomes the
                        // deepest level; entries [A, B] give tabs A then B and fragments for A and
                        // B.
                        for (int i = 0; i < departmentNav.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean navBean = departmentNav.get(i);
                            // Appending "" turns the department id into the string stored as the
                            // tab's pid.
                            SafeSelectLastDepartActivity.this.newTab(departmentNav.get(i).getDepartment_name()
                                    , departmentNav.get(i).getDepartment_id() + "");
                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure no tabs are added, so the container stays empty apart from the error
                // toast.
                Log.e("SafeSelectLastDepart", "getDepartUser failed", t);
                Toast.makeText(SafeSelectLastDepartActivity.this, "获取部门列表失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
