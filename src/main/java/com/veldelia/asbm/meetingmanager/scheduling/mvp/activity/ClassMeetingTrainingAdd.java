/*
 * Collects a new training plan and saves it. Tags are chosen on ClassMeetingTrainingSetTag and
 * arrive over the event bus in getAllTag. A picked file is checked by extension and turned into
 * multipart parts in onActivityResult. The request bean is created in initData with the stored
 * company and user ids, then filled by getAllTag and addTraining. Saving takes two steps:
 * uploadFile must succeed and yield filePath before addTraining sends the record. After that it
 * posts REFRESH_CLASS_MEETING to the list screen and closes.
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
import com.veldelia.asbm.base.utils.FileUtils;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.RequestClassMeetingTrainingAddBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.veldelia.garden.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * purpose : 会议培训教案库的添加
 */
public class ClassMeetingTrainingAdd extends HttpBaseActivity {

    /**
     * Event-bus tag under which the chosen tag list is delivered to getAllTag.
     */
    public final static String ALL_SET_TAG = "all_set_tag";
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_tag_type)
    ImageView ivType;
    @BindView(R.id.tv_select_tag)
    TextView tvTag;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.et_training_name)
    EditText trainingName;
    @BindView(R.id.rl_add_meeting_training)
    RelativeLayout rlTraining;
    @BindView(R.id.tv_training_name)
    TextView tvName;

    private static final int REQUEST_CODE = 0;
    private String filePath;
    private RequestClassMeetingTrainingAddBean bean;
    /**
     * Parts built from the last valid picked file; they stay null until one is chosen, and save is
     * refused while they are null.
     */
    List<MultipartBody.Part> parts;
    /**
     * File size in whole kilobytes, truncated: 1536 bytes gives 1.
     */
    long length;

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("培训教案");
        presenter = new HttpBasePresenter<>(this, this);
    }

    @Override
    public void initData(Context context) {
        // Created before any tag or file event arrives; getAllTag and addTraining write into this
        // one instance.
        bean = new RequestClassMeetingTrainingAddBean();
        bean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        bean.setUpload_user_id(SpUtils.getString(this, "user_id", ""));
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_training_add;
    }

    @OnClick({R.id.iv_left, R.id.iv_select_tag, R.id.tv_file_upload, R.id.tv_save_training})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_select_tag:
                Intent intent = new Intent(this, ClassMeetingTrainingSetTag.class);
                // Opens the tag screen with type 0; the chosen tags come back through getAllTag.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tv_file_upload:
                pickFile();
                break;
            case R.id.tv_save_training:
                uploadFile();
            default:
                break;
        }
    }

    public void pickFile() {
        // Opens the system chooser for any openable content; the result arrives in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick delivers no intent, so nothing changes.
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        // Turns the content URI into a file path; a null path is ignored without a message.
        String path = FileUtils.getPath(getContext(), uri);
        if (path != null) {
            // Only these office and PDF extensions are accepted; any other file shows a toast and
            // keeps the previous parts.
            if (path.endsWith(".doc") || path.endsWith(".docx") ||
                    path.endsWith(".pdf") || path.endsWith(".xls") ||
                    path.endsWith(".xlsx") || path.endsWith(".ppt") ||
                    path.endsWith(".pptx")) {
                rlTraining.setVisibility(View.VISIBLE);
                // Takes the text between the last slash and the last dot: "/sdcard/a/plan.v2.pdf"
                // gives "plan.v2".
                String fileName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
                tvName.setText(fileName);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file = new File(path);
                length = file.length() / 1024;
                // The icon and label are chosen by extension; xls and xlsx are both labelled
                // "xlsx".
                if (path.endsWith("doc") || path.endsWith("docx")) {
                    ivType.setImageResource(R.mipmap.pitaya_app_word);
                    tvFileSize.setText("doc " + length + "kb");
                } else if (path.endsWith("pdf")) {
                    ivType.setImageResource(R.mipmap.pitaya_app_pdf);
                    tvFileSize.setText("pdf " + length + "kb");
                } else if (path.endsWith("xls") || path.endsWith("xlsx")) {
                    ivType.setImageResource(R.mipmap.pitaya_app_excel);
                    tvFileSize.setText("xlsx " + length + "kb");
                } else if (path.endsWith("ppt") || path.endsWith("pptx")) {
                    ivType.setImageResource(R.mipmap.pitaya_app_ppt);
                    tvFileSize.setText("ppt " + length + "kb");
                }
                // The file becomes a form-data part named "file"; only its parts are kept for
                // uploadFile.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
                parts = builder.build().parts();
            } else {
                showToast("请选择正确格式");
            }
        }
    }

    private void uploadFile() {
        if (parts == null) {
            showToast("请选择文件");
            return;
        }
        // A successful upload returns the stored path, and only then does addTraining run, so
        // file_path is always set from the server.
        presenter.getData(presenter.dataManager.uploadFile(parts), new BaseDatabridge<ResponseUploadFileBean>() {
            @Override
            public void onSuccess(ResponseUploadFileBean bean) {
                filePath = bean.getData();
                addTraining();
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("上传失败");
            }
        });
    }

    private void addTraining() {
        // The upload time is sent as epoch milliseconds, and the title is read from the input when
        // saving, without an emptiness check.
        bean.setUpload_time(System.currentTimeMillis() + "");
        bean.setTitle(trainingName.getText().toString());
        bean.setFile_path(filePath);
        bean.setFile_size(length + "kb");
        presenter.getData(presenter.dataManager.addTrainingPlans(bean), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // Tells the list screen to reload, then closes this screen.
                EventBus.getDefault().post("", ClassMeetingTraining.REFRESH_CLASS_MEETING);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("添加失败");
            }
        });
    }

    /**
     * Joins the tag names with commas (A, B, C gives "A,B,C") and parses each id as an integer,
     * which throws NumberFormatException on a non-numeric id. Each delivery replaces the previous
     * label list.
     */
    @Subscriber(tag = ALL_SET_TAG)
    @SuppressLint("SetTextI18n")
    private void getAllTag(List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> tag_id_array) {
        List<Integer> label = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tag_id_array.size(); i++) {
            if (i == tag_id_array.size() - 1) {
                sb.append(tag_id_array.get(i).getName());
            } else {
                sb.append(tag_id_array.get(i).getName());
                sb.append(",");
            }
            label.add(Integer.parseInt(tag_id_array.get(i).getId()));
        }
        tvTag.setText(sb);
        bean.setLabel(label);
    }
}
