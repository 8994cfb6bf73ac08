/*
 * Filter screen where the user picks one of four periods and an equipment type, then confirms to
 * send the choice back. initView restores an earlier filter from the launching intent. The period
 * buttons and reset change the period kept in id. The type picker is started with the current
 * bean, and its answer arrives through selectType. The confirm button packs id, code and the shown
 * type text into a ResponseEquipmentFilterBean, posts it on the event bus under
 * "equipment_filter", and closes the screen. The fields id, code and bean are the state these
 * steps share.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentFilterBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseSelectEquipmentTypeBean;
import com.veldelia.garden.R;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class EquipmentManagerFilterActivity extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_emergency_day)
    TextView tvDay;
    @BindView(R.id.tv_emergency_week)
    TextView tvWeek;
    @BindView(R.id.tv_emergency_month)
    TextView tvMonth;
    @BindView(R.id.tv_emergency_quarter)
    TextView tvQuarter;
    @BindView(R.id.tv_equipment_type)
    TextView tvType;

    /**
     * Event tag that selectType listens on for a chosen equipment type; it is public so the code
     * posting that choice can use the same string.
     */
    public static final String SELECT_EQUIPMENT_TYPE = "select_equipment_type";
    /**
     * Last chosen type, handed to the picker in its "bean" extra; it stays null until initView
     * restores a filter or selectType receives a non-empty type.
     */
    ResponseSelectEquipmentTypeBean bean;

    /**
     * Selected period: 1 to 4 for the day, week, month and quarter buttons, 0 for none; it always
     * matches the single button drawn in the highlighted style.
     */
    int id=0;
    /**
     * Code of the chosen type, empty when no type is chosen; it is sent with the confirmed filter.
     */
    String code="";

    @Override
    public int bindLayout() {
        return R.layout.activity_equipment_manager_filter;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView(View view) {

        ivRight.setVisibility(View.GONE);
        tvTitle.setText("筛选");

        // Missing extras give typeId 0, which matches no case below, and a null filterBean, which
        // takes the else branch, so a fresh launch starts with nothing selected.
        int typeId = getIntent().getIntExtra("typeId",0);
        ResponseEquipmentFilterBean filterBean =(ResponseEquipmentFilterBean)getIntent().getSerializableExtra("bean");

        // All four period buttons are first drawn unselected, so at most the one matching typeId
        // ends up highlighted.
        tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvDay.setTextColor(getResources().getColor(R.color.color_666666));
        tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
        tvMonth.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvMonth.setTextColor(getResources().getColor(R.color.color_666666));
        tvQuarter.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvQuarter.setTextColor(getResources().getColor(R.color.color_666666));
        // Only typeId values 1 to 4 set id; any other value leaves id at 0 and no button
        // highlighted.
        switch (typeId){
            case 1://日
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvDay.setTextColor(getResources().getColor(R.color.white));
                id=1;
                break;
            case 2://周
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                id=2;
                break;
            case 3://月
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                id=3;
                break;
            case 4:
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvQuarter.setTextColor(getResources().getColor(R.color.white));
                id=4;
                break;
        }

        // An earlier filter is copied into a ResponseSelectEquipmentTypeBean so that opening the
        // picker again passes the previous type, and code is restored so confirming without
        // changes sends the same code back.
        if (EmptyUtils.isNotEmpty(filterBean)){
            tvType.setText(filterBean.getType());
            ResponseSelectEquipmentTypeBean bean = new ResponseSelectEquipmentTypeBean();
            bean.setType(filterBean.getType());
            bean.setCode(filterBean.getCode());
            this.bean = bean;
            code = filterBean.getCode();
        }else {
            tvType.setText("");
        }
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Receives the picker's choice posted under SELECT_EQUIPMENT_TYPE. A non-empty type replaces
     * the shown text, code and bean. An empty type clears the text and code but keeps bean.
     */
    @Subscriber(tag = SELECT_EQUIPMENT_TYPE)
    public void selectType(ResponseSelectEquipmentTypeBean bean){
        if (!bean.getType().equals("")){
            tvType.setText(bean.getType());
            code = bean.getCode();
            this.bean = bean;
        }
        else{
            tvType.setText("");
            code="";
        }
    }

    /**
     * Single handler for every clickable view: the binding class routes all eight listeners here,
     * and the switch dispatches on the view id.
     */
    @OnClick({R.id.iv_left,R.id.tv_emergency_day, R.id.tv_emergency_week, R.id.tv_emergency_month,
            R.id.tv_emergency_quarter, R.id.iv_select_type,R.id.tv_equipment_sure,R.id.tv_equipment_reset})
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_equipment_sure:
                // The returned filter is built from current state: id comes from the period
                // buttons, code from the last type choice, and the type name is read back from
                // tvType and trimmed, so a cleared type goes out as an empty string.
                ResponseEquipmentFilterBean bean = new ResponseEquipmentFilterBean();
                bean.setCode(code);
                bean.setId(id);
                bean.setType(tvType.getText().toString().trim());
                // Posted before finish so that a subscriber on the "equipment_filter" tag gets the
                // filter as this screen closes.
                EventBus.getDefault().post(bean, "equipment_filter");
                finish();
                break;
            // Returns the shown fields to the no-selection state: no period highlighted, id 0, and
            // empty type text and code.
            case R.id.tv_equipment_reset:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvDay.setTextColor(getResources().getColor(R.color.color_666666));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvMonth.setTextColor(getResources().getColor(R.color.color_666666));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvQuarter.setTextColor(getResources().getColor(R.color.color_666666));
                id = 0;
                tvType.setText("");
                code = "";
                break;
            case R.id.iv_select_type:
                // The picker gets type 1 and the current bean, which is null if no type has been
                // chosen yet; because startActivity is used, the answer comes back through
                // selectType and not through an activity result.
                Intent intent = new Intent(this.getContext(), SelectEquipmentTypeActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("bean",this.bean);
                startActivity(intent);
                break;
            // Each period case highlights its own button, draws the other three unselected and
            // stores its number in id, so exactly one highlighted button stays in step with id.
            case R.id.tv_emergency_day:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvDay.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvMonth.setTextColor(getResources().getColor(R.color.color_666666));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvQuarter.setTextColor(getResources().getColor(R.color.color_666666));
                id =1;
                break;
            case R.id.tv_emergency_week:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvDay.setTextColor(getResources().getColor(R.color.color_666666));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvMonth.setTextColor(getResources().getColor(R.color.color_666666));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvQuarter.setTextColor(getResources().getColor(R.color.color_666666));
                id=2;
                break;
            case R.id.tv_emergency_month:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvDay.setTextColor(getResources().getColor(R.color.color_666666));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvQuarter.setTextColor(getResources().getColor(R.color.color_666666));
                id = 3;
                break;
            case R.id.tv_emergency_quarter:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvDay.setTextColor(getResources().getColor(R.color.color_666666));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvMonth.setTextColor(getResources().getColor(R.color.color_666666));
                tvQuarter.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvQuarter.setTextColor(getResources().getColor(R.color.white));
                id = 4;
                break;
        }
    }
}
