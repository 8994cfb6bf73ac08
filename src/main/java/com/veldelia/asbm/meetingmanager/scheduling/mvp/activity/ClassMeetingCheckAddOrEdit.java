/*
 * Form screen that adds a new check item or edits an existing one, chosen by the type extra. 0
 * means add; any other value means edit, with id, content and select read from the intent and
 * placed in the two fields. The save button checks both trimmed fields, then sends addcheckContent
 * or editCheckContent through the presenter. On success it posts REFRESH_CLASS_CHECK so
 * ClassMeetingCheck reloads its list from page 1, then closes. On failure the screen stays open
 * with the text kept.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.garden.R;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class ClassMeetingCheckAddOrEdit extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_check_content)
    EditText checkContent;
    @BindView(R.id.et_check_select)
    EditText checkSelect;

    private String company_id;
    private String user_id;
    /**
     * 0 for add, otherwise edit; set from the intent in initView and checked on every save tap.
     */
    private int type;
    /**
     * Id of the item being edited, sent only by editItem.
     */
    private String id;
    @Override
    public int bindLayout() {

        return R.layout.activity_class_meeting_check_add_or_edit;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        id = intent.getStringExtra("id");
        String content = intent.getStringExtra("content");
        String select = intent.getStringExtra("select");
        if (type == 0) {
            tvTitle.setText("新增检查内容");
        } else {
            tvTitle.setText("编辑检查内容");
            checkContent.setText(content);
            checkSelect.setText(select);
        }

        presenter = new HttpBasePresenter(this, this);  //MVP
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Both values are read from shared preferences with an empty-string default. company_id
        // goes into both requests; user_id goes only into the add request, as create_user_id.
        company_id = SpUtils.getString(this, "company_id", "");
        user_id = SpUtils.getString(this, "user_id", "");
    }

    @OnClick({R.id.iv_left,R.id.tv_check_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_check_save:
                if (type == 0) {
                    addItem();
                } else {
                    editItem();
                }
                break;

        }
    }

    private void addItem() {
        // Both fields must hold something other than spaces. The first empty field gets a toast
        // and nothing is sent.
        if (checkContent.getText().toString().trim().equals("")) {
            showToast("请输入检查项内容");
            return;
        }
        if (checkSelect.getText().toString().trim().equals("")) {
            showToast("请输入检查项选项");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("create_user_id", user_id);
        map.put("content", checkContent.getText().toString().trim());
        map.put("item_option", checkSelect.getText().toString().trim());
        // New items are always sent with is_common set to 0.
        map.put("is_common", "0");

        presenter.getData(presenter.dataManager.addcheckContent(map), new BaseDatabridge<ResponseDefaultBean>() {

            @Override
            public void onSuccess(ResponseDefaultBean responseBean) {
                // ClassMeetingCheck.refresh listens on this tag and reloads page 1; the message
                // itself is an empty string.
                EventBus.getDefault().post("", ClassMeetingCheck.REFRESH_CLASS_CHECK);
                finish();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Works like addItem, but sends id in place of create_user_id and is_common.
     */
    private void editItem() {
        if (checkContent.getText().toString().trim().equals("")) {
            showToast("请输入检查项内容");
            return;
        }
        if (checkSelect.getText().toString().trim().equals("")) {
            showToast("请输入检查项选项");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("id", id);
        map.put("content", checkContent.getText().toString().trim());
        map.put("item_option", checkSelect.getText().toString().trim());

        presenter.getData(presenter.dataManager.editCheckContent(map), new BaseDatabridge<ResponseDefaultBean>() {

            @Override
            public void onSuccess(ResponseDefaultBean responseBean) {
                EventBus.getDefault().post("", ClassMeetingCheck.REFRESH_CLASS_CHECK);
                finish();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

}
