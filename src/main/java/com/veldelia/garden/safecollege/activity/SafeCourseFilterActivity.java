/*
 * Runs one course form in three modes chosen by the "type" extra: "1" filters courses, "2" edits a
 * course type and "3" adds one. The form starts from a CourseFilterBean passed in the intent.
 * Categories picked on SafeCourseFilterCategoryActivity come back through the CATEGORY_SELECT_OK
 * subscriber into selectOk, which shows them as removable tags. Before posting, previewing or
 * saving, makeRequestBean copies the form into courseFilterBean, and getHashMap builds the request
 * parameters from it. A save answered with status 202 opens a confirmation dialog; on confirm the
 * request is sent again through getHashMapAnother with flag "1".
 */
package com.veldelia.garden.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.veldelia.garden.common.customview.dialog.AlertDialogDefaultToCenter;
import com.veldelia.garden.common.customview.pickerview.view.TimePickerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.DateUtil;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.safecollege.bean.CourseFilterBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SafeCourseFilterActivity extends BaseActivity {
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_course_study_time)
    RelativeLayout ll_course_study;
    @BindView(R.id.view_bottom_study)
    View bottom_study;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.tag_flag_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_has_select_num)
    TextView tv_has_select_num;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.et_course_name)
    EditText et_course_name;
    @BindView(R.id.et_label)
    EditText et_label;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.et_push_name)
    EditText et_push_name;
    @BindView(R.id.ll_push_name)
    LinearLayout ll_push_name;

    private TimePickerView pvTime;
    /**
     * Comes from the intent when one was passed. It is otherwise created on demand by
     * makeRequestBean or the time picker, and filter-mode reset replaces it with a fresh instance.
     * It is the only source of the request parameters.
     */
    CourseFilterBean courseFilterBean;
    /**
     * Stays null until selectOk runs. The tag adapter holds this same list, so a tag's delete
     * button removes items from it directly. makeRequestBean also stores this list in the bean.
     */
    ArrayList<LabelAndCategoryBean> labelAndCategoryBeans;
    /**
     * Set by the time-field click just before the shared picker opens, so the callback knows which
     * field to fill; while it is still 0, a picked date is ignored.
     */
    private int timeType = 0;//开始时间为1，结束时间为2
    /**
     * Any value other than "1", "2" or "3", including null, keeps the layout's default title, and
     * the reset and confirm buttons then skip their mode-specific work.
     */
    String type;
    public static final String CATEGORY_SELECT_OK = "category_select_ok";

    @Override
    public int bindLayout() {
        return R.layout.activity_course_filter;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // The study-time row and its divider are hidden in every mode.
        ll_course_study.setVisibility(View.GONE);
        bottom_study.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            courseFilterBean = (CourseFilterBean) getIntent().getSerializableExtra("courseFilterBean");
            type = intent.getStringExtra("type");
        }
        if ("1".equals(type)) {
            tvTitle.setText("筛选");
        } else if ("2".equals(type)) {
            tvTitle.setText("编辑课程类型");
            // Edit and add modes show the type-name field, hide the top area and turn the reset
            // button into a preview button.
            ll_push_name.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            tv_reset.setText("预览课程");
        } else if ("3".equals(type)) {
            tvTitle.setText("新增课程类型");
            ll_push_name.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            tv_reset.setText("预览课程");
        }
        // Fields are prefilled only when a bean came with the intent; otherwise the layout
        // defaults stay.
        if (courseFilterBean != null) {
            initSelect();
        }
        presenter = new BasePresenter<>(this, this, "BASE_ADDRESS_COURSE");
        rlRight.setVisibility(View.INVISIBLE);
        et_push_name.addTextChangedListener(new TextWatcher() {

            // The check uses the trimmed length, but the cut keeps the first 20 raw characters.
            // Typing 25 characters leaves 20 with the cursor at the end. The setText call fires
            // this method again, but the trimmed text then has at most 20 characters, so it does
            // not loop.
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                if (s.toString().trim().length() > 20) {
                    et_push_name.setText(s.toString().substring(0, 20));
                    et_push_name.setSelection(20);
                    showToast("课程类型名称不能超过20个字符");
                }
            }

            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Each field is copied only when non-empty, so blank values keep the layout placeholders. The
     * category list goes to selectOk as the same list object, so the bean and this screen then
     * share it.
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
        if (EmptyUtils.isNotEmpty(courseFilterBean.getLabelAndCategoryBeans())) {
            selectOk(courseFilterBean.getLabelAndCategoryBeans());
        }
    }

    @Override
    public void initData(Context context) {

    }

    @OnClick({R.id.rl_left, R.id.tv_end_time, R.id.ll_filter, R.id.tv_reset, R.id.tv_sure, R.id.tv_start_time})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                // The current selection is passed along so the category screen can start from it;
                // when nothing has been chosen yet, no extra is sent.
                Intent intent = new Intent(this, SafeCourseFilterCategoryActivity.class);
                if (labelAndCategoryBeans != null) {
                    intent.putExtra("labelAndCategoryBeans", labelAndCategoryBeans);
                }
                startActivity(intent);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_start_time:
                // The picker exists only after initEvent has run initPickerViewTime; both time
                // fields depend on that.
                timeType = 1;
                pvTime.show();
                break;
            case R.id.tv_end_time:
                timeType = 2;
                pvTime.show();
                break;
            case R.id.tv_reset:
                if ("2".equals(type) || "3".equals(type)) {
                    // The bean is refreshed from the inputs before it is sent as a Serializable
                    // extra, so the preview reflects unsaved edits.
                    makeRequestBean();
                    Intent intent2 = new Intent(this, SafePreviewCourseActivity.class);
                    intent2.putExtra("courseFilterBean", courseFilterBean);
                    startActivity(intent2);
                } else if ("1".equals(type)) {
                    et_course_name.setText("");
                    et_label.setText("");
                    // The list is cleared in place, so any bean still holding it empties too. A
                    // fresh list is made only when none existed, and selectOk then rebinds the
                    // tags with it.
                    if (labelAndCategoryBeans != null) {
                        labelAndCategoryBeans.clear();
                    } else {
                        labelAndCategoryBeans = new ArrayList<>();
                    }
                    selectOk(labelAndCategoryBeans);
                    tv_start_time.setText("请选择");
                    tv_end_time.setText("请选择");
                    // The new bean also drops the publish times the picker had stored, which
                    // matches the placeholder text set just above.
                    courseFilterBean = new CourseFilterBean();
                }
                break;
            case R.id.tv_sure:
                // Runs first in every mode so the posted or saved bean reflects the current
                // inputs.
                makeRequestBean();
                if ("1".equals(type)) {
                    // Filter mode sends the bean on the "setCourseFilter" tag, raises the
                    // AppManager filter flag and closes.
                    EventBus.getDefault().post(courseFilterBean, "setCourseFilter");
                    AppManager.setFilter(true);
                    finish();
                } else if ("2".equals(type)) {
                    // Edit and add stop here with a toast when the type name is blank after
                    // trimming.
                    if (EmptyUtils.isEmpty(et_push_name.getText().toString().trim())) {
                        showToast("课程类型名称必须填写");
                        return;
                    }
                    editRequest();
                    // 调用编辑接口
                } else if ("3".equals(type)) {
                    if (EmptyUtils.isEmpty(et_push_name.getText().toString().trim())) {
                        showToast("课程类型名称必须填写");
                        return;
                    }
                    addRequest();
                    // 调用新增接口
                }
                break;
        }
    }

    /**
     * Blank inputs are stored as "" rather than keeping old values. Publish times are left alone
     * because the picker sets them. Category ids are joined with commas: ids "3" and "7" give
     * industry_ids "3,7" and the array {"3","7"}. A null or empty list gives "" and a null array.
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
        StringBuilder ids = new StringBuilder();
        String[] idArr = null;
        if (EmptyUtils.isNotEmpty(labelAndCategoryBeans)) {
            idArr = new String[labelAndCategoryBeans.size()];
            for (int i = 0; i < labelAndCategoryBeans.size(); i++) {
                idArr[i] = labelAndCategoryBeans.get(i).getId();
                ids.append(labelAndCategoryBeans.get(i).getId());
                if (i != labelAndCategoryBeans.size() - 1) {
                    ids.append(",");
                }
            }
        }
        courseFilterBean.setIndustry_ids(ids.toString());
        courseFilterBean.setCategory_id_arr(idArr);
        // The bean keeps a reference to the live list, not a snapshot.
        courseFilterBean.setLabelAndCategoryBeans(labelAndCategoryBeans);
    }

    @Override
    public void initEvent(Context context) {
        // Building the picker here is what makes the time-field clicks work.
        initPickerViewTime();
    }

    @Subscriber(tag = CATEGORY_SELECT_OK)
    public void selectOk(ArrayList<LabelAndCategoryBean> labelAndCategoryBeans) {
        this.labelAndCategoryBeans = labelAndCategoryBeans;
        tagFlowLayout.setAdapter(new TagAdapter<LabelAndCategoryBean>(labelAndCategoryBeans) {


            @Override
            public View getView(FlowLayout parent, int position, LabelAndCategoryBean s) {
                LinearLayout item = (LinearLayout) LayoutInflater.from(SafeCourseFilterActivity.this)
                        .inflate(R.layout.item_course_filter_label, tagFlowLayout, false);
                ((TextView) item.findViewById(R.id.tv_name)).setText(s.getContent());
                ((ImageView) item.findViewById(R.id.iv_delete)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position this tag was built with, then refreshes the tags
                        // and the count.
                        labelAndCategoryBeans.remove(position);
                        notifyDataChanged();
                        setSelectNum();
                    }
                });
                return item;
            }
        });
        setSelectNum();
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space when no category is selected.
     */
    public void setSelectNum() {
        if (EmptyUtils.isNotEmpty(labelAndCategoryBeans)) {
            tv_has_select_num.setVisibility(View.VISIBLE);
            tv_has_select_num.setText("已选" + labelAndCategoryBeans.size() + "类");
        } else {
            tv_has_select_num.setVisibility(View.INVISIBLE);
        }
    }

    private void initPickerViewTime() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        final Calendar calendar = Calendar.getInstance();
        // The selectable years run from ten before to ten after the current year; if the current
        // year is Y, the range is Y-10 to Y+10.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (courseFilterBean == null) {
                    courseFilterBean = new CourseFilterBean();
                }
                // Dates are stored as yyyy-MM-dd strings. Nothing checks that the start date comes
                // before the end date.
                String dateTime = DateUtil.date2String(date, "yyyy-MM-dd");
                if (timeType == 1) {
                    tv_start_time.setText(dateTime);
                    courseFilterBean.setCourse_publish_time1(dateTime);
                } else if (timeType == 2) {
                    tv_end_time.setText(dateTime);
                    courseFilterBean.setCourse_publish_time2(dateTime);
                }
            }
        });
    }

    /**
     * The id is sent only in edit mode, and the category array only when non-empty. The publish
     * times may be null if no date was ever set. User and company ids come from SpUtils,
     * defaulting to "".
     */
    private Map<String, Object> getHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (courseFilterBean != null) {
            if ("2".equals(type)) {
                map.put("id", courseFilterBean.getId());
            }
            map.put("push_name", courseFilterBean.getPush_name());
            map.put("course_name", courseFilterBean.getName());
            map.put("label_name", courseFilterBean.getLabel_name());
            if (EmptyUtils.isNotEmpty(courseFilterBean.getCategory_id_arr())) {
                map.put("category_id_arr", courseFilterBean.getCategory_id_arr());
            }
            map.put("course_publish_time1", courseFilterBean.getCourse_publish_time1());
            map.put("course_publish_time2", courseFilterBean.getCourse_publish_time2());
        }
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    /**
     * A status of 202 opens the confirmation dialog and keeps the screen open. Any other status
     * posts the two refresh events and closes. If reading the status throws, the exception is
     * printed and the success path still runs.
     */
    protected void editRequest() {
        presenter.getData(presenter.dataManager.editAutoPush(getHashMap())
                , new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                    @Override
                    public void onSuccess(ResponseGetVerificationCodeBean bean) {
                        try {
                            if (bean.getStatus() == 202) {
                                initAlertDialog();
                                return;
                            }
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
     * Same response handling as editRequest, but against the add endpoint.
     */
    protected void addRequest() {
        presenter.getData(presenter.dataManager.addAutoPush(getHashMap())
                , new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                    @Override
                    public void onSuccess(ResponseGetVerificationCodeBean bean) {
                        try {
                            if (bean.getStatus() == 202) {
                                initAlertDialog();
                                return;
                            }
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
     * The dialog offers cancel or confirm before saving again. Cancel dismisses it only while the
     * activity is not finishing and the dialog is showing, and any exception there is printed.
     */
    private void initAlertDialog() {
        AlertDialogDefaultToCenter alertDialogDefault = new AlertDialogDefaultToCenter(this, "当前课程类型包含开启“一键推送”的课程来源，此类课程已推送至所有员工，本次设置对此类课程无效，确定要继续保存吗？",
                "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (alertDialogDefault.isShowing()) {
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // type is not null here, because only modes "2" and "3" reach the save requests
                // that open this dialog.
                if (type.equals("2")) {
                    editRequestAnother();
                } else {
                    addRequestAnother();
                }
            }
        });
        alertDialogDefault.show();
    }

    /**
     * Unlike addRequest, this does not check status 202, so any successful response posts the
     * events and closes.
     */
    protected void addRequestAnother() {
        presenter.getData(presenter.dataManager.addAutoPush(getHashMapAnother())
                , new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                    @Override
                    public void onSuccess(ResponseGetVerificationCodeBean bean) {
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
     * Same parameters as getHashMap, plus source_from_id_arr when the bean has source ids. It also
     * adds flag "1", which marks the request as sent after the user confirmed the dialog.
     */
    private Map<String, Object> getHashMapAnother() {
        HashMap<String, Object> map = new HashMap<>();
        if (courseFilterBean != null) {
            if ("2".equals(type)) {
                map.put("id", courseFilterBean.getId());
            }
            map.put("push_name", courseFilterBean.getPush_name());
            map.put("course_name", courseFilterBean.getName());
            map.put("label_name", courseFilterBean.getLabel_name());
            if (EmptyUtils.isNotEmpty(courseFilterBean.getCategory_id_arr())) {
                map.put("category_id_arr", courseFilterBean.getCategory_id_arr());
            }
            if (EmptyUtils.isNotEmpty(courseFilterBean.getSource_id_arr())) {
                map.put("source_from_id_arr", courseFilterBean.getSource_id_arr());
            }
            map.put("course_publish_time1", courseFilterBean.getCourse_publish_time1());
            map.put("course_publish_time2", courseFilterBean.getCourse_publish_time2());
        }
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("flag", "1");
        return map;
    }

    /**
     * Edit counterpart of addRequestAnother: any successful response posts the events and closes.
     */
    protected void editRequestAnother() {
        presenter.getData(presenter.dataManager.editAutoPush(getHashMapAnother())
                , new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                    @Override
                    public void onSuccess(ResponseGetVerificationCodeBean bean) {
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
