/*
 * Shows a form for adding an emergency material record and sends it to the server. The form
 * collects text fields, a status chosen in a pop-up dialog, and optional start and end dates from
 * one shared date picker. initData reads the company and user ids, and initView builds the picker
 * and the presenter. The save click runs addEmergencyMaterial, which checks the required fields in
 * order, builds a string map and submits it through the presenter. The id field carries the chosen
 * status from the dialog to the request, and timeType tells the picker's callback which date label
 * to fill. On success a tagged EventBus event is posted and the screen closes.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.customview.pickerview.view.TimePickerView;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.garden.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class EmergencyMaterialAddActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_start_date)
    TextView tvStart;
    @BindView(R.id.tv_end_date)
    TextView tvEnd;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.et_material_name)
    EditText etName;
    @BindView(R.id.et_material_specifications)
    EditText etSpecifications;
    @BindView(R.id.et_material_num)
    EditText etNum;
    @BindView(R.id.et_company_use)
    EditText etUse;
    @BindView(R.id.et_material_date)
    EditText etDate;
    @BindView(R.id.et_material_unit)
    EditText etUnit;
    @BindView(R.id.focus)
    LinearLayout focus;

    /**
     * One picker is shared by both date rows and is built once in initView, so the date-row clicks
     * depend on initView having run.
     */
    private TimePickerView pvTime;
    private String company_id, user_id;
    /**
     * Status code sent as use_status: 0 means nothing is chosen and 1 to 3 match the three dialog
     * options; the dialog writes it as options are tapped and the save step reads it.
     */
    int id = 0;
    /**
     * Records which date row opened the picker: 1 fills the start label, 2 the end label, and 0
     * (before any row is tapped) fills neither.
     */
    private int timeType = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_material_add;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("新增应急物资");
        initPickerViewTime();
        // The presenter field belongs to the base activity, and addEmergencyMaterial relies on it
        // being set here before any save click.
        this.presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gives focus to the plain layout on each resume, so no EditText holds focus when the
        // screen returns.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }

    @Override
    public void initData(Context context) {
        // An explicit company_id extra wins over the stored value; with neither, the empty-string
        // default is what gets sent as company_id.
        company_id = getIntent().hasExtra("company_id") ? getIntent().getStringExtra("company_id") : SpUtils.getString(this, "company_id", "");
        user_id = SpUtils.getString(this, "user_id", "");
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left, R.id.ll_start_time, R.id.ll_end_time, R.id.ll_emergency_material_status, R.id.tv_save_training, R.id.tv_cancel_training})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow and the cancel button share one branch and leave the screen without
            // saving.
            case R.id.iv_left:
            case R.id.tv_cancel_training:
                this.finish();
                break;
            case R.id.ll_start_time:
                // Set before showing the picker so its callback knows which label to fill; the
                // value stays until the other date row is tapped.
                timeType = 1;
                pvTime.show();
                break;
            case R.id.ll_end_time:
                timeType = 2;
                pvTime.show();
                break;
            case R.id.ll_emergency_material_status:
                showStatusSelectDialog();
                break;
            case R.id.tv_save_training:
                addEmergencyMaterial();
                break;
        }
    }

    /**
     * 选择状态
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showStatusSelectDialog() {
        // A new dialog is built on each opening, so its highlight is rebuilt from id rather than
        // kept between openings.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        // Snapshot of the status at opening, held in an array so the listeners can change it;
        // cancelling restores id from it and undoes taps that were not confirmed. Example: id is
        // 2, the user taps option 1 (id becomes 1), then taps outside, and id returns to 2, which
        // matches the unchanged label.
        final int[] confirmedId = {id};
        View view = View.inflate(this, R.layout.dialog_status_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        ViewGroup.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;   //设置弹出框高度
        dialog.onWindowAttributesChanged((WindowManager.LayoutParams) params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // Runs on a back press or an outside tap but not on dismiss(), so closing with the
                // confirm button keeps the tapped value.
                id = confirmedId[0];
            }
        });
        dialog.show();
        window.setGravity(Gravity.CENTER);//居中显示
        // Puts all three options in the unselected look first, then highlights only the one
        // matching the current id; id 0 leaves none highlighted.
        dialog.findViewById(R.id.tv_emergency_ok).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_normal).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_poor).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_ok)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_normal)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_poor)).setTextColor(getResources().getColor(R.color.color_666666));
        switch (id) {
            case 1:
                dialog.findViewById(R.id.tv_emergency_ok).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_ok)).setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                dialog.findViewById(R.id.tv_emergency_normal).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_normal)).setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                dialog.findViewById(R.id.tv_emergency_poor).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_poor)).setTextColor(getResources().getColor(R.color.white));
                break;
        }
        //完好
        dialog.findViewById(R.id.tv_emergency_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_ok).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                dialog.findViewById(R.id.tv_emergency_normal).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                dialog.findViewById(R.id.tv_emergency_poor).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_ok)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) dialog.findViewById(R.id.tv_emergency_normal)).setTextColor(getResources().getColor(R.color.color_666666));
                ((TextView) dialog.findViewById(R.id.tv_emergency_poor)).setTextColor(getResources().getColor(R.color.color_666666));
                // Only the in-memory code changes here; the form's status label changes only when
                // the choice is confirmed.
                id = 1;
            }
        });
        //一般
        dialog.findViewById(R.id.tv_emergency_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_ok).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                dialog.findViewById(R.id.tv_emergency_normal).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                dialog.findViewById(R.id.tv_emergency_poor).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_ok)).setTextColor(getResources().getColor(R.color.color_666666));
                ((TextView) dialog.findViewById(R.id.tv_emergency_normal)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) dialog.findViewById(R.id.tv_emergency_poor)).setTextColor(getResources().getColor(R.color.color_666666));
                id = 2;
            }
        });
        //较差
        dialog.findViewById(R.id.tv_emergency_poor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_ok).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                dialog.findViewById(R.id.tv_emergency_normal).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                dialog.findViewById(R.id.tv_emergency_poor).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_ok)).setTextColor(getResources().getColor(R.color.color_666666));
                ((TextView) dialog.findViewById(R.id.tv_emergency_normal)).setTextColor(getResources().getColor(R.color.color_666666));
                ((TextView) dialog.findViewById(R.id.tv_emergency_poor)).setTextColor(getResources().getColor(R.color.white));
                id = 3;
            }
        });
        //重置
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_ok).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                dialog.findViewById(R.id.tv_emergency_normal).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                dialog.findViewById(R.id.tv_emergency_poor).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_ok)).setTextColor(getResources().getColor(R.color.color_666666));
                ((TextView) dialog.findViewById(R.id.tv_emergency_normal)).setTextColor(getResources().getColor(R.color.color_666666));
                ((TextView) dialog.findViewById(R.id.tv_emergency_poor)).setTextColor(getResources().getColor(R.color.color_666666));
                // Reset also clears the snapshot, so a later cancel keeps the cleared state
                // instead of restoring the old choice. The label is cleared at once, so the save
                // check fails until a new status is confirmed.
                id = 0;
                confirmedId[0] = 0;
                tvStatus.setText("");
            }
        });
        //确定
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id 0 matches no case, so confirming with nothing chosen leaves the label as it
                // was.
                switch (id) {
                    case 1:
                        tvStatus.setText("完好");
                        break;
                    case 2:
                        tvStatus.setText("一般");
                        break;
                    case 3:
                        tvStatus.setText("较差");
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    //初始化日期选择器
    private void initPickerViewTime() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // The year range is centred on the current year: for year Y the picker offers Y-10 through
        // Y+10 and opens on today.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Dates are kept on the labels as yyyy-MM-dd text and are sent to the server in
                // that same form.
                String time = DateUtil.date2String(date, "yyyy-MM-dd");
                if (timeType == 1) {
                    tvStart.setText(time);
                } else if (timeType == 2) {
                    tvEnd.setText(time);
                }
            }
        });
    }

    //新增应急物资
    private void addEmergencyMaterial() {
        // Checks run in form order and stop at the first empty field, so each tap shows only one
        // toast; all checks use trimmed text, so a field holding only spaces counts as empty.
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            showToast("请输入物资名称");
            return;
        }
        if (EmptyUtils.isEmpty(etSpecifications.getText().toString().trim())) {
            showToast("请输入规格型号");
            return;
        }
        if (EmptyUtils.isEmpty(etNum.getText().toString().trim())) {
            showToast("请输入数量");
            return;
        }
        if (EmptyUtils.isEmpty(etUnit.getText().toString().trim())) {
            showToast("请输入单位名称");
            return;
        }
        if (EmptyUtils.isEmpty(etUse.getText().toString().trim())) {
            showToast("请输入用途");
            return;
        }
        if (EmptyUtils.isEmpty(etDate.getText().toString().trim())) {
            showToast("请输入使用年限");
            return;
        }
        // Status is checked through its label rather than through id. The dialog keeps the two in
        // step: reset clears both, and confirm sets the label from id.
        if (EmptyUtils.isEmpty(tvStatus.getText().toString().trim())) {
            showToast("请选择状态");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("create_user_id", user_id);
        map.put("model_number", etSpecifications.getText().toString().trim());//型号
        map.put("name", etName.getText().toString().trim());//名称
        map.put("number", etNum.getText().toString().trim());//数量
        map.put("unit", etUnit.getText().toString().trim());//单位
        map.put("year_limit", etDate.getText().toString().trim());//使用年限
        // Sent as the numeric code 1 to 3 in text form, not as the label text.
        map.put("use_status", id + "");//状态
        map.put("use_descript", etUse.getText().toString().trim());//用途

        // Both dates are optional, and their keys are left out of the map entirely when unset.
        if (EmptyUtils.isNotEmpty(tvStart.getText().toString().trim())) {
            map.put("use_begin_time", tvStart.getText().toString().trim());//有效期始
        }
        if (EmptyUtils.isNotEmpty(tvEnd.getText().toString().trim())) {
            map.put("use_end_time", tvEnd.getText().toString().trim());//有效期止
        }
        presenter.getData(presenter.dataManager.addEmergencyMaterial(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // Posts an empty payload under the tag EmergencyMaterialFragmentRefresh, so
                // subscribers registered for that tag can reload before this screen closes.
                EventBus.getDefault().post("", "EmergencyMaterialFragmentRefresh");
                EmergencyMaterialAddActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
