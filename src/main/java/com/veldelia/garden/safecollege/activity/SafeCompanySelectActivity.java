/*
 * Lists the companies the server returns for the stored company_id, filtered by a search keyword
 * and an optional CompanyFilterBean, and lets the user pick companies one by one or all at once.
 * Row taps arrive through singleBeanSelect, while the select-all and reset buttons go through
 * selectAllClick. Both paths keep selectBeans and the "(n)" counter in step. The filter button
 * opens SafeCompanyFilterActivity, and a new filter comes back on the bus under
 * COMPANY_SELECT_FILTER, which stores it and refetches. Confirming posts selectBeans under a tag
 * chosen by the "type" intent extra and closes the screen.
 */
package com.veldelia.garden.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.adapter.SafeMemberCompanyListAdapter;
import com.veldelia.garden.safecollege.bean.CompanyFilterBean;
import com.veldelia.garden.safecollege.bean.ResponseGetCompanyListBean;
import com.veldelia.garden.safecollege.bean.ResponseIndustryListBean;
import com.veldelia.garden.safecollege.bean.ResponseQualificationListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SafeCompanySelectActivity extends ListActivity implements SafeMemberCompanyListAdapter.ListNumListener {
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout focus;
    @BindView(R.id.tv_count)
    TextView tv_count;//总数量
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;//选中数量
    @BindView(R.id.tv_filter)
    TextView tv_filter;//筛选
    @BindView(R.id.iv_select)
    ImageView iv_select;//全选icon
    /**
     * True only while the last select-all click left everything selected. Any single unselect or a
     * reset turns it off.
     */
    public boolean isSelectedAll;//默认全部没选中
    private String keyWord = "";
    public static final String COMPANY_SELECT_FILTER = "company_select_filter";
    CompanyFilterBean companyFilterBean;
    /**
     * Holds only the rows of the latest successful response, and select all and reset act on these
     * rows alone.
     */
    List<ResponseGetCompanyListBean.DataBean.ListBean> dataBeans;
    /**
     * Companies the user has picked, kept free of duplicates from row taps. This list object is
     * what gets posted on confirm.
     */
    List<ResponseGetCompanyListBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    /**
     * A value of 0 or 1 chooses the bus tag used on confirm. It defaults to 0 when the extra is
     * missing.
     */
    private int type;

    @Override
    protected void initView1(View view) {
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText("请选择");
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        initSearchView(searchView);
        searchView.setQueryHint("企业名称");
        mAdapter = new SafeMemberCompanyListAdapter(this, beanList, this);
        tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SafeCompanySelectActivity.this, SafeCompanyFilterActivity.class);
                // Passes the current filter so the filter screen can start from it. On the first
                // open there is no filter to pass.
                if (companyFilterBean != null) {
                    intent.putExtra("companyFilterBean", companyFilterBean);
                }
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent1(Context context) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the keyword and refetches. Returning false lets the SearchView
                // run its default submit handling as well.
                keyWord = query;
                getList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only clearing the text triggers anything here: the keyword is emptied, the list
                // refetched and every selection dropped. Other typing waits for a submit.
                if (TextUtils.isEmpty(s)) {
                    keyWord = "";
                    getList();
                    isSelectedAll = false;
                    setSelectIcon(isSelectedAll);
                    selectAllClick(isSelectedAll);
                }
                return false;
            }
        });
    }

    //获取企业列表接口
    @Override
    protected void getList() {
        presenter.getData(presenter.dataManager.getCompanyList(getMemberListHashMap()), new BaseDataBridge<ResponseGetCompanyListBean>() {
            @Override
            public void onSuccess(ResponseGetCompanyListBean object) {
                // A response with null data changes nothing, so the old rows and dataBeans stay in
                // place.
                if (object.getData() != null) {
                    dataBeans = object.getData().getList();
                    getListSuccess(object.getData().getList());
                    // The total shown comes from the response's total_count, not from the size of
                    // the row list.
                    setTvCount(object.getData().getTotal_count() + "", tv_count);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Steps page back by one after a failed load, but never takes it below 1.
                if (page > 1) {
                    page = page - 1;
                }
                srv_list.complete();
            }
        });
    }

    private Map<String, Object> getMemberListHashMap() {
        // Filter fields are added only when present, so an unfiltered request carries just
        // company_id, name, page_size and page.
        HashMap<String, Object> map = new HashMap<>();
        if (companyFilterBean != null) {
            if (EmptyUtils.isNotEmpty(companyFilterBean.getLabel_ids())) {
                map.put("label_name", companyFilterBean.getLabel_ids());
            }
            if (EmptyUtils.isNotEmpty(companyFilterBean.getIndustry_arr())) {
                // Industries are sent by name, e.g. selected industries named A and B give
                // industry = [A, B].
                List<String> industrylist = new ArrayList<>();
                for (ResponseIndustryListBean.DataBean.IndustryBean industry : companyFilterBean.getIndustry_arr()) {
                    industrylist.add(industry.getName());
                }
                map.put("industry", industrylist);
            }
            if (EmptyUtils.isNotEmpty(companyFilterBean.getQualification_arr())) {
                // Qualifications are sent as id strings, e.g. ids 3 and 7 give qualification_ids =
                // ["3", "7"].
                List<String> qualificationlist = new ArrayList<>();
                for (ResponseQualificationListBean.DataBean qualification : companyFilterBean.getQualification_arr()) {
                    qualificationlist.add(String.valueOf(qualification.getId()));
                }
                map.put("qualification_ids", qualificationlist);
            }


        }
        // company_id comes from stored preferences and falls back to an empty string when nothing
        // is saved.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("name", keyWord);
        // Paging values are sent as strings.
        map.put("page_size", list_rows + "");
        map.put("page", page + "");
        return map;
    }

    @Override
    public void initData(Context context) {
        getList();
    }

    //单个item选择时的回调
    @Override
    public void singleBeanSelect(ResponseGetCompanyListBean.DataBean.ListBean listBean) {
        //如果点了就选中，如果没选择跟selectBeans比对，包含就移除 全部一样
        if (listBean.isIs_select() && !selectBeans.contains(listBean)) {
            // A row is added only when it is flagged selected and not yet in the list, so repeated
            // callbacks for the same row don't duplicate it.
            selectBeans.add(listBean);
        } else if (!listBean.isIs_select()) {
            // Unselecting any row means not everything is selected any more, so the select-all
            // state and icon are turned off.
            selectBeans.remove(listBean);
            isSelectedAll = false;
            setSelectIcon(isSelectedAll);
        }
        // The counter shows the list size in parentheses, e.g. picking 3 and then unselecting one
        // shows (2).
        setCount(String.valueOf(selectBeans.size()), tv_select_count);
    }

    @OnClick({R.id.ll_select_all, R.id.ll_sure, R.id.ll_reset, R.id.rl_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            //重置
            case R.id.ll_reset:
                // Reset forces the all-off state whatever the current toggle is.
                isSelectedAll = false;
                setSelectIcon(isSelectedAll);
                selectAllClick(isSelectedAll);
                break;
            //选择全部
            case R.id.ll_select_all:
                // Select all toggles, so a second press clears every loaded row again.
                isSelectedAll = !isSelectedAll;
                setSelectIcon(isSelectedAll);
                selectAllClick(isSelectedAll);
                break;
            case R.id.ll_sure:
                // Type 0 posts under select_company_ok and type 1 under stats_select_ok. Any other
                // type posts nothing but still closes the screen.
                if (type == 0) {
                    EventBus.getDefault().post(selectBeans, "select_company_ok");
                } else if (type == 1) {
                    EventBus.getDefault().post(selectBeans, "stats_select_ok");
                }

                finish();
                break;

        }
    }

    public void setSelectIcon(boolean isSelected) {
        if (isSelected)
            iv_select.setImageResource(R.mipmap.icon_selected);
        else
            iv_select.setImageResource(R.mipmap.icon_un_selected);
    }

    //全选或者重置
    private void selectAllClick(boolean isSelected) {
        // dataBeans is null before any response arrives; in that case only the adapter and counter
        // refresh, and selectBeans stays unchanged.
        if (dataBeans != null) {
            // selectBeans is emptied first, so select all ends up holding exactly the loaded rows
            // and drops picks that are not among them.
            selectBeans.clear();
            for (int i = 0; i < dataBeans.size(); i++) {
                if (isSelected) {
                    dataBeans.get(i).setIs_select(true);
                    selectBeans.add(dataBeans.get(i));
                } else {
                    dataBeans.get(i).setIs_select(false);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        setCount(String.valueOf(selectBeans.size()), tv_select_count);
    }

    /**
     * Moves focus to the search container on each resume, so the SearchView itself does not hold
     * focus when the screen comes back.
     */
    @Override
    protected void onResume() {
        //设置可获得焦点
        focus.setFocusable(true);
        //设置可进入触摸模式
        focus.setFocusableInTouchMode(true);
        //请求获得焦点
        focus.requestFocus();
        super.onResume();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_company_select;
    }

    @Override
    public void pushClick(ArrayList<String> ids) {

    }

    public void setCount(String count, TextView textView) {
        // Wraps the count in parentheses and colours all of it white, e.g. 5 becomes a white (5).
        SpannableStringBuilder builder = new SpannableStringBuilder("(" + count + ")");
        ForegroundColorSpan white = new ForegroundColorSpan(getResources().getColor(R.color.white));
        builder.setSpan(white, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Called through the bus when the filter screen posts under COMPANY_SELECT_FILTER. It replaces
     * the whole filter and refetches, keeping the current page and keyword.
     */
    @Subscriber(tag = COMPANY_SELECT_FILTER)
    public void setCourseFilterBean(CompanyFilterBean companyFilterBean) {
        this.companyFilterBean = companyFilterBean;
        getList();

    }
}
