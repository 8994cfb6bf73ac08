/*
 * Form for one check item of a check card. When the type extra is 1, the item and content are
 * prefilled from the serializable bean extra and the title reads as an edit; any other value
 * titles the form as new. Saving needs both trimmed fields to be non-empty. It then posts a newly
 * built CheckBean, not the one passed in, under
 * EmergencyCardContentAddOrEdit.PROJECT_CHECK_CONTENT and closes.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseCardDetailBean;
import com.veldelia.garden.R;

import org.simple.eventbus.EventBus;

/**
 * 体检卡内容库的一条检查项目：type 0 新增，type 1 编辑（extra bean）；保存后交回 EmergencyCardContentAddOrEdit
 */
public class EmergencyCardContentAddOrEditCheckProject extends HttpBaseActivity<HttpBasePresenter> {

    private EditText etItem;
    private EditText etContent;

    @Override
    public int bindLayout() {
        return R.layout.activity_card_check_project_asbm;
    }

    @Override
    public void initView(View view) {
        etItem = (EditText) findViewById(R.id.et_check_project_item);
        etContent = (EditText) findViewById(R.id.et_check_project_content);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_right).setOnClickListener(v -> save());
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // Any value other than 1, including a missing extra that defaults to 0, takes the add
        // path.
        if (getIntent().getIntExtra("type", 0) == 1) {
            tvTitle.setText("编辑检查项目");
            ResponseCardDetailBean.DataBean.CheckBean bean = (ResponseCardDetailBean.DataBean.CheckBean) getIntent().getSerializableExtra("bean");
            etItem.setText(bean.getItem());
            etContent.setText(bean.getContent());
        } else {
            tvTitle.setText("新增检查项目");
        }
    }

    private void save() {
        String item = etItem.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // The item is checked before the content, so when both are empty only the item prompt
        // appears.
        if (item.isEmpty()) {
            showToast("请输入检查项目");
            return;
        }
        if (content.isEmpty()) {
            showToast("请输入检查内容");
            return;
        }
        ResponseCardDetailBean.DataBean.CheckBean bean = new ResponseCardDetailBean.DataBean.CheckBean();
        bean.setItem(item);
        bean.setContent(content);
        // Only the item and content travel with the bean, so the receiver must work out for itself
        // whether this was an add or an edit.
        EventBus.getDefault().post(bean, EmergencyCardContentAddOrEdit.PROJECT_CHECK_CONTENT);
        finish();
    }
}
