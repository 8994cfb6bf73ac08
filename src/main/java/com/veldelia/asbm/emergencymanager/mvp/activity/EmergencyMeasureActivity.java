/*
 * Edits the handling measures and the precautions for an emergency item, then returns the edited
 * list to whoever listens on the "select_emergencies" EventBus tag. The list comes in the
 * "EmergenciesListBean" extra, and only its first element is read and written. Two text watchers
 * copy the trimmed text of each box into content and note and update a counter out of 2000.
 * onClick reads those same fields when Save is tapped, so the watchers must stay in place for Save
 * to see what the user typed.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.garden.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class EmergencyMeasureActivity extends HttpBaseActivity implements View.OnClickListener{
    public static final String CONTENT_LIB_SELECT = "content_lib_select";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_content_lib)
    TextView tvContentLib;
    @BindView(R.id.tv_num_text)
    TextView tvNumText;
    @BindView(R.id.et_content_edit)
    EditText etContentEdit;
    @BindView(R.id.et_matter_edit)
    EditText etMatterEdit;
    @BindView(R.id.tv_num_text_matter)
    TextView tvNumTextMatter;
    /**
     * These hold trimmed text kept current by the watchers; onClick checks and saves these values
     * rather than reading the EditTexts.
     */
    String content = "";
    String note = "";
    String emergencies = "";
    /**
     * Replaced by the list from the intent. Only index 0 is read or written; any other elements
     * pass through unchanged.
     */
    private List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> listBeansSelect = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_measure_asbm;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle = intent.getExtras();
        // The list is optional. When it is absent or empty, content, note and emergencies stay ""
        // and both boxes start blank.
        if (EmptyUtils.isNotEmpty((List) bundle.get("EmergenciesListBean"))){
             listBeansSelect =  (List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean>) bundle.get("EmergenciesListBean");
             content = listBeansSelect.get(0).getProgramme();
             note = listBeansSelect.get(0).getNote();
             emergencies = listBeansSelect.get(0).getName();
        }
        etContentEdit.setText(content);
        etMatterEdit.setText(note);
        tvTitle.setText("应急处置内容");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRight.setVisibility(View.GONE);

        etContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses trimmed text: "  abc " shows 3/2000. Spaces the user types at
                // either end are dropped from what is saved.
                content = s.toString().trim();
                tvNumText.setText(content.length()+"/"+"2000");
                // Going over 2000 only turns the counter red; typing is not blocked. Save refuses
                // it: 2001 characters shows "2001/2000" in red and cannot be saved.
                if (content.length()>2000){
                    tvNumText.setTextColor(Color.RED);

                }else {
                    tvNumText.setTextColor(Color.parseColor("#333333"));
                }
            }
        });

        etMatterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                note = s.toString().trim();
                tvNumTextMatter.setText(note.length()+"/"+"2000");
                if (note.length()>2000){
                    tvNumTextMatter.setTextColor(Color.RED);

                }else {
                    tvNumTextMatter.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        // This setText runs after the watchers are attached, so it fires afterTextChanged and the
        // counters show the starting length. A null from the bean ends up as "" here, so the later
        // length checks never see null.
        if (EmptyUtils.isNotEmpty(content)){
            etContentEdit.setText(content);
        }else {
            content = "";
        }
        if (EmptyUtils.isNotEmpty(note)){
            etMatterEdit.setText(note);
        }else {
            note = "";
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Checks run in order, empty content, then empty note, then length. Only the first
                // failure is shown, and the screen stays open.
                if (EmptyUtils.isEmpty(content)){
                    showToast("请填写应急处置措施");
                    return;
                }
                if (EmptyUtils.isEmpty(note)){
                    showToast("请填写注意事项");
                    return;
                }
                if ((content.length() > 2000 || note.length()>2000)) {
                    showToast("内容的最大长度为2000个字符，请做修改");
                    return;
                }
                // The edits are written into the received element itself. With an empty list
                // nothing holds the text, but the empty list is still posted.
                if (!listBeansSelect.isEmpty()) {
                    listBeansSelect.get(0).setProgramme(content);
                    listBeansSelect.get(0).setNote(note);
                }
                // Subscribers get the same list object that arrived in the intent extra, with
                // element 0 now holding the new programme and note.
                EventBus.getDefault().post(listBeansSelect, "select_emergencies");
                finish();
                break;
        }
    }
}
