/*
 * Shows a form for creating or editing one staff user and sends it to the server. The launching
 * intent supplies a mode flag and an id; in edit mode the user's current details are fetched and
 * copied into the fields. The user can pick departments, sex, a start date and an optional photo.
 * On save, a chosen photo is uploaded first and its returned path joins the request; the fields
 * are then checked and gathered into a map sent as an add or update call. A successful add, update
 * or delete posts a refresh event and closes the screen.
 */
package com.veldelia.garden.safecollege.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.garden.R;
import com.veldelia.garden.common.customview.dialog.AlertDialogToHistory;
import com.veldelia.garden.common.customview.pickerview.view.TimePickerView;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.DateUtil;
import com.veldelia.garden.common.utils.FileUtil;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.bean.ResponseAddOneUserBean;
import com.veldelia.garden.safecollege.bean.ResponseDeleteOneUserBean;
import com.veldelia.garden.safecollege.bean.ResponseGetDepartUserInfoBean;
import com.veldelia.garden.safecollege.bean.ResponseSelectDepartBean;
import com.veldelia.garden.safecollege.bean.ResponseUpdateOneUserBean;
import com.veldelia.garden.safecollege.bean.ResponseUploadUserLogoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The mode is read once in initView from the type extra, where zero means add and any other value
 * means edit; visibility, loading, validation and the save call all branch on that one field.
 */
