/*
 * Lets the user build a statistics filter from a course name, publish and study date ranges,
 * chosen companies and chosen course sources, and hands it back. initView reads an incoming
 * StatsFilterBean and a "type" string from the Intent and prefills the views from that bean.
 * initData loads the source list from the server and marks the entries already held in
 * selectBeans. viewClick opens the date picker or the company picker, resets every field, or
 * confirms. Confirming runs makeRequestBean to copy the views and selections into statsFilterBean,
 * posts it on EventBus under the tag set_stats_filter and finishes; the date picker callback
 * writes its dates straight into the same bean.
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.pickerview.view.TimePickerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.DateUtil;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.garden.safecollege.adapter.SourceListAdapter;
import com.veldelia.garden.safecollege.bean.ResponseGetCompanyListBean;
import com.veldelia.garden.safecollege.bean.ResponseSourceListBean;
import com.veldelia.garden.safecollege.bean.StatsFilterBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 统计-筛选
 */
public class SafeStatsFilterActivity extends BaseActivity implements SourceListAdapter.OnItemClickListener {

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
    @BindView(R.id.et_course_name)
    EditText et_course_name;
    @BindView(R.id.et_label)
    EditText et_label;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_study_start_time)
    TextView tv_study_start_time;
    @BindView(R.id.tv_study_end_time)
    TextView tv_study_end_time;
    @BindView(R.id.tv_has_select_num)
    TextView tv_has_select_num;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.et_push_name)
    EditText et_push_name;
    @BindView(R.id.ll_push_name)
    LinearLayout ll_push_name;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.rl_course_study_time)
    LinearLayout ll_course_study;
    @BindView(R.id.tag_flag_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.view_bottom_study)
    View bottom_study;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_source)
    LinearLayout rl_source;

    private TimePickerView pvTime;
    /**
     * Tells the shared date picker which field to fill: 1 is publish start, 2 publish end, 3 study
     * start and 4 study end. viewClick sets it just before showing the picker; it stays 0 until
     * then.
     */
    private int timeType = 0;
    /**
     * Backing list given to SourceListAdapter; it is cleared and refilled in place, never
     * replaced, so the adapter keeps pointing at the same list.
     */
    private List<ResponseSourceListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Sources the user has picked. The incoming filter seeds it, onClick keeps it in step with the
     * list, and makeRequestBean reads it.
     */
    private List<ResponseSourceListBean.DataBean> selectBeans = new ArrayList<>();
    /**
     * Companies received through selectOk; null until a selection arrives, so every read guards it
     * with EmptyUtils.
     */
    private List<ResponseGetCompanyListBean.DataBean.ListBean> companyBeans;
    private SourceListAdapter mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_stats_filter;
    }

    /**
     * Filter being edited. It may come from the Intent, be created lazily by the date picker or
     * makeRequestBean, and is replaced with a fresh bean on reset.
     */
    StatsFilterBean statsFilterBean;
    String type;
    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // The extras must be read first, because initSelect dereferences statsFilterBean and runs
        // only when a bean was passed.
        Intent intent = getIntent();
        if (intent != null) {
            statsFilterBean= (StatsFilterBean) intent.getSerializableExtra("statsFilterBean");
            type=intent.getStringExtra("type");
        }
        tvTitle.setText("筛选");
        if (statsFilterBean!=null){
            initSelect();
        }
        // getSourceList sends its request through this presenter.
        presenter = new BasePresenter<>(this, this, "BASE_ADDRESS_COURSE");

        rlRight.setVisibility(View.INVISIBLE);

        et_push_name.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the push name at 20 characters: typing 25 keeps the first 20 and moves the
                // cursor to the end. The length is tested on the trimmed text but cut on the raw
                // text. setText re-enters this watcher, which then sees 20 or fewer characters and
                // stops.
                if (s.toString().trim().length() > 20) {
                    et_push_name.setText(s.toString().substring(0, 20));
                    et_push_name.setSelection(20);
                    showToast("课程类型名称不能超过20个字符");
                }
            }
            @Override public void afterTextChanged(Editable s) { }
        });
    }

    /**
     * Copies each non-empty field of the incoming filter into its view, so blank values leave the
     * layout's placeholder text. Companies go through selectOk, which also fills the summary text
     * and companyBeans. Sources only seed selectBeans, which getSourceList later uses to mark list
     * items.
     */
    private void initSelect() {
        if(EmptyUtils.isNotEmpty(statsFilterBean.getName())){
            et_course_name.setText(statsFilterBean.getName());
        }
        if(EmptyUtils.isNotEmpty(statsFilterBean.getCourse_publish_time1())){
            tv_start_time.setText(statsFilterBean.getCourse_publish_time1());
        }
        if(EmptyUtils.isNotEmpty(statsFilterBean.getCourse_publish_time2())){
            tv_end_time.setText(statsFilterBean.getCourse_publish_time2());
        }
        if(EmptyUtils.isNotEmpty(statsFilterBean.getCourse_study_time1())){
            tv_study_start_time.setText(statsFilterBean.getCourse_study_time1());
        }
        if(EmptyUtils.isNotEmpty(statsFilterBean.getCourse_study_time2())){
            tv_study_end_time.setText(statsFilterBean.getCourse_study_time2());
        }
        if (EmptyUtils.isNotEmpty(statsFilterBean.getCompanyBeans())){
            selectOk(statsFilterBean.getCompanyBeans());
        }
        if (EmptyUtils.isNotEmpty(statsFilterBean.getSourceBeans())){
            selectBeans.addAll(statsFilterBean.getSourceBeans());
        }
    }

    @Override
    public void initEvent(Context context) {
        initPickerViewTime();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Horizontal list of sources. The adapter is bound to dataBeans before the request, so the
        // response only has to refill that list and notify.
        rv_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new SourceListAdapter(context, dataBeans);
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        getSourceList();
    }

    /**
     * 获取课程来源
     */
    private void getSourceList() {
        // The request is scoped by the company_id and user_id stored in SpUtils, each an empty
        // string when not stored.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        map.put("user_id", SpUtils.getString(this,"user_id",""));
        presenter.getData(presenter.dataManager.getSourceList(map), new BaseDataBridge<ResponseSourceListBean>() {
            @Override
            public void onSuccess(ResponseSourceListBean data) {
                dataBeans.clear();
                // When there are earlier selections, each returned item's is_select is set by
                // whether selectBeans contains it, using DataBean's equality. With no selections,
                // the flags stay as the server sent them.
                if (selectBeans.size()!= 0){
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (selectBeans.contains(data.getData().get(i))){
                            data.getData().get(i).setIs_select(true);
                        }else {
                            data.getData().get(i).setIs_select(false);
                        }
                    }
                }
                dataBeans.addAll(data.getData());
                mAdapter.notifyDataSetChanged();
            }

            // On failure the list keeps its previous contents and no message is shown.
            @Override public void onFailure(Throwable e) {}
        });
    }

    @OnClick({R.id.ll_filter, R.id.rl_left, R.id.tv_start_time, R.id.tv_end_time,
            R.id.tv_study_start_time, R.id.tv_study_end_time, R.id.tv_reset, R.id.tv_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                // Opens the company picker with type 1; the chosen companies come back through
                // selectOk.
                Intent intent = new Intent(this, SafeCompanySelectActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_start_time:
                // timeType has to be set before show(), so the shared onTimeSelect listener writes
                // the date to the matching view and field.
                timeType = 1;
                pvTime.show();
                break;
            case R.id.tv_end_time:
                timeType = 2;
                pvTime.show();
                break;
            case R.id.tv_study_start_time:
                timeType = 3;
                pvTime.show();
                break;
            case R.id.tv_study_end_time:
                timeType = 4;
                pvTime.show();
                break;
            case R.id.tv_reset:
                et_course_name.setText("");
                et_label.setText("");
                tv_has_select_num.setText("");
                //恢复选中关联公司和课程来源
                if (selectBeans.size()!= 0){
                    selectBeans.clear();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        dataBeans.get(i).setIs_select(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                if(EmptyUtils.isNotEmpty(companyBeans)){
                    companyBeans.clear();
                }
                tv_start_time.setText("请选择时间");
                tv_end_time.setText("请选择时间");
                tv_study_start_time.setText("请选择时间");
                tv_study_end_time.setText("请选择时间");
                //恢复初始搜索条件
                statsFilterBean = new StatsFilterBean();
                break;
            case R.id.tv_sure:
                // The bean is rebuilt from the current views before posting, so subscribers to
                // set_stats_filter get the final state.
                makeRequestBean();
                EventBus.getDefault().post(statsFilterBean,"set_stats_filter");
                finish();
                break;
        }
    }
    /**
     * Fills statsFilterBean from the views and selections, creating the bean if none exists. The
     * name is the trimmed text, or empty. Companies with ids 3 and 7 give company_ids "3,7" and
     * company_id_arr {"3","7"}. No companies give an empty string and a null array; sources follow
     * the same rule with their ids. The selected bean lists are stored as well, so a later opening
     * of this screen can prefill from them.
     */
    public void makeRequestBean(){
        if (statsFilterBean==null){
            statsFilterBean = new StatsFilterBean();
        }
        if (EmptyUtils.isNotEmpty(et_course_name.getText().toString().trim())){
            statsFilterBean.setName(et_course_name.getText().toString().trim());
        }else {
            statsFilterBean.setName("");
        }
        StringBuilder company_ids = new StringBuilder();
        String[] company_id_arr = null;
        if (EmptyUtils.isNotEmpty(companyBeans)){//公司参数校验提交
            company_id_arr = new String[companyBeans.size()];
            for (int i = 0; i < companyBeans.size(); i++) {
                company_id_arr[i] = String.valueOf(companyBeans.get(i).getCompany_id());
                company_ids.append(companyBeans.get(i).getCompany_id());
                if(i != companyBeans.size() - 1 ){
                    company_ids.append(",");
                }
            }
        }
        StringBuilder source_ids = new StringBuilder();
        String[] source_id_arr = null;
        if(selectBeans.size() != 0 ){//来源参数校验提交
            source_id_arr = new String[selectBeans.size()];
            for (int i = 0; i < selectBeans.size(); i++) {
                source_id_arr[i] = String.valueOf(selectBeans.get(i).getId());
                source_ids.append(selectBeans.get(i).getId());
                if(i != selectBeans.size() - 1 ){
                    source_ids.append(",");
                }
            }
        }
        statsFilterBean.setSource_ids(source_ids.toString());
        statsFilterBean.setCompany_ids(company_ids.toString());
        statsFilterBean.setCompany_id_arr(company_id_arr);
        statsFilterBean.setSource_id_arr(source_id_arr);
        statsFilterBean.setCompanyBeans(companyBeans);
        statsFilterBean.setSourceBeans(selectBeans);
    }
    public static final String STATS_SELECT_OK = "stats_select_ok";
    /**
     * Receives the chosen companies on the STATS_SELECT_OK tag and is also called directly by
     * initSelect. It stores the list and shows the names joined by commas: companies A and B give
     * "A,B", and an empty list gives empty text.
     */
    @Subscriber(tag = STATS_SELECT_OK)
    public void selectOk(final List<ResponseGetCompanyListBean.DataBean.ListBean> beans) {
        this.companyBeans=beans;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < beans.size(); i++) {
            sb.append(beans.get(i).getName());
            if (i != beans.size() - 1) {
                sb.append(",");
            }
        }
        tv_has_select_num.setText(sb);
    }

    /**
     * 初始化时间选择器
     */
    private void initPickerViewTime() {
        // Year/month/day picker limited to ten years either side of the current year. It starts at
        // today, does not wrap at the ends and can be closed without choosing.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange((calendar.get(Calendar.YEAR) - 10), (calendar.get(Calendar.YEAR) + 10));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A bean is created here because a date can be picked before any filter exists.
                if (statsFilterBean==null){
                    statsFilterBean = new StatsFilterBean();
                }
                // Dates are stored and shown as yyyy-MM-dd text; a timeType outside 1 to 4 changes
                // nothing.
                String timeStr = DateUtil.date2String(date, "yyyy-MM-dd");
                if (timeType == 1) {
                    tv_start_time.setText(timeStr);
                    statsFilterBean.setCourse_publish_time1(timeStr);
                } else if (timeType == 2) {
                    tv_end_time.setText(timeStr);
                    statsFilterBean.setCourse_publish_time2(timeStr);
                } else if (timeType == 3) {
                    tv_study_start_time.setText(timeStr);
                    statsFilterBean.setCourse_study_time1(timeStr);
                } else if (timeType == 4) {
                    tv_study_end_time.setText(timeStr);
                    statsFilterBean.setCourse_study_time2(timeStr);
                }
            }
        });
    }

    /**
     * Updates selectBeans when the adapter reports a tap. A selected bean not yet present is
     * added; any other case removes the bean, which does nothing if it is absent. The contains
     * check stops a bean from being added twice.
     */
    @Override
    public void onClick(ResponseSourceListBean.DataBean bean) {
        if(bean.isIs_select() && !selectBeans.contains(bean)){
            selectBeans.add(bean);
        }else {
            selectBeans.remove(bean);
        }
    }
}
