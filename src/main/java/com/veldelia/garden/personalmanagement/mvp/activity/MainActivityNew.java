/*
 * Serves as the home screen: it shows a three-column grid of application entries and routes taps
 * on those entries, and on fixed header and card views, to other activities. When the stored login
 * status is true, each first load and each restart fetch user info. That response rewrites the
 * stored user fields, rebuilds the access-code list and starts a navigation request. Its reply,
 * passed to responseIndexNavigation, fills the grid from the first navigation group. A separate
 * path checks whether another app is installed and either launches it or downloads and installs
 * its APK, showing progress in a dialog. Shared state moves between these steps through
 * SharedPreferences (SpUtils) and the fields access_list, intent, apkUrl and alertDialogProgress.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.customview.dialog.AlertDialogText;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.constant.NetConstants;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.FileUtil;
import com.veldelia.garden.common.utils.LoggerUtil;
import com.veldelia.garden.common.utils.SHA1;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.mvp.activity.MainEnterPriseFilesActivity;
import com.veldelia.garden.lookbusiness.dialog.AlertDialogAdjustmentRange;
import com.veldelia.garden.personalmanagement.adapter.ExpandableListAdapter;
import com.veldelia.garden.personalmanagement.adapter.RVChildrenAdapter;
import com.veldelia.garden.personalmanagement.bean.RequestIndexNavigaionBean;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.garden.personalmanagement.bean.ResponseNewSessionBean;
import com.veldelia.garden.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.garden.personalmanagement.dialog.AlertDialogProgress;
import com.veldelia.garden.personalmanagement.mvp.presenter.MainActivityPresenter;
import com.veldelia.garden.personalmanagement.mvp.view.IMainActivityView;
import com.veldelia.garden.policy.dialog.AlertDialogHistoryName;
import com.veldelia.garden.policy.mvp.activity.InformationViewActivity;
import com.veldelia.garden.projectaccessassessment.mvp.activity.MainProjectAccessmentActivity;
import com.veldelia.garden.projectsummarylist.mvp.activity.MainAccessSummaryListActivity;
import com.veldelia.garden.resourcemanagement.housemanagement.mvp.activity.HouseManagementListActivity;
import com.veldelia.garden.resourcemanagement.operatingsite.mvp.activity.OperatingSiteManagementListActivity;
import com.veldelia.garden.resourcemanagement.plot.mvp.activity.PlotManagementListActivity;
import com.veldelia.garden.resourcemanagement.propertymanagement.mvp.activity.PropertyManagementListActivity;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.activity.TenantManagementListActivity;
import com.veldelia.garden.safecollege.activity.DataManagementActivity;
import com.veldelia.garden.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.garden.safecollege.activity.SafeCollegeTrailActivity;
import com.veldelia.garden.safecollege.bean.ResponseGetUiJumpBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivityNew extends BaseActivity implements IMainActivityView {

    public static final String NOTIFY_ACCESS = "notify_access";

    /**
     * Access codes rebuilt by getUserInfoSuccess. It stays null until the first user-info success,
     * so a data-management tap made before then sends a null extra.
     */
    private ArrayList<Integer> access_list;
    RVChildrenAdapter rvChildrenAdapter;
    /**
     * Reused by every navigation in this class, so only the most recent Intent is kept. updateApk
     * declares its own local intent instead.
     */
    private Intent intent;
    private ExpandableListAdapter.onViewClickListener listener;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.ll_safe_college)
    LinearLayout ll_safe_college;
    @BindView(R.id.rv_application_list)
    RecyclerView rvApplicationList;

    /**
     * Recreated by initAlertDialogProgress on each confirmed download and read by the download
     * callbacks, so it must exist before downLoadApk starts.
     */
    private AlertDialogProgress alertDialogProgress;
    /**
     * Written in getVersionInfo and read later in the dialog's sureClick, so the URL in use is the
     * one resolved when the dialog was built.
     */
    private String apkUrl;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_new;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("首页");
        ivLeft.setBackgroundResource(R.drawable.icon_personal_center);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_personal);
        tvRight.setVisibility(View.GONE);
        // Three columns means entries fill rows left to right, so entry index 4 lands in row 2,
        // column 2.
        rvApplicationList.setLayoutManager(new GridLayoutManager(this, 3));
        /**
         * P层初始化
         */
        presenter = new BasePresenter(this, this);
        // Runs after the plain BasePresenter is assigned, passing the key "user_baseurl".
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        /**
         *  获取SHA1的值
         */
        LoggerUtil.e("SHA1-->" + SHA1.GetReleaseSha1(context));

        /**
         * 自定义RecyclerView的item点击事件
         */
        listener = new ExpandableListAdapter.onViewClickListener() {
            // Invoked by the grid click handler in responseIndexNavigation. This means grid taps
            // depend on initEvent having assigned listener before the navigation reply arrives.
            @Override
            public void onChildItemClick(String product_id, String is_yanshi, String id, String title, int pos) {

                // Matches on the navigation item id string. Ids with no case, and any title or
                // position values, lead to nothing.
                switch (id) {
                    case "381"://企业档案
                        intent = new Intent(MainActivityNew.this, MainEnterPriseFilesActivity.class);
                        startActivity(intent);
                        break;
                    case "1778": //项目准入评估
                        intent = new Intent(MainActivityNew.this, MainProjectAccessmentActivity.class);
                        startActivity(intent);
                        break;
                    case "1857"://地块管理
                        intent = new Intent(MainActivityNew.this, PlotManagementListActivity.class);

                        startActivity(intent);
                        break;
                    case "797": //房屋管理
                        intent = new Intent(MainActivityNew.this, HouseManagementListActivity.class);

                        startActivity(intent);
                        break;
                    case "636": //租户管理
                        intent = new Intent(MainActivityNew.this, TenantManagementListActivity.class);

                        startActivity(intent);
                        break;
                    case "790": //经营场所管理
                        intent = new Intent(MainActivityNew.this, OperatingSiteManagementListActivity.class);

                        startActivity(intent);
                        break;
                    case "1975"://物业管理
                        intent = new Intent(MainActivityNew.this, PropertyManagementListActivity.class);

                        startActivity(intent);
                        break;
                    case "1951"://准入汇总
                        intent = new Intent(MainActivityNew.this, MainAccessSummaryListActivity.class);

                        startActivity(intent);
                        break;
                    case "1943"://信息查看
                        // The two "信息查看" and "数据源站" cases differ only in the "source" extra. Both
                        // forward product_id and is_yanshi exactly as received, and from the grid
                        // these arrive as empty strings.
                        intent = new Intent(MainActivityNew.this, InformationViewActivity.class);
                        intent.putExtra("product_id", product_id);
                        intent.putExtra("is_yanshi", is_yanshi);
                        intent.putExtra("source", "信息查看");
                        startActivity(intent);
                        break;
                    case "1946"://数据源站
                        intent = new Intent(MainActivityNew.this, InformationViewActivity.class);
                        intent.putExtra("product_id", product_id);
                        intent.putExtra("is_yanshi", is_yanshi);
                        intent.putExtra("source", "数据源站");
                        startActivity(intent);
                        break;
                    case "1626"://精准订阅
                        intent = new Intent(MainActivityNew.this, InformationViewActivity.class);
                        // Unlike the two cases above, this case sends no product_id or is_yanshi
                        // extras.
                        intent.putExtra("source", "精准订阅");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * The three login-gated targets read "login_status" with a default of false. A fresh install
     * with nothing stored therefore always goes to LoginActivity.
     */
    @OnClick({R.id.rl_left, R.id.rl_right, R.id.tv_navigation,
            R.id.ll_safe_college, R.id.ll_safe_college_second, R.id.ll_safe_college_third})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left: //个人中心
                if (!SpUtils.getBoolean(this, "login_status", false)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, PersonalCenterActivity.class));
                }
                break;
            case R.id.rl_right: //数据管理
                if (!SpUtils.getBoolean(this, "login_status", false)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    intent = new Intent(this, DataManagementActivity.class);
                    // Passes whatever access_list holds at tap time, which is the list from the
                    // latest getUserInfoSuccess, or null before any success.
                    intent.putExtra("access_list", access_list);
                    startActivity(intent);
                }
                break;
            case R.id.tv_navigation: //信息查看
                // Starts the same activity as the navigation cases but with no extras at all.
                intent = new Intent(this, InformationViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_safe_college: //安全大学
                if (!SpUtils.getBoolean(this, "login_status", false)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    getApplicationStatus();
                }
                break;
            case R.id.ll_safe_college_second: //安全管家
                // Launches the named package if it is installed, otherwise offers to download it
                // (see launchApp).
                launchApp("com.runyunba.asbm");
                break;
            case R.id.ll_safe_college_third: //即将上线提示
                initAlertDialog("产品即将上线，敬请期待");
                break;
        }
    }

    /**
     * 获取申请状态
     */
    private void getApplicationStatus() {
        // Missing company_id or user_id preferences are sent as empty strings instead of being
        // left out.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        /**
         * Map集合作为请求参数
         */
        presenter.getData(presenter.dataManager.getUiJump(map),
                new BaseDataBridge<ResponseGetUiJumpBean>() {
                    @Override
                    public void onSuccess(ResponseGetUiJumpBean getUiJumpBean) {
                        // Both values are read before branching, but expire_time is forwarded only
                        // to MainSafeCollegeActivity.
                        int flag = getUiJumpBean.getData().getFlag();
                        long expire_time = getUiJumpBean.getData().getExpire_time();
                        // Flags 2 and 4 open the trial screen and flags 1 and 3 open the main
                        // screen. Any other flag starts nothing, yet it is still stored below.
                        if (flag == 2 || flag == 4) {
                            intent = new Intent(MainActivityNew.this, SafeCollegeTrailActivity.class);
                            intent.putExtra("flag", flag);
                            startActivity(intent);
                        } else if (flag == 1 || flag == 3) {
                            intent = new Intent(MainActivityNew.this, MainSafeCollegeActivity.class);
                            intent.putExtra("flag", flag);
                            intent.putExtra("expire_time", expire_time);
                            startActivity(intent);
                        }
                        // Stored after any navigation starts and for every flag value, including
                        // ones that opened nothing.
                        SpUtils.putInt(MainActivityNew.this, "login_flag", flag);
                    }

                    // A failed request leaves the screen and the stored "login_flag" unchanged.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 启动目标应用，未安装时提示下载安装
     *
     * @param packname
     */
    private void launchApp(String packname) {

        PackageManager packageManager = getPackageManager();
        // checkPackInfo returns true only when the package manager finds the package.
        if (checkPackInfo(packname)
                ) {
            // Uses the installed package's launcher Intent.
            startActivity(packageManager.getLaunchIntentForPackage(packname));
        } else {
            getVersionInfo();
        }
    }

    /**
     * Resolves the download URL, then shows a confirm dialog whose confirm button starts the
     * download and progress flow.
     */
    public void getVersionInfo() {

        apkUrl = "https://runbayunbucket.oss-cn-hangzhou.aliyuncs.com/aliyun/android_apk/com.runyunba.asbm.base.App.apk";
        // 用户配置了域名时，同一文件路径从该域名下载
        String userBaseUrl = SpUtils.getString(this, NetConstants.USER_BASEURL, "");
        if (!userBaseUrl.isEmpty()) {
            // The regex strips every trailing slash from the stored base, and the default URL's
            // path, which starts with "/", is then appended. For example, a base ending in "//"
            // becomes the base with no trailing slash plus that path, so exactly one slash joins
            // them. The default address's host is replaced, and its query, if any, is dropped.
            apkUrl = userBaseUrl.replaceAll("/+$", "") + Uri.parse(apkUrl).getPath();
        }
        AlertDialogText alertDialogText = new AlertDialogText(MainActivityNew.this, "立即安装“安全管家”，为企业安全保驾护航！", "", "取消", "确定");
        alertDialogText.setOnDialogClickLisenter(new AlertDialogText.OnDialogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissal is skipped once the activity is finishing, and any exception
                    // thrown by dismiss is caught and printed.
                    if (!MainActivityNew.this.isFinishing()) {
                        if (alertDialogText.isShowing()) {
                            alertDialogText.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The progress dialog must be created before downLoadApk, because the progress,
                // complete and error callbacks all dereference alertDialogProgress.
                initAlertDialogProgress("正在下载");
                downLoadApk(apkUrl, "yihuisanka");
                alertDialogText.dismiss();
            }
        });
        alertDialogText.show();
    }


    /**
     * Saves the file named apkPath under the "runba" folder of FileUtil.getSDPath(). updateApk
     * rebuilds that same path, so both places must use the same folder and name.
     */
    private void downLoadApk(String url, String apkPath) {
        PRDownloader.download(url, FileUtil.getSDPath() + "/runba/", apkPath)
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
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // Forwards raw byte counts. For example, 5,000,000 bytes out of 20,000,000
                        // is handed to setDate unchanged, and the dialog works out any percentage.
                        alertDialogProgress.setDate(progress.currentBytes, progress.totalBytes);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The dialog closes before the installer is launched on the same saved
                        // file name.
                        alertDialogProgress.dismiss();
                        updateApk(MainActivityNew.this, apkPath);

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        // Resets the displayed counts to zero before closing, so the dialog does
                        // not keep a partial figure.
                        alertDialogProgress.setDate(0L, 0L);
                        alertDialogProgress.dismiss();
                    }
                });
    }

    /**
     * Builds an ACTION_VIEW Intent for the downloaded APK with the package-archive MIME type and
     * starts it, which hands the file to the system installer.
     */
    private void updateApk(Context context, String apkPath) {

        LoggerUtil.i("lxl  updateApk->updateApk");
        //获取apk文件的本地路径
        File file = new File(FileUtil.getSDPath() + "/runba/", apkPath);//sdcard路径下

        Intent intent = new Intent(Intent.ACTION_VIEW); //打开安装包的程序

        // A null context throws here, before any URI is built. The File and Intent above have
        // already been created by this point.
        if (context == null) {
            LoggerUtil.i("lxl  updateApk->null.");
            throw new NullPointerException();
        }
        if (Build.VERSION.SDK_INT >= 24) {  //判读版本是否在7.0以上
            // From API 24 on, file URIs can't be shared with other apps, so a content URI is taken
            // from FileProvider. The authority string must match a provider declared for this app,
            // or getUriForFile throws IllegalArgumentException.
            Uri apkUri =
                    FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.garden.fileProvider", file);
            //Granting Temporary Permissions to a URI
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Added after setFlags because setFlags replaces all flags. Reversing the order would
            // drop the read grant, and the installer could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        //执行安装
        startActivity(intent);
    }

    /**
     * Builds and shows a new progress dialog each time, replacing the field's earlier instance.
     */
    private void initAlertDialogProgress(String msg) {
        alertDialogProgress = new AlertDialogProgress(this, msg);//包含文字
        alertDialogProgress.show();
    }

    /**
     * 判读是否安装目标应用
     *
     * @param packname
     * @return
     */
    private boolean checkPackInfo(String packname) {
        PackageInfo packageInfo = null;
        try {
            // Flags of 0 request only basic package info. A missing package throws
            // NameNotFoundException, which leaves packageInfo null.
            packageInfo = getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Calls AppManager.setFilter(false) on every start, including returns from other screens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AppManager.setFilter(false);
    }

    /**
     * Refreshes user info only when the stored login status is true. This rebuilds access_list and
     * the grid after the user returns from, for example, the login screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        /**
         * 已登录时刷新用户信息
         */
        if (SpUtils.getBoolean(MainActivityNew.this, "login_status", false)) {
            getUserInfo();
        }
    }

    /**
     * Loads user info when already logged in, then always requests storage permissions, logged in
     * or not.
     */
    @Override
    public void initData(Context context) {
        if (SpUtils.getBoolean(MainActivityNew.this, "login_status", false)) {
            getUserInfo();
        }
        requestPermissions();
    }

    /**
     * 登录后的用户信息展示
     */
    public void getUserInfo() {
        // Sends the request through userPresenter, while getApplicationStatus uses presenter.
        // Failures are ignored, leaving the stored user fields and the grid as they were.
        userPresenter.getData(userPresenter.dataManager.getUserInfo(getUserInfoHashMap()),
                new BaseDataBridge<ResponseUserInfoBean>() {
                    @Override
                    public void onSuccess(ResponseUserInfoBean getUserInfoBean) {
                        getUserInfoSuccess(getUserInfoBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Each id is read from preferences with an empty string as the default, so missing ids are
     * sent as "" rather than left out.
     */
    private Map<String, String> getUserInfoHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("group_id", SpUtils.getString(this, "group_id", ""));
        return map;
    }

    private void getUserInfoSuccess(ResponseUserInfoBean getUserInfoBean) {
        // group_id and company_id are overwritten only when non-zero, so a response with 0 keeps
        // the previously stored value. user_id, nick_name and company_name are always overwritten.
        if (getUserInfoBean.getData().getGroup_id() != 0) {
            SpUtils.putString(this, "group_id", getUserInfoBean.getData().getGroup_id() + "");
        }
        SpUtils.putString(this, "user_id", getUserInfoBean.getData().getUser_id() + "");
        SpUtils.putString(this, "nick_name", getUserInfoBean.getData().getNickname());
        if (getUserInfoBean.getData().getCompany_id() != 0) {
            SpUtils.putString(this, "company_id", getUserInfoBean.getData().getCompany_id() + "");
        }
        SpUtils.putString(this, "company_name", getUserInfoBean.getData().getName());
        // Marks the user as logged in after any successful user-info response, whatever was stored
        // before.
        SpUtils.putBoolean(MainActivityNew.this, "login_status", true);
        // A new list on each call, so codes from an earlier response never carry over.
        access_list = new ArrayList<>();
        // The checks are nested, so an empty parent group skips all of its child checks. Each
        // child that is non-empty adds one fixed code, in the order checked.
        if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST())) {
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY())) {
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getBINDINGMEMBERS()))
                    access_list.add(2305);
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getMEMBERCOURSE()))
                    access_list.add(2306);
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getGROUPMANAGEMENT()))
                    access_list.add(2307);
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS()))
                    access_list.add(2308);
            }
            // The two checks in this group are the only ones that decide the right header button's
            // visibility below.
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY())) {
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getORGANIZATIONAL()))
                    access_list.add(2299);
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getAUTHORITY()))
                    access_list.add(2300);
            }
        }

        // For example, a group holding only a non-empty AUTHORITY entry gives [2300], and the
        // button is shown. Codes only from the SECURITYACADEMY group give none of 2299 or 2300, so
        // the button is hidden.
        if (access_list.contains(2299)
                || access_list.contains(2300)) {
            rlRight.setVisibility(View.VISIBLE);
        } else {
            rlRight.setVisibility(View.GONE);
        }
        // Publishes the list to AppManager and then creates a new MainActivityPresenter on every
        // call to request navigation.
        AppManager.setAccess(access_list);
        // 已登录：拉取导航栏，填充应用列表
        new MainActivityPresenter(this, this).indexNavigation();
    }

    private void initAlertDialog(String msg) {
        AlertDialogHistoryName alertDialogHistoryName = new AlertDialogHistoryName(getContext(), msg, "提示");
        // Tapping outside does not close this notice.
        alertDialogHistoryName.setCanceledOnTouchOutside(false);
        alertDialogHistoryName.show();
    }

    private void initAlertDialogAdjustmentRange() {
        AlertDialogAdjustmentRange alertDialogAdjustmentRange = new AlertDialogAdjustmentRange(this);
        alertDialogAdjustmentRange.setOnDialogClickLisenter(new AlertDialogAdjustmentRange.
                OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (alertDialogAdjustmentRange.isShowing()) {
                        alertDialogAdjustmentRange.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(float progress) {
                alertDialogAdjustmentRange.dismiss();
            }
        });
        alertDialogAdjustmentRange.show();
    }

    public void responseNewSession(ResponseNewSessionBean bean) {

    }

    /**
     * Rebuilds the navigation groups as filtered copies and records per-product entry flags in
     * preferences. Only the first group's children are then bound to the grid.
     */
    public void responseIndexNavigation(ResponseIndexNavigationBean bean) {
        List<ResponseIndexNavigationBean.DataBean> dataBeanList = new ArrayList<>();
        // Empty data leaves dataBeanList empty, and the grid keeps whatever adapter it already
        // had.
        for (int i = 0; i < bean.getData().size(); i++) {
            ResponseIndexNavigationBean.DataBean dataBean = new ResponseIndexNavigationBean.DataBean();
            List<ResponseIndexNavigationBean.DataBean.ChildItemsBean> childItemsBeanList = new ArrayList<>();
            /**
             * 记录各产品是否包含信息查看、数据源站入口
             */
            for (int j = 0; j < bean.getData().get(i).getChild_items().size(); j++) {
                // Preference keys join a label to the product id, for example "信息查看" followed by
                // product id 12. These flags are only ever set to true here, never cleared.
                if (bean.getData().get(i).getChild_items().get(j).getId().equals("1943")) {
                    SpUtils.putBoolean(MainActivityNew.this, "信息查看" +
                            bean.getData().get(i).getProduct_id(), true);
                }
                if (bean.getData().get(i).getChild_items().get(j).getId().equals("1946")) {
                    SpUtils.putBoolean(MainActivityNew.this, "数据源站" +
                            bean.getData().get(i).getProduct_id(), true);
                }
                // Item "2018" is always dropped. Item "2171" is kept only when the stored "level"
                // equals "3", so with level "2" or an empty level it is dropped. Every other id is
                // kept.
                if (!bean.getData().get(i).getChild_items().get(j).getId().equals("2018")
                        && !(bean.getData().get(i).getChild_items().get(j).getId().equals("2171")
                        && !SpUtils.getString(MainActivityNew.this, "level", "").equals("3"))) {
                    // Only id, icon, name and title are copied, so any other child fields are left
                    // at their defaults.
                    ResponseIndexNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseIndexNavigationBean.DataBean.ChildItemsBean();
                    childItemsBean.setId(bean.getData().get(i).getChild_items().get(j).getId());
                    childItemsBean.setIcon(bean.getData().get(i).getChild_items().get(j).getIcon());
                    childItemsBean.setName(bean.getData().get(i).getChild_items().get(j).getName());
                    childItemsBean.setTitle(bean.getData().get(i).getChild_items().get(j).getTitle());
                    childItemsBeanList.add(childItemsBean);
                }
            }

            dataBean.setTitle(bean.getData().get(i).getTitle());
            dataBean.setProduct_id(bean.getData().get(i).getProduct_id());
            dataBean.setIs_yanshi(bean.getData().get(i).getIs_yanshi());
            dataBean.setChild_items(childItemsBeanList);
            dataBeanList.add(dataBean);
        }

        // Only index 0 is shown. Later groups are built but never bound to the grid.
        if (dataBeanList.size() > 0) {
            rvChildrenAdapter = new RVChildrenAdapter(this, dataBeanList.get(0).getChild_items());
            rvApplicationList.setAdapter(rvChildrenAdapter);
            rvChildrenAdapter.setOnClickItemListener(new RVChildrenAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // Calls the listener with empty product_id and is_yanshi strings and with the
                    // child at the tapped position from the same filtered list that the adapter
                    // shows.
                    listener.onChildItemClick("", "", dataBeanList.get(0).getChild_items().get(position).getId(),
                            dataBeanList.get(0).getChild_items().get(position).getTitle(), position);
                }
            });
        }
    }

    /**
     * Every field comes from preferences, with an empty string when the key is missing.
     */
    public RequestIndexNavigaionBean requestIndexNavigation() {
        RequestIndexNavigaionBean requestIndexNavigaionBean = new RequestIndexNavigaionBean();
        requestIndexNavigaionBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        requestIndexNavigaionBean.setGroup_id(SpUtils.getString(this, "group_id", ""));
        requestIndexNavigaionBean.setIs_admin(SpUtils.getString(this, "is_admin", ""));
        requestIndexNavigaionBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        return requestIndexNavigaionBean;
    }

    /**
     * Sends only the stored user_id, which is "" when absent.
     */
    public HashMap<String, String> requestNewSession() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        return map;
    }


    /**
     * ========================================================================================================================
     * 申请权限
     */

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission result per requested name. Each result is only logged,
        // so a denial does not change any later flow in this class.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // There are three outcomes. Granted; denied but still askable, where the
                        // rationale flag is true; or denied with no further prompts allowed.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            LoggerUtil.e("用户已经同意该权限" + permission.name);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            LoggerUtil.e("用户拒绝了该权限，那么下次再次启动时，还会提示请求权限的对话框" + permission.name);
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            LoggerUtil.e("用户拒绝了该权限，并且选中『不再询问』" + permission.name);
                        }
                    }
                });
    }

}
