/*
 * Lets the user name a record, pick one office document, choose one of two record types and submit
 * everything as a multipart form. initView reads the launch extras "type" and "record_id", and
 * initData resolves the company and user ids. onActivityResult checks the picked path's extension,
 * fills the preview row and keeps a form builder holding the file as its first part. On save, that
 * file part is copied into a new form with the text fields. The form goes to addTraining when type
 * is 0 or to addAnotherTraining otherwise; on success it posts a refresh event for the matching
 * list and finishes.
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

public class EmergencyRecordAddActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_record_name)
    EditText etName;
    @BindView(R.id.tv_record_type)
    TextView tvType;
    @BindView(R.id.tv_record_name)
    TextView tvName;
    @BindView(R.id.iv_tag_type)
    ImageView ivType;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.tv_record_result)
    TextView tvResult;
    @BindView(R.id.tv_record_login)
    TextView tvLogin;

    private String localPath;
    private String filePath;
    /**
     * Passed to startActivityForResult in pickFile.
     */
    private static final int REQUEST_CODE = 0;
    /**
     * Launch mode from the "type" extra, defaulting to 0; 0 routes a save to addTraining, and any
     * other value to addAnotherTraining.
     */
    int type;
    String company_id;
    String user_id;

    /**
     * Either 1 or 2, set by the two tag buttons in onClick and sent as the "type" form field. It
     * starts at 1, matching the login tag's selected look.
     */
    int typeId = 1;
    /**
     * Read from the intent; only addAnotherTraining sends it.
     */
    String record_id;
    /**
     * Rebuilt on every accepted pick with exactly one part, the file, which the save methods read
     * back as part(0).
     */
    MultipartBody.Builder build;
    List<MultipartBody.Part> parts;
    /**
     * File size in KiB, truncated by integer division: a 1500-byte file gives 1.
     */
    long length;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_record_add;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        record_id = intent.getStringExtra("record_id");

        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("添加备案");
        // The save and upload methods call presenter.getData, so the presenter must be set here
        // before any click reaches them.
        presenter = new HttpBasePresenter<>(this, this);
    }


    @Override
    public void initData(Context context) {
        // A "company_id" intent extra overrides the value stored in SpUtils; with neither, the id
        // is "".
        company_id = getIntent().hasExtra("company_id") ? getIntent().getStringExtra("company_id") : SpUtils.getString(EmergencyRecordAddActivity.this, "company_id", "");
        user_id = SpUtils.getString(EmergencyRecordAddActivity.this, "user_id", "");
    }

    @Override
    public void initEvent(Context context) {

    }


    /**
     * Clicks arrive through the debouncing listeners set up in the view binding.
     */
    @OnClick({R.id.iv_left, R.id.tv_file_upload,R.id.tv_save_training,R.id.tv_record_result,R.id.tv_record_login})
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_file_upload:
                pickFile();
                break;
            // Shows the login tag as selected and the result tag as unselected, then records type
            // 1.
            case R.id.tv_record_login:
                tvLogin.setTextColor(getResources().getColor(R.color.white));
                tvLogin.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                tvResult.setTextColor(getResources().getColor(R.color.runba_14));
                tvResult.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                typeId=1;
                break;
            // The mirror of the login case: the result tag is selected and the type becomes 2.
            case R.id.tv_record_result:
                tvLogin.setTextColor(getResources().getColor(R.color.runba_14));
                tvLogin.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                tvResult.setTextColor(getResources().getColor(R.color.white));
                tvResult.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                typeId=2;
                break;
            case R.id.tv_save_training:
                // The required fields differ by mode: type 0 sends company_id, and other modes
                // send record_id instead.
                if (type == 0) {
                    addTraining();
                }else{
                    addAnotherTraining();
                }

                break;
        }
    }

    /**
     * 选取任意类型的文件
     */
    public void pickFile() {
        Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
        intentFile.addCategory(Intent.CATEGORY_OPENABLE);
        intentFile.setType("*/*");
        startActivityForResult(intentFile, REQUEST_CODE);
    }

    /**
     * 在 onActivityResult()方法中加入以下内容处理回调内容
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no Intent ends handling here and leaves any earlier selection in
        // place.
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        //Uri转file
        String path = FileUtils.getPath(getContext(), uri);
        if (path != null) {
            localPath = path;

            // The suffixes are compared without a dot and are case-sensitive, so "plan.PDF" is
            // rejected.
            if (!path.endsWith("doc") && !path.endsWith("docx") && !path.endsWith("pdf")
                    && !path.endsWith("xls") && !path.endsWith("xlsx") && !path.endsWith("ppt")
                    && !path.endsWith("pptx")) {
                showToast("请选择正确格式");
            } else {
                rlRecord.setVisibility(View.VISIBLE);

                int dot = path.lastIndexOf(".");
                // Takes the text between the last slash and the last dot. For "/d/plan.pdf", slash
                // is 2 and dot is 7, giving "plan". If the last dot comes before the last slash,
                // the whole last path segment is used.
                String fileName = path.substring(path.lastIndexOf("/") + 1, dot > path.lastIndexOf("/") ? dot : path.length());
                tvName.setText(fileName);

                // A fresh builder replaces any earlier one, so only the most recent valid pick is
                // ever sent.
                build = new MultipartBody.Builder().setType(MultipartBody.FORM);

                //传入选中文件
                File file = new File(path);
                length = file.length() / 1024;

                // Chooses the icon and label by suffix; "xls" files are labelled "xlsx" as well.
                if (path.endsWith("doc") || path.endsWith("docx")) {
                    ivType.setImageResource(R.mipmap.pitaya_app_word);
                    tvType.setText("doc " + length + "kb");
                } else if (path.endsWith("pdf")) {
                    ivType.setImageResource(R.mipmap.pitaya_app_pdf);
                    tvType.setText("pdf " + length + "kb");
                } else if (path.endsWith("xls") || path.endsWith("xlsx")) {
                    ivType.setImageResource(R.mipmap.pitaya_app_excel);
                    tvType.setText("xlsx " + length + "kb");
                } else if (path.endsWith("ppt") || path.endsWith("pptx")) {
                    ivType.setImageResource(R.mipmap.pitaya_app_ppt);
                    tvType.setText("ppt " + length + "kb");
                }
                RequestBody file1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The file goes in the form field "record_file". On save the other fields are added
                // to a new form that starts with this file part.
                build.addFormDataPart("record_file", file.getName(), file1);
            }
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(){
        // Sends whatever parts currently holds. parts is assigned only in the two save methods, so
        // one of them must have run first. On success the returned value is stored in filePath,
        // and addTraining rebuilds and sends the form.
        presenter.getData(presenter.dataManager.uploadFile(parts), new BaseDatabridge<ResponseUploadFileBean>() {
            @Override
            public void onSuccess(ResponseUploadFileBean data) {
                filePath=data.getData();
                addTraining();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * 添加备案
     */
    private void addTraining(){
        // The name is checked after trimming, so input made only of spaces is refused.
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            showToast("请输入备案名称");
            return;
        }
        // tvName is filled only in onActivityResult, after a pick passes the extension check and
        // build is created, so this check also guards the use of build below.
        if (EmptyUtils.isEmpty(tvName.getText().toString().trim())) {
            showToast("请选择文件");
            return;
        }
        // A new form is made on every save, so repeated saves never add duplicate text fields to
        // build. The parts go in this order: record_file, company_id, create_user_id, name, type.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(build.build().part(0));
        form.addFormDataPart("company_id", company_id);
        form.addFormDataPart("create_user_id", user_id);
        form.addFormDataPart("name", etName.getText().toString().trim());
        form.addFormDataPart("type", typeId + "");
        parts= form.build().parts();
        // The list is kept in parts as well as being sent, which lets uploadFile resend it.
        presenter.getData(presenter.dataManager.addEmergencyRecord(parts), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean data) {
                //刷新通知
                EventBus.getDefault().post("", "EmergencyRecordFragmentRefresh");
                // The refresh event carries an empty string under the tag
                // "EmergencyRecordFragmentRefresh"; the screen closes after the post.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * 添加备案
     */
    private void addAnotherTraining(){
        // The same two checks as addTraining, with the same messages.
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            showToast("请输入备案名称");
            return;
        }
        if (EmptyUtils.isEmpty(tvName.getText().toString().trim())) {
            showToast("请选择文件");
            return;
        }
        // The order is record_file, create_user_id, name, record_id, type; company_id is left out
        // here.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(build.build().part(0));
        form.addFormDataPart("create_user_id", user_id);
        form.addFormDataPart("name", etName.getText().toString().trim());
        form.addFormDataPart("record_id", record_id);
        form.addFormDataPart("type", typeId + "");
        parts= form.build().parts();
        // This goes to addAnotherEmergencyPlan instead of addEmergencyRecord.
        presenter.getData(presenter.dataManager.addAnotherEmergencyPlan(parts), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean data) {
                //刷新通知
                EventBus.getDefault().post("", "AnotherEmergencyRecordFragmentRefresh");
                // The event tag differs from addTraining's, so only the list listening for
                // "AnotherEmergencyRecordFragmentRefresh" reloads.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


}
