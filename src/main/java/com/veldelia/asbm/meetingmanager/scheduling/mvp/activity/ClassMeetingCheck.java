/*
 * Shows the company's check-content items in a paged main list and, after a keyword search, in a
 * second paged list that takes its place on screen. initData checks the INDEX permission, builds
 * one adapter per list and calls loadData to fetch page 1. getListItem and getSearchList send the
 * same getcheckContent request, the search adding a content field, and their callbacks replace or
 * append rows depending on flag. Pull-to-refresh, load more, the search button, deletions and the
 * REFRESH_CLASS_CHECK event all lead back to these two fetchers. Clearing the search box switches
 * back to the main list and its saved total.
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
import com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.veldelia.asbm.meetingmanager.scheduling.adapter.ClassMeetingCheckAllContentAdapter;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Lists check-content library items page by page. srvView holds keyword search results. Both lists
 * share page, flag and list_rows; load more takes the next page from the rows its own list holds.
 */
public class ClassMeetingCheck extends HttpBaseActivity {

    /**
     * Event tag that refresh listens on; ClassMeetingCheckAddOrEdit posts it after a save
     * succeeds.
     */
    public static final String REFRESH_CLASS_CHECK = "refresh_class_check";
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

    private String company_id;
    private String user_id;
    /**
     * Total from the last main-list response. Search results overwrite permissionNumber, so this
     * value is kept to restore the count when the search box is emptied.
     */
    private String lastCount;

    public int page = 1;
    public int list_rows = 10;
    /**
     * 0 means the next response replaces the list it fills; 1 means the response is appended to
     * it.
     */
    private int flag = 0;
    /**
     * Passed as the last argument of getData for main-list requests: true until the first
     * main-list success, false afterwards.
     */
    private boolean isLoad = true;

    ClassMeetingCheckAllContentAdapter mAdapter;

    public List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeans = new ArrayList<>();

    ClassMeetingCheckAllContentAdapter mSearchAdapter;

    /**
     * Current search text. It is empty while the box is empty, and then the search button does
     * nothing.
     */
    private String keyWord = "";
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> searchList = new ArrayList<>();

    @Override
    public int bindLayout() {

        return R.layout.activity_class_meeting_check_asbm;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);

        tvTitle.setText("检查内容库");
        // The search list stays hidden until a search request succeeds.
        srvView.setVisibility(View.GONE);

