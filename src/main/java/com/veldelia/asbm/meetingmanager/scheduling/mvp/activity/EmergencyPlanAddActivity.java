/*
 * Lets the user name an emergency plan, pick one of three plan tags and attach an office document,
 * then sends everything as a multipart form. Tag taps set typeId, the file picker's result builds
 * the form in build with the file as its first part, and the save button adds the text fields and
 * posts the form through the presenter. The intent extra "type" chooses the endpoint: 0 adds a new
 * plan with company_id, any other value adds an item under plan_id. After a successful save an
 * EventBus refresh event is posted and the screen closes.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.FileUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.veldelia.garden.R;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class EmergencyPlanAddActivity extends HttpBaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_plan_name)
    EditText etName;
    @BindView(R.id.tv_plan_name)
    TextView tvName;
    @BindView(R.id.iv_tag_type)
    ImageView ivType;
    @BindView(R.id.tv_plan_type)
    TextView tvType;
    @BindView(R.id.rl_plan)
    RelativeLayout rlPlan;
    @BindView(R.id.tv_plan_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.tv_plan_special)
    TextView tvSpecial;
    @BindView(R.id.tv_plan_scene)
    TextView tvScene;


    /**
     * Plan tag value sent as the form field "type": 1, 2 or 3 from the three tags, and 1 until a
     * tag is tapped.
     */
    int typeId = 1;
    private String filePath;

    private static final int REQUEST_CODE = 0; //请求码
    /**
     * Size of the last accepted file in whole kilobytes, shown next to its type label.
     */
    long length;
    /**
     * Form parts of the last request built by a save method; uploadFile sends whatever this holds.
     */
    List<MultipartBody.Part> parts;
    /**
     * Multipart form created when a valid file is picked. Both save methods rebuild it from its
     * file part and append their text fields, so it must exist before a save.
     */
    MultipartBody.Builder build;
    private String localPath;
    /**
     * Comes from the intent extra when one is present, otherwise from the stored value, which
     * defaults to an empty string.
     */
    String company_id;
    String user_id;
    int type;//0新增训练 1新增其他具体类型
    String plan_id;//预案ID


    @Override
    public int bindLayout () {
        return R.layout.activity_emergency_plan_add;
    }

    @Override
    public void initView ( View view ) {
        Intent intent = getIntent();
        // Any value other than 0 makes the save button call addAnotherTraining instead of
        // addTraining.
        type = intent.getIntExtra("type", 0);
        plan_id = intent.getStringExtra("plan_id");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("添加应急预案");
        // The presenter must exist before any save, because every request goes through
        // presenter.getData.
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initEvent ( Context mContext ) {

    }

    @Override
    public void initData ( Context mContext ) {
        company_id = getIntent().hasExtra("company_id") ? getIntent().getStringExtra("company_id") : SpUtils.getString(this, "company_id", "");
        user_id = SpUtils.getString(this, "user_id", "");
    }

    @OnClick ( { R.id.iv_left, R.id.tv_plan_comprehensive, R.id.tv_plan_special, R.id.tv_plan_scene, R.id.tv_file_upload, R.id.tv_save_training } )
    @SuppressLint ( "UseCompatLoadingForDrawables" )
    public void onClick ( View view ) {
        // The three tag cases act as a radio group: each one highlights its own tag, resets the
        // other two and sets typeId.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_plan_comprehensive:
                tvComprehensive.setTextColor(getResources().getColor(R.color.white));
                tvComprehensive.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvSpecial.setTextColor(getResources().getColor(R.color.runba_14));
                tvSpecial.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                tvScene.setTextColor(getResources().getColor(R.color.runba_14));
                tvScene.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                typeId = 1;
                break;
            case R.id.tv_plan_special:
                tvComprehensive.setTextColor(getResources().getColor(R.color.runba_14));
                tvComprehensive.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                tvSpecial.setTextColor(getResources().getColor(R.color.white));
                tvSpecial.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvScene.setTextColor(getResources().getColor(R.color.runba_14));
                tvScene.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                typeId = 2;
                break;
            case R.id.tv_plan_scene:
                tvComprehensive.setTextColor(getResources().getColor(R.color.runba_14));
                tvComprehensive.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                tvSpecial.setTextColor(getResources().getColor(R.color.runba_14));
                tvSpecial.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                tvScene.setTextColor(getResources().getColor(R.color.white));
                tvScene.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                typeId = 3;
                break;
            case R.id.tv_file_upload://文函选择
                pickFile();
                break;
            case R.id.tv_save_training://确定
                // An intent without a "type" extra reads as 0 here, so it takes the new-plan path.
                if (type == 0) {
                    addTraining();
                } else {
                    addAnotherTraining();
                }
                break;
        }
    }

    //+++++++++++++++++++++++++++++++++++++++++文件从本地选择+++++++++++++++++++++++++++++++++++++++++++++
    //选择文件
    public void pickFile () {
        // Any openable content may be chosen; the allowed document types are enforced only in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE);
    }

    @SuppressLint ( "SetTextI18n" )
    @Override
    protected void onActivityResult ( int requestCode, int resultCode, @Nullable Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked; only an empty result intent stops
        // processing.
        if (null == data) return;
        Uri uri = data.getData();
        // If the URI cannot be resolved to a path, nothing changes, so the previously picked file
        // and form stay in place.
        String path = FileUtils.getPath(getContext(), uri);
        if (path != null) {
            localPath = path;
            // The suffix is matched without the dot, so "report.docx" passes as "docx", and so
            // does a name such as "mypdf" with no extension.
            if (path.endsWith("doc") || (path.endsWith("docx")) || (path.endsWith("pdf")) || (path.endsWith("xls"))
                    || (path.endsWith("xlsx")) || (path.endsWith("ppt")) || (path.endsWith("pptx"))) {
                rlPlan.setVisibility(View.VISIBLE);
                // Takes the text between the last slash and the last dot, so
                // "/sdcard/a/plan.v2.pdf" gives "plan.v2". When the last dot lies before the last
                // slash, as in "/a.b/mypdf", the name runs to the end and becomes "mypdf".
                int nameStart = path.lastIndexOf("/") + 1;
                int nameEnd = path.lastIndexOf(".");
                String fileName = path.substring(nameStart, nameEnd >= nameStart ? nameEnd : path.length());
                tvName.setText(fileName);
                // A fresh builder on each accepted pick drops any file attached earlier, so the
                // form's first part is always the latest file.
                build = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file = new File(path);
                // Integer division rounds down: 1500 bytes shows as 1kb, and anything under 1024
                // bytes shows as 0kb.
                length = file.length() / 1024;
                if (path.endsWith("doc") || (path.endsWith("docx"))) {
                    ivType.setImageResource(R.mipmap.pitaya_app_word);
                    tvType.setText("doc " + length + "kb");
                } else if (path.endsWith("pdf")) {
                    ivType.setImageResource(R.mipmap.pitaya_app_pdf);
                    tvType.setText("pdf " + length + "kb");
                } else if (path.endsWith("xls") || (path.endsWith("xlsx"))) {
                    ivType.setImageResource(R.mipmap.pitaya_app_excel);
                    // Both "xls" and "xlsx" files get the "xlsx" label.
                    tvType.setText("xlsx " + length + "kb");
                } else if (path.endsWith("ppt") || (path.endsWith("pptx"))) {
                    ivType.setImageResource(R.mipmap.pitaya_app_ppt);
                    tvType.setText("ppt " + length + "kb");
                }
                // The file goes in as a part named "plan_file"; it is the only part this method
                // adds, which the save methods rely on when they take part 0.
                RequestBody FormData = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                build.addFormDataPart("plan_file", file.getName(), FormData);
            } else {
                showToast("请选择正确格式");
            }

        }
    }

    private void uploadFile () {
        // Sends the current parts to the upload endpoint, stores the returned data in filePath and
        // then runs addTraining, which builds its own new parts.
        presenter.getData(presenter.dataManager.uploadFile(parts), new BaseDatabridge<ResponseUploadFileBean>() {
            @Override
            public void onSuccess ( ResponseUploadFileBean t ) {
                filePath = t.getData();
                addTraining();
            }

            @Override
            public void onFailure ( Throwable e ) {
            }
        });
    }

    private void addTraining () {
        // The name and the picked-file label must both be non-blank before any form is built; an
        // empty label means no valid file has been shown yet.
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            showToast("请输入预案名称");
            return;
        }
        if (EmptyUtils.isEmpty(tvName.getText().toString().trim())) {
            showToast("请选择文件");
            return;
        }
        // Keeping only part 0, the file, means a repeated save, for example after a failed
        // request, does not send the text fields twice, because build already holds the fields
        // added last time.
        build = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(build.build().part(0));
        build.addFormDataPart("company_id", company_id);
        build.addFormDataPart("create_user_id", user_id);
        build.addFormDataPart("type", String.valueOf(typeId));
        build.addFormDataPart("name", etName.getText().toString().trim());
        // The parts are stored in the field as well as sent, so uploadFile can reuse the last
        // form.
        parts = build.build().parts();
        presenter.getData(presenter.dataManager.addEmergencyPlan(parts), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess ( ResponseDefaultBean t ) {
                // The empty string is only the payload; the tag "EmergencyPlanFragmentRefresh" is
                // what subscribers use to reload the list.
                EventBus.getDefault().post("", "EmergencyPlanFragmentRefresh");
                finish();
            }

            @Override
            public void onFailure ( Throwable e ) {
            }
        });
    }

    private void addAnotherTraining () {
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            showToast("请输入预案名称");
            return;
        }
        if (EmptyUtils.isEmpty(tvName.getText().toString().trim())) {
            showToast("请选择文件");
            return;
        }
        // Same rebuild as in addTraining, but this form carries plan_id and no company_id and goes
        // to the item endpoint.
        build = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(build.build().part(0));
        build.addFormDataPart("create_user_id", user_id);
        build.addFormDataPart("type", String.valueOf(typeId));
        build.addFormDataPart("plan_id", plan_id);
        build.addFormDataPart("name", etName.getText().toString().trim());
        parts = build.build().parts();
        presenter.getData(presenter.dataManager.addAnotherEmergencyPlanItem(parts), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess ( ResponseDefaultBean t ) {
                // Posts a different tag from addTraining, so only the matching list screen
                // refreshes.
                EventBus.getDefault().post("", "AnotherEmergencyPlanFragmentRefresh");
                finish();
            }

            @Override
            public void onFailure ( Throwable e ) {
            }
        });
    }

}
