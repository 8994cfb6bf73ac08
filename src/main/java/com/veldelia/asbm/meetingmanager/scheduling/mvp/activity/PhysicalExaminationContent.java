/*
 * Shows a paged list of emergency card content entries for the company id stored in preferences. A
 * keyword search swaps in a second paged list, and the right icon opens the add screen. initData
 * builds both adapters and calls loadData, which checks the index permission before getListItem
 * asks for a page. The search box only records keyWord; the search icon or a pull on the search
 * list starts onSearchRefresh and then getSearchList. Both lists share flag, listRows, isLoad and
 * the count label: flag 0 makes a success replace the list, and flag 1 makes it append.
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
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.bean.EmergencyContentModel;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.adapter.PhysicalExaminationContentAdapter;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 应急卡内容库列表页
 */
public class PhysicalExaminationContent extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_list)
    SwipeRecyclerView rlList;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;
    @BindView(R.id.focus)
    LinearLayout focus;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srvList;
    @BindView(R.id.tv_permission_number)
    TextView permissionNumber;

    /**
     * Total from the last full-list load. It is put back in the count label when the search box is
     * cleared.
     */
    private String lastCount;

    private String company_id;

    /**
     * Empty means no search. The text watcher updates it on each edit.
     */
    private String keyWord = "";

    public int page = 1;//页数
    public int listRows = 10;//每页条目数
    /**
     * Kept apart from page so that paging the search list never moves the full list's position.
     */
    private int searchPage = 1;//搜索列表页数

    /**
     * Shared by both lists, so a load on one list sees the value last set by the other.
     */
    private int flag = 0;//flag=0为初始化,flag=1为加载更多
    /**
     * Passed as the last argument of the full-list request only. Any successful load of either
     * list sets it to false, so only requests made before the first success pass true.
     */
    private boolean isLoad = true;

    private List<EmergencyContentModel.DataBean.EmergencyContentBean> listBeans = new ArrayList<>();

    PhysicalExaminationContentAdapter mAdapter;
    public static final String REFRESH_PHYSICAL_CONTENT = "refresh_physical_content";

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_examination_content_asbm;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("应急卡内容库");
        srvList.setVisibility(View.GONE);
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
        rlList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                flag = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and onFailure lowers it again, so a retry
                // asks for the same page. For example, page 2 fails, page goes back to 1, and the
                // next load-more asks for 2 again.
                flag = 1;
                page++;
                getListItem();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text switches back to the full list and restores its cached count
                // without a request. Typing text only stores keyWord and starts no search.
                if (TextUtils.isEmpty(s)) {
                    keyWord = "";
                    rlList.setVisibility(View.VISIBLE);
                    srvList.setVisibility(View.GONE);
                    permissionNumber.setText(lastCount);
                } else {
                    keyWord = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(keyWord)) {
                onSearchRefresh();
            }
        });
        srvList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                onSearchRefresh();
            }

            @Override
            public void onLoadMore() {
                flag = 1;
                searchPage++;
                getSearchList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Read once here. Every list and search request on this screen sends it.
        company_id = SpUtils.getString(this, "company_id", "");
        rlList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PhysicalExaminationContentAdapter(context, listBeans);
        rlList.setAdapter(mAdapter);

        srvList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // This adapter wraps searchList itself, so changing searchList and notifying updates the
        // search list.
        mSearchAdapter = new PhysicalExaminationContentAdapter(context, searchList);
        srvList.setAdapter(mSearchAdapter);

        // Called last because its success callback notifies mAdapter, which must exist by then.
        loadData();
    }

    @Override
    protected void onResume() {
        //主动获取焦点
        focus.setFocusable(true);
        // Without focusable-in-touch-mode, requestFocus fails in touch mode, and the search field
        // could keep focus on return.
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
    }

    public void loadData() {
        // Resetting flag and page makes a success replace listBeans with page 1. Without this, a
        // reload after load-more would append.
        flag = 0;
        page = 1;
        // Without the permission, no request is made: the list is hidden and the no-auth text is
        // shown.
        if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX")) {
            getListItem();
        } else {
            rlList.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    public void onSearchRefresh() {
        // The search list is cleared and shown empty before the request returns, and paging
        // restarts at 1.
        searchList.clear();
        mSearchAdapter.notifyDataSetChanged();
        searchPage = 1;
        if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX")) {
            getSearchList();
        } else {
            srvList.setVisibility(View.GONE);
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
                // Adding needs a separate ADD permission. Type 0 opens the editor in add mode.
                if (!QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), PhysicalExaminationContentAddOrEdit.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
                break;
        }
    }

    private List<EmergencyContentModel.DataBean.EmergencyContentBean> searchList = new ArrayList<>();
    PhysicalExaminationContentAdapter mSearchAdapter;

    @SuppressLint("SetTextI18n")
    public void getListItem() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        // The editor also sends type "1" when it adds or edits an entry, so the list shows the
        // same kind of entry.
        map.put("type", "1");
        map.put("page", page + "");
        map.put("page_size", listRows + "");
        presenter.getData(presenter.dataManager.getEmergencyContentList(map), new BaseDatabridge<EmergencyContentModel>() {
            @Override
            public void onFailure(Throwable e) {
                if (page > 1) {
                    page--;
                }
                rlList.complete();
            }

            @Override
            public void onSuccess(EmergencyContentModel bean) {
                if (flag == 0) {
                    if (listBeans.size() != 0) {
                        listBeans.clear();
                    }
                }
                lastCount = bean.getData().getCount();
                permissionNumber.setText("" + bean.getData().getCount());
                // A page shorter than listRows is the last one. With 10 rows and 23 entries, pages
                // 1 and 2 give 10 each, page 3 gives 3, then "the end" shows and load-more stops.
                // If the last page holds exactly 10, load-more stays on until an empty page ends
                // it.
                if (bean.getData().getList().size() < listRows) {
                    listBeans.addAll(bean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    rlList.onNoMore("-- the end --");
                    rlList.completeWithNoLoadMore();
                } else {
                    listBeans.addAll(bean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    rlList.complete();
                }
                isLoad = false;
            }
        }, isLoad);
    }

    @SuppressLint("SetTextI18n")
    public void getSearchList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("type", "1");
        // The keyword is sent as the name filter. Its matching rule is up to the server.
        map.put("name", keyWord);
        map.put("page", searchPage + "");
        map.put("page_size", listRows + "");

        presenter.getData(presenter.dataManager.getEmergencyContentList(map), new BaseDatabridge<EmergencyContentModel>() {
            @Override
            public void onFailure(Throwable e) {
                if (searchPage > 1) {
                    searchPage--;
                }
                srvList.complete();
            }

            @Override
            public void onSuccess(EmergencyContentModel bean) {
                // The list is switched only on success, so a failed search leaves the full list
                // visible.
                rlList.setVisibility(View.GONE);
                srvList.setVisibility(View.VISIBLE);
                if (flag == 0) {
                    if (searchList.size() != 0) {
                        searchList.clear();
                    }
                }
                // Shows the search total. lastCount is left alone, so clearing the box brings back
                // the full-list total.
                permissionNumber.setText("" + bean.getData().getCount());
                if (bean.getData().getList().size() < listRows) {
                    searchList.addAll(bean.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvList.onNoMore("-- the end --");
                    srvList.completeWithNoLoadMore();
                } else {
                    searchList.addAll(bean.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvList.complete();
                }
                isLoad = false;
            }
        });
    }

    /**
     * On success the full list reloads from page 1. On failure nothing changes.
     */
    public void deleteListItem(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        presenter.getData(presenter.dataManager.deleteEmergencyContent(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                loadData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The tag must match what the editor posts after a save. The string payload is ignored.
     */
    @Subscriber(tag = REFRESH_PHYSICAL_CONTENT)
    public void refresh(String town) {
        loadData();
    }
}
