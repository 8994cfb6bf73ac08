/*
 * Shows a paged, searchable list of card templates requested with is_common 1 for the host's
 * period, company and group. initData builds a single request and presenter; refresh, load-more
 * and search change page or name and call the presenter, and getRequest copies the current page
 * into the request. showResponseList rechecks incoming items from a snapshot of what was loaded
 * before, then appends them to the list the adapter shows. A tap posts CLEAR_PRIVATE so the
 * private tab drops its checks, then passes the whole list to the host, and a CLEAR_PUBLIC post
 * unchecks every item here.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseCardNameAdapter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainChooseCardNameActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.GetCardTemplatesPresenter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetCardTemplateslView;
import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**公共体检卡选择卡名
 *
 *
 */

public class PublicChooseCardNameFragment extends HttpBaseFragment<GetCardTemplatesPresenter> implements IGetCardTemplateslView {

    /*
     * ---------parameter setting start ------------
     * 参数设置
     * ---------parameter setting start ------------
     */
    //context
    private Activity mContext = null;

    //search
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;

    //srv card name
    @BindView(R.id.srv_card_name)
    SwipeRecyclerView srvCardName;

    //rv choose card name adapter
    private RVChooseCardNameAdapter adapter;
    //rv choose card name listener
    private RVChooseCardNameAdapter.OnClickOfRVChooseCardNameListener listener;

    //card names bean
    private List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList;

    /**
     * Built in initData; every reload, whether first load, refresh, load-more or search, asks it
     * for data.
     */
    private GetCardTemplatesPresenter presenter;

    /**
     * Shared by all loads; search writes the name into it and getRequest writes the page.
     */
    private RequestCardTemplatesBean request;
    private int period_id;
    /**
     * Starts at 1; refresh and search set it back to 1, and load-more adds one.
     */
    private int page = 1;
    private int ID;
    /**
     * Set once the host's card ID has been found and checked, so that preselect never happens
     * twice, even after a refresh.
     */
    private boolean idChecked;

    //pageNum
    private int pageNum = 20;


    /**
     * Holds every item loaded before the current response, sharing objects with listBeanList.
     * Refresh and search leave it intact, which lets earlier checks be reapplied by id.
     */
    private List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanListSelect; //需要修改的数据


    /*
     * --------- event start ------------
     * 事件
     * --------- event start ------------
     */
    public static final String CLEAR_PUBLIC = "clear_public";


    /*
     * --------- EventBus start ------------
     * EventBus传值
     * --------- EventBus start ------------
     */

    @Subscriber(tag = CLEAR_PUBLIC)
    public void clearPublic(String message) {
            // Unchecks both lists; the snapshot must be cleared too, or the next page load would
            // recheck its items. This relies on initData having created the lists and adapter.
            for (int i = 0; i < listBeanList.size(); i++) {
                listBeanList.get(i).setCheck(false);
        }
        for (int i = 0; i < listBeanListSelect.size(); i++) {
            listBeanListSelect.get(i).setCheck(false);
        }
        adapter.notifyDataSetChanged();
    }



    /*
     * --------- communication start ------------
     * Fragment之间通信
     * --------- communication start ------------
     */
    private publicSendMessageCardNameAndIDListener publicSendMessageCardNameAndIDListener;

    /**
     * The host activity implements this; publicSend is given every loaded item, not only checked
     * ones.
     */
    public interface publicSendMessageCardNameAndIDListener {
        void publicSend(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList);
    }

    public static PublicChooseCardNameFragment newInstance() {
        return new PublicChooseCardNameFragment();
    }


