/*
 * Shows the signed-in user's profile, with avatar, name, account, company and current version, and
 * offers logout, app exit, password change, company switching and a manual update check. initData
 * fills the screen from SpUtils preferences and LoginInfo.info. Picking a company runs
 * getUserInfo, then getUserInfoSuccess, which rewrites those preferences and calls initData again
 * to refresh. A version check runs getVersionInfo, then responseGetVersionSuccess, which stores
 * the apk fields and posts the version code on EventBus under UPDATE for updateToast. Accepting
 * the update opens the progress dialog, then downLoadApk saves the apk into the "/runba/" folder,
 * and updateApk hands it to the installer.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.customview.dialog.AlertDialogDefaultToCenter;
import com.veldelia.garden.common.customview.dialog.AlertDialogText;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.FileUtil;
import com.veldelia.garden.common.utils.LoggerUtil;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.common.utils.UpdateUtil;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVersionBean;
import com.veldelia.garden.personalmanagement.bean.ResponseNewSessionBean;
import com.veldelia.garden.personalmanagement.dialog.AlertDialogCompany;
import com.veldelia.garden.personalmanagement.dialog.AlertDialogOneButton;
import com.veldelia.garden.personalmanagement.dialog.AlertDialogProgress;
import com.veldelia.garden.personalmanagement.mvp.presenter.PersonalCenterPresenter;
import com.veldelia.garden.personalmanagement.mvp.view.IPersonalCenterView;
import com.veldelia.garden.safecollege.activity.VerifySuperMangerActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 个人中心
 */
