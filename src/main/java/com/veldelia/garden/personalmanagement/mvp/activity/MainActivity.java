/*
 * Home screen: it shows a fixed image banner, fetches the navigation tree and a fresh session
 * whenever the stored login flag is set, and sends each tile tap either to a feature screen or to
 * NoHavePermissionActivity. Access is judged from two stores. Titles in the navigation tree are
 * searched by permission(). Per-action flags saved through UserPermissionUtil and
 * QxUserPermissionUtil are read by launch(). responseNewSession first blanks a fixed list of flags
 * with clearPermission, then the set methods write what the session grants. The data field and the
 * shared-preference values read by the request builders link these steps together.
 */
package com.veldelia.garden.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.veldelia.garden.R;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.mvp.BaseActivity;
import com.veldelia.garden.common.mvp.publicadapter.GlideImageLoader;
import com.veldelia.garden.common.utils.EmptyUtils;
import com.veldelia.garden.common.utils.LoggerUtil;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.mvp.activity.MainEnterPriseFilesActivity;
import com.veldelia.garden.lookbusiness.dialog.AlertDialogAdjustmentRange;
import com.veldelia.garden.personalmanagement.bean.RequestIndexNavigaionBean;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.garden.personalmanagement.bean.ResponseNewSessionBean;
import com.veldelia.garden.personalmanagement.mvp.presenter.MainActivityPresenter;
import com.veldelia.garden.personalmanagement.mvp.view.IMainActivityView;
import com.veldelia.garden.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.garden.safecollege.activity.NoHavePermissionActivity;
import com.veldelia.garden.safecollege.activity.ProjectActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IMainActivityView, and the presenter created in initView receives this activity for
 * both constructor arguments. requestIndexNavigation and requestNewSession build request
 * parameters from shared preferences. responseIndexNavigation and responseNewSession take the
 * answers and turn them into navigation titles and stored permission flags.
 */
