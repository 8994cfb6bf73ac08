/*
 * Filter screen for course statistics: it collects a push name, a course name, a label, four
 * yyyy-MM-dd dates and a list of selected people into a CourseFilterBean, seeded from the
 * "courseFilterBean" intent extra. All four date fields share one TimePickerView, and timeType
 * records which field opened it so the pick callback writes to the matching view and bean field.
 * The people list arrives through selectOk, either by a direct call or by an EventBus post tagged
 * CATEGORY_SELECT_OK. tv_sure copies the name and the dates into a StatsFilterBean, posts it under
 * "set_stats_filter" and closes. getHashMap turns the bean into request parameters for addRequest
 * and editRequest.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.customview.pickerview.view.TimePickerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.DateUtil;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.safecollege.bean.CourseFilterBean;
import com.veldelia.garden.safecollege.bean.StatsFilterBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SafeCourseFilterStatsActivity extends BaseActivity {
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
    @BindView(R.id.tag_flag_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.rl_course_study_time)
    RelativeLayout course_study_time;
    @BindView(R.id.rl_course_tab)
    RelativeLayout course_tab;
    @BindView(R.id.view_bottom_tab)
    View bottom_tab;
    @BindView(R.id.view_bottom_study)
    View bottom_study;
    @BindView(R.id.tv_course_type)
    TextView course_type;
    @BindView(R.id.tv_course_label)
    TextView course_label;


    /**
     * Created in initPickerViewTime from initEvent; the four date clicks call show() on it, so it
     * must exist before they arrive.
     */
    private TimePickerView pvTime;
    /**
     * Stays null when the intent carries no "courseFilterBean"; makeRequestBean and the date
     * callback create it lazily.
     */
    CourseFilterBean courseFilterBean;
    /**
     * May be the same list object the bean holds (see makeRequestBean and initSelect), so clearing
     * it in place also empties the bean's copy.
     */
    ArrayList<LabelAndCategoryBean> labelAndCategoryBeans;
    /**
     * 3 and 4 select the study-time start and end fields; 0 means no date field has been clicked
     * yet, and the callback then writes nothing.
     */
    private int timeType = 0; // 0默认  ; 1 筛选开始时间 ; 2筛选结束时间
    /**
     * EventBus tag under which selected people lists are delivered to selectOk.
     */
    public static final String CATEGORY_SELECT_OK = "category_select_stats_ok";
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;

    /**
     * Read from the "type" extra; getHashMap sends the bean id only when this is "2".
     */
    String type;

    /**
     * Single click handler for eight views; the view binding routes each of them here by id.
     */
    @OnClick({R.id.rl_left, R.id.tv_reset, R.id.ll_filter, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_sure, R.id.tv_study_start_time, R.id.tv_study_end_time})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // The list is cleared in place rather than replaced, so an aliased list in the bean is
            // emptied too; selectOk then hides the counter because the list is empty.
            case R.id.tv_reset://重置
                et_course_name.setText("");
                et_label.setText("");
                if (labelAndCategoryBeans != null) {
                    labelAndCategoryBeans.clear();
                } else {
                    labelAndCategoryBeans = new ArrayList<>();
                }
               selectOk(labelAndCategoryBeans);

                //重置下拉选择
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");
                tv_study_start_time.setText("请选择");
                tv_study_end_time.setText("请选择");
                // A fresh bean drops the dates picked so far; the date views show only the
                // placeholder until new dates are picked.
                courseFilterBean = new CourseFilterBean();
                break;
            case R.id.ll_filter://人员筛选
                Intent intent3 = new Intent(SafeCourseFilterStatsActivity.this, SafePersonSelectActivity.class);
                // The current selection is passed only when one exists, so the picker screen can
                // start from it.
                if (labelAndCategoryBeans != null) {
                    intent3.putExtra("labelAndCategoryBeans", labelAndCategoryBeans);
                }
                startActivity(intent3);
                break;
            case R.id.tv_start_time://筛选开开始时间
                // timeType must be set before show(), because the shared pick callback reads it to
                // choose the target field.
                timeType = 1;
                pvTime.show();
                break;
            case R.id.tv_end_time://筛选开结束时间
                timeType = 2;
                pvTime.show();
                break;

            case R.id.tv_study_start_time://筛选开开始时间
                timeType = 3;
                pvTime.show();
                break;
            case R.id.tv_study_end_time://筛选开结束时间
                timeType = 4;
                pvTime.show();
                break;
            case R.id.tv_sure:
                // Rebuilds the text and id fields and guarantees courseFilterBean is non-null
                // before the getters below run.
                makeRequestBean();  //拼接参数对象
                // Only the course name and the four dates are forwarded; the push name, label and
                // people list stay in courseFilterBean.
                StatsFilterBean statsFilterBean = new StatsFilterBean();
                statsFilterBean.setName(courseFilterBean.getName());
                statsFilterBean.setCourse_publish_time1(courseFilterBean.getCourse_publish_time1());
                statsFilterBean.setCourse_publish_time2(courseFilterBean.getCourse_publish_time2());
                statsFilterBean.setCourse_study_time1(courseFilterBean.getCourse_study_time1());
                statsFilterBean.setCourse_study_time2(courseFilterBean.getCourse_study_time2());
                EventBus.getDefault().post(statsFilterBean, "set_stats_filter");
                AppManager.setFilter(true);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the trimmed text of the three inputs into the bean, using "" for blank input, then
     * derives the people ids. The dates are not touched here, because the picker callback already
     * stores them in the bean.
     */
    public void makeRequestBean() {
        if (courseFilterBean == null) {
            courseFilterBean = new CourseFilterBean();
        }
        if (EmptyUtils.isNotEmpty(et_push_name.getText().toString().trim())) {
            courseFilterBean.setPush_name(et_push_name.getText().toString().trim());
        } else {
            courseFilterBean.setPush_name("");
        }
        if (EmptyUtils.isNotEmpty(et_course_name.getText().toString().trim())) {
            courseFilterBean.setName(et_course_name.getText().toString().trim());
        } else {
            courseFilterBean.setName("");
        }
        if (EmptyUtils.isNotEmpty(et_label.getText().toString().trim())) {
            courseFilterBean.setLabel_name(et_label.getText().toString().trim());
        } else {
            courseFilterBean.setLabel_name("");
        }


        // Example: ids "3" and "7" give industry_ids "3,7" and an array {"3","7"}; a null or empty
        // list gives "" and a null array.
        StringBuilder industry_ids = new StringBuilder();
        String[] ids = null;
        if (EmptyUtils.isNotEmpty(labelAndCategoryBeans)) {
            ids = new String[labelAndCategoryBeans.size()];
            for (int i = 0; i < labelAndCategoryBeans.size(); i++) {
                ids[i] = labelAndCategoryBeans.get(i).getId();
                industry_ids.append(labelAndCategoryBeans.get(i).getId());
                // The comma goes only between items, so there is no trailing separator.
                if (i != labelAndCategoryBeans.size() - 1) {
                    industry_ids.append(",");
                }
            }
        }
        courseFilterBean.setIndustry_ids(industry_ids.toString());
        courseFilterBean.setCategory_id_arr(ids);
        courseFilterBean.setLabelAndCategoryBeans(labelAndCategoryBeans);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View rootView) {
        Intent intent = getIntent();
        if (intent != null) {
            // This can be null when the extra is absent; initSelect runs only when a bean came in.
            courseFilterBean = (CourseFilterBean) getIntent().getSerializableExtra("courseFilterBean");
            type = intent.getStringExtra("type");
        }

        // These captions are fixed in code and override the layout text. The tab row is hidden and
        // the study-time row is shown.
        tvTitle.setText("筛选");
        course_label.setText("推送时间");
        course_type.setText("员工");
        course_study_time.setVisibility(View.VISIBLE);
        course_tab.setVisibility(View.GONE);
        bottom_tab.setVisibility(View.GONE);
        if (courseFilterBean != null) {
            initSelect();
        }


        // Used by addRequest and editRequest to run the requests.
        presenter = new BasePresenter<>(this, this);

        rlRight.setVisibility(View.INVISIBLE);

        et_push_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing a 21st character cuts the text to its first 20 and puts the
                // cursor at the end. Setting the text calls this method again, but with 20
                // characters the check fails, so it does not loop.
                if (s.toString().trim().length() > 20) {
                    et_push_name.setText(s.toString().substring(0, 20));
                    et_push_name.setSelection(20);
                    showToast("课程类型名称不能超过20个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Only non-empty values overwrite the views, so empty fields keep their layout text.
     */
    private void initSelect() {
        if (EmptyUtils.isNotEmpty(courseFilterBean.getPush_name())) {
            et_push_name.setText(courseFilterBean.getPush_name());
        }
        if (EmptyUtils.isNotEmpty(courseFilterBean.getName())) {
            et_course_name.setText(courseFilterBean.getName());
        }
        if (EmptyUtils.isNotEmpty(courseFilterBean.getLabel_name())) {
            et_label.setText(courseFilterBean.getLabel_name());
        }
        if (EmptyUtils.isNotEmpty(courseFilterBean.getCourse_publish_time1())) {
            tv_start_time.setText(courseFilterBean.getCourse_publish_time1());
        }
        if (EmptyUtils.isNotEmpty(courseFilterBean.getCourse_publish_time2())) {
            tv_end_time.setText(courseFilterBean.getCourse_publish_time2());
        }
        if (EmptyUtils.isNotEmpty(courseFilterBean.getCourse_study_time1())) {
            tv_study_start_time.setText(courseFilterBean.getCourse_study_time1());
        }
        if (EmptyUtils.isNotEmpty(courseFilterBean.getCourse_study_time2())) {
            tv_study_end_time.setText(courseFilterBean.getCourse_study_time2());
        }
        if (EmptyUtils.isNotEmpty(courseFilterBean.getLabelAndCategoryBeans())) {
            // Passes the bean's own list object, so later edits to labelAndCategoryBeans act on
            // the same list.
            selectOk(courseFilterBean.getLabelAndCategoryBeans());
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_course_filter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {


        // 处理时间控件
        initPickerViewTime();
    }


    /**
     * EventBus delivers lists posted under CATEGORY_SELECT_OK here, and reset and initSelect also
     * call it directly. The reference is stored without copying, then the counter is refreshed.
     */
    @Subscriber(tag = CATEGORY_SELECT_OK)
    public void selectOk(ArrayList<LabelAndCategoryBean> selectData) {
        labelAndCategoryBeans = selectData;
        setSelectNum();
    }

    /**
     * Example: three people give "已选3人". With an empty list the label becomes INVISIBLE, so it
     * keeps its place in the layout.
     */
    public void setSelectNum() {
        if (EmptyUtils.isNotEmpty(labelAndCategoryBeans)) {
            tv_has_select_num.setVisibility(View.VISIBLE);
            tv_has_select_num.setText("已选" + labelAndCategoryBeans.size() + "人");
        } else {
            tv_has_select_num.setVisibility(View.INVISIBLE);
        }
    }

    // 时间起止限制器
    private void initPickerViewTime() {
        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Allows years from ten before to ten after the current year.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A bean is needed even when none came with the intent, so the date can be stored.
                if (courseFilterBean == null) {
                    courseFilterBean = new CourseFilterBean();
                }

                // Dates are stored as yyyy-MM-dd strings, the same form initSelect shows back.
                String time = DateUtil.date2String(date, "yyyy-MM-dd");

                if (timeType == 1) {//开始搜索时间
                    tv_start_time.setText(time);
                    courseFilterBean.setCourse_publish_time1(time);
                } else if (timeType == 2) {//结束搜索时间
                    tv_end_time.setText(time);
                    courseFilterBean.setCourse_publish_time2(time);
                } else if (timeType == 3) {//开始搜索时间
                    tv_study_start_time.setText(time);
                    courseFilterBean.setCourse_study_time1(time);
                } else if (timeType == 4) {//结束搜索时间
                    tv_study_end_time.setText(time);
                    courseFilterBean.setCourse_study_time2(time);
                }

            }
        });
    }

    /**
     * Keys whose bean field is unset map to null values. category_id_arr is added only when
     * non-empty. user_id and company_id are always added, from SpUtils with "" as the default,
     * even when there is no bean.
     */
    private Map<String, Object> getHashMap() {
        Map<String, Object> params = new HashMap<>();

        if (courseFilterBean != null) {
            if ("2".equals(type)) {
                params.put("id", courseFilterBean.getId());
            }

            params.put("push_name", courseFilterBean.getPush_name());
            params.put("course_name", courseFilterBean.getName());
            params.put("label_name", courseFilterBean.getLabel_name());


            if (EmptyUtils.isNotEmpty(courseFilterBean.getCategory_id_arr())) {
                params.put("category_id_arr", courseFilterBean.getCategory_id_arr());
            }

            params.put("course_publish_time1", courseFilterBean.getCourse_publish_time1());
            params.put("course_publish_time2", courseFilterBean.getCourse_publish_time2());
        }

        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        return params;
    }


    /**
     * 修改
     */
    protected void editRequest() {
        // On success it shows the server message, posts true under "on_push_ok" and
        // "on_auto_push_switch_ok", then closes. On failure it only shows a toast, and the screen
        // stays open.
        presenter.getData(presenter.dataManager.editAutoPush(getHashMap()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean obj) {
                // The try keeps a failing message lookup from stopping the posts and finish()
                // below.
                try {
                    showToast(obj.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(true, "on_push_ok");
                EventBus.getDefault().post(true, "on_auto_push_switch_ok");
                finish();

            }

            @Override
            public void onFailure(Throwable e) {
                showToast("保存失败");
            }
        });
    }


    /**
     * 添加
     */

    protected void addRequest() {
        // Same flow as editRequest, but sends the parameters to the addAutoPush endpoint.
        presenter.getData(presenter.dataManager.addAutoPush(getHashMap()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean obj) {
                try {
                    showToast(obj.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(true, "on_push_ok");
                EventBus.getDefault().post(true, "on_auto_push_switch_ok");
                finish();

            }

            @Override
            public void onFailure(Throwable e) {
                showToast("保存失败");
            }
        });
    }


}
