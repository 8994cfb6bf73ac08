/*
 * Shows a company's list of meeting-matter items with server-side paging and a separate keyword
 * search list, and opens the add screen. initData checks the index permission, builds one adapter
 * over listBeans for rlView and one over searchList for srvView, then loads page one. getListItem
 * and getSearchList each append a response to their own list and show the total count it reports.
 * Both lists share the page and flag fields, so load-more on either one first recomputes page from
 * its own list size. The search list replaces the main list only once a search response arrives,
 * and clearing the search box swaps them back.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.veldelia.asbm.meetingmanager.scheduling.adapter.ClassMeetingMattersAllContentAdapter;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ClassMeetingMatters extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_list)
    SwipeRecyclerView rlView;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srvView;
    @BindView(R.id.tv_permission_number)
    TextView permissionNumber;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.focus)
    LinearLayout focus;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;
    /**
     * mAdapter renders listBeans and mSearchAdapter renders searchList. Both are created only in
     * initData when the index permission is granted, and the success callbacks call
     * notifyDataSetChanged on them.
     */
    ClassMeetingMattersAllContentAdapter mAdapter, mSearchAdapter;
    private String company_id;
    private String user_id;
    /**
     * Passed as the last argument of presenter.getData for the main list. It is true until the
     * first successful main-list response and false after that; search requests always pass false.
     */
    private boolean isLoad = true;
    /**
     * Total count text from the last main-list response, put back into permissionNumber when the
     * search box is cleared so the search total does not stay on screen.
     */
    private String lastCount;
    /**
     * One-based page number sent to the server; the main list and the search list share it.
     */
    public int page = 1;
    public int list_rows = 10;
    private String keyWord = "";
    /**
     * 0 means the next response replaces the target list; 1 means it is appended as a further
     * page.
     */
    private int flag =0;

    public List<ResponseGetItemBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private List<ResponseGetItemBean.DataBean.ListBean> searchList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_matters_asbm;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("事项内容库");
        srvView.setVisibility(View.GONE);
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
        rlView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                flag = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                // Next page from the rows already held: with 20 items and list_rows 10 this asks
                // for page 3.
                page = listBeans.size() / list_rows + 1;
                getListItem();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only stores the keyword; the search itself runs from the search button or
                // a pull-to-refresh on the search list.
                if (TextUtils.isEmpty(s)) {
                    keyWord = "";
                    rlView.setVisibility(View.VISIBLE);
                    srvView.setVisibility(View.GONE);
                    permissionNumber.setText(lastCount);
                } else {
                    keyWord = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivSearch.setOnClickListener(v -> {
            // An empty keyword is ignored, so the button never requests an unfiltered search.
            if (!TextUtils.isEmpty(keyWord)) {
                onSearchRefresh();
            }
        });

        srvView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                onSearchRefresh();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                page = searchList.size() / list_rows + 1;
                getSearchList();
            }
        });
    }


    /**
     * Starts a search from page one. searchList is emptied here, before the request, so old
     * results are gone even if the request fails.
     */
    public void onSearchRefresh() {
        searchList.clear();
        page = 1;
        getSearchList();
    }

    @Override
    protected void onResume() {
        // Moves focus onto the focus layout on each resume so the search box does not keep it.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
    }

    @Override
    public void initData(Context context) {
        // Without the index permission no adapter is set and nothing is requested; the main list
        // is hidden and the no-permission text is shown.
        if (UserPermissionUtil.getPermission(context, "MEETINGARRANGEMENT", "ITEMS", "INDEX")) {
            company_id = SpUtils.getString(this, "company_id", "");
            user_id = SpUtils.getString(this, "user_id", "");
            rlView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            mAdapter = new ClassMeetingMattersAllContentAdapter(context, listBeans);
            rlView.setAdapter(mAdapter);
            srvView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
            mSearchAdapter = new ClassMeetingMattersAllContentAdapter(context, searchList);
            srvView.setAdapter(mSearchAdapter);
            loadData();
        }else {
            rlView.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                //新增事项内容权限控制
                if (UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "ADD")) {
                    // Type 0 tells the edit screen to add a new item rather than edit one.
                    Intent intent = new Intent(getContext(), ClassMeetingMattersEditOrAddContent.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
        }
    }

    /**
     * Reloads the main list from page one, replacing what it shows; pull-to-refresh, the delete
     * callback and the refresh event all use it.
     */
    public void loadData() {
        flag = 0;
        page = 1;
        getListItem();
    }

    /**
     * Event tag the edit screen posts after a successful save; refresh subscribes to it.
     */
    public static final String REFRESH_CLASS_MATTERS = "refresh_class_matters";

    @SuppressLint("SetTextI18n")
    public void getListItem() {
        HashMap map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("page", "" + page);
        map.put("page_size", "" + list_rows);
        presenter.getData(presenter.dataManager.getItem(map), new BaseDatabridge<ResponseGetItemBean>() {
            @Override
            public void onSuccess(ResponseGetItemBean baseBean) {
                // Only a refresh (flag 0) drops the old rows; load-more keeps them and appends.
                if (flag==0) {
                    if (listBeans.size() != 0) {
                        listBeans.clear();
                    }
                }
                lastCount = baseBean.getData().getCount();
                permissionNumber.setText(""  + baseBean.getData().getCount());
                // A page shorter than list_rows is taken as the last one, and load-more is
                // switched off. With 23 items in all, page 3 returns 3 rows and ends the list. A
                // full last page of exactly 10 leaves load-more on, and the next, empty page ends
                // it.
                if (baseBean.getData().getList().size() < list_rows) {
                    listBeans.addAll(baseBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    rlView.onNoMore("-- the end --");
                    rlView.completeWithNoLoadMore();
                } else {
                    listBeans.addAll(baseBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    rlView.complete();
                }
                isLoad = false;
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the list keeps its rows and only the loading indicator is completed.
                rlView.complete();
            }
        }, isLoad);
    }


    @SuppressLint("SetTextI18n")
    public void getSearchList() {
        HashMap map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("page", "" + page);
        map.put("page_size", "" + list_rows);
        // Same request as getListItem with the keyword added as content, but it fills the search
        // list, its adapter and its view.
        map.put("content", keyWord);
        presenter.getData(presenter.dataManager.getItem(map), new BaseDatabridge<ResponseGetItemBean>() {
            @Override
            public void onSuccess(ResponseGetItemBean baseBean) {
                // The swap to the search list happens here, after the response, so the main list
                // stays on screen while a search is in flight.
                rlView.setVisibility(View.GONE);
                srvView.setVisibility(View.VISIBLE);
                if (flag==0) {
                    if(searchList.size() != 0) {
                        searchList.clear();
                    }
                }
                // The search total is shown but not stored in lastCount, which keeps the main-list
                // total for restoring later.
                permissionNumber.setText(""  + baseBean.getData().getCount());
                if (baseBean.getData().getList().size() < list_rows) {
                    searchList.addAll(baseBean.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.onNoMore("-- the end --");
                    srvView.completeWithNoLoadMore();
                } else {
                    searchList.addAll(baseBean.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.complete();
                }
            }
            @Override
            public void onFailure(Throwable e) {
                srvView.complete();
            }
        }, false);
    }


    public void deleteListItem(String id) {
        // Deletes by id and, on success, reloads the main list from page one; a failure leaves the
        // list as it is.
        presenter.getData(presenter.dataManager.deleteItem(id), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean baseBean) {
                loadData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Runs when an event with this tag is delivered and reloads the main list; the string payload
     * is not read.
     */
    @Subscriber(tag = REFRESH_CLASS_MATTERS)
    public void refresh(String serializable) {
        loadData();
    }
}
