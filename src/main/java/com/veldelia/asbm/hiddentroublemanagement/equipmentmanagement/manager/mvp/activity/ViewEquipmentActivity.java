/*
 * Drives one screen that adds, edits or shows a single enterprise equipment record; the integer
 * "type" intent extra picks the mode (0 add, 1 edit, 2 read-only). initView reads the extras and
 * builds the date picker and the presenter. initData then loads the stored company and, outside
 * add mode, asks the presenter for the record, whose reply arrives in showLookSuccessResult and
 * fills the form. The selection dialogs, the date picker and the type-selection screen write into
 * the form and into the shared fields id, result, code and typeBean. Saving rebuilds a parameter
 * map from all of these and hands it to the presenter, whose success callbacks broadcast a refresh
 * and close the screen.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.customview.pickerview.view.TimePickerView;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseSelectEquipmentTypeBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter.ViewEquipmentPresenter;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IViewEquipmentView;
import com.veldelia.garden.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Activity whose widgets are bound by ButterKnife. The presenter calls back through
 * IViewEquipmentView, and the category chosen on the type-selection screen is taken in through the
 * EventBus subscriber selectType.
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
public class ViewEquipmentActivity extends HttpBaseActivity<ViewEquipmentPresenter> implements IViewEquipmentView {


    /**
     * iv1 through iv16 are only touched in fillReadOnlyForm, which hides every one of them when
     * the record is shown read-only.
     */
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.iv_8)
    ImageView iv8;
    @BindView(R.id.iv_9)
    ImageView iv9;
    @BindView(R.id.iv_10)
    ImageView iv10;
    @BindView(R.id.iv_11)
    ImageView iv11;
    @BindView(R.id.iv_12)
    ImageView iv12;
    @BindView(R.id.iv_13)
    ImageView iv13;
    @BindView(R.id.iv_14)
    ImageView iv14;
    @BindView(R.id.iv_15)
    ImageView iv15;
    @BindView(R.id.iv_16)
    ImageView iv16;

    /**
     * The tv-numbered fields are the form inputs. The EditTexts take typed text. The TextViews
     * tv3, tv7, tv11, tv12 and tv13 are only filled by selectType, the two dialogs, the date
     * picker or a loaded record.
     */
    @BindView(R.id.tv_1)
    EditText tv1;
    @BindView(R.id.tv_2)
    EditText tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    EditText tv4;
    @BindView(R.id.tv_5)
    EditText tv5;

    @BindView(R.id.tv_6)
    EditText tv6;


    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    EditText tv8;
    /**
     * tv9 is a Switch despite its prefix. Its checked state becomes dangerFlag "1" or "2" on save,
     * and fillReadOnlyForm hides it and puts tv29 in its place.
     */
    @BindView(R.id.tv_9)
    Switch tv9;


    @BindView(R.id.tv_10)
    EditText tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.tv_14)
    EditText tv14;
    @BindView(R.id.tv_15)
    EditText tv15;
    @BindView(R.id.tv_16)
    EditText tv16;

    /**
     * Made visible only in read-only mode, where it shows the server's danger-flag text in place
     * of the hidden switch tv9.
     */
    @BindView(R.id.tv_29)
    TextView tv29;

    /**
     * Save button. onClick sends it to addDeviceInfo or editDeviceInfo depending on type, and
     * fillReadOnlyForm hides it.
     */
    @BindView(R.id.tv_matters_save)
    TextView tvSave;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;


    /**
     * iv18 to iv22 are hidden together with iv1 to iv16 when the form is filled read-only.
     */
    @BindView(R.id.iv_18)
    ImageView iv18;
    @BindView(R.id.iv_19)
    ImageView iv19;
    @BindView(R.id.iv_20)
    ImageView iv20;
    @BindView(R.id.iv_21)
    ImageView iv21;
    @BindView(R.id.iv_22)
    ImageView iv22;

    /**
     * EventBus tag that selectType subscribes to for the category picked on
     * SelectEquipmentTypeActivity.
     */
    public static final String VIEW_EQUIPMENT = "view_equipment";

    /**
     * Record key taken from the "ID" extra. getRequest exposes it through the view interface and
     * editDeviceInfo sends it as "id". When the extra is missing, getStringExtra replaces the ""
     * default with null.
     */
    private String ID = "";

    /**
     * Read from shared preferences in initData and sent as "company_id" by both save methods.
     */
    String company_id;

    /**
     * Dotted category code such as "A.B.C" for a third-level category. fillEditForm sets it to the
     * deepest non-empty categoryN and selectType replaces it. The save methods split it back into
     * category1 to category3.
     */
    String code;

    /**
     * Usage-status code 1 to 4, one per option of the status dialog, defaulting to 1. It is sent
     * as "usestatus" whenever tv7 has text. fillEditForm sets it with Integer.parseInt, which
     * throws NumberFormatException for a non-numeric server value.
     */
    private int id = 1;
    /**
     * Inspection-result code: 1 for "合格" and 2 for "不合格". It only decides which option the result
     * dialog highlights, because both save methods derive "result" from tv11's text.
     */
    private int result = 1;



    /**
     * Built once in initView and shared by both date rows. timeType tells its single select
     * callback which row receives the picked date.
     */
    private TimePickerView pvTime;

    /**
     * 1 sends a picked date to tv12 and 2 sends it to tv13. onClick sets it just before
     * pvTime.show(), and it stays 0 until the first date row is tapped.
     */
    int timeType;

    /**
     * Screen mode from the "type" extra, where 0 adds, 1 edits and 2 is read-only. Any other value
     * gets the read-only title and a record load. showLookSuccessResult fills nothing for it, the
     * picker rows stay active, and save does nothing.
     */
    int type;

    /**
     * Last known category as a type/code pair. It is passed as the "bean" extra when
     * SelectEquipmentTypeActivity opens. showLookSuccessResult builds it from the loaded record
     * and selectType replaces it.
     */
    ResponseSelectEquipmentTypeBean typeBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_view_equipment_asbm;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        // A missing "type" extra defaults to 0, so the screen then opens in add mode.
        type = intent.getIntExtra("type", 0);
        ID = intent.getStringExtra("ID");

        if (type == 0) {
            tvTitle.setText("新增企业设备");
        } else if (type == 1) {
            tvTitle.setText("编辑企业设备");
        } else {
            tvTitle.setText("查看企业设备");
        }

        ivRight.setVisibility(View.INVISIBLE);

        // The presenter is created here, after the picker. initData uses it through lookEquipment,
        // so initView has to run before initData.
        initPickerViewTime();
        presenter = new ViewEquipmentPresenter(this, this);

    }

    @Override
    public void initEvent(Context context) {
        // The back arrow only finishes the activity, so anything typed but not saved is discarded.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Both values come from shared preferences with "" as the default. tv2 is prefilled for
        // add mode. In edit and read-only modes the loaded record's companyname overwrites it.
        company_id = SpUtils.getString(this, "company_id", "");
        tv2.setText(SpUtils.getString(this, "company_name", ""));
        // Only the modes that open an existing record ask the presenter for it, so add mode starts
        // from an empty form.
        if (type != 0) {
            lookEquipment();
        }
    }

    private void lookEquipment() {
        presenter.viewLookEquipment(ID);
    }


    @Override
    public String getRequest() {

        return ID;
    }

    /**
     * Only used for type 2. It writes each record field into its widget, disables the widget and
     * clears EditText hints so empty values show as blank rather than as a prompt. It then hides
     * the switch, every arrow icon and the save button.
     */
    private void fillReadOnlyForm(ResponseViewEquipmentBean bean) {
        tv1.setText(bean.getData().getName());
        tv1.setEnabled(false);
        tv1.setHint("");

        tv2.setText(bean.getData().getCompanyname());
        tv2.setEnabled(false);
        tv2.setHint("");

        tv3.setText(bean.getData().getCategory());
        tv3.setEnabled(false);

        tv4.setText(bean.getData().getDevicenumber());
        tv4.setEnabled(false);
        tv4.setHint("");

        tv5.setText(bean.getData().getUseCerNum());
        tv5.setEnabled(false);
        tv5.setHint("");

        tv6.setText(bean.getData().getMakecomname());
        tv6.setEnabled(false);
        tv6.setHint("");

        tv7.setText(bean.getData().getUsestatus());
        tv7.setEnabled(false);

        tv8.setText(bean.getData().getAddress());
        tv8.setEnabled(false);
        tv8.setHint("");

        // The switch is replaced by tv29 showing the server text verbatim. The checked state set
        // further down is therefore not visible in this mode.
        tv9.setEnabled(false);
        tv9.setVisibility(View.GONE);
        tv29.setVisibility(View.VISIBLE);
        tv29.setText(bean.getData().getDangerFlag());


        tv10.setText(bean.getData().getJyComName());
        tv10.setEnabled(false);


        tv11.setText(bean.getData().getResult());
        tv11.setEnabled(false);

        tv12.setText(bean.getData().getNextDate());
        tv12.setEnabled(false);

        tv13.setText(bean.getData().getNextselfdate());
        tv13.setEnabled(false);

        tv14.setText(bean.getData().getInspUseStatus());
        tv14.setEnabled(false);
        tv14.setHint("");

        tv15.setText(bean.getData().getMaintainComname());
        tv15.setEnabled(false);
        tv15.setHint("");

        tv16.setText(bean.getData().getRemark());
        tv16.setEnabled(false);

        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        iv4.setVisibility(View.GONE);
        iv5.setVisibility(View.GONE);
        iv6.setVisibility(View.GONE);
        iv7.setVisibility(View.GONE);
        iv8.setVisibility(View.GONE);
        iv9.setVisibility(View.GONE);
        iv10.setVisibility(View.GONE);
        iv11.setVisibility(View.GONE);
        iv12.setVisibility(View.GONE);
        iv13.setVisibility(View.GONE);
        iv14.setVisibility(View.GONE);
        iv15.setVisibility(View.GONE);
        iv16.setVisibility(View.GONE);

        // Only "是" and "否" move the switch. Any other non-empty text leaves it in its current
        // state.
        if (EmptyUtils.isNotEmpty(bean.getData().getDangerFlag())) {
            switch (bean.getData().getDangerFlag()) {
                case "是":
                    tv9.setChecked(true);
                    break;
                case "否":
                    tv9.setChecked(false);
                    break;
            }
        }

        tvSave.setVisibility(View.GONE);

        iv18.setVisibility(View.GONE);
        iv19.setVisibility(View.GONE);
        iv20.setVisibility(View.GONE);
        iv21.setVisibility(View.GONE);
        iv22.setVisibility(View.GONE);
    }

    /**
     * Fills the same widgets but leaves them editable. It also restores the hidden state (result,
     * id, code) that the dialogs and save methods read, so saving without touching a picker
     * resends the loaded values.
     */
    private void fillEditForm(ResponseViewEquipmentBean bean) {
        tv1.setText(bean.getData().getName());
        tv2.setText(bean.getData().getCompanyname());

        tv3.setText(bean.getData().getCategory());

        tv4.setText(bean.getData().getDevicenumber());
        tv5.setText(bean.getData().getUseCerNum());
        tv6.setText(bean.getData().getMakecomname());

        tv7.setText(bean.getData().getUsestatus());

        tv8.setText(bean.getData().getAddress());

        tv10.setText(bean.getData().getJyComName());

        tv11.setText(bean.getData().getResult());
        tv12.setText(bean.getData().getNextDate());
        tv13.setText(bean.getData().getNextselfdate());
        tv14.setText(bean.getData().getInspUseStatus());
        tv15.setText(bean.getData().getMaintainComname());
        tv16.setText(bean.getData().getRemark());

        if (EmptyUtils.isNotEmpty(bean.getData().getDangerFlag())) {
            switch (bean.getData().getDangerFlag()) {
                case "是":
                    tv9.setChecked(true);
                    break;
                case "否":
                    tv9.setChecked(false);
                    break;
            }
        }

        // Text other than the two known labels keeps the previous result, which is 1 unless a
        // dialog tap changed it.
        if (EmptyUtils.isNotEmpty(bean.getData().getResult())) {
            switch (bean.getData().getResult()) {
                case "合格":
                    result = 1;
                    break;
                case "不合格":
                    result = 2;
                    break;
            }
        }

        // The numeric status code the server stores. It decides which status option is highlighted
        // and what "usestatus" a save sends.
        if (EmptyUtils.isNotEmpty(bean.getData().getUsestatus_value())) {
            id = Integer.parseInt(bean.getData().getUsestatus_value());
        }

        // These are three separate checks rather than an else-if chain, so the deepest non-empty
        // level wins. For example, category1 "A", category2 "A.B" and an empty category3 give code
        // "A.B". If all three are empty, code keeps whatever it held before.
        if (EmptyUtils.isNotEmpty(bean.getData().getCategory1())) {
            code = bean.getData().getCategory1();
        }

        if (EmptyUtils.isNotEmpty(bean.getData().getCategory2())) {
            code = bean.getData().getCategory2();
        }

        if (EmptyUtils.isNotEmpty(bean.getData().getCategory3())) {
            code = bean.getData().getCategory3();
        }
    }

    @Override
    public void showLookSuccessResult(ResponseViewEquipmentBean bean) {
        // Builds typeBean from the category label. The number of "-"-separated parts decides which
        // categoryN becomes its code, so a label "X-Y" splits into 2 parts and takes
        // getCategory2(). A label with more than three parts leaves the bean's code unset.
        if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.getData().getCategory())) {
            ResponseSelectEquipmentTypeBean bean1 = new ResponseSelectEquipmentTypeBean();
            bean1.setType(bean.getData().getCategory());
            String[] slit = bean.getData().getCategory().split("-");
            if (slit.length == 1) {
                bean1.setCode(bean.getData().getCategory1());
            } else if (slit.length == 2) {
                bean1.setCode(bean.getData().getCategory2());
            } else if (slit.length == 3) {
                bean1.setCode(bean.getData().getCategory3());
            }
            typeBean = bean1;
        }
        // Type 0 never gets here, because initData does not request a record in add mode.
        if (type == 1) {
            fillEditForm(bean);
        } else if (type == 2) {
            fillReadOnlyForm(bean);
        }
    }

    @Override
    public void showEditSuccessResult(ResponseDefaultBean bean) {
        // Posts an empty string on the "equipment_refresh" tag before finishing, so subscribers to
        // that tag can reload. Add success does the same.
        EventBus.getDefault().post("", "equipment_refresh");
        finish();
    }

    @Override
    public void showAddSuccessResult(ResponseDefaultBean bean) {
        EventBus.getDefault().post("", "equipment_refresh");
        finish();
    }

    /**
     * Every picker row is ignored when type is 2. The save row only acts in modes 0 and 1.
     */
    @OnClick({R.id.ll_equipment_type,R.id.ll_equipment_status, R.id.ll_equipment_check_time, R.id.ll_equipment_self_check_time,  R.id.ll_equipment_result,R.id.tv_matters_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_equipment_result:
                if (type != 2) {
                    showResultSelectDialog();
                }
                break;
            case R.id.ll_equipment_check_time:
                if (type != 2) {
                    timeType = 1;
                    pvTime.show();
                }
                break;
            case R.id.ll_equipment_self_check_time:
                if (type != 2) {
                    timeType = 2;
                    pvTime.show();
                }
                break;
            case R.id.ll_equipment_status:
                if (type != 2) {
                    showStatusSelectDialog();
                }
                break;
            case R.id.ll_equipment_type:
                if (type != 2) {
                    //打开选择设备类型页面。
                    Intent intent = new Intent(ViewEquipmentActivity.this, SelectEquipmentTypeActivity.class);
                    // Started with startActivity, so no activity result comes back here. A chosen
                    // category arrives instead through selectType on the VIEW_EQUIPMENT tag.
                    intent.putExtra("type", 0);
                    intent.putExtra("bean",typeBean);
                    startActivity(intent);
                }
                break;
            case R.id.tv_matters_save:
                if (type == 0) {
                    addDeviceInfo();
                } else if (type == 1) {
                    editDeviceInfo();
                }
                break;
            default:
        }
    }

    /**
     * Shows four status options, reusing the ids tv_emergency_day, week, month and quarter for
     * codes 1 to 4. A tapped option writes id immediately, and only the confirm button copies the
     * matching label into tv7.
     */
    private void showStatusSelectDialog() {
        final Dialog dialog = new Dialog(ViewEquipmentActivity.this, R.style.DialogTheme);
        View inflate = View.inflate(ViewEquipmentActivity.this, R.layout.dialog_equipment_status_select, null);
        // Snapshot of the code held when the dialog opened. Reset and cancel put it back, so
        // closing without confirming leaves id as it was.
        final int previousId = id;
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        // Cancel fires for back and for a touch outside (enabled just above). It does not fire for
        // dismiss(), which is why the reset button restores previousId itself.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                id = previousId;
            }
        });
        dialog.show();
        // Gravity is set after show() on the same window whose attributes were changed above.
        window.setGravity(Gravity.CENTER);
        // Highlights the option for the current code. Case 5 clears all four highlights, and any
        // other value leaves the layout's own styling.
        switch (id) {
            case 1:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 3:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 4:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
        }

        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                // The selection takes effect on tap, not on confirm. Closing with the reset button,
                // back or a touch outside restores the id held when the dialog opened.
                id = 1;
            }
        });
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                id = 2;
            }
        });
        dialog.findViewById(R.id.tv_emergency_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                id = 3;
            }
        });
        dialog.findViewById(R.id.tv_emergency_quarter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                id = 4;
            }
        });

        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the snapshot explicitly, because dismiss() does not trigger the cancel
                // listener registered above.
                id = previousId;
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the chosen code to its label: tapping the third option gives id 3, tv7
                // becomes "报废" and a later save sends usestatus "3". Any code outside 1 to 4
                // leaves tv7 unchanged.
                switch (id) {
                    case 1:
                        tv7.setText("在用");
                        break;
                    case 2:
                        tv7.setText("停用");
                        break;
                    case 3:
                        tv7.setText("报废");
                        break;
                    case 4:
                        tv7.setText("注销");
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Two-option dialog for the inspection result. There is no snapshot or cancel listener here,
     * so a tapped option stays in result after reset, back or a touch outside, while tv11 changes
     * only on confirm.
     */
    private void showResultSelectDialog() {
        final Dialog dialog = new Dialog(ViewEquipmentActivity.this, R.style.DialogTheme);
        View inflate = View.inflate(ViewEquipmentActivity.this, R.layout.dialog_equipment_result_select, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        window.setGravity(Gravity.CENTER);
        // Only codes 1 and 2 change the highlighting. Any other value leaves the layout's own
        // styling.
        switch (result) {
            case 1:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                break;
        }

        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                result = 1;
            }
        });
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                result = 2;
            }
        });

        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the label for the current code into tv11. That label is what the save
                // methods turn back into "1" or "2".
                switch (result) {
                    case 1:
                        tv11.setText("合格");
                        break;
                    case 2:
                        tv11.setText("不合格");
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * One day-precision picker for both date rows. The years run from 100 before to 10 after the
     * current year, so in year Y the range is Y-100 to Y+10. It opens on today and does not wrap
     * around at the ends.
     */
    private void initPickerViewTime() {
        pvTime = new TimePickerView(ViewEquipmentActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        pvTime.setRange(year - 100, year + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);//不循环
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                // Dates are written as "yyyy-MM-dd", the same text both save methods send
                // unchanged. With timeType still 0, a picked date is dropped.
                String time = DateUtil.date2String(date, "yyyy-MM-dd");
                if (timeType == 1) {
                    tv12.setText(time);
                } else if (timeType == 2) {
                    tv13.setText(time);
                }
            }
        });
    }



    /**
     * Requires a name and a category label, showing a toast and returning early otherwise. It then
     * puts only non-empty trimmed optional fields into the map, so blank inputs are omitted rather
     * than sent empty, and submits the map through addEditEquipment.
     */
    private void addDeviceInfo() {
        if (EmptyUtils.isEmpty(tv1.getText().toString().trim())) {
            showToast("请输入设备名称");
            return;
        }
        if (EmptyUtils.isEmpty(tv3.getText().toString().trim()))  {
            showToast("请选择分类");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("name", tv1.getText().toString().trim());
        map.put("category", tv3.getText().toString().trim());
        if (EmptyUtils.isNotEmpty(code)) {
            // The dot must be escaped because split takes a regex. "A.B.C" gives 3 parts, sent as
            // category1 "A", category2 "A.B" and category3 "A.B.C". A code with more than three
            // parts adds no category keys.
            String[] codeSplit = code.split("\\.");
            if (codeSplit.length == 1) {
                map.put("category1", code);
            } else if (codeSplit.length == 2) {
                map.put("category1", codeSplit[0]);
                map.put("category2", code);
            } else if (codeSplit.length == 3) {
                map.put("category1", codeSplit[0]);
                map.put("category2", codeSplit[0]+"."+codeSplit[1]);
                map.put("category3", code);
            }
        } else {
            // With no code, all three levels are sent as empty strings rather than left out.
            map.put("category1", "");
            map.put("category2", "");
            map.put("category3", "");
        }
        if (EmptyUtils.isNotEmpty(tv2.getText().toString().trim())) {
            map.put("companyname", tv2.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv5.getText().toString().trim())) {
            map.put("useCerNum", tv5.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv4.getText().toString().trim())) {
            map.put("devicenumber", tv4.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv6.getText().toString().trim())) {
            map.put("makecomname", tv6.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv8.getText().toString().trim())) {
            map.put("address", tv8.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv10.getText().toString().trim())) {
            map.put("jyComName", tv10.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv14.getText().toString().trim())) {
            map.put("inspUseStatus", tv14.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv15.getText().toString().trim())) {
            map.put("maintainComname", tv15.getText().toString().trim());
        }

        if (EmptyUtils.isNotEmpty(tv16.getText().toString().trim())) {
            map.put("remark", tv16.getText().toString().trim());
        }
        // The presence of tv7's label decides whether "usestatus" is sent, but the value sent is
        // the numeric id from the status dialog or the loaded record.
        if (EmptyUtils.isNotEmpty(tv7.getText().toString().trim())) {
            map.put("usestatus", String.valueOf(id));
        }
        if (EmptyUtils.isNotEmpty(tv12.getText().toString().trim())) {
            map.put("nextDate", tv12.getText().toString().trim());
        }

        // "result" is derived from tv11's visible label, not from the result field. Any label
        // other than the two known ones sends no "result".
        if (EmptyUtils.isNotEmpty(tv11.getText().toString().trim())) {
            switch (tv11.getText().toString().trim()) {
                //检验结果
                case "合格":
                    map.put("result", "1");
                    break;
                case "不合格":
                    map.put("result", "2");
                    break;

            }
        }
        if (EmptyUtils.isNotEmpty(tv13.getText().toString().trim())) {
            map.put("nextselfdate", tv13.getText().toString().trim());
        }
        // The danger flag is always sent, as "1" when the switch is on and "2" otherwise.
        if (tv9.isChecked()) {
            map.put("dangerFlag", "1");
        } else {
            map.put("dangerFlag", "2");
        }


        presenter.addEditEquipment(map);
    }

    /**
     * Runs the same validation and field mapping as addDeviceInfo. It also adds the record key as
     * "id" and submits through viewEditEquipment instead.
     */
    private void editDeviceInfo() {
        if (EmptyUtils.isEmpty(tv1.getText().toString().trim())) {
            showToast("请输入设备名称");
            return;
        }

        if (EmptyUtils.isEmpty(tv3.getText().toString().trim()))  {
            showToast("请选择分类");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        // Ties the update to the record loaded by lookEquipment. ID comes unchanged from the
        // launching intent.
        map.put("id", ID);
        map.put("name", tv1.getText().toString().trim());
        map.put("category", tv3.getText().toString().trim());
        if (EmptyUtils.isNotEmpty(tv2.getText().toString().trim())) {
            map.put("companyname", tv2.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(code)) {
            String[] codeSplit = code.split("\\.");
            if (codeSplit.length == 1) {
                map.put("category1", code);
            } else if (codeSplit.length == 2) {
                map.put("category1", codeSplit[0]);
                map.put("category2", code);
            } else if (codeSplit.length == 3) {
                map.put("category1", codeSplit[0]);
                map.put("category2", codeSplit[0]+"."+codeSplit[1]);
                map.put("category3", code);
            }
        } else {
            map.put("category1", "");
            map.put("category2", "");
            map.put("category3", "");
        }
        if (EmptyUtils.isNotEmpty(tv5.getText().toString().trim())) {
            map.put("useCerNum", tv5.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv4.getText().toString().trim())) {
            map.put("devicenumber", tv4.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv6.getText().toString().trim())) {
            map.put("makecomname", tv6.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv8.getText().toString().trim())) {
            map.put("address", tv8.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv10.getText().toString().trim())) {
            map.put("jyComName", tv10.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv14.getText().toString().trim())) {
            map.put("inspUseStatus", tv14.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv15.getText().toString().trim())) {
            map.put("maintainComname", tv15.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv16.getText().toString().trim())) {
            map.put("remark", tv16.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv7.getText().toString().trim())) {
            map.put("usestatus", String.valueOf(id));
        }

        if (EmptyUtils.isNotEmpty(tv11.getText().toString().trim())) {
            switch (tv11.getText().toString().trim()) {
                //检验结果
                case "合格":
                    map.put("result", "1");
                    break;
                case "不合格":
                    map.put("result", "2");
                    break;

            }
        }

        if (EmptyUtils.isNotEmpty(tv12.getText().toString().trim())) {
            map.put("nextDate", tv12.getText().toString().trim());
        }

        if (EmptyUtils.isNotEmpty(tv13.getText().toString().trim())) {
            map.put("nextselfdate", tv13.getText().toString().trim());
        }
        if (tv9.isChecked()) {
            map.put("dangerFlag", "1");
        } else {
            map.put("dangerFlag", "2");
        }


        presenter.viewEditEquipment(map);
    }

    /**
     * Receives the category chosen on the type screen. A null or empty bean clears the label and
     * code but keeps the previous typeBean. Otherwise tv3, code and typeBean all take the new
     * choice, and the save methods read code.
     */
    @Subscriber(tag = VIEW_EQUIPMENT)
    public void selectType(ResponseSelectEquipmentTypeBean typeBean) {
        if (EmptyUtils.isNotEmpty(typeBean)) {
            tv3.setText(typeBean.getType());
            code = typeBean.getCode();
            this.typeBean = typeBean;
        } else {
            tv3.setText("");
            code = "";
        }
    }
}
