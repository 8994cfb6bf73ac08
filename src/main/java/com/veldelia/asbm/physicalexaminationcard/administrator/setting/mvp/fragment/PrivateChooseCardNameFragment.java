/*
 * Shows a paged, searchable list of card templates requested with is_common 0 for the host's
 * period, company and group, and hands the list to the host after each tap. initData builds one
 * request and a presenter; refresh, load-more and search change page or name and call the
 * presenter again, while getRequest stamps the current page on that shared request. Each response
 * reaches showResponseList, which restores check marks from a snapshot of earlier items and
 * appends to listBeanList, the list the adapter draws. A tap posts CLEAR_PUBLIC so the public tab
 * unchecks its items; a CLEAR_PRIVATE post unchecks everything here.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**定制体检卡选择卡名
 *   定制卡种
 *
 *
 */


public class PrivateChooseCardNameFragment extends HttpBaseFragment<GetCardTemplatesPresenter> implements IGetCardTemplateslView {

    /*
     * ---------parameter setting start ------------
     * 参数设置
     * ---------parameter setting start ------------
     */
    //context
    private Activity mContext = null;
    //search view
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
     * Created in initData; the refresh, load-more and search callbacks built in initEvent use it
     * only when they fire, which is after that.
     */
    private GetCardTemplatesPresenter presenter;

    /**
     * One request object is reused for every call, so a name filter set by search stays in force
     * for later pages until it is replaced or cleared.
     */
    private RequestCardTemplatesBean request;
    /**
     * A 1-based page index, reset to 1 on refresh and search and raised by one for each load-more.
     */
    private int page = 1;
    private int ID;
    /**
     * Makes the preselect by the host's card ID happen at most once in the fragment's life. After
     * a refresh, the item comes back checked only if the snapshot still has it checked, not from
     * ID again.
     */
    private boolean idChecked;
    private int period_id;
    private int lastCount;

    /**
     * True while the search box holds text; clearing the box sets it back to false.
     */
    boolean isSearch = false;

    //pageNum
    private int pageNum = 20;

    //permission number
    @BindView(R.id.tv_permission_number)
    TextView permissionNumber;


    /**
     * Snapshot of the items loaded before the latest response, holding the same objects as
     * listBeanList, so a check set on a shown item is seen here too. Refresh and search clear only
     * listBeanList, so this snapshot lets checks survive a reload, matched by id.
     */
    private List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanListSelect; //需要修改的数据



    /*
     * --------- event start ------------
     * 事件
     * --------- event start ------------
     */
    public static final String CLEAR_PRIVATE = "clear_private";



    /*
     * --------- EventBus start ------------
     * EventBus传值
     * --------- EventBus start ------------
     */

