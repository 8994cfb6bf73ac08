/*
 * Builds the last form of a card from the bean filled in by earlier steps, and collects measures
 * and photos from two picker activities. onActivityResult stores each picker's result in measures
 * or pics. Submitting runs a chain of callbacks: uploadNextPicture sends one photo at a time and
 * calls itself from each success until picUrls matches pics. Then save copies the form into the
 * bean and posts it. On success it broadcasts a refresh, closes the people-choosing step and
 * closes itself. The eight per-type subclasses reuse it unchanged.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseUploadStatusBean;
import com.veldelia.asbm.startupcard.report.mvp.activity.AddStartCardUpPicActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.utils.FileUtil;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 动工卡申报第三步，八种作业共用的表单：作业内容、地点、时间，安全措施（SafetyMeasuresActivity）
 * 和现场照片（AddStartCardUpPicActivity）。提交时先逐张上传照片，再保存整张卡，然后刷新申报
 * 首页并关闭申报的各页。Bundle：requestStartUpSaveBean、startUpThirdCompanyWorkerListBeanCache，
 * 第三方作业另有 startUpThirdCompanyListBeanCache
 */
public class StartUpCardFormActivity extends HttpBaseActivity<HttpBasePresenter<StartUpCardFormActivity>> {

    /**
     * These two codes tell onActivityResult which picker a result came from.
     */
    private static final int REQUEST_MEASURES = 1;
    private static final int REQUEST_PICS = 2;

    /**
     * Comes from the previous step's bundle; save fills in this step's fields and sends this same
     * object.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    /**
     * Replaced whenever the measures picker returns, and sent as it is at save time.
     */
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> measures = new ArrayList<>();
    /**
     * The current photo selection; it is handed to the photo picker and replaced by what the
     * picker returns.
     */
    private ArrayList<LocalMedia> pics = new ArrayList<>();
    /**
     * Server addresses of photos uploaded so far, in the same order as pics; its size is the index
     * of the next photo to upload.
     */
    private final List<String> picUrls = new ArrayList<>();
    private EditText etContent;
    private EditText etPlace;
    private EditText etStartTime;
    private EditText etEndTime;
    private TextView tvMeasures;
    private TextView tvPics;

