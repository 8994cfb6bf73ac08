/*
 * Lets a user browse a company's department tree and search its members. getList fetches the
 * departments and people under parent_id and rebuilds the list and the horizontal breadcrumb from
 * the reply. The search box switches to a second, paged list that getSearchList fills. Buttons
 * open screens to add a person, add a child department or open DepartSettingActivity, and
 * parent_id is passed along where needed. An event tagged UPDATE_ORGANIZATION_LST makes the screen
 * reload, either at the same level or one level up. Requests go through the presenter set up for
 * user_baseurl, using the company id stored in SpUtils.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.OrganizationMangeAdapter;
import com.veldelia.garden.safecollege.adapter.SafeOrganizationMangeNavListAdapter;
import com.veldelia.garden.safecollege.adapter.SafeOrganizationPersonSelectAdapter;
import com.veldelia.garden.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * description :组织架构管理页面
 */

public class OrganizationManageActivity extends BaseActivity {

    /**
     * Event tag that the update method subscribes to.
     */
    public static final String UPDATE_ORGANIZATION_LST = "update_organization_list";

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
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_group_nav)
    RecyclerView groupNav;
    @BindView(R.id.ll_depart_setting)
    LinearLayout departSetting;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srv_list;
    @BindView(R.id.focus)
    LinearLayout focus;

    /**
     * Breadcrumb entries from the latest getList reply, replaced as a whole each time.
     */
    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navList;
    /**
     * Departments followed by people for the current level; also replaced on every successful
     * getList.
     */
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> dataList;

    /**
     * "0" is the top level, where the department settings row is hidden; the value is sent as
     * parent_id in getList and passed to the add-child and settings screens.
     */
    public String parent_id = "0";
    /**
     * Holds the department id of the second-to-last breadcrumb entry, which is the level update
     * moves back to.
     */
    public String last_depart_id;//上级id
    /**
     * Empty while no search is active; getSearchList sends it as keyWord.
     */
    private String keyWord = "";//搜索用户关键字
    /**
     * Page size for search requests; a reply shorter than this ends load-more.
     */
    public int list_rows = 20;
    /**
     * One-based search page: onSearchRefresh resets it, load-more raises it, and a failed request
     * lowers it again.
     */
    public int page = 1;

    SafeOrganizationMangeNavListAdapter navAdapter;
    OrganizationMangeAdapter mAdapter;
    SafeOrganizationPersonSelectAdapter mSearchAdapter;

    /**
     * Collects search results across pages and is shared by reference with mSearchAdapter, so it
     * is cleared and appended in place rather than replaced.
     */
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> searchPersonList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_manage;
    }

    @Override
    public void initView(View view) {
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        // The search list starts hidden; only a successful search shows it in place of rv_list.
        srv_list.setVisibility(View.GONE);
        tvTitle.setText("组织架构管理");
        initSearchView(searchView);
        rv_list.setLayoutManager(new LinearLayoutManager(OrganizationManageActivity.this));
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(OrganizationManageActivity.this));
        groupNav.setLayoutManager(new LinearLayoutManager(OrganizationManageActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mSearchAdapter = new SafeOrganizationPersonSelectAdapter(OrganizationManageActivity.this, searchPersonList);
        srv_list.setAdapter(mSearchAdapter);
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting restarts the search from page 1 with the new keyword; returning false
                // keeps the SearchView's default submit handling.
                keyWord = query;
                onSearchRefresh();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box only resets the keyword and swaps back to the department list;
                // typing alone starts no search.
                if (TextUtils.isEmpty(newText)) {
                    keyWord = "";
                    rv_list.setVisibility(View.VISIBLE);
                    srv_list.setVisibility(View.GONE);
                }
                return false;
            }
        });

        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                onSearchRefresh();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and onFailure steps it back so that the
                // next attempt fetches the same page.
                page = page + 1;
                getSearchList();
            }
        });
    }

    /**
     * 功能描述： 禁止RecyclerView自动获取焦点
     */
    @Override
    protected void onResume() {
        //禁止RecyclerView自动获取焦点
        focus.setFocusable(true);
        // In touch mode, requestFocus only succeeds on a view that is focusable in touch mode, so
        // both flags are set before focus is requested.
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
    }

    public void onSearchRefresh() {
        // Old results are dropped before page 1 is requested, so rows from an earlier keyword are
        // not kept.
        searchPersonList.clear();
        page = 1;
        getSearchList();
    }

    /**
     * description：搜索人员列表查询
     */
    public void getSearchList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(OrganizationManageActivity.this, "company_id", ""));
        params.put("keyWord", keyWord);
        params.put("page_size", "" + list_rows);
        params.put("page", "" + page);
        userPresenter.getData(userPresenter.dataManager.getSearchPerson(params), new BaseDataBridge<ResponseGetSearchPersonBean>() {
            @Override
            public void onSuccess(ResponseGetSearchPersonBean t) {
                // Any successful reply, even one with no people, shows the search list in place of
                // the department list.
                rv_list.setVisibility(View.GONE);
                srv_list.setVisibility(View.VISIBLE);
                if (t.getData() != null && t.getData().getList() != null) {
                    if (EmptyUtils.isNotEmpty(t.getData().getList())) {
                        for (int i = 0; i < t.getData().getList().size(); i++) {
                            if (EmptyUtils.isNotEmpty(t.getData().getList().get(i).getDepartment_name())) {
                                // Copies department_name into depart_names; getList makes the same
                                // copy for its person rows.
                                t.getData().getList().get(i).setDepart_names(t.getData().getList().get(i).getDepartment_name());
                            }
                            // Each person is wrapped in a DepartmentBean that is marked as not a
                            // department and flagged as a search result, because that is the type
                            // the adapter's list holds.
                            ResponsePersonSelectBean.DataBean.DepartmentBean bean = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            if (i == 0) {
                                bean.setFirst(true);
                            }
                            bean.setDepart(false);
                            bean.setSearch(true);
                            bean.setPersonBean(t.getData().getList().get(i));
                            searchPersonList.add(bean);

                        }
                    }
                    // Example: with list_rows at 20, a page of 13 ends load-more. A page of
                    // exactly 20 keeps load-more on, so one more request may return an empty page.
                    if (t.getData().getList().size() < list_rows) {
                        mSearchAdapter.notifyDataSetChanged();
                        srv_list.completeWithNoLoadMore();
                        srv_list.onNoMore("");
                    } else {
                        mSearchAdapter.notifyDataSetChanged();
                        srv_list.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Page 1 is never lowered to 0.
                if (page > 1) {
                    page = page - 1;
                }
                srv_list.complete();
            }
        });
    }

    @Override
    public void initData(Context context) {
        getList();

    }

    @OnClick({R.id.rl_left, R.id.ll_add_person, R.id.ll_add_child_depart, R.id.ll_depart_setting})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_add_person:
                // Only the add-child and settings screens receive parent_id; this one starts with
                // no department passed.
                startActivity(new Intent(OrganizationManageActivity.this, SafeAddPersonActivity.class));
                break;
            case R.id.ll_add_child_depart:
                intent = new Intent(OrganizationManageActivity.this, SafeAddChildDepartActivity.class);
                intent.putExtra("parent_id", parent_id);
                startActivity(intent);
                break;
            case R.id.ll_depart_setting:
                intent = new Intent(OrganizationManageActivity.this, DepartSettingActivity.class);
                intent.putExtra("parent_id", parent_id);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * description：获取部门列表接口
     */
    public void getList() {
        // The settings row shows only below the top level "0".
        if (parent_id.equals("0")) {
            departSetting.setVisibility(View.GONE);
        } else {
            departSetting.setVisibility(View.VISIBLE);
        }
        HashMap<String, String> params = new HashMap<>();

        params.put("company_id", SpUtils.getString(OrganizationManageActivity.this, "company_id", ""));
        params.put("parent_id", parent_id);

        userPresenter.getData(userPresenter.dataManager.getDepartUser(params), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean t) {
                if (t.getData() != null) {
                    // Each reply builds fresh lists and new adapters, so the previous level's rows
                    // are discarded rather than merged.
                    navList = new ArrayList<>();
                    dataList = new ArrayList<>();
                    List<ResponseMemberBindBean.DataBean.PersonBean> person = t.getData().getPerson();
                    List<ResponsePersonSelectBean.DataBean.DepartmentBean> department = t.getData().getDepartment();
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav = t.getData().getDepartmentNav();
                    // Departments come first, each marked as a department, and the first one is
                    // flagged first.
                    if (EmptyUtils.isNotEmpty(department)) {
                        for (int i = 0; i < department.size(); i++) {
                            if (i == 0) {
                                department.get(i).setFirst(true);
                            }
                            department.get(i).setDepart(true);
                            dataList.add(department.get(i));
                        }
                    }

                    if (EmptyUtils.isNotEmpty(person)) {
                        for (int i = 0; i < person.size(); i++) {
                            if (EmptyUtils.isNotEmpty(person.get(i).getDepartment_name())) {
                                person.get(i).setDepart_names(person.get(i).getDepartment_name());
                            }

                            // People follow, wrapped the same way. Example: with 2 departments and
                            // 3 people, rows 0 and 2 are both flagged first, and each person row
                            // records that this level has departments.
                            ResponsePersonSelectBean.DataBean.DepartmentBean bean = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            if (i == 0) {
                                bean.setFirst(true);
                            }
                            if (EmptyUtils.isNotEmpty(department)) {
                                bean.setIs_has_department(true);
                            } else {
                                bean.setIs_has_department(false);
                            }
                            bean.setDepart(false);
                            bean.setPersonBean(person.get(i));
                            dataList.add(bean);
                        }
                    }

                    if (EmptyUtils.isNotEmpty(departmentNav)) {
                        for (int i = 0; i < departmentNav.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean bean = departmentNav.get(i);

                            // Only the final breadcrumb entry is flagged lastNav.
                            if (i == departmentNav.size() - 1) {
                                bean.setLastNav(true);
                            } else {
                                bean.setLastNav(false);
                            }
                            // Example: for a breadcrumb of root, A, B this stores A's id, so
                            // moving up from B lands on A; with a single entry last_depart_id is
                            // left unchanged.
                            if (departmentNav.size() > 1 && i == departmentNav.size() - 2) {
                                last_depart_id = bean.getDepartment_id() + "";

                            }

                            navList.add(departmentNav.get(i));
                        }
                    }

                    mAdapter = new OrganizationMangeAdapter(OrganizationManageActivity.this, dataList);
                    rv_list.setAdapter(mAdapter);

                    navAdapter = new SafeOrganizationMangeNavListAdapter(OrganizationManageActivity.this, navList);
                    groupNav.setAdapter(navAdapter);


                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Subscriber(tag = UPDATE_ORGANIZATION_LST)
    public void update(String message) {//刷新组织架构
        // Any message other than "1" climbs to last_depart_id before reloading.
        if (!message.equals("1")) {
            parent_id = last_depart_id;
        }
        // The reload recomputes last_depart_id from the new breadcrumb, so repeated upward moves
        // each go up one more level while the breadcrumb has at least two entries.
        getList();
    }


}
