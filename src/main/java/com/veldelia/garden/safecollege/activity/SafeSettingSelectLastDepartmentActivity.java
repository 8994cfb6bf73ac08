/*
 * Fetches the department path for the starting pid and turns each step into a breadcrumb tab, and
 * each tab opens its own fragment. Tabs, fragments and the back stack grow together through
 * onAdded and shrink together through onRemoved, and the root level is never removed. pid and
 * currentId come from the intent and are public fields.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.veldelia.garden.R;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.garden.safecollege.fragment.SafeSettingSelectLastDepartmentFragment;
import com.veldelia.garden.safecollege.view.BreadCrumbsView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择上级部门 for the department settings: the breadcrumb trail of pid, one
 * SafeSettingSelectLastDepartmentFragment per level. The fragment posts the pick under
 * "get_last_setting_depart" and closes this screen.
 */
public class SafeSettingSelectLastDepartmentActivity extends BaseActivity {

    private BreadCrumbsView breadCrumbsView;
    /**
     * The starting department id, taken from the intent extra pid and sent as parent_id in the
     * first request.
     */
    public String pid;
    /**
     * The department being edited; its row cannot be picked as its own parent.
     */
    public String currentId;
    /**
     * One fragment per tab, root first; the last one is the one on top.
     */
    private LinkedList<Fragment> fragments = new LinkedList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_select_last_depart;
    }

    @Override
    public void initView(View view) {
        findViewById(R.id.rl_right).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("选择上级部门");
        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra, and a null pid then goes into the request
        // map as it is.
        pid = intent.getStringExtra("pid");
        currentId = intent.getStringExtra("current_id");
        breadCrumbsView = findViewById(R.id.breadCrumbs);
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
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.rl_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("parent_id", pid);
        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean bean) {
                // Null data or an empty departmentNav adds no tabs, which leaves the screen
                // without any level.
                if (bean.getData() != null) {
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav = bean.getData().getDepartmentNav();
                    if (EmptyUtils.isNotEmpty(departmentNav)) {
                        // Each departmentNav entry becomes one tab in list order, so a path of
                        // three entries opens three levels.
                        for (ResponsePersonSelectBean.DataBean.DepartmentNavBean navBean : departmentNav) {
                            // department_id is turned into text with + "" before it goes into the
                            // tab map.
                            newTab(navBean.getDepartment_name(), navBean.getDepartment_id() + "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed load only shows a toast; no tab or fragment is created.
                Toast.makeText(SafeSettingSelectLastDepartmentActivity.this, "部门加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void newTab(String content, String pid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", pid);
        // Each tab carries company_id as well as pid, because the fragment's newInstance takes
        // both.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        breadCrumbsView.addTab(content, map);
    }

    private void addFragment(BreadCrumbsView.Tab tab) {
        Fragment fragment = SafeSettingSelectLastDepartmentFragment.newInstance(
                tab.getValue().get("pid"), tab.getValue().get("company_id"));
        // The new fragment is added over the earlier ones without hiding them, and only this add
        // is recorded on the back stack.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, String.valueOf(tab.getIndex()))
                .show(fragment)
                .addToBackStack(null)
                .commit();
        fragments.add(fragment);
    }

    private void removeLastFragment() {
        // With a single fragment left nothing is removed, so the root level stays.
        if (fragments.size() > 1) {
            // Pops the last add at once, before the list is trimmed and the new top is shown.
            getSupportFragmentManager().popBackStackImmediate();
            fragments.removeLast();
            getSupportFragmentManager().beginTransaction().show(fragments.getLast()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