public class PersonalCenterActivity extends BaseActivity<PersonalCenterPresenter> implements IPersonalCenterView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.switch_auto)
    Switch switchAuto;
    @BindView(R.id.ll_version_update)
    LinearLayout llVersionUpdate;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    @BindView(R.id.tv_person_icon)
    TextView tvPersonIcon;
    @BindView(R.id.iv_personal_logo)
    ImageView ivPersonalLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    @BindView(R.id.iv_arrow_bottom)
    ImageView arrowBottom;
    @BindView(R.id.ll_switch_account)
    LinearLayout llSwitchAccount;
    /**
     * Shared by the click handlers and the logout dialog, and replaced each time a screen is
     * launched.
     */
    private Intent intent;
    /**
     * Created by initAlertDialogProgress. The download callbacks in downLoadApk use it without a
     * null check, so it must exist before a download starts.
     */
    private AlertDialogProgress alertDialogProgress;
    /**
     * The server's version code as a string. responseGetVersionSuccess sets it and updateToast
     * compares it with the installed code.
     */
    private String apkVersionCode;
    /**
     * apkUrl and apkVersionName come from the same version response. The version name doubles as
     * the downloaded file's name.
     */
    String apkUrl;
    String apkVersionName;
    /**
     * EventBus tag that links responseGetVersionSuccess to updateToast.
     */
    public static final String UPDATE = "personal_center_update";
    /**
     * Created with the activity, so its posted work runs on the thread the activity was
     * constructed on.
     */
    Handler mHandler = new Handler();


    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        tvTitle.setText("个人中心");
        // INVISIBLE hides the right slot but keeps its space, so the title layout does not shift.
        rlRight.setVisibility(View.INVISIBLE);
        initPresenter("user_baseurl");
    }

    @OnClick({R.id.ll_exit, R.id.ll_change_password, R.id.ll_version_update, R.id.rl_left, R.id.ll_switch_account})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_exit:
                initAlertDialog("是否退出程序?");
                break;
            case R.id.ll_change_password:
                // An is_admin value of "1" routes password changes to the super-manager check
                // instead of the normal first step.
                if (SpUtils.getString(this, "is_admin", "0").equals("1")) {
                    intent = new Intent(this, VerifySuperMangerActivity.class);
                } else {
                    intent = new Intent(this, ChangePasswordOneStepActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_switch_account:
                initAlertDialogLogout();
                break;
            case R.id.ll_version_update:
                getVersionInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 获取版本信息
     */
    public void getVersionInfo() {
        // source_from "2" is sent with both this request and the session request in
        // getUserInfoHashMap. On failure nothing happens, so the user sees no result.
        Map<String, String> map = new HashMap<>();
        map.put("source_from", "2");
        userPresenter.getData(userPresenter.dataManager.getVersionInfo(map), new BaseDataBridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean data) {
                responseGetVersionSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, true);

    }


    private void initAlertDialogLogout() {
        // On confirm, the login flag and the company and group ids are cleared, and LoginInfo.info
        // is reset before LoginActivity opens and this screen finishes.
        AlertDialogDefaultToCenter alertDialogDefault = new AlertDialogDefaultToCenter(PersonalCenterActivity.this, "是否退出登录", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The isFinishing check avoids dismissing a dialog whose window is being torn
                    // down. Any exception from dismiss is only printed.
                    if (!isFinishing() && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                SpUtils.putBoolean(PersonalCenterActivity.this, "login_status", false);
                SpUtils.putString(PersonalCenterActivity.this, "company_id", "");
                SpUtils.putString(PersonalCenterActivity.this, "group_id", "");
                LoginInfo.info = null;
                intent = new Intent(PersonalCenterActivity.this, LoginActivity.class);
                startActivity(intent);
                alertDialogDefault.dismiss();
                finish();
            }
        });
        alertDialogDefault.show();
    }

    @Override
    public void initEvent(Context context) {
        presenter = new PersonalCenterPresenter(this, this);
        //自动更新
        switchAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtils.putBoolean(PersonalCenterActivity.this, "auto_update", true);
                } else {
                    SpUtils.putBoolean(PersonalCenterActivity.this, "auto_update", false);
                }
            }
        });

    }


    /**
     * 文件下载
     *
     * @param url      下载地址
     * @param fileName 文件名称
     */
    final void downLoadApk(String url, String fileName) {

        // Target folder for the apk. updateApk rebuilds the same path to find the finished file.
        String dirPath = FileUtil.getSDPath() + "/runba/";
        // Rejects a null name or one that resolves outside the folder. For example, "../a.apk"
        // under "/sd/runba/" becomes "/sd/a.apk" and is refused. The progress dialog is closed so
        // it does not stay on screen.
        if (fileName == null || !isInsideFolder(new File(dirPath), new File(dirPath, fileName))) {
            showToast("下载失败");
            if (alertDialogProgress != null) {
                alertDialogProgress.dismiss();
            }
            return;
        }
        PRDownloader.download(url, dirPath, fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }).setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                //文件下载时，显示进度
                alertDialogProgress.setDate(progress.currentBytes, progress.totalBytes);

            }
        }).start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        alertDialogProgress.dismiss();
                        // Starts the install with the same file name the download used.
                        updateApk(PersonalCenterActivity.this, fileName);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        // Resets the dialog's counts before closing it.
                        alertDialogProgress.setDate(0, 0);
                        alertDialogProgress.dismiss();
                    }
                });
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. The separator is
     * added so that "/sd/runba2/x" does not pass as inside "/sd/runba". Any IOException during
     * resolution counts as outside.
     */
    private static boolean isInsideFolder(File folder, File target) {
        try {
            String folderPath = folder.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        //头像
        if (SpUtils.getString(this, "is_admin", "0").equals("1")) {
            Glide.with(this).load(R.mipmap.icon_super_manger_photo).into(ivPersonalLogo);
            tvPersonIcon.setVisibility(View.GONE);
        } else if (EmptyUtils.isNotEmpty(SpUtils.getString(this, "user_logo", ""))) {
            Glide.with(this).load(SpUtils.getString(this, "user_logo", "")).into(ivPersonalLogo);
            tvPersonIcon.setVisibility(View.GONE);
        } else if (EmptyUtils.isNotEmpty(SpUtils.getString(this, "user_logo_name", ""))) {
            tvPersonIcon.setVisibility(View.VISIBLE);
            tvPersonIcon.setText(SpUtils.getString(this, "user_logo_name", ""));
        }


        // This check defaults to "" while the avatar check defaults to "0". Either way, only "1"
        // counts as admin.
        if (SpUtils.getString(this, "is_admin", "").equals("1")) {
            tvUserName.setText("超级管理员");
        } else {
            tvUserName.setText(SpUtils.getString(this, "nick_name", ""));
        }
        tvUserAccount.setText(SpUtils.getString(this, "account", ""));
        //单位名称
        tvCompanyName.setText(SpUtils.getString(this, "company_name", ""));
        // The company list comes from the in-memory session and is null after logout, when
        // LoginInfo.info is cleared.
        List<ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean> list = LoginInfo.info != null ? LoginInfo.info.getAllCompany() : null;
        if (list != null && list.size() > 0) {
            // The dropdown arrow appears only with two or more companies. A single company still
            // gets the click listener and can be reselected.
            if (list.size() > 1) {
                arrowBottom.setVisibility(View.VISIBLE);
            } else {
                arrowBottom.setVisibility(View.GONE);
            }
            tvCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initAlertDialogCompany(list);
                }
            });
        } else {
            // Clears any listener left from an earlier initData call, since getUserInfoSuccess
            // runs this method again.
            tvCompanyName.setOnClickListener(null);
        }
        //自动更新
        if (SpUtils.getBoolean(this, "auto_update", true)) {
            switchAuto.setChecked(true);
        } else {
            switchAuto.setChecked(false);
        }
        //版本名称
        tvVersionName.setText("当前版本：" + UpdateUtil.getVersionName(this));
    }

    /**
     * 单位选择对话框
     *
     * @param groupBeans 可切换的单位列表
     */
    private void initAlertDialogCompany(List<ResponseNewSessionBean.DataBean.SessionBean.AllCompanyBean> groupBeans) {
        AlertDialogCompany alertDialogCompany = new AlertDialogCompany(this, groupBeans);
        alertDialogCompany.setOnDialogClickLisenter(new AlertDialogCompany.OnDailogClickLisenter() {
            @Override
            public void sureClick(String data) {
                //根据公司单位id 获取用户信息
                getUserInfo(data);
            }
        });
        alertDialogCompany.show();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String data) {
        presenter.getData(presenter.dataManager.newSession(getUserInfoHashMap(data)), new BaseDataBridge<ResponseNewSessionBean>() {
            @Override
            public void onSuccess(ResponseNewSessionBean data) {
                getUserInfoSuccess(data);
            }


            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Pairs the stored user_id with the chosen company id.
     */
    private Map<String, String> getUserInfoHashMap(String data) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", data);
        map.put("source_from", "2");
        return map;
    }

    private void getUserInfoSuccess(ResponseNewSessionBean data) {
        // Replaces the in-memory session first, so the company list that initData reads reflects
        // the new company.
        LoginInfo.info = data.getData().getSession();
        //没数据 默认是 0
        if (!data.getData().getSession().getGroup_id().equals("0")) {
            SpUtils.putString(this, "group_id", "" + data.getData().getSession().getGroup_id());
        }
        //userid 必须存
        SpUtils.putString(this, "user_id", "" + data.getData().getSession().getUser_id());
        //昵称
        SpUtils.putString(this, "nick_name", data.getData().getSession().getNickname());
        if (!data.getData().getSession().getCompany_id().equals("0")) {
            SpUtils.putString(this, "company_id", "" + data.getData().getSession().getCompany_id());
        }
        //公司名字
        SpUtils.putString(this, "company_name", data.getData().getSession().getName());
        // 是否是超级管理员
        SpUtils.putString(this, "is_admin", String.valueOf(data.getData().getSession().getIs_admin()));
        //保存登录状态
        SpUtils.putBoolean(this, "login_status", true);
        //用户logo
        if (EmptyUtils.isNotEmpty(data.getData().getSession().getLogo())) {
            SpUtils.putString(this, "user_logo", String.valueOf(data.getData().getSession().getLogo()));
        } else {
            // Clears the stored logo URL when the new session has none, so initData falls back to
            // the logo-name text.
            SpUtils.putString(this, "user_logo", "");
        }
        //用户logo类型
        SpUtils.putString(this, "user_logo_name", data.getData().getSession().getLogo_name());

        //加载数据
        initData(this);
    }

    private void initAlertDialog(String content) {
        AlertDialogText alertDialogText = new AlertDialogText(this, content, "", "取消", "确定");
        // Touching outside does not close the dialog, so only one of the two buttons can close it.
        alertDialogText.setCanceledOnTouchOutside(false);
        alertDialogText.setOnDialogClickLisenter(new AlertDialogText.OnDialogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && alertDialogText != null && alertDialogText.isShowing()) {
                        alertDialogText.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Marks the user as logged out before AppManager closes the app.
                SpUtils.putBoolean(getContext(), "login_status", false);
                AppManager.getInstance().appExit();
            }
        });
        alertDialogText.show();
    }


    private void updateApk(Context context, String fileName) {
        LoggerUtil.i("dev  updateApk->updateApk");
        // Must match the folder and name downLoadApk used.
        File apkFile = new File(FileUtil.getSDPath() + "/runba/", fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (context == null) {
            LoggerUtil.i("dev  updateApk->null.");
            throw new NullPointerException();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.garden.fileProvider", apkFile);
            // NEW_TASK is set on both paths.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_personal_center;
    }


    /**
     * 解析版本信息
     *
     * @param data 版本信息
     */
    @Override
    public void responseGetVersionSuccess(ResponseGetVersionBean data) {
        // All three fields are read later by updateToast and by the download it may start.
        apkUrl = data.getData().getApk_url();
        apkVersionCode = data.getData().getVersion_code();
        apkVersionName = data.getData().getVersion();

        // Passes the version code on to the UPDATE subscriber, which decides which dialog to show.
        EventBus.getDefault().post(data.getData().getVersion_code(), UPDATE);
    }


    /**
     * The posted value arrives as logo, but the comparison uses the apkVersionCode field set just
     * before the post.
     */
    @Subscriber(tag = UPDATE)
    public void updateToast(String logo) {
        // Builds the dialogs inside a Handler post on the activity's handler.
        mHandler.post(() -> {

            //版本相同则提示已是最新版本，服务端版本更高则提示更新
            if (apkVersionCode.equals(String.valueOf(UpdateUtil.getVersionCode(this)))) {
                AlertDialogOneButton alertDialogOneButton = new AlertDialogOneButton(this, "当前已是最新版本", "确定");
                alertDialogOneButton.setOnDialogClickLisenter(new AlertDialogOneButton.OnDailogClickLisenter() {
                    @Override
                    public void sureClick() {
                        try {
                            if (!isFinishing() && alertDialogOneButton.isShowing()) {
                                alertDialogOneButton.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                try {
                    alertDialogOneButton.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Integer.valueOf(apkVersionCode) > UpdateUtil.getVersionCode(this)) {
                AlertDialogText alertDialogText = new AlertDialogText(this, "检测到新版本:" + apkVersionName, "是否更新", "取消", "确定");
                alertDialogText.setOnDialogClickLisenter(new AlertDialogText.OnDialogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        try {
                            if (!isFinishing() && alertDialogText.isShowing()) {
                                alertDialogText.dismiss();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void sureClick() {
                        // The progress dialog is opened before the download because the download
                        // callbacks update and dismiss it.
                        initAlertDialogProgress("正在下载");
                        downLoadApk(apkUrl, apkVersionName);
                        alertDialogText.dismiss();
                    }
                });
                alertDialogText.show();
            }
        });
    }

    /**
     * 下载进度对话框
     *
     * @param content 提示文字
     */
    final void initAlertDialogProgress(String content) {

        alertDialogProgress = new AlertDialogProgress(this, content);
        alertDialogProgress.show();

    }

}
