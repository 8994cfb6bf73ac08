/*
 * Shows the company's access groups as a list and lets the user search them by group name. getList
 * loads the full list for the stored company_id into permissionName, building a fresh adapter each
 * time. A submitted query runs onSearchRefresh, which clears searchList and fetches the first page
 * into the separate srv_list. The two lists swap visibility: a successful search hides the full
 * list, and emptying the query shows it again. Both requests write the shared count label, so it
 * shows whichever reply succeeded last, and an event tagged UPDATE_PERMISSION_MANGE reloads the
 * full list.
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.PermissionManageAdapter;
import com.veldelia.garden.safecollege.bean.ResponseGetAccessGroupBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PermissionManageActivity extends BaseActivity {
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
    @BindView(R.id.tv_permission_name)
    RecyclerView permissionName;
    @BindView(R.id.tv_permission_number)
    TextView permissionNumber;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srv_list;
    @BindView(R.id.focus)
    LinearLayout focus;
    /**
     * dataList backs mAdapter and is replaced on every getList success, while searchList backs
     * mSearchAdapter and is only cleared and appended in place, so mSearchAdapter is bound once
     * and just notified.
     */
    List<ResponseGetAccessGroupBean.DataBean.AccessBean> dataList;
    List <ResponseGetAccessGroupBean.DataBean.AccessBean> searchList =new ArrayList<>();
    /**
     * Sent as group_name; it takes the submitted query and is reset when the search box is
     * emptied.
     */
    private  String keyWord = "";
    PermissionManageAdapter mAdapter;
    PermissionManageAdapter mSearchAdapter;
    // 当前页
    public int page = 1;
    // 每页数量
    public int list_rows = 10;

    @Override
    public int bindLayout() {
        return R.layout.activity_permission_manage;
    }

    @Override
    public void initView(View view) {
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.add_permission);
        tvTitle.setText("权限管理");
        //权限列表
        permissionName.setLayoutManager(new LinearLayoutManager(this));
        //搜索列表
        srv_list.setVisibility(View.GONE);
        // The search list starts hidden and only appears after a search succeeds; its adapter is
        // tied here to searchList, which later requests fill in place.
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new PermissionManageAdapter(this,searchList);
        srv_list.setAdapter(mSearchAdapter);
        initSearchView(searchView);
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(view -> {
            if (getContext() != null) {
                finish();
            }
        });
        ivRight.setOnClickListener(v -> {
            startActivity(new Intent(this,SafePermissionAddActivity.class));
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String name) {
                keyWord = name;
                onSearchRefresh();
                // Returning false lets the SearchView also run its default submit handling after
                // the search starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only an emptied query acts here: it restores the full list and hides the search
                // results without any request, and other typing waits for a submit.
                if (TextUtils.isEmpty(s)) {
                    keyWord="";
                    permissionName.setVisibility(View.VISIBLE);
                    srv_list.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }
    /**
     * Results are cleared and the adapter notified before the request, so old matches vanish at
     * once, and page goes back to 1 so the request asks for the first page.
     */
    public void onSearchRefresh() {
        searchList.clear();
        mSearchAdapter.notifyDataSetChanged();
        page = 1;
        getSearchList();
    }
    @SuppressLint("SetTextI18n")
    public void getSearchList(){
        // The request carries company_id from shared preferences, the keyword as group_name, and
        // the paging pair page and page_size taken from list_rows, 10 by default.
        final HashMap<String,String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        map.put("group_name",keyWord);
        map.put("page_size","" + list_rows);
        map.put("page","" + page);
        //模型层请求数据 ---------------------------------------------------------------------------
        userPresenter.getData(userPresenter.dataManager.getAccessGroup(map), new BaseDataBridge<ResponseGetAccessGroupBean>() {
            @Override
            public void onSuccess(ResponseGetAccessGroupBean mEntity) {
                // The full list is hidden on any successful reply; if that reply has no data, the
                // search list stays empty after onSearchRefresh and the count keeps its old value.
                permissionName.setVisibility(View.GONE);
                srv_list.setVisibility(View.VISIBLE);
                if(mEntity.getData() != null && mEntity.getData().getList() != null){
                    // The count shows only how many rows this page returned.
                    permissionNumber.setText(""+mEntity.getData().getList().size());
                    if(EmptyUtils.isNotEmpty(mEntity.getData().getList())){
                        searchList.addAll(mEntity.getData().getList());
                    }
                    // Fewer rows than list_rows marks the last page: with list_rows 10, a reply of
                    // 7 rows shows the end footer and turns off loading more, while exactly 10
                    // rows just completes and leaves loading on.
                    if( mEntity.getData().getList().size()<list_rows){//判断是不是最后一页
                        mSearchAdapter.notifyDataSetChanged();
                        srv_list.onNoMore("-- the end --");
                        srv_list.completeWithNoLoadMore();
                    }else {
                        mSearchAdapter.notifyDataSetChanged();
                        srv_list.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the search list keeps what it held, which is empty right after
                // onSearchRefresh, and a toast reports the error.
                srv_list.complete();
                Toast.makeText(PermissionManageActivity.this, "搜索失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initData(Context context) {
        getList();

    }

    /**
     * Moving focus to the focus layout on each resume keeps it away from the SearchView.
     */
    @Override
    protected void onResume() {
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();
    }

    @SuppressLint("SetTextI18n")
    private void getList() {
        // Only company_id is sent, without the group_name and paging keys that getSearchList adds.
        HashMap <String,String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(getContext(),"company_id",""));
        //模型层请求数据 ---------------------------------------------------------------------------
        userPresenter.getData(userPresenter.dataManager.getAccessGroup(map), new BaseDataBridge<ResponseGetAccessGroupBean>() {
            @Override
            public void onSuccess(ResponseGetAccessGroupBean mEntity) {
                if (mEntity.getData() != null && mEntity.getData().getList() != null) {
                    // Both getData() and getList() are checked for null here.
                    permissionNumber.setText(mEntity.getData().getList().size()+"");
                    // Each success builds a new list and adapter and attaches them, so repeated
                    // reloads replace the old rows instead of appending duplicates.
                    dataList = new ArrayList <>();
                    dataList.addAll(mEntity.getData().getList());
                    mAdapter = new PermissionManageAdapter(PermissionManageActivity.this, dataList);
                    permissionName.setAdapter(mAdapter);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed reload leaves the current list and adapter as they were.
                Toast.makeText(PermissionManageActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    //更新列表
    @Subscriber(tag = UPDATE_PERMISSION_MANGE)
    public void update(String keWord){
        getList();
    }

        /**
         * The tag of a posted event must equal this value exactly for update to receive it.
         */
        public static final String UPDATE_PERMISSION_MANGE = "update_permission_mange";

}
