/*
 * Lists study groups with a search box and a button that opens the screen for adding a group, on
 * top of the list behaviour inherited from ListActivity. Submitting a query, or clearing the
 * search text, stores the keyword and triggers the inherited refresh. getList sends company_id,
 * keyword, page size and page number, then hands the returned rows and total count to inherited
 * helpers. An event posted with the ON_GROUP_OK tag also triggers a refresh.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafeStudyGroupListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseStudyGroupListBean;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 学习对象管理
 */
public class SafeStudyGroupActivity extends ListActivity {

    //----------------------------------父类方法--------------------------------------------------

    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    /**
     * Sent with every request; reset to an empty string when the search box is cleared.
     */
    private String key_word = "";
    /**
     * Event tag that publishers must use to reach the subscriber at the end of this class.
     */
    public static final String ON_GROUP_OK = "on_group_ok";
    @BindView(R.id.tv_count)
    TextView tv_count;

    @Override
    public int bindLayout() {
        return R.layout.activity_study_group_list;
    }

    @Override
    public void initView1(View convertView) {
        tvTitle.setText("学习对象管理");
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        // The adapter receives the inherited beanList.
        mAdapter = new SafeStudyGroupListAdapter(this, beanList);
        initSearchView(searchView);
        searchView.setQueryHint("学习对象名称");
        rlRight.setOnClickListener(clickView -> {
            Intent intent = new Intent(SafeStudyGroupActivity.this,SafeAddStudyGroupActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Moving focus to the container on each resume keeps the SearchView from holding focus
            // when the screen returns.
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void initEvent1(Context mContext) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                key_word = query;
                onDataRefresh();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not query; only an emptied box refreshes, which restores the
                // unfiltered list.
                if (TextUtils.isEmpty(newText)) {
                    key_word = "";
                    onDataRefresh();
                }
                return false;
            }
        });
    }


    //----------------------------------实现类方法--------------------------------------------------

    /**
     * 获取学习对象
     */
    @Override
    protected void getList() {
        presenter.getData(presenter.dataManager.getStudyGroupList(getHashMap()), new BaseDataBridge<ResponseStudyGroupListBean>() {
            @Override
            public void onSuccess(ResponseStudyGroupListBean temResponse) {
                if (temResponse.getData() != null) {
                    getListSuccess(temResponse.getData().getList());
                    setTvCount(temResponse.getData().getTotal_count()+"", tv_count);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes a page advance so the next load retries the same page; page 1 is never
                // reduced.
                if (page > 1) {
                    page = page - 1;
                }
                srv_list.complete();
            }
        });
    }

    private Map<String, String> getHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("key_word", key_word);
        hashMap.put("page_size", list_rows + "");
        hashMap.put("page", page + "");
        return hashMap;
    }

    @Override
    public void initData(Context mContext) {

        AppManager.setFilter(false);
        // The first page is requested directly from initData.
        getList();

    }

    /**
     * Called through EventBus for events posted with this tag; the boolean argument is not used.
     */
    @Subscriber(tag = ON_GROUP_OK)
    public void refresh(boolean is_yes) {
        onDataRefresh();
    }
}