public class MainActivity extends BaseActivity<MainActivityPresenter> implements IMainActivityView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    /**
     * Image carousel filled by initBanner with three bundled drawables; the shown code gives it no
     * network images and no click handling.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    /**
     * Latest navigation tree, assigned only in responseIndexNavigation. permission() searches it,
     * and both ProjectActivity intents carry it as the "beans" extra. It stays null until the
     * first answer arrives, which makes every title check return false until then.
     */
    private ResponseIndexNavigationBean data;
    /**
     * Rebuilt from scratch on each navigation answer and handed to AppManager.setAccess. It holds
     * the codes 1 to 4, one per 园区 title found, always in ascending order because the checks run
     * in that order.
     */
    private ArrayList<Integer> access_list;
    /**
     * Reused by onItemClick and launch for each screen start; it only ever holds the most recent
     * intent, and no extras carry over between taps because every branch assigns a new Intent.
     */
    private Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(View view) {
        // Fixed home-screen title and the personal-center icon on the left. The right header slot
        // is hidden with INVISIBLE, which keeps its space in the layout so the title stays
        // centred, unlike GONE.
        tvTitle.setText("首页");
        ivLeft.setBackgroundResource(R.drawable.icon_personal_center);
        rlRight.setVisibility(View.INVISIBLE);
        // initData and onRestart both call the presenter, so it has to be assigned before either
        // of them runs.
        presenter = new MainActivityPresenter(this, this);

        initBanner();
    }

    @SuppressLint("NewApi")
    private void initBanner() {
        // The banner shows the three bundled images in the order they are added to this list;
        // adding or removing a slide only means changing the list.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.icon_banner_01);
        list.add(R.mipmap.icon_banner_02);
        list.add(R.mipmap.icon_banner_03);
        // setImages returns the banner itself, so the loader and start calls chain. The images and
        // the GlideImageLoader are set before start(), which begins showing the slides.
        banner.setImages(list).setImageLoader(new GlideImageLoader()).start();
    }

    /**
     * Startup hook. The two network requests depend on the stored login flag. The storage
     * permission request at the end runs on every call, logged in or not.
     */
    @Override
    public void initData(Context mContext) {
        //  请求接口
        if (SpUtils.getBoolean(MainActivity.this, "login_status", false)) {
            // Both requests run only when login_status is true; it defaults to false when the key
            // is missing. responseNewSession sets it to true, so after one successful session
            // answer later visits to this screen request again.
            presenter.indexNavigation();
            // The session answer rewrites the stored ids, the nickname, the logo and every
            // permission flag that launch() and the next requests read.
            presenter.newSession();
        }

        //  申请读写权限
        requestPermissions();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats both requests when the activity comes back from the stopped state, such as after
        // returning from a screen opened by a tile. This keeps the navigation titles and stored
        // flags in line with the latest session. The storage permission request is not repeated
        // here.
        if (SpUtils.getBoolean(MainActivity.this, "login_status", false)) {
            presenter.indexNavigation();
            presenter.newSession();
        }
    }

    //  调整范围
    private void initAlertDialogAdjustmentRange() {
        // Builds a new AlertDialogAdjustmentRange on every call and shows it; both buttons only
        // close it.
        AlertDialogAdjustmentRange alertDialog = new AlertDialogAdjustmentRange(MainActivity.this);
        alertDialog.setOnDialogClickLisenter(new AlertDialogAdjustmentRange.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Cancel dismisses only while the dialog is still showing. Any exception from
                // isShowing or dismiss is printed instead of being thrown, so the tap cannot end
                // the activity.
                try {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(float adjustmentRange) {
                // The chosen adjustmentRange is neither stored nor passed on. This branch
                // dismisses without the isShowing guard used by cancel.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void responseIndexNavigation(ResponseIndexNavigationBean beans) {
        // The bean is stored before the access codes are computed, because each permission() call
        // below searches this new tree rather than the previous one.
        data = beans;
        // A fresh list replaces the old one, so codes from an earlier answer never remain.
        // Example: a tree whose child items include only 学习情况统计（园区） and 一键推送（园区） yields [3, 4].
        access_list = new ArrayList<>();
        if (permission("课程管理（园区）")) {
            access_list.add(1);
        }
        if (permission("学习对象管理（园区）")) {
            access_list.add(2);
        }
        if (permission("学习情况统计（园区）")) {
            access_list.add(3);
        }
        if (permission("一键推送（园区）")) {
            access_list.add(4);
        }
        // AppManager receives the list even when it is empty, which happens when none of the four
        // titles is present.
        AppManager.setAccess(access_list);
    }

    /**
     * One handler for the left header area and the five home tiles. Only the ids listed in this
     * annotation reach the switch, and each of them has a case.
     */
    @OnClick({R.id.rl_left, R.id.ll_safe_mange,R.id.ll_safe_college,R.id.ll_safe_college_forth, R.id.ll_safe_college_second, R.id.ll_safe_college_third})
    public void onItemClick(View mView) {
        switch (mView.getId()) {
            case R.id.rl_left:  //  个人中心
                // Opens the personal center with no extras and no permission check of any kind.
                intent = new Intent(this, PersonalCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_safe_mange:
                // The safety-management tile is gated by the stored per-action flags in launch(),
                // not by navigation titles like the other tiles.
                launch();
                break;
            case R.id.ll_safe_college:     //  安全学院
                // Any one of the same four 园区 titles that responseIndexNavigation turns into
                // access codes opens the safe-college screen. Titles must match exactly,
                // full-width parentheses included.
                if (permission("一键推送（园区）") || permission("学习情况统计（园区）") || permission("学习对象管理（园区）") || permission("课程管理（园区）")) {
                    intent = new Intent(getContext(), MainSafeCollegeActivity.class);
                } else {
                    intent = new Intent(this, NoHavePermissionActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_safe_college_second:  //  企业档案
                // Only the exact title 企业档案 opens the enterprise files. Until the navigation
                // answer has arrived, data is null and the tap goes to NoHavePermissionActivity.
                if (permission("企业档案")) {
                    intent = new Intent(this, MainEnterPriseFilesActivity.class);
                } else {
                    intent = new Intent(this, NoHavePermissionActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_safe_college_third:  //  项目准入
                // Either of two titles opens ProjectActivity. permission() returns false whenever
                // data is null, so this branch can only pass a non-null tree as the "beans" extra.
                if (permission("项目审核") || permission("准入汇总")) {
                    intent = new Intent(getContext(), ProjectActivity.class);
                    intent.putExtra("beans", data);
                    // One ProjectActivity serves two tiles. The "title" extra, 项目准入 here and 资源管理
                    // in the next case, is the only extra that differs between them.
                    intent.putExtra("title", "项目准入");
                } else {
                    intent = new Intent(this, NoHavePermissionActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_safe_college_forth:
                // Any one of five resource titles opens the resource-management variant of
                // ProjectActivity; with none of them the user gets NoHavePermissionActivity.
                if (permission("地块管理") || permission("产权管理") || permission("经营场地")|| permission("房源管理") || permission("租客管理")) {
                    intent = new Intent(getContext(), ProjectActivity.class);
                    intent.putExtra("beans", data);
                    intent.putExtra("title", "资源管理");
                } else {
                    intent = new Intent(this, NoHavePermissionActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    //  安全管理
    private void launch() {
        // Adds one index per module for which at least one entry flag is stored: 0
        // MEETINGARRANGEMENT, 1 TIJIANCARD, 2 AQSC, 3 EMERGENCY. Only the size of the list is read
        // afterwards, so the index values themselves change nothing.
        List<Integer> list = new ArrayList<>();
        // Each key checked here is reset by clearPermission and rewritten by a set method, so the
        // result follows the latest session answer. These two keys match what
        // setMeetingArrangement stores for MEETINGRECORD INDEX and CLASSANALYSIS ANALYSIS.
        if (UserPermissionUtil.getPermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","INDEX")
                || UserPermissionUtil.getPermission(getContext(),"MEETINGARRANGEMENT","CLASSANALYSIS","ANALYSIS")){
            list.add(0);
        }
        // TIJIANCARD counts when either the admin management INDEX flag or the STATICS marker
        // written by setTijianCard is present.
        if (UserPermissionUtil.getPermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","INDEX")
                || UserPermissionUtil.getPermission(getContext(),"TIJIANCARD","TIJIANCARDSTATICS","STATICS")){
            list.add(1);
        }
        // AQSC counts when either the TSZYMANAGER INDEX flag or the COMPANYSTA marker is present;
        // setAqsc writes that marker whenever TSZYSTATISTICS is present.
        if (UserPermissionUtil.getPermission(getContext(),"AQSC","TSZYMANAGER","INDEX")
                || UserPermissionUtil.getPermission(getContext(),"AQSC","TSZYSTATISTICS","COMPANYSTA")){
            list.add(2);
        }
        // Emergency keys are flat strings read through QxUserPermissionUtil, and any one of these
        // five INDEX keys written by setEmergency is enough. The statistics key is
        // EMERGENCY_STATISTICS_INDEX, not a name built from the EMERGENCYSTATISTICS group.
        if (QxUserPermissionUtil.getPermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_INDEX")
                || QxUserPermissionUtil.getPermission(getContext(),"EMERGENCY_EMERGENCYPLAN_INDEX")
                || QxUserPermissionUtil.getPermission(getContext(),"EMERGENCY_EMERGENCYRECORD_INDEX")
                || QxUserPermissionUtil.getPermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_INDEX")
                || QxUserPermissionUtil.getPermission(getContext(),"EMERGENCY_STATISTICS_INDEX")){
            list.add(3);
        }
        // With no module granted the user sees NoHavePermissionActivity, and the intent field is
        // left untouched in that case.
        if (list.size()==0){
            startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
        }else {
            // MainNavigationActivity gets the session details as string extras read from shared
            // preferences, each "" when its key is missing. user_name comes from the nick_name key
            // and user_account from the account key. Neither level nor account is written anywhere
            // in this class.
            intent = new Intent(MainActivity.this, MainNavigationActivity.class);
            intent.putExtra("company_id", SpUtils.getString(MainActivity.this, "company_id", ""));
            intent.putExtra("user_id", SpUtils.getString(MainActivity.this, "user_id", ""));
            intent.putExtra("group_id", SpUtils.getString(MainActivity.this, "group_id", ""));
            intent.putExtra("is_admin", SpUtils.getString(MainActivity.this, "is_admin", ""));
            intent.putExtra("level", SpUtils.getString(MainActivity.this, "level", ""));
            intent.putExtra("user_name", SpUtils.getString(MainActivity.this, "nick_name", ""));
            intent.putExtra("company_name", SpUtils.getString(MainActivity.this, "company_name", ""));
            intent.putExtra("user_account", SpUtils.getString(MainActivity.this, "account", ""));
            startActivity(intent);
        }
    }

    /**
     * 判断权限
     */
    private boolean permission(String title) {
        // Returns true when any child item of any navigation group has exactly this title,
        // full-width parentheses included. The search stops at the first match. It reads data,
        // which only responseIndexNavigation assigns; before that answer no title is present.
        boolean flag = false;
        for (int i = 0; data != null && i < data.getData().size(); i++) {
            for (ResponseIndexNavigationBean.DataBean.ChildItemsBean childItemsBean : data.getData().get(i).getChild_items()) {
                if (childItemsBean.getTitle().equals(title)) {
                    flag = true;
                    break;
                }
            }
            // The inner break leaves only the child loop. This flag test stops the group loop as
            // well, so later groups are not scanned after a match.
            if (flag) {
                break;
            }
        }
        return flag;
    }

    /**
     * 获取首页导航栏信息
     */
    @Override
    public RequestIndexNavigaionBean requestIndexNavigation() {
        // Built entirely from shared preferences, with each field "" when its key is missing.
        // company_id and group_id are the values responseNewSession last stored, and that method
        // skips answers of "0".
        RequestIndexNavigaionBean mBean = new RequestIndexNavigaionBean();
        mBean.setCompany_id(SpUtils.getString(MainActivity.this, "company_id", ""));
        mBean.setGroup_id(SpUtils.getString(MainActivity.this, "group_id", ""));
        mBean.setIs_admin(SpUtils.getString(MainActivity.this, "is_admin", ""));
        mBean.setUser_id(SpUtils.getString(MainActivity.this, "user_id", ""));
        return mBean;
    }

    @Override
    public HashMap<String, String> requestNewSession() {
        // Parameters for the session request: user_id and company_id from shared preferences, each
        // "" when missing, plus the fixed source_from value "2".
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("user_id", SpUtils.getString(MainActivity.this, "user_id", ""));
        mParams.put("source_from", "2");
        mParams.put("company_id", SpUtils.getString(MainActivity.this, "company_id", ""));
        return mParams;
    }

    @Override
    public void responseNewSession(ResponseNewSessionBean beans) {
        // Order matters here. Every listed flag is blanked first, and the set methods then write
        // current grants. Reversing the two would erase the new values. Dropping the reset would
        // let flags from an earlier session survive wherever the new answer says nothing.
        clearPermission();
        // The whole session object is kept in the static LoginInfo.info field. Its fields are also
        // copied into shared preferences below for the request builders and for launch().
        LoginInfo.info = beans.getData().getSession();
        // A group id of "0" is not stored, so the previous group_id value stays. Example: stored
        // "12" and answer "0" keeps "12"; answer "15" writes "15".
        if (!beans.getData().getSession().getGroup_id().equals("0")) {
            SpUtils.putString(MainActivity.this, "group_id", beans.getData().getSession().getGroup_id() + "");
        }
        // Concatenating "" turns the getter's result into a String for putString, the same way it
        // does for the group and company ids.
        SpUtils.putString(MainActivity.this, "user_id", beans.getData().getSession().getUser_id() + "");
        SpUtils.putString(MainActivity.this, "nick_name", beans.getData().getSession().getNickname());
        // Same rule as for group_id: an answer of "0" leaves the stored company_id, which both
        // request builders send, as it was.
        if (!beans.getData().getSession().getCompany_id().equals("0")) {
            SpUtils.putString(MainActivity.this, "company_id", beans.getData().getSession().getCompany_id() + "");
        }
        SpUtils.putString(MainActivity.this, "company_name", beans.getData().getSession().getName());
        SpUtils.putString(MainActivity.this, "is_admin", beans.getData().getSession().getIs_admin() + "");
        // Marks the user as logged in, which makes initData and onRestart send both requests on
        // later visits.
        SpUtils.putBoolean(MainActivity.this, "login_status", true);

        // An empty logo is stored as "" so that a logo from an earlier session does not remain in
        // preferences.
        if (EmptyUtils.isNotEmpty(beans.getData().getSession().getLogo())) {
            SpUtils.putString(MainActivity.this, "user_logo", beans.getData().getSession().getLogo() + "");
        } else {
            SpUtils.putString(MainActivity.this, "user_logo", "");
        }
        SpUtils.putString(MainActivity.this, "user_logo_name", beans.getData().getSession().getLogo_name());

        // The set methods run in this fixed order after the reset. setOtherPermissions writes only
        // granted actions and relies on the blanks left by clearPermission for everything else.
        setMeetingArrangement(beans);
        setTijianCard(beans);
        setAqsc(beans);
        setEmergency(beans);
        setOtherPermissions(beans);
    }

    /**
     * Writes "" to a fixed list of keys, grouped by module. The UserPermissionUtil keys take
     * module, group and action; the QxUserPermissionUtil keys are single flat strings. Every key
     * that launch() checks is in this list, so a session that grants nothing makes launch() find
     * an empty set of modules.
     */
    private void clearPermission() {
        //  重置权限
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYEXAMINE","ADDANALYSISDATA","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYEXAMINE","VIEWCHECK","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYEXAMINE","CHECK","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYEXAMINE","PROJECTEXAMINE","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYEXAMINE","VIEWEXAMINELOG","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYEXAMINE","AJAXVIEWTSZY","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYEXAMINE","VIEWEXAMINE","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYEXAMINE","EXAMINELIST","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","PROJECTCOPY","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","ADDANALYSISDATA", "");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","VIEWCHECK","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","CHECK", "");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","PROJECTEXAMINE","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","VIEWEXAMINELOG", "");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","VIEWTSZY","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","VIEWEXAMINE", "");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","EXAMINELIST","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","ADDTSZY","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYENTERPRISE","EDITTSZY","");
        //  会议安排
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGARRANGEMENT","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGARRANGEMENT","TIMESET","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGARRANGEMENT","ADD","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGARRANGEMENT","EDIT", "");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGARRANGEMENT","DELETE","");
        //  会议记录
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","DETAIL","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","VIEW","");
        //会议
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETING","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETING","DETAIL","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETING","ADD","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETING","EDIT","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETING","DELETE","");
        //  课程分析
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","CLASSANALYSIS","ANALYSIS", "");
        //  课程计划
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","TEACHINGPLAN","ADD","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","TEACHINGPLAN","EDIT","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","TEACHINGPLAN","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","TEACHINGPLAN","DELETE","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","ITEMS","INDEX", "");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","ITEMS","ADD", "");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","ITEMS","EDIT", "");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","ITEMS","VIEW", "");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","ITEMS","DELETE", "");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","CHECKITEMS","INDEX", "");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","CHECKITEMS","ADD", "");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","CHECKITEMS","EDIT", "");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","CHECKITEMS","VIEW","");
        UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","CHECKITEMS","DELETE","");
        //  体检卡
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDSET","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDSET","ADD", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDSET","EDIT", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDSET","VIEW", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDSET","DEL", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDMANAGEMENT","TIBAO", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDMANAGEMENT","TIBAOLIST", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDMANAGEMENT","EDIT", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDMANAGEMENT","VIEW", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDMANAGEMENT","DETAIL", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDMANAGEMENT","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","MANAGE","");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","VIEW","");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","DETAIL", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","INDEX","");
        //  体检卡统计
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDSTATICS","STATICS", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCONTENT","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCONTENT","ADD", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCONTENT","EDIT", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCONTENT","DELETE", "");
        UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCONTENT","VIEW", "");
        //  应急处置
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD","");
        // Emergency flags use the flat EMERGENCY_<group>_<action> form that setEmergency and
        // setOtherPermissions write back.
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL","");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT","");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB","");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW","");
        // The disposal library keys are reset here and written again only by setOtherPermissions,
        // and only for the actions the session grants.
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_VIEW", "");
        //  应急预案
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM", "");
        //  应急记录
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM", "");
        //  应急物资
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW", "");
        //  应急统计
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX", "");


        // These DEVICE and THREAT keys, like the other groups that the set methods below don't
        // read one by one, are written by setOtherPermissions when the session grants them.
        UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","OPERATE", "");
        UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","DELETE", "");
        UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICEANALYSIS","INDEX", "");

        UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","REFORM","");
        UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","INSPECT","");
        UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","ADD","");
        UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","INDEX","");

        //  安全生产
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYSTATISTICS","COMPANYSTA", "");
        // These AQSC statistics and TSZYMANAGER keys are the ones setAqsc writes; launch() reads
        // TSZYMANAGER INDEX and COMPANYSTA among them.
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYSTATISTICS","STATISTICS","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","INDEX","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","VIEWTSZY","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","VIEWEXAMINELOG","");
        UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","VIEWCHECK","");
    }

    /*****************************************会议安排及课程管理权限**************************************************/
    private void setMeetingArrangement(ResponseNewSessionBean beans) {
        // If the session has no MEETINGARRANGEMENT group, nothing is written here and its keys
        // keep the "" left by clearPermission.
        if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT())){
            // MEETINGRECORD actions store the server's own value, and an empty or missing action
            // is stored as "" explicitly.
            if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD())){
                //  会议记录
                if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getINDEX())){
                    UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","INDEX",beans.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getINDEX());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","INDEX","");
                }
                if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getDETAIL())){
                    UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","DETAIL",beans.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getDETAIL());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","DETAIL", "");
                }
                if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getVIEW())){
                    UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","VIEW",beans.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getVIEW());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","MEETINGRECORD","VIEW","");
                }
            }
            // CLASSANALYSIS stores the fixed marker "analysis" whenever the group is non-empty,
            // whatever actions it lists.
            if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCLASSANALYSIS())){
                UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","CLASSANALYSIS","ANALYSIS", "analysis");
            }else{
                UserPermissionUtil.savePermission(getContext(),"MEETINGARRANGEMENT","CLASSANALYSIS","ANALYSIS", "");
            }
        }
    }
    /*****************************************会议安排及课程管理权限**************************************************/

    /*****************************************体检卡权限**************************************************/
    private void setTijianCard(ResponseNewSessionBean beans) {
        // Same pattern for TIJIANCARD: without that group nothing is written here, and the reset
        // blanks stand.
        if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD())){
            // The four admin management actions keep the server's value, or "" when the action is
            // empty or missing.
            if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT())){
                if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getMANAGE())){
                    UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","MANAGE",beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getMANAGE());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","MANAGE","");
                }
                if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getVIEW())){
                    UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","VIEW",beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getVIEW());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","VIEW", "");
                }
                if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getDETAIL())){
                    UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","DETAIL",beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getDETAIL());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","DETAIL", "");
                }
                if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getINDEX())){
                    UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","INDEX",beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getINDEX());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","ADMINTIJIANCARDMANAGEMENT","INDEX", "");
                }
            }
            // The statistics group stores the fixed marker "STATICS" when present and ""
            // otherwise; launch() reads this key.
            if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSTATICS())){
                UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDSTATICS","STATICS", "STATICS");
            }else{
                UserPermissionUtil.savePermission(getContext(),"TIJIANCARD","TIJIANCARDSTATICS","STATICS", "");
            }
        }
    }
    /*****************************************体检卡权限**************************************************/

    /*****************************************安全生产权限**************************************************/
    private void setAqsc(ResponseNewSessionBean beans) {
        // Only the TSZYSTATISTICS and TSZYMANAGER groups are read here; setOtherPermissions
        // grants TSZYEXAMINE and TSZYENTERPRISE.
        if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getAQSC())){
            //  统计
            if(EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS())){
                // The statistics group grants two lowercase markers together, companysta and
                // statistics, which are written or blanked as a pair.
                UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYSTATISTICS","COMPANYSTA", "companysta");
                UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYSTATISTICS","STATISTICS", "statistics");
            }else{
                UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYSTATISTICS","COMPANYSTA", "");
                UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYSTATISTICS","STATISTICS", "");
            }
            // This group test uses the EmptyUtils from the asbm base package, while the actions
            // below are tested only against null. An empty string from the server is stored as it
            // is, which is the same "" a missing action gets.
            if(com.veldelia.asbm.base.utils.EmptyUtils.isNotEmpty(beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER())){
                if(beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getINDEX()!=null){
                    UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","INDEX",beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getINDEX());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","INDEX", "");
                }
                if(beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWTSZY()!=null){
                    UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","VIEWTSZY",beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWTSZY());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","VIEWTSZY","");
                }
                if(beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWEXAMINELOG()!=null){
                    UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","VIEWEXAMINELOG",beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWEXAMINELOG());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","VIEWEXAMINELOG","");
                }
                if(beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWCHECK()!=null){
                    UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","VIEWCHECK",beans.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWCHECK());
                }else{
                    UserPermissionUtil.savePermission(getContext(),"AQSC","TSZYMANAGER","VIEWCHECK","");
                }
            }
        }
    }

    public void setEmergency(ResponseNewSessionBean beans){
        // Writes flat keys of the form EMERGENCY_<group>_<action> with a fixed lowercase marker
        // instead of the server's value. Example: EMERGENCYPLAN with a non-empty DELETE stores
        // EMERGENCY_EMERGENCYPLAN_DELETE = "delete", and an empty DELETE stores "".
        ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean emergency = beans.getData().getSession().get_ACCESS_LIST().getEMERGENCY();
        // Without an EMERGENCY group the method writes nothing, and every emergency key keeps its
        // blank from clearPermission.
        if(EmptyUtils.isNotEmpty(emergency)){
            //  应急处置
            if(EmptyUtils.isNotEmpty(emergency.getEMERGENCYDISPOSAL())){
                // Seven disposal actions, each written or blanked; launch() reads only the INDEX
                // one.
                ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYDISPOSALBean emergencydisposal = emergency.getEMERGENCYDISPOSAL();
                if(EmptyUtils.isNotEmpty(emergencydisposal.getADD())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD","add");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD", "");
                }
                if(EmptyUtils.isNotEmpty(emergencydisposal.getBATCHDEL())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL","batchdel");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL", "");
                }
                if(EmptyUtils.isNotEmpty(emergencydisposal.getDELETE())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE","delete");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE", "");
                }
                if(EmptyUtils.isNotEmpty(emergencydisposal.getEDIT())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT","edit");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT", "");
                }
                if(EmptyUtils.isNotEmpty(emergencydisposal.getGETDISPOSALDB())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB","getdisposaldb");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB", "");
                }
                if(EmptyUtils.isNotEmpty(emergencydisposal.getINDEX())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX","index");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX", "");
                }
                if(EmptyUtils.isNotEmpty(emergencydisposal.getVIEW())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW","view");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW", "");
                }
            }

            //  应急预案
            if(EmptyUtils.isNotEmpty(emergency.getEMERGENCYPLAN())){
                // Seven plan actions under the same write-or-blank rule; the INDEX key is the one
                // launch() reads.
                ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYPLANBean emergencyplan = emergency.getEMERGENCYPLAN();
                if(EmptyUtils.isNotEmpty(emergencyplan.getADD())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD","add");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyplan.getDELETE())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE","delete");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyplan.getINDEX())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX","index");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyplan.getDELETEPLANITEM())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM","deleteplanitem");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyplan.getDOWNLOADPLANFILE())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE","downloadplanfile");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyplan.getGETPLANITEMLIST())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST","etplanitemlist");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyplan.getSAVEITEM())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM","saveitem");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM", "");
                }
            }


            //  应急记录
            if(EmptyUtils.isNotEmpty(emergency.getEMERGENCYRECORD())){
                // Seven record actions under the same rule, again with INDEX as the key launch()
                // reads.
                ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYRECORDBean emergencyrecord = emergency.getEMERGENCYRECORD();
                if(EmptyUtils.isNotEmpty(emergencyrecord.getADD())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD","add");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyrecord.getDELETE())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE","delete");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyrecord.getINDEX())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX","index");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyrecord.getDELETERECORDITEM())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM","deleterecorditem");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyrecord.getDOWNLOADRECORDFILE())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE","downloadrecordfile");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyrecord.getGETRECORDITEMLIST())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST","getrecorditemlist");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "");
                }
                if(EmptyUtils.isNotEmpty(emergencyrecord.getSAVEITEM())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM","saveitem");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM", "");
                }
            }

            //  应急物资
            if(EmptyUtils.isNotEmpty(emergency.getEMERGENCYSUPPLIES())){
                // Six supply actions; unlike the plan and record groups there are no item or file
                // actions here.
                ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYSUPPLIESBean emergencysupplies = emergency.getEMERGENCYSUPPLIES();
                if(EmptyUtils.isNotEmpty(emergencysupplies.getADD())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD","add");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD", "");
                }
                if(EmptyUtils.isNotEmpty(emergencysupplies.getBATCHDEL())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL","batchdel");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL", "");
                }
                if(EmptyUtils.isNotEmpty(emergencysupplies.getDELETE())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE","delete");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE", "");
                }
                if(EmptyUtils.isNotEmpty(emergencysupplies.getEDIT())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT","edit");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT", "");
                }
                if(EmptyUtils.isNotEmpty(emergencysupplies.getINDEX())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX","index");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "");
                }
                if(EmptyUtils.isNotEmpty(emergencysupplies.getVIEW())){
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW","view");
                }else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW", "");
                }
            }


            //  应急统计
            if(EmptyUtils.isNotEmpty(emergency.getEMERGENCYSTATISTICS())){
                emergency.getEMERGENCYSTATISTICS();
                // The statistics group writes a single flag, whatever actions it lists, under the
                // key that launch() checks.
                QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX","index");
            }else {
                QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX", "");
            }
        }
    }

    /*****************************************安全生产权限**************************************************/

    /**
     * The groups that the set methods above don't read one by one (teaching plans, items, check
     * items, meetings, 体检卡 sets and contents, TSZY examine/enterprise, devices, threats and the
     * emergency disposal library): every action the session grants is written with the server's
     * value, the flat emergency keys with the lowercase marker as setEmergency does.
     */
    private void setOtherPermissions(ResponseNewSessionBean beans) {
        // The access list is read once, and each module below is guarded by a non-empty check
        // before it is accessed.
        ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean access = beans.getData().getSession().get_ACCESS_LIST();
        if (EmptyUtils.isNotEmpty(access.getMEETINGARRANGEMENT())) {
            // Only the groups that setMeetingArrangement does not handle; MEETINGRECORD and
            // CLASSANALYSIS are left to that method.
            savePermissions("MEETINGARRANGEMENT", "MEETINGARRANGEMENT", access.getMEETINGARRANGEMENT().getMEETINGARRANGEMENT());
            savePermissions("MEETINGARRANGEMENT", "MEETING", access.getMEETINGARRANGEMENT().getMEETING());
            savePermissions("MEETINGARRANGEMENT", "TEACHINGPLAN", access.getMEETINGARRANGEMENT().getTEACHINGPLAN());
            savePermissions("MEETINGARRANGEMENT", "ITEMS", access.getMEETINGARRANGEMENT().getITEMS());
            savePermissions("MEETINGARRANGEMENT", "CHECKITEMS", access.getMEETINGARRANGEMENT().getCHECKITEMS());
        }
        if (EmptyUtils.isNotEmpty(access.getTIJIANCARD())) {
            // TIJIANCARD groups other than the admin management and statistics ones, which stay
            // with setTijianCard.
            savePermissions("TIJIANCARD", "TIJIANCARDSET", access.getTIJIANCARD().getTIJIANCARDSET());
            savePermissions("TIJIANCARD", "TIJIANCARDMANAGEMENT", access.getTIJIANCARD().getTIJIANCARDMANAGEMENT());
            savePermissions("TIJIANCARD", "TIJIANCONTENT", access.getTIJIANCARD().getTIJIANCONTENT());
        }
        if (EmptyUtils.isNotEmpty(access.getAQSC())) {
            // TSZYSTATISTICS and TSZYMANAGER stay with setAqsc; only these two AQSC groups are
            // written here.
            savePermissions("AQSC", "TSZYEXAMINE", access.getAQSC().getTSZYEXAMINE());
            savePermissions("AQSC", "TSZYENTERPRISE", access.getAQSC().getTSZYENTERPRISE());
        }
        // DEVICE and THREAT are passed as whole maps of groups, so every group and action name the
        // server sends becomes a key, not only those that clearPermission resets.
        savePermissions("DEVICE", access.getDEVICE());
        savePermissions("THREAT", access.getTHREAT());
        // Disposal library keys are built from the action names. Example: action DELETE with a
        // non-empty value stores EMERGENCY_EMERGENCYDISPOSALDB_DELETE = "delete"; an empty value
        // writes nothing, and the reset "" stays.
        if (EmptyUtils.isNotEmpty(access.getEMERGENCY()) && EmptyUtils.isNotEmpty(access.getEMERGENCY().getEMERGENCYDISPOSALDB())) {
            for (Map.Entry<String, String> action : access.getEMERGENCY().getEMERGENCYDISPOSALDB().entrySet()) {
                if (EmptyUtils.isNotEmpty(action.getValue())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_" + action.getKey(), action.getKey().toLowerCase());
                }
            }
        }
    }

    /**
     * Two-level form for modules whose session entry maps group names to action maps. A null or
     * empty map writes nothing; each group is handed to the three-argument form.
     */
    private void savePermissions(String module, Map<String, Map<String, String>> groups) {
        if (EmptyUtils.isNotEmpty(groups)) {
            for (Map.Entry<String, Map<String, String>> group : groups.entrySet()) {
                savePermissions(module, group.getKey(), group.getValue());
            }
        }
    }

    /**
     * Writes one flag per action whose value is non-empty, storing the server's value as it is.
     * Example: module DEVICE, group DEVICEANALYSIS, actions {INDEX: "index", DELETE: ""} stores
     * only DEVICE/DEVICEANALYSIS/INDEX = "index".
     */
    private void savePermissions(String module, String group, Map<String, String> actions) {
        if (EmptyUtils.isNotEmpty(actions)) {
            for (Map.Entry<String, String> action : actions.entrySet()) {
                // Empty actions are skipped rather than blanked, so the correct result depends on
                // clearPermission having run earlier in the same response.
                if (EmptyUtils.isNotEmpty(action.getValue())) {
                    UserPermissionUtil.savePermission(getContext(), module, group, action.getKey(), action.getValue());
                }
            }
        }
    }

    /**
     * 请求文件存储读写
     */
    private void requestPermissions() {
        // RxPermissions is built on this activity, and initData calls this on every start, logged
        // in or not.
        RxPermissions mRxPermissions = new RxPermissions(MainActivity.this);

        // requestEach emits one Permission per requested name, so the consumer runs twice: once
        // for write storage and once for read storage.
        mRxPermissions
                .requestEach("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Each of the three cases only logs the permission name; nothing on this
                        // screen changes when access is denied.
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