    @Override
    public int bindLayout() {
        return R.layout.activity_start_up_card_form_cards_asbm;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView(View view) {
        Bundle bundle = getIntent().getExtras();
        // The bean must be present, since its type id is read straight away for the title.
        requestStartUpSaveBean = (RequestStartUpSaveBean) bundle.getSerializable("requestStartUpSaveBean");
        List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers =
                (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache");
        List<ResponseStartUpThirdCompanyBean.DataBean> companies =
                (List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache");
        String[] types = getResources().getStringArray(R.array.cards_work_types);
        ((TextView) findViewById(R.id.tv_title)).setText(types[Integer.parseInt(requestStartUpSaveBean.getType_id()) - 1]);
        StringBuilder people = new StringBuilder();
        // The company line appears only when the third-party list is non-empty; own-unit work
        // shows only the workers line.
        if (companies != null && !companies.isEmpty()) {
            people.append("第三方企业：");
            for (ResponseStartUpThirdCompanyBean.DataBean company : companies) {
                people.append(company.getThird_part_name()).append(" ");
            }
            people.append("\n");
        }
        people.append("作业人员：");
        if (workers == null || workers.isEmpty()) {
            people.append("未选择");
        } else {
            for (ResponseStartUpThirdCompanyWorkerBean.DataBean worker : workers) {
                people.append(worker.getName()).append(" ");
            }
        }
        ((TextView) findViewById(R.id.tv_cards_people)).setText(people.toString().trim());
        etContent = findViewById(R.id.et_cards_content);
        etPlace = findViewById(R.id.et_cards_place);
        etStartTime = findViewById(R.id.et_cards_start_time);
        etEndTime = findViewById(R.id.et_cards_end_time);
        tvMeasures = findViewById(R.id.tv_cards_measures);
        tvPics = findViewById(R.id.tv_cards_pics);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvMeasures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartUpCardFormActivity.this, SafetyMeasuresActivity.class);
                intent.putExtra("type", requestStartUpSaveBean.getType_id());
                startActivityForResult(intent, REQUEST_MEASURES);
            }
        });
        tvPics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartUpCardFormActivity.this, AddStartCardUpPicActivity.class);
                Bundle bundle = new Bundle();
                // Uses the same "picSelect" key that onActivityResult reads back, so the picker
                // gets and returns the selection under one name.
                bundle.putParcelableArrayList("picSelect", pics);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PICS);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Both the photo uploads and the final save go through this presenter, which uses the
        // USER_URL_AQSC base.
        presenter = new HttpBasePresenter<>(this, this, NetContants.USER_URL_AQSC);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 counts, so RESULT_OK (-1) or a cancel (0) leaves the current measures
        // and photos unchanged.
        if (resultCode != 2 || data == null) {
            return;
        }
        if (requestCode == REQUEST_MEASURES) {
            // The list is copied into a new ArrayList; a missing extra makes that constructor
            // throw NullPointerException.
            measures = new ArrayList<>((List<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList"));
            tvMeasures.setText("安全措施：已选择" + measures.size() + "项");
        } else if (requestCode == REQUEST_PICS) {
            ArrayList<LocalMedia> selected = data.getExtras().getParcelableArrayList("picSelect");
            // A result without a list resets the selection to empty, so the label shows 0 photos.
            pics = selected == null ? new ArrayList<LocalMedia>() : selected;
            tvPics.setText("现场照片：" + pics.size() + "张");
        }
    }

    private void submit() {
        // Only the work content is required, and whitespace alone counts as empty; place and times
        // are not checked here.
        if (etContent.getText().toString().trim().isEmpty()) {
            showToast("请输入作业内容");
            return;
        }
        // Clearing first means each submit uploads every photo again from the first, including
        // after an upload failed partway.
        picUrls.clear();
        uploadNextPicture();
    }

    /**
     * Uploads the pictures one by one, keeping each returned address, and saves the card after the
     * last one.
     */
    private void uploadNextPicture() {
        // With no photos the sizes are both 0 and the card is saved at once. With three photos,
        // indexes 0, 1 and 2 are uploaded, then 3 == 3 leads to save.
        if (picUrls.size() == pics.size()) {
            save();
            return;
        }
        LocalMedia media = pics.get(picUrls.size());
        // The compressed copy is sent when the picker made one; otherwise the original path is
        // used.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        // the picker hands on the Uri of each picked image
        File file = new File(path.contains("://") ? String.valueOf(FileUtil.getRealPathFromUri(this, Uri.parse(path))) : path);
        // Each request carries a single photo in the multipart field "pic", named after the file.
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        presenter.getData(presenter.dataManager.uploadPicture(Collections.singletonList(part)), new BaseDatabridge<ResponseUploadStatusBean>() {
            @Override
            public void onSuccess(ResponseUploadStatusBean bean) {
                // Adding the returned address before recursing moves the index on to the next
                // photo.
                picUrls.add(bean.getData());
                uploadNextPicture();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed upload ends the chain with no save, and the addresses already collected
                // are kept until the next submit clears them.
                showToast("照片上传失败");
            }
        }, true);
    }

    private void save() {
        // All text fields are trimmed, so values that are only spaces are sent as empty strings.
        requestStartUpSaveBean.setContent(etContent.getText().toString().trim());
        requestStartUpSaveBean.setPlace(etPlace.getText().toString().trim());
        requestStartUpSaveBean.setStart_time(etStartTime.getText().toString().trim());
        requestStartUpSaveBean.setEnd_time(etEndTime.getText().toString().trim());
        requestStartUpSaveBean.setMeasures(measures);
        // A copy is stored, so a later clear of picUrls for a new submit does not empty the list
        // inside the bean.
        requestStartUpSaveBean.setPics(new ArrayList<>(picUrls));
        presenter.getData(presenter.dataManager.saveStartUpCard(requestStartUpSaveBean), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                showToast("提交成功");
                // Posts an empty payload under the tag "refresh_main_start_up_card"; subscribers
                // on that tag react to it.
                EventBus.getDefault().post("", "refresh_main_start_up_card");
                // The people-choosing step is closed through AppManager and this form closes
                // itself, so the user does not return to the filled-in steps.
                AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);
    }
}
