/*
 * Loads the early-warning list in pages of 15 into a list the adapter shares: refresh starts again
 * at page 1, reaching the end asks for the next page, and a short page ends loading. Tapping a row
 * reports it viewed and, on success, marks it read.
 */
package com.veldelia.asbm.workearlywarningreminder.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.personmanage.adapter.RVPreWarnListAdapter;
import com.veldelia.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * 员工预警提醒: the early-warning messages of the user's company, page by page; opening one marks
 * it read.
 */
public class WorkEarlyWarningReminderActivity extends HttpBaseActivity<HttpBasePresenter> implements RVPreWarnListAdapter.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srv_list)
    SwipeRecyclerView srvList;

    /**
     * 1-based page number sent as p, changed before each request and rolled back when a later page
     * fails.
     */
    private int page = 1;
    private int pageNum = 15;
    /**
     * The adapter is built on this very list, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<ResponsePreWarnListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private RVPreWarnListAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_work_early_warning_reminder_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("员工预警提醒");
        // initData's first request needs presenter, so it must exist before initData runs.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        srvList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getPreWarnList();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; onFailure lowers it again so the next
                // attempt asks for the same page.
                page++;
                getPreWarnList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        srvList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVPreWarnListAdapter(context, beanList, this);
        srvList.setAdapter(adapter);
        getPreWarnList();
    }

    private void getPreWarnList() {
        HashMap<String, String> map = new HashMap<>();
        // A missing stored id is sent as an empty string rather than left out.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(pageNum));
        presenter.getData(presenter.dataManager.workerEarlyWarningReminder(map), new BaseDatabridge<ResponsePreWarnListBean>() {
            @Override
            public void onSuccess(ResponsePreWarnListBean response) {
                // Page 1 replaces the rows, as on refresh; later pages append to them.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(response.getData().getList());
                adapter.notifyDataSetChanged();
                // Fewer than 15 rows means the last page: with 40 rows, pages hold 15, 15 and 10,
                // and the third one calls onNoMore.
                if (response.getData().getList().size() < pageNum) {
                    srvList.onNoMore("-- the end --");
                }
                // complete runs after onNoMore, so with noMore set it leaves the end text in the
                // footer.
                srvList.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // Page 1 is never lowered, so a failed refresh keeps page at 1.
                if (page > 1) {
                    page--;
                }
                srvList.complete();
            }
        });
    }

    @Override
    public void onClickItem(final int position) {
        final ResponsePreWarnListBean.DataBean.ListBean bean = beanList.get(position);
        presenter.getData(presenter.dataManager.viewWorkerEarlyWarningReminder(bean.getId()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean response) {
                // The row is marked read only after the server accepts the view; on failure it
                // stays unread.
                bean.setIs_read(1);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
