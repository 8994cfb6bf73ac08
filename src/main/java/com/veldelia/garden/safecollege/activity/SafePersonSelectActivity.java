/*
 * Lets the user pick departments and people from a company tree, browsed one level at a time by
 * parent_id or through a paged keyword search, and hands the picks back over EventBus. getList
 * loads one level's departments and people into dataList for rv_list, and its breadcrumb into
 * navList. Row taps reach singleBeanSelect and the select-all icon reaches selectAllClick; both
 * keep selectedDepartList and selectedPersonList in step and then call setCount. Confirming runs
 * getAllPerson, which turns the selected departments into people through a request, adds the
 * directly picked people, posts the result under "selectok" and closes. Search results live in
 * their own list and adapter, shown in place of the tree.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.garden.safecollege.adapter.SafePersonSelectAdapter;
import com.veldelia.garden.safecollege.adapter.SafeStudyGroupNavListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseGetAllPersontBean;
import com.veldelia.garden.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.garden.safecollege.bean.ResponsePersonSelectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class SafePersonSelectActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_select_count)
    TextView tv_select_count;

    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;

    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;

    @BindView(R.id.search_view)
    SearchView searchView;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.rv_group_nav)
    RecyclerView groupNav;

    @BindView(R.id.focus)
    LinearLayout focus;

    @BindView(R.id.iv_select)
    ImageView iv_select;

    @BindView(R.id.srv_list)
    SwipeRecyclerView srv_list;

    @BindView(R.id.ll_select_all)
    LinearLayout ll_select_all;

    /**
     * Sent as the search term by getSearchList; set on submit and reset to empty when the search
     * box is cleared.
     */
    private String keyWord = "";

    SafePersonSelectAdapter mAdapter;

    SafePersonSelectAdapter mSearchAdapter;

    /**
     * Rows of the level on screen: departments first (isDepart true), then people wrapped in
     * DepartmentBean. Replaced by a new list on each successful getList.
     */
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> dataList;

    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navList;

    SafeStudyGroupNavListAdapter navAdapter;

    public boolean isSelectedAll;

    LinkedHashMap<String, List<ResponsePersonSelectBean.DataBean.DepartmentBean>> map = new LinkedHashMap<>();

    /**
     * Sent as parent_id by getList; starts at "0" for the level that initData loads first.
     */
    public String parent_id = "0";

    /**
     * Created empty, together with selectedPersonList, on each successful getList, so a newly
     * loaded level starts with no selections.
     */
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> selectedDepartList;

    List<ResponsePersonSelectBean.DataBean.DepartmentBean> selectedPersonList;

    /**
     * Labels passed in through the intent; updateLabel appends the picked people to them and posts
     * the whole list.
     */
    public ArrayList<LabelAndCategoryBean> labelAndCategoryBeans;

    /**
     * Page size for search; a page shorter than this ends paging.
     */
    public int list_rows = 20;
    public int page = 1;

    /**
     * Owned by mSearchAdapter from initView on, so it is cleared and appended in place rather than
     * replaced.
     */
    List<ResponsePersonSelectBean.DataBean.DepartmentBean> searchPersonList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_person_select;
    }

    @Override
    public void initView(View v) {
        // A missing extra leaves the field null, and the next check replaces it with an empty list
        // so that updateLabel can always add to it.
        if (getIntent() != null) {
            labelAndCategoryBeans = (ArrayList) getIntent().getSerializableExtra("labelAndCategoryBeans");
        }
        if (labelAndCategoryBeans == null) {
            labelAndCategoryBeans = new ArrayList<>();
        }

        tvTitle.setText("请选择");
        rlRight.setVisibility(View.INVISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        groupNav.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        srv_list.setVisibility(View.GONE);
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The search list gets its own adapter over searchPersonList, separate from mAdapter,
        // which getList creates later.
        mSearchAdapter = new SafePersonSelectAdapter(this, searchPersonList);
        srv_list.setAdapter(mSearchAdapter);

        initSearchView(searchView);
        initPresenter("user_baseurl");
    }

    @Override
    protected void onResume() {
        // Moves focus onto the plain layout so the search field does not hold focus when the
        // screen comes back.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
    }

    @OnClick({R.id.rl_left, R.id.tv_sure, R.id.iv_select})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_sure:
                getAllPerson();
                break;
            case R.id.iv_select:
                // Flips the flag first, then the icon, then applies the new state to every row.
                isSelectedAll = !isSelectedAll;
                setSelectIcon(isSelectedAll);
                selectAllClick(isSelectedAll);
                break;
        }
    }

    public void setSelectIcon(boolean isSelectAll) {
        if (isSelectAll) {
            iv_select.setImageResource(R.mipmap.icon_selected);
        } else {
            iv_select.setImageResource(R.mipmap.icon_un_selected);
        }
    }


    @Override
    public void initEvent(Context mContext) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                keyWord = query;
                onSearchRefresh();
                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text brings the tree and the select-all row back; the old search
                // rows stay in searchPersonList but are hidden.
                if (TextUtils.isEmpty(newText)) {
                    keyWord = "";
                    ll_select_all.setVisibility(View.VISIBLE);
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
                // The page is raised before the request, and onFailure lowers it again.
                page++;
                getSearchList();
            }

        });
    }

    public void onSearchRefresh() {
        // Clears the list and tells the adapter before the request, so old results are not shown
        // while page 1 loads.
        searchPersonList.clear();
        mSearchAdapter.notifyDataSetChanged();
        page = 1;
        getSearchList();

    }


    public void getSearchList() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("keyWord", keyWord);
        map.put("page_size", list_rows + "");
        map.put("page", page + "");
        userPresenter.getData(userPresenter.dataManager.getSearchPerson(map), new BaseDataBridge<ResponseGetSearchPersonBean>() {
            @Override
            public void onSuccess(ResponseGetSearchPersonBean response) {
                // Any successful reply switches the screen to the search list and hides the tree
                // and the select-all row.
                ll_select_all.setVisibility(View.GONE);
                rv_list.setVisibility(View.GONE);
                srv_list.setVisibility(View.VISIBLE);
                if (response.getData() != null && response.getData().getList() != null) {
                    if (EmptyUtils.isNotEmpty(response.getData().getList())) {
                        for (int i = 0; i < response.getData().getList().size(); i++) {
                            // Copies department_name into depart_names only when it is present.
                            if (EmptyUtils.isNotEmpty(response.getData().getList().get(i).getDepartment_name())){
                                response.getData().getList().get(i).setDepart_names(response.getData().getList().get(i).getDepartment_name());
                            }
                            ResponsePersonSelectBean.DataBean.DepartmentBean bean = new ResponsePersonSelectBean.
                                    DataBean.DepartmentBean();
                            // i restarts with every response, so the first row of each page is
                            // marked first, not just the first row of the whole list.
                            if (i == 0) {
                                bean.setFirst(true);
                            }
                            bean.setDepart(false);
                            bean.setSearch(true);
                            bean.setPersonBean(response.getData().getList().get(i));
                            searchPersonList.add(bean);
                        }
                    }

                    // With list_rows 20, a page of 7 rows stops further loading, while a full page
                    // of 20 leaves load-more on.
                    if (response.getData().getList().size() < list_rows) {
                        mSearchAdapter.notifyDataSetChanged();
                        srv_list.onNoMore("-- the end --");
                        srv_list.completeWithNoLoadMore();
                    } else {
                        mSearchAdapter.notifyDataSetChanged();
                        srv_list.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore so a retry asks for the same page; page 1
                // is never lowered.
                if (page > 1) {
                    page--;
                }
                srv_list.complete();
            }
        });

    }


    public void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("parent_id", parent_id);
        // Asks for the departments and people directly under parent_id, plus the breadcrumb path
        // to that level.
        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean response) {
                if (response.getData() != null) {
                    // All four lists are rebuilt and new adapters are set below, so the previous
                    // level's rows and selections are dropped.
                    dataList = new ArrayList<>();
                    navList = new ArrayList<>();
                    selectedDepartList = new ArrayList<>();
                    selectedPersonList = new ArrayList<>();
                    List<ResponsePersonSelectBean.DataBean.DepartmentBean> departmentBeans = response.getData().getDepartment();
                    List<ResponseMemberBindBean.DataBean.PersonBean> personBeans = response.getData().getPerson();
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departNavs = response
                            .getData().getDepartmentNav();

                    if (EmptyUtils.isNotEmpty(departmentBeans)) {
                        for (int i = 0; i < departmentBeans.size(); i++) {
                            // The first department and the first person are each marked first, so
                            // each of the two groups has its own first row.
                            if (i == 0) {
                                departmentBeans.get(i).setFirst(true);
                            }
                            departmentBeans.get(i).setDepart(true);
                            dataList.add(departmentBeans.get(i));
                        }
                    }

                    if (EmptyUtils.isNotEmpty(personBeans)) {
                        for (int i = 0; i < personBeans.size(); i++) {
                            if (EmptyUtils.isNotEmpty(personBeans.get(i).getDepartment_name())){
                                personBeans.get(i).setDepart_names(personBeans.get(i).getDepartment_name());
                            }
                            ResponsePersonSelectBean.DataBean.DepartmentBean bean = new ResponsePersonSelectBean.
                                    DataBean.DepartmentBean();
                            if (i == 0) {
                                bean.setFirst(true);
                            }
                            bean.setDepart(false);
                            bean.setPersonBean(personBeans.get(i));
                            dataList.add(bean);
                        }
                    }

                    if (EmptyUtils.isNotEmpty(departNavs)) {
                        for (int i = 0; i < departNavs.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean bean = departNavs.get(i);
                            // Only the last breadcrumb item gets lastNav true; the others are set
                            // to false explicitly.
                            if (i == (departNavs.size() - 1)) {
                                bean.setLastNav(true);
                            } else {
                                bean.setLastNav(false);
                            }
                            navList.add(departNavs.get(i));
                        }
                    }

                    mAdapter = new SafePersonSelectAdapter(SafePersonSelectActivity.this, dataList);
                    rv_list.setAdapter(mAdapter);

                    navAdapter = new SafeStudyGroupNavListAdapter(SafePersonSelectActivity.this, navList);
                    groupNav.setAdapter(navAdapter);

                    // Select-all is reset to match the empty selected lists of the new level.
                    isSelectedAll = false;
                    setSelectIcon(false);
                    setCount();

                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the previous level's lists and adapters stay as they were.
                Toast.makeText(SafePersonSelectActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        getList();
    }


    /**
     * Adds the user_count of each selected department and one for each selected person; for
     * example, departments of 5 and 3 users plus 2 people show "(10)".
     */
    public void setCount() {
        int count = 0;

        if (EmptyUtils.isNotEmpty(selectedDepartList)) {
            for (int i = 0; i < selectedDepartList.size(); i++) {
                count = count + selectedDepartList.get(i).getUser_count();
            }
        }

        if (EmptyUtils.isNotEmpty(selectedPersonList)) {
            for (int i = 0; i < selectedPersonList.size(); i++) {
                count = count + 1;
            }
        }

        setTvCount(count + "",tv_select_count);
    }


    //选择单个部门或者员工
    public void singleBeanSelect(ResponsePersonSelectBean.DataBean.DepartmentBean itemBean) {
        // The row's selected flag is already set when this runs, and this method only brings the
        // lists in line with it; the contains checks stop a repeated call from adding a row twice.
        if (itemBean.isDepart()) {
            if (itemBean.isSelected() && !selectedDepartList.contains(itemBean)) {
                selectedDepartList.add(itemBean);
            } else if (!itemBean.isSelected()) {
                // Deselecting any row also clears the select-all state and icon.
                selectedDepartList.remove(itemBean);
                isSelectedAll = false;
                setSelectIcon(false);
            }
        } else {
            if (itemBean.isSelected() && !selectedPersonList.contains(itemBean)) {
                selectedPersonList.add(itemBean);
            } else if (!itemBean.isSelected()) {
                selectedPersonList.remove(itemBean);
                isSelectedAll = false;
                setSelectIcon(false);
            }
        }
        setCount();
    }


    /**
     * Rebuilds both selected lists from dataList: selecting all adds every row by kind, and
     * unselecting leaves both lists empty. dataList and the selected lists are created together in
     * getList, so the null check on dataList covers the clears.
     */
    private void selectAllClick(boolean isSelectedAll) {
        if (dataList != null) {
            selectedDepartList.clear();
            selectedPersonList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                if (isSelectedAll) {
                    dataList.get(i).setSelected(true);
                    if (dataList.get(i).isDepart()) {
                        selectedDepartList.add(dataList.get(i));
                    } else {
                        selectedPersonList.add(dataList.get(i));
                    }
                } else {
                    dataList.get(i).setSelected(false);
                }
            }

        }
        // the adapter only exists once the list has been loaded
        if (mAdapter != null) {
            // Redraws the rows so their checkmarks follow the new flags.
            mAdapter.notifyDataSetChanged();
        }
        setCount();
    }


    /**
     * With selected departments, one request expands them to people and the screen posts and
     * closes only when it succeeds; with none, it posts and closes at once.
     */
    public void getAllPerson() {
        List<ResponseMemberBindBean.DataBean.PersonBean> beans = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(selectedDepartList)) {
            // Department ids go in the same order as selectedDepartList.
            String[] depart_ids = new String[selectedDepartList.size()];
            for (int i = 0; i < selectedDepartList.size(); i++) {
                depart_ids[i] = selectedDepartList.get(i).getDepartment_id();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("depart_ids", depart_ids);
            userPresenter.getData(userPresenter.dataManager.getAllPerson(map), new BaseDataBridge<ResponseGetAllPersontBean>() {
                @Override
                public void onSuccess(ResponseGetAllPersontBean response) {
                    if (EmptyUtils.isNotEmpty(response.getData())) {
                        for (ResponseMemberBindBean.DataBean.PersonBean bean : response.getData()) {
                            if (EmptyUtils.isNotEmpty(bean.getDepartment_name())){
                                bean.setDepart_names(bean.getDepartment_name());
                            }
                        }
                        // People from the departments come first in the posted list.
                        beans.addAll(response.getData());
                    }

                    // Directly picked people are added after the department members, and nothing
                    // here removes a person who appears in both.
                    if (EmptyUtils.isNotEmpty(selectedPersonList)) {
                        for (int i = 0; i < selectedPersonList.size(); i++) {
                            beans.add(selectedPersonList.get(i).getPersonBean());
                        }
                    }
                    updateLabel(beans);
                    EventBus.getDefault().post(beans, "selectok");
                    // Closes only now: closing drops a request still under way.
                    finish();
                }

                @Override
                public void onFailure(Throwable e) {
                    // On failure the screen stays open with the selection kept, so the user can
                    // confirm again.
                    Toast.makeText(SafePersonSelectActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without selected departments no request is made.
            if (EmptyUtils.isNotEmpty(selectedPersonList)) {
                for (int i = 0; i < selectedPersonList.size(); i++) {
                    beans.add(selectedPersonList.get(i).getPersonBean());
                }
            }
            updateLabel(beans);
            EventBus.getDefault().post(beans, "selectok");
            finish();
        }

    }


    private void updateLabel( List<ResponseMemberBindBean.DataBean.PersonBean> list) {

        // Each person becomes a label holding the name as content and the person's id; contains,
        // which depends on LabelAndCategoryBean's equals, decides whether it is a duplicate.
        for (int index = 0; index < list.size(); index++) {
            LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
            labelAndCategoryBean.setContent(list.get(index).getName());
            labelAndCategoryBean.setId(list.get(index).getId());

            if (!labelAndCategoryBeans.contains(labelAndCategoryBean)) {
                labelAndCategoryBeans.add(labelAndCategoryBean);
            }
        }
        // Posts the full list, including the labels that came in through the intent.
        EventBus.getDefault().post(labelAndCategoryBeans, "category_select_stats_ok");
    }


    public void setTvCount(String count, TextView tvCount) {
        // Wraps the count in brackets, "10" becoming "(10)", and colours the whole text white,
        // brackets included.
        String total = "(" + count + ")";

        android.text.SpannableStringBuilder ssb = new SpannableStringBuilder(total);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCount.setText(ssb);
    }

}
