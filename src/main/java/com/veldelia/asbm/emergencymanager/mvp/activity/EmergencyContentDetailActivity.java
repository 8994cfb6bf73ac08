/*
 * Edits or creates one emergency content item: a short event name plus a text of up to 200
 * characters. An item passed in the intent under EmergencyContentBean prefills both fields, and
 * save then calls the presenter's edit request with its id; without an item, save calls the add
 * request. A text watcher keeps the trimmed content and a live counter in sync, and the save
 * checks reuse that cached content. On success the screen posts a refresh event and closes.
 */
package com.veldelia.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.bean.EmergencyContentModel;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.mvp.presenter.EmergencyContentDetailPresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.ICommonView;
import com.veldelia.garden.R;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/***
 * 列表-详细内容页面
 */
public class EmergencyContentDetailActivity extends HttpBaseActivity<EmergencyContentDetailPresenter> implements View.OnClickListener, ICommonView {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_label_edit)
    EditText etLabelEdit;
    @BindView(R.id.et_content_edit)
    EditText etContentEdit;
    @BindView(R.id.tv_num_content)
    TextView tvNumContent;

    /**
     * Trimmed text of the content field, kept by the watcher; it stays null until that field's
     * text changes.
     */
    private String content;
    /**
     * The item being edited, or null when creating a new one.
     */
    EmergencyContentModel.DataBean.EmergencyContentBean bean;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_content_detail_asbm;
    }

    @Override
    public void initView(View view) {
        presenter = new EmergencyContentDetailPresenter(this, this);
        // Reads the item before the prefill below uses it.
        initIntent();
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("");

        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        // The watcher is attached before the prefill setText calls, so an edited item's programme
        // also fills content and the counter.
        etContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString().trim();
                // The counter counts trimmed length. For example, 205 characters shows 205/200 in
                // red and save is refused; 200 or fewer keeps the dark grey color.
                tvNumContent.setText(content.length() + "/200");
                if (content.length() > 200) {
                    tvNumContent.setTextColor(Color.RED);
                } else {
                    tvNumContent.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        if (bean != null) {
            etLabelEdit.setText(bean.getName());
            etContentEdit.setText(bean.getProgramme());
        }
    }

    @Override
    public void initData(Context context) {
    }

    public void initIntent() {
        bean = (EmergencyContentModel.DataBean.EmergencyContentBean) getIntent().getSerializableExtra("EmergencyContentBean");
    }

    @Override
    public void initEvent(Context context) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_save:
                //保存
                if (EmptyUtils.isEmpty(etLabelEdit.getText().toString().trim())) {
                    showToast("请输入突发事件");
                    return;
                } else if (etLabelEdit.getText().toString().trim().length() > 10) {
                    showToast("突发事件的最大长度为10个字符，请做修改");
                    return;
                }
                if (EmptyUtils.isEmpty(content)) {
                    showToast("请填写内容");
                    return;
                } else if (content.length() > 200) {
                    showToast("内容的最大长度为200个字符，请做修改");
                    return;
                }
                // Request fields are the company and creating user from SpUtils plus the trimmed
                // name and content; the fixed type value is sent for both add and edit.
                Map<String, String> map = new HashMap<>();
                map.put("company_id", SpUtils.getString(this, "company_id", ""));
                map.put("type", "1");
                map.put("name", etLabelEdit.getText().toString().trim());
                map.put("programme", content);
                map.put("create_user_id", SpUtils.getString(this, "user_id", ""));
                // Only edits carry the id, which tells the server which record to change.
                if (bean != null) {
                    map.put("id", bean.getId());
                    //有bean 是编辑接口
                    presenter.editEmergencyContent(map);
                } else {
                    //没有bean 是新增接口
                    presenter.addEmergencyContent(map);
                }

                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 保存成功
     */
    @Override
    public void onResponseSuccess(ResponseDefaultBean bean) {
        showToast("保存成功");
        // Tells subscribers of this tag to reload before the screen closes; the payload is an
        // empty string, so only the tag matters.
        EventBus.getDefault().post("", "EmergencyContentFragmentRefreshData");
        finish();
    }
}