    @Subscriber(tag = CLEAR_PRIVATE)
    public void clearPrivate(String message) {
        // Unchecks the shown items and also the snapshot; a checked snapshot entry would recheck
        // its item on the next load. This needs initData to have created both lists and the
        // adapter.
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
    private privateSendMessageCardNameAndIDListener privateSendMessageCardNameAndIDListener;

    /**
     * Implemented by the host activity. privateSend receives the full loaded list, checked and
     * unchecked items alike.
     */
    public interface privateSendMessageCardNameAndIDListener {
        void privateSend(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList);
    }

    public static PrivateChooseCardNameFragment newInstance() {
        return new PrivateChooseCardNameFragment();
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
        // The host must be a MainChooseCardNameActivity, since both ids are read through this
        // cast; initData later copies period_id into the request.
        period_id = ((MainChooseCardNameActivity) mContext).getPeriodID();
        ID = ((MainChooseCardNameActivity) mContext).getCardID();

        // The host must also implement the send interface, or attaching fails with a
        // RuntimeException.
        if (context instanceof privateSendMessageCardNameAndIDListener) {
            privateSendMessageCardNameAndIDListener = (privateSendMessageCardNameAndIDListener) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a tap after detach reaches no host; the tap handler checks for null.
        privateSendMessageCardNameAndIDListener = null;
    }


    /*
     * --------- activity   life cycle   start ------------
     * Activity生命周期的调用
     * --------- activity life cycle start ------------
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_card_private_asbm;
    }

    @Override
    public void initEvent(Context context) {

        // On a tap, this first posts CLEAR_PUBLIC so the public tab drops its checks, and only
        // then sends the list to the host.
        listener = new RVChooseCardNameAdapter.OnClickOfRVChooseCardNameListener() {
            @Override
            public void onClickCheck(int position) {
                    //清除选择的公共的体检卡
                    EventBus.getDefault().post("", PublicChooseCardNameFragment.CLEAR_PUBLIC);

                //定制卡种

                    if (privateSendMessageCardNameAndIDListener != null) {
                        privateSendMessageCardNameAndIDListener.privateSend(listBeanList);
                    }
            }
        };


        srvCardName.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() { //下拉刷新
                // Empties the adapter's list before page 1 comes back, so the new first page is
                // not appended after old rows; the snapshot is left alone so checks return.
                listBeanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getPhysicalExaminationCardName();
            }

            @Override
            public void onLoadMore() { //上拉加载更多
                // Only advances the page; the response is appended, and showResponseList decides
                // whether it was the last page.
                page = page + 1;
                presenter.getPhysicalExaminationCardName();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query restarts from page 1 with the name filter set. Returning false
                // leaves SearchView's default submit handling in place.
                page = 1;
                listBeanList.clear();
                adapter.notifyDataSetChanged();
                request.setName(query);
                presenter.getPhysicalExaminationCardName();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only marks a search, and no request goes out until submit. Clearing the
                // box resets the name to the empty text and reloads page 1.
                if (newText.equals("")) {
                    isSearch =false;

                    request.setName(newText);
                    listBeanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.getPhysicalExaminationCardName();
                } else {
                    isSearch =true;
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
        // The server page size equals pageNum, the same threshold showResponseList uses to spot
        // the last page.
        request.setListRows(pageNum);
        // is_common is the only request field set differently from the public fragment, which
        // sends 1.
        request.setIs_common(0);
        request.setPeriod_id(period_id);
        request.setCompany_id(Integer.parseInt(SpUtils.getString(context, "company_id", "")));
        request.setGroup_id(Integer.parseInt(SpUtils.getString(context, "group_id", "")));
        presenter = new GetCardTemplatesPresenter(context, this);
        srvCardName.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        srvCardName.getRecyclerView().addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter keeps this exact list, so later code only clears and appends to listBeanList
        // and never reassigns it. The listener must already have been built by initEvent at this
        // point, or the adapter gets null.
        adapter = new RVChooseCardNameAdapter(context, listBeanList, listener);
        srvCardName.setAdapter(adapter);
        // The first load fetches page 1 with no name filter.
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
        // Called to build each request, so writing page here makes the value last changed by
        // refresh, load-more or search the one that is sent.
        request.setP(page);
        return request;
    }

    /**
     * Appends one page of results. Before appending, it restores check marks, checking an incoming
     * item if the snapshot held a checked item with the same id, or, on the first load that has
     * it, if its id equals the host's card ID. Ids are strings, so ID goes through String.valueOf:
     * ID 5 checks the item with id "5".
     */
    @Override
    public void showResponseList(ResponseCardTemplatesBean responseCardTemplatesBean) {
        //本地的体检卡回显
        for (int i = 0; i < responseCardTemplatesBean.getData().getList().size(); i++) {
            for (int j = 0; j < listBeanListSelect.size(); j++) {
                if(listBeanListSelect.get(j).getId().equals(responseCardTemplatesBean.getData().getList().get(i).getId())
                        && listBeanListSelect.get(j).isCheck()) {
                    responseCardTemplatesBean.getData().getList().get(i).setCheck(true);
                }
            }
            if (!idChecked && (String.valueOf(ID)).equals(responseCardTemplatesBean.getData().getList().get(i).getId())) {
                responseCardTemplatesBean.getData().getList().get(i).setCheck(true);
                idChecked = true;
            }
        }




        // Cleared only after the matching loop has used it, then rebuilt below from listBeanList
        // after the append. It therefore holds every item loaded since the last reload, not just
        // this page.
        listBeanListSelect.clear();
        if (!isSearch) {
            lastCount = Integer.parseInt(responseCardTemplatesBean.getData().getCount());
        }


        // Shows the response's count string exactly as received.
        permissionNumber.setText(responseCardTemplatesBean.getData().getCount());
        // A page shorter than pageNum is the last. With 45 matches, pages 1 to 3 bring 20, 20 and
        // 5 items, and the 5 shows the end marker. With exactly 40, page 3 comes back empty and
        // ends the list then.
        if (responseCardTemplatesBean.getData().getList().size() < pageNum) {
            listBeanList.addAll(responseCardTemplatesBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvCardName.onNoMore("-- the end --");
            srvCardName.complete();
        } else {
            listBeanList.addAll(responseCardTemplatesBean.getData().getList());
            adapter.notifyDataSetChanged();
            // complete is called in both branches to end the refresh or load-more state of the
            // swipe list.
            srvCardName.complete();
        }
        listBeanListSelect.addAll(listBeanList);
    }

}
