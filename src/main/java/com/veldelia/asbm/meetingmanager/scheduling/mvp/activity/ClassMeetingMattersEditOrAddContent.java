/*
 * Adds a new meeting-matter item or edits an existing one, depending on the type extra the screen
 * is started with. initView reads type, id and content from the intent, sets the title and, for
 * editing, fills the text box. The save button sends the trimmed text to addItems or editItems. A
 * successful save posts ClassMeetingMatters.REFRESH_CLASS_MATTERS so the list reloads, then closes
 * this screen.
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

/**
 * description: 事项内容库--新增或编辑
 */
public class ClassMeetingMattersEditOrAddContent extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_matter_content)
    EditText matterContent;
    /**
     * 0 means add; any other value means edit the item named by id.
     */
    int type;
    /**
     * company_id and user_id come from SpUtils in initData with an empty-string default; user_id
     * is sent only when adding.
     */
    String company_id, user_id, id;

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_matters_edit_add_content;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        id = intent.getStringExtra("id");
        String content = intent.getStringExtra("content");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        // Only the edit case fills the text box, from the content extra.
        if (type == 0) {
            tvTitle.setText("新增事项内容");
        } else {
            tvTitle.setText("编辑事项内容");
            matterContent.setText(content);
        }
        presenter=new HttpBasePresenter<>(this,this);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        company_id = SpUtils.getString(this,"company_id","");
        user_id = SpUtils.getString(this,"user_id","");
    }

    @OnClick({R.id.iv_left, R.id.tv_matters_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_matters_save:
                if (type == 0) {
                    addItem();
                } else {
                    editItem();
                }
                break;
        }
    }
    private void addItem() {
        // Text that is empty or only whitespace is rejected with a toast, and nothing is sent.
        if (matterContent.getText().toString().trim().equals("")) {
            showToast("请输入具体事项内容");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("create_user_id", user_id);
        map.put("content", matterContent.getText().toString().trim());
        // New items are always sent with is_common set to "0".
        map.put("is_common", "0");
        presenter.getData(presenter.dataManager.addItems(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean baseBean) {
                // The empty-string payload is not read by the list's subscriber; only the tag
                // matters.
                EventBus.getDefault().post("", ClassMeetingMatters.REFRESH_CLASS_MATTERS);
                finish();
            }

            // On failure nothing is shown, and the screen stays open with its text.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void editItem() {
        if (matterContent.getText().toString().trim().equals("")) {
            showToast("请输入具体事项内容");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        // Editing identifies the item by the id extra; if the screen was opened without one,
        // getStringExtra leaves id null here.
        map.put("id", id);
        map.put("content", matterContent.getText().toString().trim());
        presenter.getData(presenter.dataManager.editItems(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean editItemsBean) {
                EventBus.getDefault().post("", ClassMeetingMatters.REFRESH_CLASS_MATTERS);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
