/*
 * Shows the company's member purchase records as a paged list. initData calls getList, which sends
 * company_id with the current page and page size. It hands the rows to getListSuccess and the
 * total to tv_count, while paging state and the list view come from ListActivity. After a member
 * binding is saved, an "on_bind_ok" event calls refresh, which reloads the list through
 * onDataRefresh.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafeMemberBuyListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseMemberListBean;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class SafeMemberBuyListActivity extends ListActivity {
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * This must equal the tag that SafeMemberBindActivity posts after a successful save, or
     * refresh never runs.
     */
    public static final String ON_BIND_OK = "on_bind_ok";

    public SafeMemberBuyListActivity() {
    }

    @Override
    public void initView1(View mView) {
        tvTitle.setText("会员购买记录");
        // This adapter is built over ListActivity's beanList and takes no count listener.
        mAdapter = new SafeMemberBuyListAdapter(this, beanList);
    }

    @Override
    protected void initEvent1(Context mContext) {

    }

    String json = "{\n" +
            "    \"status\": \"200\",\n" +
            "    \"msg\": \"查询成功\",\n" +
            "    \"data\": {\n" +
            "        \"total_count\": 3,\n" +
            "        \"list\": [{\n" +
            "            \"id\": 1,\n" +
            "            \"buy_time\": \"2020-09-16\",\n" +
            "            \"due_time\": \"2021-09-16\",\n" +
            "            \"year_time\": 1,\n" +
            "            \"number\": 20,\n" +
            "            \"un_config_num\": 18\n" +
            "        }, {\n" +
            "            \"id\": 2,\n" +
            "            \"buy_time\": \"2020-09-16\",\n" +
            "            \"due_time\": \"2021-09-16\",\n" +
            "            \"year_time\": 1,\n" +
            "            \"number\": 20,\n" +
            "            \"un_config_num\": 17\n" +
            "        }, {\n" +
            "            \"id\": 3,\n" +
            "            \"buy_time\": \"2020-09-16\",\n" +
            "            \"due_time\": \"2021-09-16\",\n" +
            "            \"year_time\": 1,\n" +
            "            \"number\": 2,\n" +
            "            \"un_config_num\": 0\n" +
            "        }],\n" +
            "        \"page_size\": 10\n" +
            "    }\n" +
            "}";

    @Override
    protected void getList() {
        presenter.getData(presenter.dataManager.getMemberBuyList(getMemberListHashMap()), new BaseDataBridge<ResponseMemberListBean>() {
            @Override
            public void onSuccess(ResponseMemberListBean mBean) {
                // A reply missing data or list leaves both the rows and the count label unchanged.
                if (mBean.getData() != null) {
                    if (mBean.getData().getList() != null) {
                        getListSuccess(mBean.getData().getList());
                        setTvCount(mBean.getData().getTotal_count() + "", tv_count);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // After a failure the page counter is stepped back by one, but never below 1: a
                // failed request while page is 4 leaves it at 3.
                if (page > 1) {
                    page = page - 1;
                }
                srv_list.complete();
            }
        });
    }

    private Map<String, String> getMemberListHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Paging values are sent as strings; with page 2 and list_rows 10, the map holds page "2"
        // and page_size "10".
        map.put("page_size", list_rows + "");
        map.put("page", page + "");
        return map;
    }

    @Override
    public void initData(Context mContext) {
        AppManager.setFilter(false);
        getList();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_member_buy_list;
    }

    @Subscriber(tag = ON_BIND_OK)
    public void refresh(boolean refresh) {
        onDataRefresh();
    }
}
