/*
 * Lets the user browse a company's departments and people one level at a time, or search people by
 * keyword, and pick one person for the screen that opened it. getList loads one level of
 * departments, people and a breadcrumb path into rv_list and the horizontal groupNav.
 * getSearchList pages through keyword matches into srv_list, which takes rv_list's place while
 * results are shown. Both requests carry the company id stored in preferences and go through
 * userPresenter, set up by initPresenter in initView. When the adapter reports a chosen person,
 * singleBeanSelect posts it on EventBus under a tag chosen by the type extra, then closes.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.startupcard.report.adapter.SelectCompanyHeaderAdapter;
import com.veldelia.asbm.startupcard.report.adapter.SelectCompanyHeaderNavAdapter;
import com.veldelia.asbm.startupcard.report.adapter.SelectCompanyHeaderSearchAdapter;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectCompanyHeaderActivity extends BaseActivity implements SelectCompanyHeaderAdapter.CategorySelectListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_group_nav)
    RecyclerView groupNav;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srv_list;
    @BindView(R.id.focus)
    LinearLayout focus;

    /**
     * Public, and read by getList on every call. It starts at "0" for the first level shown.
     */
    public String parent_id = "0";
    SelectCompanyHeaderNavAdapter navAdapter;
    SelectCompanyHeaderAdapter mAdapter;
    /**
     * getList rebuilds navList and dataList as new lists on each success and creates new adapters
     * for them, so no adapter keeps an old list.
     */
    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navList;
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> dataList;
    /**
     * Sent as keyWord. Submitting a query sets it, and clearing the search text resets it to
     * empty.
     */
    private String keyWord = "";

    /**
     * Page size sent with each search. A reply shorter than this marks the last page.
     */
    public int list_rows = 20;//默认每页多少
    public int page = 1;//默认当前页
    SelectCompanyHeaderSearchAdapter mSearchAdapter;
    /**
     * Created once and shared with mSearchAdapter, so it is only cleared and appended, never
     * replaced.
     */
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> searchPersonList = new ArrayList<>();

    /**
     * Picks the EventBus tag in singleBeanSelect. Values 1 to 4 each map to a tag; any other value
     * posts nothing but still closes the screen.
     */
    private int type;

    /**
     * Department id of the second-to-last breadcrumb entry. getList sets it only when the path has
     * more than one entry, and otherwise leaves the earlier value.
     */
    public String last_depart_id;


    @Override
    public int bindLayout() {
        return R.layout.activity_select_company_header;
    }


    @Override
    public void initView(View view) {
        tvTitle.setText("请选择");
        ivRight.setVisibility(View.INVISIBLE);
        initSearchView(searchView);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // rv_list holds the browse levels and srv_list the search results; both scroll vertically.
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        //设置横向
        groupNav.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mSearchAdapter = new SelectCompanyHeaderSearchAdapter(this, searchPersonList);
        srv_list.setAdapter(mSearchAdapter);

        // Sets up userPresenter, which getList and getSearchList both use.
        initPresenter("user_baseurl");

    }


    @Override
    public void initEvent(Context context) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Every submission, empty or not, restarts the search from page 1.
                keyWord = query;
                onSearchRefresh();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the text switches back to the browse list. Typing alone sends no
                // search.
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
                // onFailure steps page back if this request fails.
                page++;
                getSearchList();
            }
        });
        ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        // Moves focus to this layout each time the screen resumes, so the search view does not
        // hold it.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
    }

    @Override
    public void initData(Context context) {
        // Defaults to 0 when the extra is absent, and singleBeanSelect then posts nothing.
        type = getIntent().getIntExtra("type", 0);
        getList();
    }




    public void onSearchRefresh() {
        // Clearing happens here and not in onSuccess, which is what lets later pages append to
        // earlier ones.
        searchPersonList.clear();
        page = 1;
        getSearchList();
    }

    public void getSearchList() {
        HashMap<String, String> map = new HashMap<>();
        // The company id comes from shared preferences, or is empty if none is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("keyWord", keyWord);
        map.put("page_size", "" + list_rows);
        map.put("page", "" + page);
        userPresenter.getData(userPresenter.dataManager.getSearchPerson(map), new BaseDataBridge<ResponseGetSearchPersonBean>() {
            @Override
            public void onSuccess(ResponseGetSearchPersonBean bean) {
                // Any successful reply, even one without data, switches from the browse list to
                // the search list.
                rv_list.setVisibility(View.GONE);
                srv_list.setVisibility(View.VISIBLE);
                if (bean.getData() != null && bean.getData().getList() != null) {
                    if (EmptyUtils.isNotEmpty(bean.getData().getList())) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            if (EmptyUtils.isNotEmpty(bean.getData().getList().get(i).getDepartment_name())) {
                                // Copies department_name into depart_names when it is present.
                                bean.getData().getList().get(i).setDepart_names(bean.getData().getList().get(i).getDepartment_name());
                            }
                            // Each person is wrapped in a DepartmentBean marked as a search row
                            // that is not a department. Only index 0 of each reply is flagged
                            // first, so each loaded page starts with one first row.
                            ResponsePersonSelectBean.DataBean.DepartmentBean bean1 = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            if (i == 0) {
                                bean1.setFirst(true);
                            }
                            bean1.setDepart(false);
                            bean1.setSearch(true);
                            bean1.setPersonBean(bean.getData().getList().get(i));
                            searchPersonList.add(bean1);
                        }
                    }
                    //根据后台返回，如果返回的参数小于初始化请求参数，则加载完毕
                    if (bean.getData().getList().size() < list_rows) {
                        // With list_rows at 20, a reply of 7 people ends paging, while a reply of
                        // 20 leaves load-more open.
                        mSearchAdapter.notifyDataSetChanged();
                        //加载更多加载完毕
                        srv_list.completeWithNoLoadMore();
                        //加载更多加载完毕
                        srv_list.onNoMore("");
                    } else {
                        mSearchAdapter.notifyDataSetChanged();
                        //完成刷新或加载操作
                        srv_list.complete();
                    }
                }

            }

            // A failure ends the refresh or load, and a failed load-more steps the page back.
            @Override
            public void onFailure(Throwable e) {
                if (page > 1) {
                    page--;
                }
                // Ends the refresh or load spinner even though no rows were added.
                mSearchAdapter.notifyDataSetChanged();
                srv_list.complete();
            }
        });
    }


    public void getList() {
        //请求参数
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // parent_id chooses which level of the department tree is returned.
        map.put("parent_id", parent_id);
        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean bean) {
                if (bean.getData() != null) {
                    navList = new ArrayList<>();
                    dataList = new ArrayList<>();
                    List<ResponseMemberBindBean.DataBean.PersonBean> person = bean.getData().getPerson();
                    List<ResponsePersonSelectBean.DataBean.DepartmentBean> department = bean.getData().getDepartment();
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav = bean.getData().getDepartmentNav();
                    // Departments go into dataList first, then people. The first row of each group
                    // is flagged first, so the adapter gets two first rows when both groups exist.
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
                            ResponsePersonSelectBean.DataBean.DepartmentBean bean1 = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            if (i == 0) {
                                bean1.setFirst(true);
                            }
                            // Each person row records whether this level also listed departments.
                            if (department != null && department.size() != 0) {
                                bean1.setIs_has_department(true);
                            } else {
                                bean1.setIs_has_department(false);
                            }
                            bean1.setDepart(false);
                            bean1.setPersonBean(person.get(i));
                            dataList.add(bean1);
                        }
                    }

                    if (EmptyUtils.isNotEmpty(departmentNav)) {
                        for (int i = 0; i < departmentNav.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean bean1 = departmentNav.get(i);
                            // Only the final breadcrumb entry is marked last. For a path of 3
                            // entries, index 2 is last and index 1's id goes into last_depart_id.
                            if (i == departmentNav.size() - 1) {
                                bean1.setLastNav(true);
                            } else {
                                bean1.setLastNav(false);
                            }

                            if (departmentNav.size() > 1) {
                                if (i == departmentNav.size() - 2) {
                                    last_depart_id = bean1.getDepartment_id() + "";
                                }
                            }
                            navList.add(departmentNav.get(i));
                        }
                    }

                    //部门与人员列表
                    mAdapter = new SelectCompanyHeaderAdapter(SelectCompanyHeaderActivity.this, dataList, SelectCompanyHeaderActivity.this);
                    // The adapter gets this activity as its CategorySelectListener, which is how a
                    // chosen person reaches singleBeanSelect.
                    rv_list.setAdapter(mAdapter);
                    //小导航----------------------
                    navAdapter = new SelectCompanyHeaderNavAdapter(SelectCompanyHeaderActivity.this, navList);
                    groupNav.setAdapter(navAdapter);
                }
            }

            // A failed load leaves the previous lists and adapters in place.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void singleBeanSelect(ResponseMemberBindBean.DataBean.PersonBean data) {
        // Subscribers registered on the chosen tag receive the PersonBean.
        if (type == 1) {
            EventBus.getDefault().post(data, "select_header_person");
        } else if (type == 2) {
            EventBus.getDefault().post(data, "select_education_person");
        } else if (type == 3) {
            EventBus.getDefault().post(data, "enterprise_legal_person");
        } else if (type == 4) {
            EventBus.getDefault().post(data, "lead_safety_engineer");
        }
        // Closes for every type, including ones that posted nothing.
        finish();
    }


}