    /*
     * --------- fragment and activity life cycle start ------------
     * Fragment及Activity生命周期的调用
     * --------- fragment and activity life cycle start ------------
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;

        // Both ids are read by casting the host to MainChooseCardNameActivity, so any other host
        // fails here; period_id is used later by initData.
        ID = ((MainChooseCardNameActivity) mContext).getCardID();
        period_id = ((MainChooseCardNameActivity) mContext).getPeriodID();

        // A host without the send interface makes attaching throw a RuntimeException.
        if (context instanceof publicSendMessageCardNameAndIDListener) {
            publicSendMessageCardNameAndIDListener = (publicSendMessageCardNameAndIDListener) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulled so that taps after detach do not reach the old host.
        publicSendMessageCardNameAndIDListener = null;
    }


    /*
     * --------- activity   life cycle   start ------------
     * Activity生命周期的调用
     * --------- activity life cycle start ------------
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_card_public_asbm;
    }

    @Override
    public void initEvent(Context context) {

        // The private tab is told to clear its checks before the list goes to the host.
        listener = new RVChooseCardNameAdapter.OnClickOfRVChooseCardNameListener() {
            @Override
            public void onClickCheck(int position) {
                //清除选择的定制的体检卡
                    EventBus.getDefault().post("", PrivateChooseCardNameFragment.CLEAR_PRIVATE);

                    if (publicSendMessageCardNameAndIDListener != null) {
                        publicSendMessageCardNameAndIDListener.publicSend(listBeanList);
                    }

            }
        };


        srvCardName.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() { //下拉刷新
                // Old rows are dropped and the view is updated before page 1 is requested; the
                // snapshot keeps its checks for the reload.
                listBeanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getPhysicalExaminationCardName();
            }

            @Override
            public void onLoadMore() { //上拉加载更多
                // Requests the next page only; the reply is appended to the rows already shown.
                page = page + 1;
                presenter.getPhysicalExaminationCardName();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting restarts paging at 1 with the query as name filter; returning false
                // keeps SearchView's default submit behaviour.
                page = 1;
                listBeanList.clear();
                adapter.notifyDataSetChanged();
                request.setName(query);
                presenter.getPhysicalExaminationCardName();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box triggers a reload, with the name reset and page 1; other
                // edits wait for submit.
                if (newText.equals("")) {

                    request.setName(newText);
                    listBeanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.getPhysicalExaminationCardName();
                }
                return false;
            }
        });



    }



    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        listBeanList = new ArrayList<>();
        listBeanListSelect  = new ArrayList<>();
        request = new RequestCardTemplatesBean();
        // Rows per request match pageNum, which showResponseList compares against to find the last
        // page.
        request.setListRows(pageNum);
        // The private fragment sends 0 here; the two requests differ only in this field.
        request.setIs_common(1);
        request.setPeriod_id(period_id);
        request.setCompany_id(Integer.parseInt(SpUtils.getString(context, "company_id", "")));
        request.setGroup_id(Integer.parseInt(SpUtils.getString(context, "group_id", "")));
        presenter = new GetCardTemplatesPresenter(context, this);
        srvCardName.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        srvCardName.getRecyclerView().addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter holds listBeanList itself, so it must only be cleared and appended to, never
        // replaced. The listener from initEvent has to exist by now.
        adapter = new RVChooseCardNameAdapter(context, listBeanList, listener);
        srvCardName.setAdapter(adapter);
        presenter.getPhysicalExaminationCardName();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {


    }


    /*
     * --------- view life cycle start ------------
     * view生命周期的调用及对view的操作
     * --------- view life cycle start ------------
     */
    @Override
    public RequestCardTemplatesBean getRequest() {
        // Runs for each request and writes the current page, so whatever refresh, load-more or
        // search set last is what gets sent.
        request.setP(page);
        return request;
    }

    @Override
    public void showResponseList(ResponseCardTemplatesBean responseCardTemplatesBean) {
        //本地的体检卡回显
        for (int i = 0; i < responseCardTemplatesBean.getData().getList().size(); i++) {
            // An incoming item is checked when an item with the same id is checked in the
            // snapshot, so a pick made before a refresh or search is shown again once it reloads.
            for (int j = 0; j < listBeanListSelect.size(); j++) {
                if(listBeanListSelect.get(j).getId().equals(responseCardTemplatesBean.getData().getList().get(i).getId())
                    && listBeanListSelect.get(j).isCheck()) {
                    responseCardTemplatesBean.getData().getList().get(i).setCheck(true);
                }
            }
            // The host's card ID is an int and item ids are strings, so it is compared as text: ID
            // 12 matches id "12". The match happens on the first response containing that id, and
            // only once.
            if (!idChecked && (String.valueOf(ID)).equals(responseCardTemplatesBean.getData().getList().get(i).getId())) {
                responseCardTemplatesBean.getData().getList().get(i).setCheck(true);
                idChecked = true;
            }
        }

        // Cleared after matching, then refilled from listBeanList once this page is appended.
        listBeanListSelect.clear();
        // Fewer than pageNum items means no more pages. With 25 matches, page 2 brings 5 and shows
        // the end marker; with exactly 20, page 2 is empty and ends the list.
        if (responseCardTemplatesBean.getData().getList().size() < pageNum) {
            listBeanList.addAll(responseCardTemplatesBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvCardName.onNoMore("-- the end --");
            srvCardName.complete();
        } else {
            listBeanList.addAll(responseCardTemplatesBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvCardName.complete();
        }
        // After this, the snapshot is every item shown, ready for the next response's matching.
        listBeanListSelect.addAll(listBeanList);
    }

}
