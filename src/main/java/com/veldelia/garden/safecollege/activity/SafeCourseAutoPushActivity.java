/*
 * Shows a paged, searchable list of course auto-push entries, where each entry can be switched on
 * or off, deleted, or opened to its study groups. initView1 builds the adapter over the inherited
 * beanList, and initData calls getList. getList sends the current key_word, page and page size
 * from getHashMap and passes the returned page to getListSuccess. Submitting or clearing the
 * search box updates key_word and reloads through onDataRefresh, as does an event posted under
 * ON_PUSH_OK. autoPushOnOff, deleteCourse and studyGroupClick are public, and each sends one
 * request for a single entry.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.safecollege.adapter.SafeCourseAutoPushListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseCourseAutoPushListBean;
import com.veldelia.garden.safecollege.bean.ResponseViewCourseGroupBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 安全课堂--课程自动推送
 */
public class SafeCourseAutoPushActivity extends ListActivity{

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.search_view)
    SearchView searchView;
    /**
     * Starts empty and is reset to empty when the search box is cleared, so getHashMap never puts
     * null under push_name.
     */
    private String key_word="";
    @Override
    public int bindLayout() {
        return R.layout.activity_course_auto_push_list;
    }

    @BindView(R.id.auto_push_notify)
    View auto_push_notify;

    @Override
    public void initView1(View view) {
        tvTitle.setText("自动推送");
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);

        // The adapter shares beanList with the parent class, so it shows whatever pages
        // getListSuccess has put into that list.
        mAdapter = new SafeCourseAutoPushListAdapter(this, beanList);

        initSearchView(searchView);
        searchView.setQueryHint("课程类型名称");

        rlRight.setOnClickListener(v -> {
            Intent intent=new Intent(SafeCourseAutoPushActivity.this, SafeCourseFilterActivity.class);
            intent.putExtra("type","3");
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Errors while moving focus are only printed, so onResume still finishes.
        try {
            // 清除焦点
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent1(Context context) {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves SearchView to carry on with its own submit handling after
                // the reload has started.
                key_word=s;
                onDataRefresh();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only clearing the box reloads; typing does not. For example, typing "fire" sends
                // nothing until it is submitted, while deleting it back to "" resets key_word and
                // reloads the unfiltered list.
                if (TextUtils.isEmpty(s)){
                    key_word="";
                    onDataRefresh();
                }
                return false;
            }
        });
    }

    /**
     * 获得列表
     */
    @Override
    protected void getList() {
        // If the response has null data, nothing happens: the views, the count and the list stay
        // as they were.
        presenter.getData(presenter.dataManager.getAutoPushList(getHashMap()), new BaseDataBridge<ResponseCourseAutoPushListBean>() {

            @Override
            public void onSuccess(ResponseCourseAutoPushListBean data) {
                if (data.getData()!=null){
                    srv_list.setVisibility(View.VISIBLE);
                    auto_push_notify.setVisibility(View.GONE);
                    getListSuccess(data.getData().getList());

                    setTvCount(data.getData().getTotal_count()+"", tv_count);

                    // An empty page still goes through getListSuccess and the count. Afterwards,
                    // if no items are loaded at all, the list is hidden and the empty notice shown.
                    if (data.getData().getList().size()==0 && beanList.isEmpty()){
                        srv_list.setVisibility(View.GONE);
                        auto_push_notify.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls page back so the next load asks for the same page again, and never drops
                // it below 1. For example, if a request for page 3 fails, page becomes 2.
                // srv_list.complete() is still called even though no data arrived.
                if (page > 1) {
                    page--;
                }
                srv_list.complete();
            }
        });

    }

    /**
     * 自动推送开关
     */
    public void autoPushOnOff(ResponseCourseAutoPushListBean.DataBean.ListBean bean,final String is_auto, Switch switch_auto){
        HashMap<String,String> map=new HashMap<>();
        map.put("item_id",bean.getId());
        map.put("is_auto",is_auto);

        presenter.getData(presenter.dataManager.autoPushOnOff(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean data) {
                // The entry's local flag changes only after the server accepts the request.
                // parseInt expects is_auto to be "1" or "0".
                bean.setIs_auto(Integer.parseInt(is_auto));
                EventBus.getDefault().post(true,"on_auto_push_switch_ok");
                // A failure while showing the message is only printed, so it cannot escape the
                // callback.
                try {
                    showToast(data.getMsg());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                // Removes the listener before reverting the switch, so setChecked does not start a
                // new request. For example, if turning on ("1") fails, the switch goes back to
                // unchecked. A new listener is then attached, and it replaces any earlier one and
                // calls this method with "1" or "0".
                switch_auto.setOnCheckedChangeListener(null);
                if ("1".equals(is_auto)){
                    switch_auto.setChecked(false);
                }else{
                    switch_auto.setChecked(true);
                }
                switch_auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            autoPushOnOff(bean,"1",switch_auto);
                        }else{
                            autoPushOnOff(bean,"0",switch_auto);
                        }

                    }
                });

            }
        });
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData(Context context) {
        getList();
    }

    /**
     * The boolean is ignored. Any post under this tag, and the direct call after a delete, reloads
     * the list.
     */
    @Subscriber(tag = ON_PUSH_OK)
    public void refresh(boolean isRefresh){
        onDataRefresh();
    }


    /**
     * 删除课程
     */
    public void deleteCourse(ResponseCourseAutoPushListBean.DataBean.ListBean bean){
        HashMap<String,String> map=new HashMap<>();
        map.put("id",bean.getId());

        // On success the list is reloaded through refresh. A failure does nothing, so the entry
        // stays shown.
        presenter.getData(presenter.dataManager.delAutoPush(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean data) {
                refresh(true);
                try {
                    showToast(data.getMsg());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 配置参数 | 入参
     */
    private Map<String, String> getHashMap() {
        HashMap<String,String> map=new HashMap<>();
        // company_id falls back to "" when it is not stored. page and list_rows come from the
        // parent class.
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        map.put("push_name",key_word);
        map.put("page_size",list_rows+"");
        map.put("page",page+"");
        return map;
    }

    /**
     * 自动推送学习组点击事件
     */
    public void studyGroupClick(ArrayList<String> aList){
        HashMap<String,String> map=new HashMap<>();
        // aList must hold at least one element, and only its first element is sent as the id.
        map.put("id",aList.get(0));
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        presenter.getData(presenter.dataManager.viewAutoPushRelGroup(map), new BaseDataBridge<ResponseViewCourseGroupBean>() {

            @Override
            public void onSuccess(ResponseViewCourseGroupBean data) {

                Intent intent=new Intent(SafeCourseAutoPushActivity.this,SafeSelectStudyGroupActivity.class);

                // The whole list goes to the next screen. select_groups is added only when the
                // server returns group data, and a failed request opens nothing.
                intent.putExtra("select_beans", aList);

                if (data.getData()!=null){
                    intent.putExtra("select_groups",data.getData());//已分配学习组
                }
                intent.putExtra("type","2");
                startActivity(intent);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public static final String ON_PUSH_OK = "on_push_ok";
}