public class SafeAddOnePersonActivity extends BaseActivity {
    /**
     * Request codes of the camera (capture and its permission prompt) and of the gallery (pick
     * and the storage permission prompt).
     */
    public static final int RC_TAKE_PHOTO = 1;
    public static final int RC_CHOOSE_PHOTO = 2;
    //选择部门
    public static final String SELECT_DEPART = "select_depart";
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_depart_name)
    TextView departName;
    @BindView(R.id.et_depart_account)
    EditText departAccount;
    @BindView(R.id.et_depart_password)
    EditText departPassword;
    @BindView(R.id.et_depart_email)
    EditText departEmail;
    @BindView(R.id.et_depart_phone)
    EditText departPhone;
    @BindView(R.id.et_depart_tel)
    EditText departTel;
    @BindView(R.id.tv_sex_select)
    TextView sexSelect;
    @BindView(R.id.et_depart_work)
    EditText departWork;
    @BindView(R.id.et_depart_work_num)
    EditText departWorkNum;
    @BindView(R.id.tv_time_select)
    TextView timeSelect;
    @BindView(R.id.et_depart_qq)
    EditText departQq;
    @BindView(R.id.et_depart_secure)
    EditText departSecure;
    @BindView(R.id.et_depart_remark)
    EditText departRemark;
    @BindView(R.id.btn_delete_person)
    Button deletePerson;
    @BindView(R.id.ll_edit_password)
    LinearLayout editPassword;
    @BindView(R.id.ll_status)
    LinearLayout status;
    @BindView(R.id.switch_status)
    Switch stStatus;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.et_depart_name)
    EditText etDepartName;
    boolean isAddSuccess = false;
    /**
     * Zero for add mode, any other value for edit mode; it is set only in initView.
     */
    private int type;
    /**
     * Read from the company_id intent extra; in edit mode it is sent as the id of the user to
     * load, delete and update. The company_id sent in add mode comes from SpUtils instead.
     */
    private int company_id;
    /**
     * Current department selection, passed to SafeSelectDepartmentActivity; it stays null in add
     * mode until a SELECT_DEPART event arrives.
     */
    public ArrayList<ResponseSelectDepartBean.DataBean> labelAndCategoryBeans;
    /**
     * Content URI from FileProvider for photoFile, given to the camera app as EXTRA_OUTPUT so it
     * writes the picture there.
     */
    private Uri imageUri;
    private File photoFile;
    private TimePickerView pvTime;
    /**
     * Absolute path of the camera output file, read again in onActivityResult to build the upload
     * part.
     */
    private String mTempPhotoPath;

    /**
     * Multipart parts holding one "logo" file field, rebuilt after each accepted camera or gallery
     * result and sent by uploadPhoto.
     */
    List<MultipartBody.Part> parts;
    /**
     * Server path returned by the logo upload, put into the request under "logo".
     */
    private String logoPath;

    /**
     * Set when the camera or gallery returns RESULT_OK; it makes save upload the photo first and
     * adds "logo" to the request. Nothing here sets it back to false.
     */
    private boolean isHadPhoto = false;



    @Override
    public int bindLayout() {
        return R.layout.activity_safe_add_one_person;
    }


    /**
     * If the intent is null, type and company_id keep their default 0 and the views keep their
     * layout visibility. Edit mode shows the status switch and delete button and hides the
     * password row; add mode does the opposite.
     */
    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            company_id = intent.getIntExtra("company_id", 0);
            if (type != 0) {
                status.setVisibility(View.VISIBLE);
                deletePerson.setVisibility(View.VISIBLE);
                editPassword.setVisibility(View.GONE);
                tvTitle.setText("编辑员工");
            } else {
                status.setVisibility(View.GONE);
                deletePerson.setVisibility(View.GONE);
                editPassword.setVisibility(View.VISIBLE);
                tvTitle.setText("添加员工");
            }
        }
        rlRight.setVisibility(View.VISIBLE);
        // The right title-bar slot turns into a text Save button; INVISIBLE, unlike GONE, keeps
        // the icon's space in the layout.
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("保存");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);

        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        // The picker must exist before the start-date row is tapped, because viewClick calls
        // pvTime.show() directly.
        initPickerViewTime();

    }

    @Override
    public void initData(Context context) {
        // Only edit mode has existing data to fetch.
        if (type != 0) {
            getList();
        }

    }

    /**
     * Fetches the user whose id is company_id and copies each field into the form. Sex shows 男
     * only for "1" and 女 for any other value, and the status switch is on only for "1". Failures
     * are ignored, leaving the form empty.
     */
    private void getList() {
        // Reset before the request so the department picker gets a non-null list even if the load
        // fails or is still running.
        labelAndCategoryBeans = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", company_id + "");
        userPresenter.getData(userPresenter.dataManager.getDepartUserInfo(map), new BaseDataBridge<ResponseGetDepartUserInfoBean>() {
            @Override
            public void onSuccess(ResponseGetDepartUserInfoBean responseGetDepartUserInfoBean) {
                departAccount.setText(responseGetDepartUserInfoBean.getData().getAccount());
                etDepartName.setText(responseGetDepartUserInfoBean.getData().getNickname());
                departEmail.setText(responseGetDepartUserInfoBean.getData().getEmail());
                departPhone.setText(responseGetDepartUserInfoBean.getData().getMobile());
                departTel.setText(responseGetDepartUserInfoBean.getData().getTel());
                if (responseGetDepartUserInfoBean.getData().getSex().equals("1")) {
                    sexSelect.setText("男");
                } else {
                    sexSelect.setText("女");
                }
                departWork.setText(responseGetDepartUserInfoBean.getData().getJob());
                departWorkNum.setText(responseGetDepartUserInfoBean.getData().getWork_number());
                timeSelect.setText(responseGetDepartUserInfoBean.getData().getJob_time());
                departQq.setText(responseGetDepartUserInfoBean.getData().getQq());
                departSecure.setText(responseGetDepartUserInfoBean.getData().getSafety());
                departRemark.setText(responseGetDepartUserInfoBean.getData().getDesc());
                if (responseGetDepartUserInfoBean.getData().getStatus().equals("1")) {
                    stStatus.setChecked(true);
                } else {
                    stStatus.setChecked(false);
                }
                int length = responseGetDepartUserInfoBean.getData().getDepartment().size();
                // With no departments, the label and departs stay as they were, so department_ids
                // is left out of a later save.
                if (length != 0) {

                    // 创建整数数组
                    departs = new int[length];

                    // The loop builds a label, selection beans and an id array in the same order.
                    // For departments A with id 3 and B with id 7, the label is "A,B" and departs
                    // is {3, 7}.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < length; i++) {
                        // A comma is added only after names before the last, so the label never
                        // ends with a separator.
                        if (i < length - 1) {
                            stringBuilder.append(responseGetDepartUserInfoBean.getData().getDepartment().get(i).getName()).append(",");
                        } else {
                            stringBuilder.append(responseGetDepartUserInfoBean.getData().getDepartment().get(i).getName());
                        }

                        // Each bean gets only the id and name, the same two values
                        // setCourseFilterBean reads from beans sent back by the picker.
                        ResponseSelectDepartBean.DataBean labelAndCategoryBean
                                = new ResponseSelectDepartBean.DataBean();
                        labelAndCategoryBean.setSys_investment_workplace_id(responseGetDepartUserInfoBean.getData().getDepartment().get(i).getId());
                        labelAndCategoryBean.setInvestment_workplace_name(responseGetDepartUserInfoBean.getData().getDepartment().get(i).getName());
                        labelAndCategoryBeans.add(labelAndCategoryBean);

                        departs[i] = responseGetDepartUserInfoBean.getData().getDepartment().get(i).getId();
                    }
                    departName.setText(stringBuilder);

                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Selected department ids, sent as department_ids; while null or empty, that key is left out
     * of the request.
     */
    int[] departs;

    /**
     * Save with a pending photo starts the upload, and update or add runs from the upload's
     * success callback. Without a photo, save goes straight to update in edit mode or to add in
     * add mode.
     */
    @OnClick({R.id.tv_right, R.id.ll_icon_select, R.id.enter_company_time, R.id.btn_delete_person, R.id.rl_left,
            R.id.ll_select_department, R.id.ll_sex_select})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete_person:
                initAlertDialogToHistory();
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_right:
                if (isHadPhoto == true) {
                    uploadPhoto();
                } else {
                    if (type != 0) {
                        update();
                    } else {
                        addUser();
                    }
                }
                break;
            // The current selection is passed in; the new choice comes back through the
            // SELECT_DEPART event, not as an activity result.
            case R.id.ll_select_department:
                Intent intent = new Intent(this, SafeSelectDepartmentActivity.class);
                intent.putExtra("labelAndCategoryBeans", labelAndCategoryBeans);
                startActivity(intent);
                break;
            case R.id.ll_icon_select:
                showIconSelectDialog();
                break;
            case R.id.ll_sex_select:
                showSexSelectDialog();
                break;
            case R.id.enter_company_time:
                pvTime.show();
                break;
            default:
                break;
        }

    }

    /**
     * Confirmation before deleting. Confirm starts deleteUser and closes the dialog at once,
     * without waiting for the response. Cancel dismisses only if the activity is not finishing and
     * the dialog is showing, and it catches any exception from dismiss.
     */
    private void initAlertDialogToHistory() {

        final AlertDialogToHistory alertDialogDefault = new AlertDialogToHistory(this, R.mipmap.depart_to_delete,
                "是否删除该员工？", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                deleteUser();
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }

    /**
     * Sends company_id as the id to remove. On success, it posts "1" under the
     * update_organization_list tag so subscribers can refresh, then closes the screen. A failure
     * does nothing.
     */
    private void deleteUser() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", company_id + "");
        userPresenter.getData(userPresenter.dataManager.deleteOneUser(map), new BaseDataBridge<ResponseDeleteOneUserBean>() {
            @Override
            public void onSuccess(ResponseDeleteOneUserBean responseDeleteOneUserBean) {
                EventBus.getDefault().post("1", "update_organization_list");
                SafeAddOnePersonActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Full-width dialog anchored at the bottom. The choice is written only as the label text,
     * which getAddUserRequest turns into 1 for 男 and 2 for anything else.
     */
    private void showSexSelectDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_sex_select, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);    //dialog显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //设置dialog横向

        dialog.show();
        dialog.findViewById(R.id.tv_select_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexSelect.setText("男");
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexSelect.setText("女");
                dialog.dismiss();
            }
        });
    }

    /**
     * Camera and gallery each check their runtime permission first. If it is missing, they request
     * it with the matching request code, and onRequestPermissionsResult starts the action once it
     * is granted. The dialog closes whether or not the permission was already held.
     */
    private void showIconSelectDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_icon_select, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);    //dialog显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //设置dialog横向

        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(SafeAddOnePersonActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Do not have permissions, request them now
                    ActivityCompat.requestPermissions(SafeAddOnePersonActivity.this, new String[]{Manifest.permission.CAMERA}, RC_TAKE_PHOTO);
                } else {
                    // Have permission, do the thing!

                    takePhoto();

                }


                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(SafeAddOnePersonActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SafeAddOnePersonActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_CHOOSE_PHOTO);

                } else {
                    // Have permission, do the thing!
                    // sdcard visit

                    choosePhoto();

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
     * Year range is the current year minus and plus ten; in year Y that spans Y-10 to Y+10. The
     * picker opens on today, does not wrap around, and writes the choice as yyyy-MM-dd into
     * timeSelect, which is sent as job_time.
     */
    private void initPickerViewTime() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = DateUtil.date2String(date, "yyyy-MM-dd");
                timeSelect.setText(time);
            }
        });

    }

    /**
     * Each request asks for one permission, so only the first grant result is checked. A denial or
     * empty result does nothing, and the user must tap again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//开启了权限

                    takePhoto();

                }
                break;
            case RC_CHOOSE_PHOTO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                }
                break;
            default:
                break;

        }
    }

    /**
     * The picture always goes to photo.jpeg in the same folder, so each capture overwrites the one
     * before. mkdirs creates the folder if it is missing, and the result comes back with
     * RC_TAKE_PHOTO.
     */
    private void takePhoto() {

        //拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String dir = FileUtil.getSDPath() + "/runba/";
        new File(dir).mkdirs();
        photoFile = new File(dir, "photo.jpeg");
        mTempPhotoPath = photoFile.getAbsolutePath();
        //AUTHORITY_TEXT要与Manifest.xml中provider标签的android:authorities属性值一致
        imageUri = FileProvider.getUriForFile(this, "com.veldelia.garden.fileProvider", photoFile);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 将拍取的照片保存到指定URI
        startActivityForResult(intent, RC_TAKE_PHOTO);

    }

    /**
     * Opens the system picker for images in external storage; the chosen URI comes back in
     * onActivityResult under RC_CHOOSE_PHOTO.
     */
    private void choosePhoto() {
        if (ContextCompat.checkSelfPermission(SafeAddOnePersonActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(SafeAddOnePersonActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
        }
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);

    }

    /**
     * Each accepted result replaces parts with one form field named "logo" holding the chosen
     * file. The camera case reads the file at mTempPhotoPath; the gallery case turns the returned
     * URI into a file path with FileUtil.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 取消拍照或选图时不记录照片
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                isHadPhoto = true;

                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                File file = new File(mTempPhotoPath);
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("logo", file.getName(), body);

                // Only the parts of the built form body are kept; uploadUserLogo receives that
                // list.
                parts= builder.build().parts();



                break;
            case RC_CHOOSE_PHOTO:
                isHadPhoto = true;
                // A null data intent still counts as having a photo, but parts is not rebuilt
                // here.
                if (data != null) {
                    Uri selectedImage = data.getData();
                    String selectedImagePath = FileUtil.getRealPathFromUri(getContext(), selectedImage);

                    MultipartBody.Builder builder1 = new MultipartBody.Builder().setType(MultipartBody.FORM);

                    File file1 = new File(selectedImagePath);
                    RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                    builder1.addFormDataPart("logo", file1.getName(), body1);

                    parts = builder1.build().parts();

                }
                break;
            default:
                break;

        }
    }



    /**
     * On success, logoPath is stored before update or add runs, so getAddUserRequest can include
     * it. On failure, nothing is saved and the screen stays open.
     */
    private void uploadPhoto() {
        userPresenter.getData(userPresenter.dataManager.uploadUserLogo(parts), new BaseDataBridge<ResponseUploadUserLogoBean>() {
            @Override
            public void onSuccess(ResponseUploadUserLogoBean responseUploadUserLogoBean) {
                logoPath = responseUploadUserLogoBean.getData();
                if (type != 0) {
                    update();
                } else {
                    addUser();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }

    /**
     * Replaces the selection with the received list and rebuilds the label and departs in the same
     * order. An empty list gives an empty label and a zero-length departs, which getAddUserRequest
     * leaves out.
     */
    @Subscriber(tag = SELECT_DEPART)
    public void setCourseFilterBean(ArrayList<ResponseSelectDepartBean.DataBean> labelAndCategoryBeans) {

        this.labelAndCategoryBeans = labelAndCategoryBeans;
        StringBuilder stringBuilder = new StringBuilder();

        // 创建整数数组
        departs = new int[labelAndCategoryBeans.size()];

        for (int i = 0; i < labelAndCategoryBeans.size(); i++) {
            if (i < labelAndCategoryBeans.size() - 1) {
                stringBuilder.append(labelAndCategoryBeans.get(i).getInvestment_workplace_name()).append(",");
            } else {
                stringBuilder.append(labelAndCategoryBeans.get(i).getInvestment_workplace_name());
            }
            departs[i] = labelAndCategoryBeans.get(i).getSys_investment_workplace_id();
        }
        departName.setText(stringBuilder);


    }

    /**
     * The first getAddUserRequest call only checks the fields, and a null result has already shown
     * a toast. When it passes, a second call builds the map that is sent. On success, the refresh
     * event is posted and the screen closes.
     */
    private void addUser() {
        if (getAddUserRequest() != null) {
            userPresenter.getData(userPresenter.dataManager.addOneUser(getAddUserRequest()), new BaseDataBridge<ResponseAddOneUserBean>() {
                @Override
                public void onSuccess(ResponseAddOneUserBean responseAddOneUserBean) {
                    EventBus.getDefault().post("1", "update_organization_list");
                    SafeAddOnePersonActivity.this.finish();
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Same check-then-send flow as addUser, but it calls the update endpoint, and the map carries
     * id and status instead of company_id and password.
     */
    private void update() {
        if (getAddUserRequest() != null) {
            userPresenter.getData(userPresenter.dataManager.updateOneUser(getAddUserRequest()), new BaseDataBridge<ResponseUpdateOneUserBean>() {
                @Override
                public void onSuccess(ResponseUpdateOneUserBean responseUpdateOneUserBean) {
                    EventBus.getDefault().post("1", "update_organization_list");
                    SafeAddOnePersonActivity.this.finish();
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Returns null after a toast at the first missing required field, checked in this order:
     * account, name, then password in add mode only. Blank checks use the trimmed text, but
     * optional fields are stored untrimmed and only when non-blank. Edit mode adds id and a status
     * of 1 or 0. Add mode adds company_id read as a string from SpUtils.
     */
    private HashMap<String, Object> getAddUserRequest() {
        HashMap<String, Object> map = new HashMap<>();
        if (type != 0) {
            map.put("id", company_id);
        } else {
            map.put("company_id", SpUtils.getString(this, "company_id", ""));
        }

        if (departAccount.getText().toString().trim().equals("")) {
            showToast("请填入账号");
            return null;
        } else {
            map.put("account", departAccount.getText().toString());
        }
        if (etDepartName.getText().toString().trim().equals("")) {
            showToast("请填入姓名");
            return null;
        } else {
            map.put("nickname", etDepartName.getText().toString());
        }

        if (type == 0) {
            if (departPassword.getText().toString().trim().equals("")) {
                showToast("请填入密码");
                return null;
            } else {
                map.put("password", departPassword.getText().toString());
            }
        }
        if (departs != null && departs.length != 0) {

            // The value is the int array itself, not a joined string.
            map.put("department_ids", departs);
        }
        if (!departEmail.getText().toString().trim().equals("")) {
            map.put("email", departEmail.getText().toString());
        }
        if (!departPhone.getText().toString().trim().equals("")) {
            map.put("mobile", departPhone.getText().toString());
        }
        if (!departTel.getText().toString().trim().equals("")) {
            map.put("tel", departTel.getText().toString());
        }

        // Any non-blank label other than 男 maps to 2; a blank label leaves sex out.
        if (!sexSelect.getText().toString().trim().equals("")) {
            if (sexSelect.getText().toString().equals("男")) {
                map.put("sex", 1);
            } else {
                map.put("sex", 2);
            }

        }
        if (!departWork.getText().toString().trim().equals("")) {
            map.put("job", departWork.getText().toString());
        }
        if (!departWorkNum.getText().toString().trim().equals("")) {
            map.put("work_number", departWorkNum.getText().toString());
        }
        if (!timeSelect.getText().toString().trim().equals("")) {
            map.put("job_time", timeSelect.getText().toString());
        }
        if (!departQq.getText().toString().trim().equals("")) {
            map.put("qq", departQq.getText().toString());
        }
        if (!departSecure.getText().toString().trim().equals("")) {
            map.put("safety", departSecure.getText().toString());
        }
        if (!departRemark.getText().toString().trim().equals("")) {
            map.put("desc", departRemark.getText().toString());
        }

        // On this path logoPath was set by uploadPhoto's success callback just before this map is
        // built.
        if (isHadPhoto == true) {
            map.put("logo", logoPath);
        }
        if (type != 0) {
            if (stStatus.isChecked()) {
                map.put("status", 1);
            } else {
                map.put("status", 0);
            }
        }
        return map;
    }
}
