/*
 * Shows a form for adding or editing a third-party company record. initView reads the launch
 * intent, fills the form in edit mode and sets up the date picker and the presenter, and initData
 * then builds the three-column picture grid from the values stored during initView. Camera or
 * gallery results are inserted into picData at the tapped slot and uploaded at once, and each
 * returned value is kept in uploaded under that File object. Saving turns picData into at most
 * three picture values. Save and delete each post a list-refresh event and close the screen on
 * success.
 */
package com.veldelia.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.customview.dialog.AlertDialogToConnect;
import com.veldelia.asbm.base.customview.dialog.AlertDialogToDelete;
import com.veldelia.asbm.base.customview.pickerview.view.TimePickerView;
import com.veldelia.asbm.base.utils.DateUtil;
import com.veldelia.asbm.base.utils.EmptyUtils;
import com.veldelia.asbm.base.utils.PictureUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.adapter.ChoosePictureAdapter;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseUploadStatusBean;
import com.veldelia.garden.R;
import com.veldelia.garden.common.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class EditOrAddThirdCompanyActivity extends HttpBaseActivity implements ChoosePictureAdapter.onDeletePhotoListener{

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.focus)
    LinearLayout focus;
    @BindView(R.id.et_third_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_certificate_type)
    EditText etCertificateType;
    @BindView(R.id.et_certificate_num)
    EditText etCertificateNum;
    @BindView(R.id.tv_third_company_date)
    TextView companyDate;
    @BindView(R.id.tv_third_company_used_date)
    TextView usedDate;
    @BindView(R.id.et_license_unit)
    EditText etLicenseUnit;
    @BindView(R.id.tv_company_delete)
    TextView tvDelete;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;

    /**
     * Comes from the intent. It selects the work-type label and is sent as type_id when a record
     * is added.
     */
    String type_id;
    private TimePickerView pvTime;
    /**
     * Read from the intent extra "type", which defaults to 0 when the extra is absent.
     */
    int type;//0为新增 1 为编辑
    int timeType;//1为资格证发证日期，2为使用期限
    public static final int RC_TAKE_PHOTO = 1;
    public static final int RC_CHOOSE_PHOTO = 2;
    /**
     * Built in initData over picData, so every change to picData must be followed by
     * notifyDataSetChanged.
     */
    ChoosePictureAdapter mAdapter;

    @Override
    public void initData(Context context) {
        // This method relies on type and pic1..pic3 having been set by initView and
        // showEditResult.
        if (type == 1){
            // The trailing "" entry is kept while fewer than three pictures exist. When all three
            // are present it is left out, and isDelete records this so that a later removal puts
            // it back.
            if (!EmptyUtils.isNotEmpty(pic1) || !EmptyUtils.isNotEmpty(pic2) || !EmptyUtils.isNotEmpty(pic3)){
                picData.add("");
            } else {
                isDelete = true;
            }
            if (EmptyUtils.isNotEmpty(pic1)){
                picData.add(0,pic1);
            }
            if (EmptyUtils.isNotEmpty(pic2)){
                // Each stored picture goes before the trailing "". For example, with pic1 and pic2
                // set and pic3 empty, [""] becomes [pic1, ""] and then [pic1, pic2, ""].
                picData.add(picData.contains("") ? picData.size() - 1 : picData.size(), pic2);
            }
            if (EmptyUtils.isNotEmpty(pic3)){
                picData.add(picData.contains("") ? picData.size() - 1 : picData.size(), pic3);
            }

        }else {
            picData.add("");
        }
        rvPic.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new ChoosePictureAdapter(context, picData);
        rvPic.setAdapter(mAdapter);
        // The adapter reports deletions through onClick(int) below.
        mAdapter.setOnDeletePhotoListener(this);
    }




    @Override
    protected void onResume() {
        // Moving focus to the focus layout on each resume keeps it off the EditText fields.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        super.onResume();

    }

    /**
     * Holds Strings (stored picture values and the trailing "") and Files (newly picked pictures).
     * Save converts both kinds to values.
     */
    private List<Object> picData = new ArrayList<>();

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        type_id = intent.getStringExtra("type_id");
        if (type_id != null){
            // A type_id outside "1".."8" leaves tvCardType unchanged.
            switch (type_id){
                case "1":
                    tvCardType.setText("高处作业");
                    break;
                case "2":
                    tvCardType.setText("临时用电作业");
                    break;
                case "3":
                    tvCardType.setText("动火作业");
                    break;
                case "4":
                    tvCardType.setText("受限空间作业");
                    break;
                case "5":
                    tvCardType.setText("吊装作业");
                    break;
                case "6":
                    tvCardType.setText("动土作业");
                    break;
                case "7":
                    tvCardType.setText("盲板抽堵作业");
                    break;
                case "8":
                    tvCardType.setText("断路作业");
                    break;
            }
        }
        // The bean can be null in add mode. Every later read of bean is guarded by type == 1 or
        // type != 0.
        bean = (ResponseStartUpThirdCompanyBean.DataBean) intent.getSerializableExtra("bean");
        if (type ==0 ){
            tvTitle.setText("添加第三方企业");
        }else {
            tvTitle.setText("编辑第三方企业");
            // showEditResult also stores pic1..pic3, which initData reads afterwards.
            showEditResult(bean);
        }
        ivRight.setVisibility(View.GONE);
        initPickerView();
        // Every network call below goes through this presenter, so it must exist before save,
        // delete or an upload can run.
        presenter = new HttpBasePresenter<>(this, this, "aqsc");
    }


    private void showEditResult(ResponseStartUpThirdCompanyBean.DataBean bean) {
        etCompanyName.setText(bean.getThird_part_name());
        etCertificateType.setText(bean.getCertificate_type());
        etCertificateNum.setText(bean.getCertificate_no());
        companyDate.setText(bean.getCertificate_date());
        usedDate.setText(bean.getCertificate_deadline());
        etLicenseUnit.setText(bean.getCertificate_dep());
        tvDelete.setVisibility(View.VISIBLE);
        this.pic1 = bean.getCertificate_pic1();
        this.pic2 = bean.getCertificate_pic2();
        this.pic3 = bean.getCertificate_pic3();
    }

    ResponseStartUpThirdCompanyBean.DataBean bean;

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_or_add_third_company;
    }

    /**
     * The two date rows record in timeType which field the shared picker fills. In edit mode, save
     * and delete go ahead only when the bean's editable is 1. In add mode, delete does nothing.
     */
    @OnClick({R.id.iv_left, R.id.ll_third_company_date, R.id.ll_third_company_used_date, R.id.tv_company_delete, R.id.tv_company_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_third_company_date:
                timeType = 1;
                pvTime.show();
                break;
            case R.id.ll_third_company_used_date:
                timeType = 2;
                pvTime.show();
                break;

            case R.id.tv_company_save:
                if (type == 1){
                    // Any other editable value shows a notice whose confirm button only dismisses
                    // it, so nothing is sent.
                    if (bean.getEditable() == 1){
                        addThirdCompany();
                    }else {
                        AlertDialogToConnect connect = new AlertDialogToConnect(getContext(), "该第三方企业已经联动了动工卡，无法操作", "取消", "我知道了");
                        connect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                            @Override
                            public void sureClick() {
                                connect.dismiss();
                            }
                        });
                        connect.show();
                    }
                }else {
                    addThirdCompany();
                }
                break;

            case R.id.tv_company_delete:
                if (type == 1){
                    if (bean.getEditable() == 1){
                        showDeleteDialog();
                    }else {
                        AlertDialogToConnect connect = new AlertDialogToConnect(getContext(), "该第三方企业已经联动了动工卡，无法操作", "取消", "我知道了");
                        connect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                            @Override
                            public void sureClick() {
                                connect.dismiss();
                            }
                        });
                        connect.show();
                    }
                }
                break;
        }
    }

    /**
     * 初始化日期选择控件
     */
    private void initPickerView() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // The range spans from 100 years before to 100 years after the current year. If the
        // current year is Y, years Y-100 through Y+100 can be picked.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR) + 100);
        //默认选中当前时间
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                //选中事件回调
                String time = DateUtil.date2String(date, "yyyy-MM-dd");
                // timeType picks the TextView that receives the yyyy-MM-dd text. A value other
                // than 1 or 2 writes nothing.
                if (timeType == 1) {
                    companyDate.setText(time);
                } else if (timeType == 2) {
                    usedDate.setText(time);
                }
            }
        });
    }

    /**
     * 显示删除弹窗
     */
    private void showDeleteDialog() {
        // The delete request is sent only from the confirm button, and the dialog is dismissed on
        // either choice.
        AlertDialogToDelete alertDialogDefault = new AlertDialogToDelete(getContext(), R.mipmap.depart_to_history, "是否确定删除", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogDefault.dismiss();
            }

            @Override
            public void sureClick() {
                deleteCompany();
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }

    /**
     * Opens a bottom dialog offering camera, gallery or cancel. position is the grid slot that a
     * picked picture will occupy.
     */
    public void showIconSelectDialog(int position) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //将布局设置给Dialog
        View inflate = View.inflate(this, R.layout.dialog_icon_select, null);
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置Dialog的进入和退出的动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //宽度为屏幕宽度，高度为包裹内容
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the camera permission is missing, this tap only requests it, no photo is
                // taken, and the dialog closes either way.
                if (ActivityCompat.checkSelfPermission(EditOrAddThirdCompanyActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {// 权限申请
                    ActivityCompat.requestPermissions(EditOrAddThirdCompanyActivity.this, new String[]{Manifest.permission.CAMERA}, RC_TAKE_PHOTO);
                } else {
                    takePhoto(position);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(EditOrAddThirdCompanyActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { //权限申请
                    // 提示用户授权
                    ActivityCompat.requestPermissions(EditOrAddThirdCompanyActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
                } else {
                    // The gallery option follows the same pattern: request the permission if it is
                    // missing, otherwise pick a picture.
                    choosePhoto(position);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Set by takePhoto and read back in onActivityResult, because the camera writes to this file
     * and returns no data.
     */
    String mTempPhotoPath ;

    public void takePhoto(int position) {
        this.position = position;
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //创建File对象用于存储拍照后的图片
        File mTempPhotoFile = new File(PictureUtil.getSDPath() + "/runba/", "photo" + position + ".jpeg");
        mTempPhotoPath = mTempPhotoFile.getAbsolutePath();
        //将File转成Uri
        Uri uri = FileProvider.getUriForFile(this, "com.veldelia.garden.fileProvider", mTempPhotoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(captureIntent, RC_TAKE_PHOTO);
    }

    /**
     * The last slot chosen. It is shared by onActivityResult, which inserts at this index, and
     * uploadFile, which reads the picture back from it.
     */
    private int position;
    public void choosePhoto(int position) {
        this.position = position;
        // The permission request does not block, and the picker below is started in the same call
        // whatever the outcome.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { //权限申请
            // 提示用户授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
        }
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results add nothing to picData.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            case RC_TAKE_PHOTO:
            //拍照，将拍摄到的图片放入列表
            File file = new File(mTempPhotoPath);
            // Inserting at position shifts later entries right. For example, [a, ""] with position
            // 1 becomes [a, file, ""], and a further pick at position 2 gives four entries, so ""
            // is removed and isDelete is set.
            picData.add(position,file);
            if (picData.size() > 3){
                isDelete = true;
                picData.remove("");
            }
            mAdapter.notifyDataSetChanged();
            // Builds a form with one part named "pic" that carries the file, and passes its parts
            // to uploadFile.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);//表单类型;
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("pic", file.getName(), requestFile);
                    List<MultipartBody.Part> parts = builder.build().parts();
                    uploadFile(parts);
                break;
            case RC_CHOOSE_PHOTO:
                //选取相册中的图片
                Uri uri = null;
                // If the gallery returns no data, nothing is added.
                if (data != null) {
                    uri = data.getData();
                    // This local variable hides the field of the same name, so the camera path in
                    // the field stays as it was.
                    String mTempPhotoPath = FileUtil.getRealPathFromUri(getContext(), uri);
                    File file1 = new File(mTempPhotoPath);
                    picData.add(position,file1);
                    if (picData.size() > 3){
                        isDelete = true;
                        picData.remove("");
                    }
                    mAdapter.notifyDataSetChanged();
                    MultipartBody.Builder builder1 = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);//表单类型;
                    RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                    builder1.addFormDataPart("pic", file1.getName(), requestFile1);
                    List<MultipartBody.Part> parts1 = builder1.build().parts();
                    uploadFile(parts1);

                }
                break;
        }
    }

    private void uploadFile(List<MultipartBody.Part> parts) {
        // The picture is taken from `position` when the upload starts, and its value is kept per picture.
        final Object picture = picData.get(position);
        // The upload runs asynchronously. A save made before onSuccess arrives also leaves this
        // picture out, because uploaded has no value for it yet.
        presenter.getData(presenter.dataManager.uploadPicture(parts), new BaseDatabridge<ResponseUploadStatusBean>() {
            @Override
            public void onSuccess(ResponseUploadStatusBean bean) {
                // On failure no value is kept, so save leaves this picture out.
                uploaded.put(picture, bean.getData());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    private String pic1 = "";
    private String pic2 = "";
    private String pic3 = "";
    /**
     * Keyed by object identity, so two File objects with equal paths are separate entries, as
     * happens when two photos are taken for the same slot.
     */
    private IdentityHashMap<Object, String> uploaded = new IdentityHashMap<>();

    private void addThirdCompany() {
        HashMap<String, String> map = new HashMap<>();
        // In edit mode type_id comes from the bean, and in add mode it comes from the intent.
        if (type != 0){
            map.put("type_id",bean.getType_id());
        }else {
            map.put("type_id",type_id);
        }
        map.put("third_part_name",etCompanyName.getText().toString().trim());
        map.put("certificate_type",etCertificateType.getText().toString().trim());
        map.put("certificate_no",etCertificateNum.getText().toString().trim());
        map.put("certificate_date", companyDate.getText().toString().trim());
        map.put("certificate_deadline", usedDate.getText().toString().trim());
        map.put("certificate_dep",etLicenseUnit.getText().toString().trim());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        List<String> pics = new ArrayList<>();
        // Strings are used as they are and Files are looked up in uploaded. Empty results,
        // including the trailing "", are skipped, and order is kept.
        for (Object pic : picData) {
            String value = pic instanceof String ? (String) pic : uploaded.get(pic);
            if (EmptyUtils.isNotEmpty(value)) {
                pics.add(value);
            }
        }
        // The first three values become pic1..pic3 and missing ones are sent as "". For example,
        // ["a", uploaded file "b", ""] gives "a", "b", "".
        pic1 = pics.size() > 0 ? pics.get(0) : "";
        pic2 = pics.size() > 1 ? pics.get(1) : "";
        pic3 = pics.size() > 2 ? pics.get(2) : "";
        map.put("certificate_pic1",pic1);
        map.put("certificate_pic2",pic2);
        map.put("certificate_pic3",pic3);
        map.put("tag","single");
        map.put("tab","thirdPart");

        // id is sent only in edit mode.
        if (type == 1){
            map.put("id",bean.getId());
        }
        presenter.getData(presenter.dataManager.addThirdCompany(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // The empty payload goes to subscribers of the "third_company_list_refresh" tag
                // before the screen closes. On failure the screen stays open with no message.
                EventBus.getDefault().post("", "third_company_list_refresh");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * True while the trailing "" entry has been dropped because three pictures fill the grid.
     */
    boolean isDelete=false;

    @Override
    public void onClick(int position) {
        // Removing a File leaves its value in uploaded, but save reads only entries still in
        // picData.
        picData.remove(position);
        // Restores the trailing entry. For example, [a, b, c] with isDelete set, after removing
        // index 1, becomes [a, c, ""].
        if (isDelete){
            isDelete = false;
            picData.add("");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reachable only in edit mode with editable 1, so bean is present here. The request carries
     * tag "multi", whereas save sends "single".
     */
    private void deleteCompany() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("tag","multi");
        map.put("id",bean.getId());
        map.put("tab","thirdPart");
        presenter.getData(presenter.dataManager.deleteCompany(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // On success this posts the same refresh event as save and closes the screen. On
                // failure nothing happens.
                EventBus.getDefault().post("", "third_company_list_refresh");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
