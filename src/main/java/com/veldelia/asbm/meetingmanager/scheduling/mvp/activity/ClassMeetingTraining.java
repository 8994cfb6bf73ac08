/*
 * Shows a paged list of training plans for the stored company, plus a second list of results from
 * a title search. Only one of the two lists is visible at a time. The full list is paged with page
 * and list_rows through the presenter, and its results come back in getClassMeetingTraining. The
 * search list is paged with searchPage, and its response is handled inside getSearchList. The
 * shared flag tells each response whether to replace the list (0) or append to it (1). Rename,
 * delete and both event-bus tags restart the full list from page 1, and item clicks from either
 * adapter open the item's file in the browser.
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

import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.OpenFileInBrowserUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.meetingmanager.scheduling.adapter.ClassMeetingTrainingAdapter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.presenter.ClassMeetingTrainingPresenter;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.view.ClassMeetingTrainingView;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * purpose : 会议培训教案库
 */
public class ClassMeetingTraining extends HttpBaseActivity<ClassMeetingTrainingPresenter>
        implements ClassMeetingTrainingView, ClassMeetingTrainingAdapter.OnClickOfRVShowTrainingProgramListener {

    /**
     * Event-bus tags; a post on either one restarts the full list through refresh or refreshTag,
     * and the add screen posts REFRESH_CLASS_MEETING after a successful save.
     */
    public static final String REFRESH_CLASS_MEETING = "refresh_class_meeting";
    public static final String REFRESH_CLASS_TAG = "refresh_class_tag";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * rlView holds the full list and srvView the search results.
     */
    @BindView(R.id.rl_list)
    SwipeRecyclerView rlView;
    /**
     * Shows the total count from the server for whichever list is currently showing.
     */
    @BindView(R.id.tv_permission_number)
    TextView permissionNumber;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srvView;
    @BindView(R.id.focus)
    LinearLayout focus;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Paging state of the full list; the search list counts its pages in searchPage. The page
     * number starts at 1, and list_rows is sent as page_size.
     */
    public int page = 1;
    /**
     * A page shorter than list_rows is treated as the last one: with 20 requested and 13 returned,
     * load-more is switched off.
     */
    public int list_rows = 20;
    private int searchPage = 1;
    /**
     * 0 makes the next response replace the shown list, 1 makes it append; loadData sets it to 0
     * and every load-more sets it to 1.
     */
    private int flag = 0;
    private String company_id;
    private String user_id;
    ClassMeetingTrainingAdapter mAdapter;
    ClassMeetingTrainingAdapter mSearchAdapter;
    List<ResponseClassMeetingTrainingBean.DataBean.ListBean> data = new ArrayList<>();
    private List<ResponseClassMeetingTrainingBean.DataBean.ListBean> searchList = new ArrayList<>();
    /**
     * Total of the full list from its last response, kept so the counter can be restored when the
     * search text is cleared.
     */
    private int lastCount;
    /**
     * Current search text; while it is empty the search button does nothing.
     */
    private String keyWord = "";


    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_training_asbm;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("培训教案库");
        srvView.setVisibility(View.GONE);
        // The presenter must exist before initData calls loadData, which sends requests through
        // it.
        presenter = new ClassMeetingTrainingPresenter(this, this);
    }

    @Override
    protected void onResume(){
        // Moving focus to this layout on every resume keeps it off the search field.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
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
                // The page is advanced before the request, and flag 1 makes
                // getClassMeetingTraining append the new rows.
                flag = 1;
                page += 1;
                getTraining();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text switches back to the full list and restores its count from
                // lastCount; non-empty text is only stored, and a search runs only when the search
                // button is tapped.
                if (TextUtils.isEmpty(s)) {
                    keyWord = "";
                    rlView.setVisibility(View.VISIBLE);
                    srvView.setVisibility(View.GONE);
                    permissionNumber.setText(lastCount + "");
                } else {
                    keyWord = s.toString();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
                // Pulling to refresh restarts the search at page 1 with the current keyword.
                onSearchRefresh();
            }

            // Load-more on the search list uses its own page counter.
            @Override
            public void onLoadMore() {
                // flag 1 makes onSuccess append to searchList instead of replacing it.
                flag = 1;
                searchPage += 1;
                getSearchList();
            }
        });
    }

    /**
     * Empties the results and resets to page 1 before requesting, so the first page is shown on
     * its own.
     */
    public void onSearchRefresh() {
        searchList.clear();
        searchPage = 1;
        getSearchList();
    }

    @SuppressLint("SetTextI18n")
    public void  getSearchList(){
        // Sends the same company and page size as the full list, with the keyword as a title
        // filter.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("page", searchPage + "");
        map.put("page_size", list_rows + "");
        map.put("title", keyWord);
        presenter.getData(presenter.dataManager.getTrainingPlans(map), new BaseDatabridge<ResponseClassMeetingTrainingBean>() {
            @Override
            public void onSuccess(ResponseClassMeetingTrainingBean bean) {
                // A successful response makes the search list the visible one; the full list stays
                // hidden until the text is cleared.
                rlView.setVisibility(View.GONE);
                srvView.setVisibility(View.VISIBLE);
                if (flag == 0) {
                    if (searchList.size() != 0) {
                        searchList.clear();
                    }
                }
                // The search total overwrites the counter but is not stored in lastCount.
                permissionNumber.setText(bean.getData().getCount() + "");
                // A short page is the last one: with 20 requested and 7 returned, the 7 rows are
                // added, the end marker is shown and load-more is switched off.
                if (bean.getData().getList().size() < list_rows) {
                    searchList.addAll(bean.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.onNoMore("-- the end --");
                    srvView.completeWithNoLoadMore();
                } else {
                    searchList.addAll(bean.getData().getList());
                    mSearchAdapter.notifyDataSetChanged();
                    srvView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the page counter steps back, so the next load-more asks for the same
                // page again; page 1 stays at 1.
                if (searchPage > 1) {
                    searchPage -= 1;
                }
                srvView.complete();
            }
        },false);

    }

    @Override
    public void initData(Context context) {
        // Lists are set up and data is loaded only with the INDEX permission; otherwise the full
        // list is hidden, the no-permission text is shown and both adapters stay null.
        if (UserPermissionUtil.getPermission(context, "MEETINGARRANGEMENT", "TEACHINGPLAN", "INDEX")) {
            company_id = SpUtils.getString(this, "company_id", "");
            user_id = SpUtils.getString(this, "user_id", "");
            rlView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            mAdapter = new ClassMeetingTrainingAdapter(context, data);
            rlView.setAdapter(mAdapter);
            srvView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
            // The search adapter wraps searchList, so changing that list and notifying the adapter
            // updates the screen.
            mSearchAdapter = new ClassMeetingTrainingAdapter(context,searchList);
            srvView.setAdapter(mSearchAdapter);
            // Both adapters report item clicks to onClickItem.
            mAdapter.setOnClickOfShowTrainingProgramListener(this);
            mSearchAdapter.setOnClickOfShowTrainingProgramListener(this);
            loadData();
        } else {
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
                // The add screen opens only with the ADD permission; without it, the permission
                // notice screen opens instead.
                if (!UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "ADD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ClassMeetingTrainingAdd.class));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Restarts the full list from page 1 in replace mode; refresh, rename, delete and the
     * event-bus subscribers all use it.
     */
    public void loadData() {
        flag = 0;
        page = 1;
        getTraining();
    }

    /**
     * When the presenter reports the result through deleteClassMeetingTraining, the list reloads.
     */
    public void deleteTraining(String id) {
        presenter.deleteTraining(id);
    }

    public void editTraining(String id, String title) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("title", title);
        presenter.resetName(map);
    }

    /**
     * Requests the current page; the presenter hands the response to getClassMeetingTraining.
     */
    public void getTraining() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("page", page + "");
        map.put("page_size", list_rows + "");
        presenter.getTraining(map);
    }

    /**
     * Rename and delete completions reload from page 1, so the change shows in the list.
     */
    @Override
    public void resetClassMeetingTrainingName() {
        loadData();
    }

    @Override
    public void deleteClassMeetingTraining() {
        loadData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getClassMeetingTraining(ResponseClassMeetingTrainingBean bean) {
        // In replace mode, the old rows are dropped before the new page is added.
        if (flag == 0) {
            if (data.size() != 0) {
                data.clear();
            }
        }
        // Saved so that clearing the search text can put this count back on the counter.
        lastCount = bean.getData().getCount();
        permissionNumber.setText(bean.getData().getCount() + "");
        // Same end-of-list rule as the search list: fewer rows than list_rows means no more pages.
        if (bean.getData().getList().size() < list_rows) {
            data.addAll(bean.getData().getList());
            mAdapter.notifyDataSetChanged();
            rlView.onNoMore("-- the end --");
            rlView.completeWithNoLoadMore();
        } else {
            data.addAll(bean.getData().getList());
            mAdapter.notifyDataSetChanged();
            rlView.complete();
        }
    }

    /**
     * The string payload is ignored; any post under the tag reloads the list.
     */
    @Subscriber(tag = REFRESH_CLASS_MEETING)
    public void refresh(String s) {
        loadData();
    }

    @Subscriber(tag = REFRESH_CLASS_TAG)
    public void refreshTag(String s) {
        loadData();
    }

    /**
     * Hands the item's file path to the helper that opens a PDF in the browser.
     */
    @Override
    public void onClickItem(View view, String file_path) {
        OpenFileInBrowserUtil.openPDFInBrowser(getContext(), file_path);
    }
}