        presenter = new HttpBasePresenter(this, this);  //MVP


    }

    @Override
    public void initEvent(Context context) {
        rlView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // flag is reset here and again in loadData, so the refreshed page 1 replaces the
                // rows instead of being added to them.
                flag = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // flag is set before the next page so onSuccess appends. Example: after page 1
                // returns 10 rows, load more requests page 2 and adds its rows below.
                flag = 1;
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
                // Only an empty box acts at once, switching back to the main list and its saved
                // total. Typed text is just stored, and the search runs when ivSearch is tapped.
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
                // Integer division of the search rows already shown: 20 rows with list_rows 10
                // give page 20 / 10 + 1 = 3.
                page = searchList.size() / list_rows + 1;
                getSearchList();          //请求服务器数据
            }
        });
    }

    /**
     * Empties the old results and redraws before requesting page 1 for keyWord, so stale rows are
     * gone while the request runs.
     */
    public void onSearchRefresh() {
        searchList.clear();
        if (mSearchAdapter != null) {
            mSearchAdapter.notifyDataSetChanged();
        }
        page = 1;
        getSearchList();
    }

    @Override
    protected void onResume() {
        // Moves focus onto the focus layout each time the screen resumes, so etSearch is not left
        // holding it.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
    }

    @Override
    public void initData(Context context) {

        // Without the INDEX permission no adapters are built and nothing is requested. mAdapter
        // then stays null, which also makes refresh do nothing.
        if (UserPermissionUtil.getPermission(context, "MEETINGARRANGEMENT", "CHECKITEMS", "INDEX")) {
            company_id = SpUtils.getString(this, "company_id", "");
            user_id = SpUtils.getString(this, "user_id", "");
            //设置布局管理器
            rlView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            mAdapter = new ClassMeetingCheckAllContentAdapter(context, listBeans);
            rlView.setAdapter(mAdapter);

            srvView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
            mSearchAdapter = new ClassMeetingCheckAllContentAdapter(context, searchList);
            srvView.setAdapter(mSearchAdapter);

            loadData();
        } else {
            rlView.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Adding needs the ADD permission; without it the no-permission screen opens
                // instead. type 0 opens ClassMeetingCheckAddOrEdit in add mode.
                if (!UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "ADD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    intent = new Intent(getContext(), ClassMeetingCheckAddOrEdit.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * Common entry for a full reload, so the next response replaces all rows. It is used at start,
     * on pull-to-refresh, after a delete and on the refresh event.
     */
    public void loadData() {
        flag = 0;
        page = 1;//page变为1，重新请求第一页
        getListItem();
    }




    /**
     * 获取列表数据
     */
    @SuppressLint("SetTextI18n")
    public void getListItem() {
        // Page and page size are sent as strings built from the shared page and list_rows fields.
        HashMap<String, String> parmes = new HashMap<>();
        parmes.put("company_id", company_id);
        parmes.put("create_user_id", user_id);
        parmes.put("page", "" + page);
        parmes.put("page_size", "" + list_rows);

        presenter.getData(presenter.dataManager.getcheckContent(parmes), new BaseDatabridge<ResponseCheckContentLibraryChooseBean>() {
            @Override
            public void onSuccess(ResponseCheckContentLibraryChooseBean responseBean) {
                // With flag 0 the old rows are dropped first, so a reload shows only the new page
                // 1.
                if (flag == 0 && listBeans.size() != 0) {
                    listBeans.clear();
                }
                // Saved so that clearing a search can put this total back.
                lastCount = responseBean.getData().getCount();
                permissionNumber.setText("" + responseBean.getData().getCount());
                // A short page marks the end. With list_rows 10, a reply of 7 rows is added and
                // load more is turned off. A reply of exactly 10 rows leaves load more on, so one
                // more request may come back with no rows.
                if (responseBean.getData().getList().size() < list_rows) {
                    listBeans.addAll(responseBean.getData().getList());
                    mAdapter.notifyDataSetChanged();

                    rlView.onNoMore("-- the end --");//服务器全部加载完毕
                    rlView.completeWithNoLoadMore();//没有更多数据时添加底部内容用这个方法
                } else {
                    listBeans.addAll(responseBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    rlView.complete();
                }
                // Later main-list requests pass false to getData.
                isLoad = false;
            }

            @Override
            public void onFailure(Throwable t) {
                // Undoes the page step on failure without going below 1; the next load more
                // recomputes page from the list size.
                if (page > 1) {
                    page--;
                }
                rlView.complete();
            }
        }, isLoad);

    }

    /**
     * 获取搜索列表数据
     */
    @SuppressLint("SetTextI18n")
    public void getSearchList() {
        HashMap<String, String> parmes = new HashMap<>();
        parmes.put("company_id", company_id);
        parmes.put("create_user_id", user_id);
        parmes.put("page", "" + page);
        parmes.put("page_size", "" + list_rows);
        // Same request as getListItem, plus the keyword sent as content.
        parmes.put("content", keyWord);

        // Search requests always pass false as getData's last argument.
        presenter.getData(presenter.dataManager.getcheckContent(parmes), new BaseDatabridge<ResponseCheckContentLibraryChooseBean>() {
            @Override
            public void onSuccess(ResponseCheckContentLibraryChooseBean responseBean) {
                // A successful search is what swaps the main list out for the search list.
                rlView.setVisibility(View.GONE);
                srvView.setVisibility(View.VISIBLE);

                if (flag == 0 && searchList.size() != 0) {
                    searchList.clear();
                }

                // The search total overwrites the shown count but not lastCount, so the main total
                // can come back when the box is cleared.
                permissionNumber.setText("" + responseBean.getData().getCount());
                if (responseBean.getData().getList().size() < list_rows) {
                    searchList.addAll(responseBean.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();

                    srvView.onNoMore("-- the end --");//服务器全部加载完毕
                    srvView.completeWithNoLoadMore();//没有更多数据时添加底部内容用这个方法
                } else {
                    searchList.addAll(responseBean.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.complete();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (page > 1) {
                    page--;
                }
                srvView.complete();
            }
        }, false);
    }

    /**
     * 删除检查项后刷新列表
     */
    public void deleteListItem(String id) {
        // Deletes by id and, on success, reloads the main list from page 1. A failed delete
        // changes nothing on screen.
        presenter.getData(presenter.dataManager.deleteCheckItem(id), new BaseDatabridge<ResponseDefaultBean>() {

            @Override
            public void onSuccess(ResponseDefaultBean responseBean) {

                loadData();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

    }


    /**
     * 新增或编辑检查项后刷新
     */
    @Subscriber(tag = REFRESH_CLASS_CHECK)
    public void refresh(String msg) {
        // mAdapter is null when initData found no INDEX permission, and then no reload is made.
        if (mAdapter != null) {
            loadData();
        }
    }
}
