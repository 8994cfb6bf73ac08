/*
 * Shows the feedback entries of the user whose id is stored under user_id in preferences, in a
 * SwipeRecyclerView that fetches them page by page through the presenter. initView creates the
 * presenter and an adapter over qaList. initData requests the first page, and the refresh and
 * load-more callbacks set in initEvent change page before they request again. Each response is
 * appended to qaList, the one list the adapter reads, and the size of each response decides
 * whether the view still offers loading more.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.adapter.SafeMyQAListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseQAMyListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的反馈
 */
public class MyFeedbackActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;

    @BindView(R.id.srv_list)
    SwipeRecyclerView srv_list;

    SafeMyQAListAdapter safeMyQAListAdapter;

    // 每页记录数
    public int list_rows = 20;
    /**
     * The page number is counted from 1 and sent with each request. Refresh resets it to 1, load
     * more advances it, and a failed load-more moves it back.
     */
    public int page = 1;
    /**
     * The adapter shares this list by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<ResponseQAMyListBean.DataBean.ListBean> qaList = new ArrayList<>();
    @Override
    public int bindLayout() {
        return R.layout.activity_my_feedback;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // The inherited presenter must be assigned here before any request, because getQAList uses
        // it and its dataManager.
        presenter = new BasePresenter<>(this, this);
        tvTitle.setText("我的反馈");
        rlRight.setVisibility(View.INVISIBLE);
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        safeMyQAListAdapter = new SafeMyQAListAdapter(this,qaList);

        srv_list.setAdapter(safeMyQAListAdapter);
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View view){
        int viewID = view.getId();
        if (viewID == R.id.rl_left){
            finish();
        }
    }

    @Override
    public void initEvent(Context context) {
        //刷新监听器
        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request leaves the list empty while the first page loads; if
                // that request fails, the list stays empty and page stays 1.
                qaList.clear();
                safeMyQAListAdapter.notifyDataSetChanged();
                page = 1;
                getQAList();
            }

            @Override
            public void onLoadMore() {
                // page advances before the request so that getQaListHashMap sends the next page
                // number; onFailure steps it back so a retry asks for the same page.
                page = page + 1;
                getQAList();
            }
        });
    }

    private void getQAList() {
        presenter.getData(presenter.dataManager.getMyQaList(getQaListHashMap()), new BaseDataBridge<ResponseQAMyListBean>() {
            @Override
            public void onSuccess(ResponseQAMyListBean response) {
                getQaListSuccess(response);
            }

            @Override
            public void onFailure(Throwable e) {
                // The guard keeps a failed first-page request from taking page below 1.
                if (page > 1) {
                    page = page - 1;
                }
                // complete stops the refresh or load-more indicator even though nothing was added.
                srv_list.complete();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        getQAList();
    }

    /**
     * 我的提问列表的请求参数
     */
    public HashMap<String, String> getQaListHashMap() {
        HashMap<String, String> map = new HashMap<>();
        // The id is read from preferences on every request, so a change to the stored id applies
        // from the next page on.
        map.put("user_id", SpUtils.getString(this,"user_id",""));
        map.put("page_size", list_rows + "");
        map.put("page", page + "");
        return map;
    }

    /**
     * 处理我的提问列表结果
     */
    public void getQaListSuccess(ResponseQAMyListBean response) {
        if (response.getData() != null) {
            if(response.getData().getList() != null){
                // A short page means there is nothing more to load. With list_rows 20, a page of
                // 13 items adds those 13 and turns load more off. A full page of 20 keeps load
                // more on, and if the next page then returns 0 items, the end marker is shown.
                if (response.getData().getList().size() < list_rows) {
                    qaList.addAll(response.getData().getList());
                    safeMyQAListAdapter.notifyDataSetChanged();
                    srv_list.onNoMore("-- the end --");
                    srv_list.completeWithNoLoadMore();
                } else {
                    qaList.addAll(response.getData().getList());
                    safeMyQAListAdapter.notifyDataSetChanged();
                    srv_list.complete();
                }
            }

        }
    }
}
