/*
 * Builds the feature-navigation screen as an expandable list of groups whose children open other
 * screens, and it also stores the signed-in user's profile, requests runtime permissions and looks
 * up the device location. The list is first built locally by getAllSession from resource arrays,
 * keeping only the entries that pass permission checks, and showGetMainNavigationResult replaces
 * it with a filtered copy of a server response when the presenter delivers one. initData copies
 * the launch extras into the SpUtils store. Every later request map, level check and web URL reads
 * these values back from that store, so the store is the state the methods share. The code needs
 * initView, initEvent and initData to run in that order: getLocation, the resource arrays and the
 * click listener are each created in one step and read in the next. Child taps are dispatched on
 * the item id string, and two of the ids start a network call whose result arrives in
 * showGetUserSingleRolesResult or webViewLogin.
 */
package com.veldelia.asbm.personmanage.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.veldelia.asbm.base.location.GetLocation;
import com.veldelia.asbm.base.location.OnLocationCallBack;
import com.veldelia.asbm.base.utils.LoggerUtil;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UpdateUtil;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyCompanyListActivity;
import com.veldelia.asbm.enterprisedistributionstatistics.mvp.activity.CountyCompanyActivity;
import com.veldelia.asbm.enterprisedistributionstatistics.mvp.activity.TwonCompanyStaticalActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.analysis.StatisticalAnalysisEnterpriseEquipmentActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.veldelia.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.HiddenDangerDisposalActivity;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement.PostSafetyRiskManageActivity;
import com.veldelia.asbm.hiddentroublemanagement.safeproduction.mvp.StatisticalAnalysisActivity;
import com.veldelia.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity.MainStaticAnalysisActivity;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.activity.MainGovernmentSideActivity;
import com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheck;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMatters;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTraining;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContent;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.HiddenDangerSafetyActivity;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.MainScheduleActivity;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationContent;
import com.veldelia.asbm.personmanage.adapter.ExpandableListAdapter;
import com.veldelia.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.veldelia.asbm.personmanage.mvp.presenter.GetNavigationPresenter;
import com.veldelia.asbm.personmanage.mvp.presenter.WebViewPresenter;
import com.veldelia.asbm.personmanage.mvp.view.IGetNavigationView;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.veldelia.asbm.startupcard.government.mvp.activity.StartUpCardCompanyListActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.veldelia.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.activity.StatisticCompanyListActivity;
import com.veldelia.asbm.workearlywarningreminder.mvp.activity.WorkEarlyWarningReminderActivity;
import com.veldelia.garden.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for both GetNavigationPresenter and WebViewPresenter. The presenters pull
 * request maps from it through getRequestHashMap and getRequestWebViewHashMap, and they push
 * results back through the show and webViewLogin callbacks.
 */
public class MainNavigationActivity extends HttpBaseActivity<GetNavigationPresenter> implements IGetNavigationView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * Parallel per-item arrays. getAllSession reads slots 0–1 for group 0, 2–3 for group 1, 4–5
     * for group 2 and 6–10 for group 3, so the id, name and icon arrays need at least 11 entries.
     */
    int[] stringArrayId;
    String[] stringArrayName;
    /**
     * Indexed by group (0–3) rather than by item, so it needs at least 4 entries. Each group's
     * entry becomes the group header and is also stored in the name field of every child in that
     * group.
     */
    String[] stringArrayTitle;
    /**
     * Recycled in initData right after getAllSession has read it, so nothing may read icon ids
     * from it after that point.
     */
    TypedArray stringArrayIcon;
    /**
     * Created in initData and refilled in place on every getRequestHashMap call, so calling that
     * method before initData would dereference null.
     */
    private Map<String, String> requestHashMap;
    private GetNavigationPresenter presenter;
    private WebViewPresenter webViewPresenter;
    private ExpandableListAdapter adapter;
    /**
     * Shared by the click listener and showGetUserSingleRolesResult, and overwritten on every
     * navigation. It only ever holds the most recent target.
     */
    private Intent intent;
    private GetLocation getLocation;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_navigation_asbm;
    }

    @Override
    public void initView(final View view) {
        // Requests the permissions before the location helper is built. The outcomes are only
        // logged, and no later step waits for or checks them.
        requestPermissions();
        // Built here because initEvent attaches its callback, initData may start positioning, and
        // onDestroy releases it.
        getLocation = new GetLocation(this);
        tvTitle.setText("功能导航");
        ivRight.setVisibility(View.INVISIBLE);

        // The resource arrays are read once per creation, and getAllSession later indexes into
        // them by fixed offsets.
        stringArrayId = getContext().getResources().getIntArray(R.array.main_tab_session_id);
        stringArrayName = getContext().getResources().getStringArray(R.array.main_tab_session_name);
        stringArrayTitle = getContext().getResources().getStringArray(R.array.main_tab_session_title);
        // obtainTypedArray returns an object that must be recycled. initData does that only after
        // getAllSession has finished reading icon resource ids.
        stringArrayIcon = getContext().getResources().obtainTypedArray(R.array.main_tab_session_icon);
    }

    @Override
    public void initEvent(final Context mContext) {
        //设置定位回调监听
        getLocation.setLocationCallback(new OnLocationCallBack() {
            @Override
            public void onGetLocationSuccess(AMapLocation loc) {
                // Stores the resolved address under "location". initData only starts positioning
                // while this key is empty, so once an address is saved, later launches skip
                // locating.
                SpUtils.putString(mContext, "location", loc.getAddress());
            }
        });

        // Returning true marks every child click as handled by the list itself. Navigation instead
        // goes through the adapter's onViewClickListener assigned below.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return true;
            }
        });

        // Assigned here so it exists when initData passes it to the ExpandableListAdapter
        // constructor. If initData ran first, the adapter would receive null.
        listener = new ExpandableListAdapter.onViewClickListener() {
            @Override
            public void onChildItemClick(String id, String title, int position) {
                // Switches on the item id string. Ids from getAllSession are ints turned into
                // strings, and server ids arrive as strings. Any id without a case does nothing.
                switch (id) {
                    case "1994":
                        intent = new Intent(MainNavigationActivity.this, MainScheduleActivity.class);
                        startActivity(intent);
                        break;
                    case "1998":
                        intent = new Intent(MainNavigationActivity.this, MainPreClassMeetingListTeamLeaderActivity.class);
                        startActivity(intent);
                        break;
                    case "2067":
                        intent = new Intent(MainNavigationActivity.this, MainGovernmentSideActivity.class);
                        startActivity(intent);
                        break;
                    // These four ids share one screen and pass both the id and the tapped item's
                    // title, so the target screen can tell which entry opened it.
                    case "2017":
                    case "2021":
                    case "2020":
                    case "2019":
                        intent = new Intent(MainNavigationActivity.this, EmergencyCompanyListActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("title", title);
                        startActivity(intent);
                        break;
                    // Opens the same screen as the ids above, but with a fixed title extra instead
                    // of the tapped item's title.
                    case "2070":
                        intent = new Intent(MainNavigationActivity.this, EmergencyCompanyListActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("title", "  体检卡管理");
                        startActivity(intent);
                        break;
                    // Acts only when the stored level is "6", and taps from any other level do
                    // nothing. It saves the company id and this item id under the physical_* keys,
                    // then asks the presenter for the user's roles; the reply is handled in
                    // showGetUserSingleRolesResult.
                    case "2004":
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            SpUtils.putString(mContext, "physical_company_id", SpUtils.getString(MainNavigationActivity.this, "company_id", ""));
                            SpUtils.putString(mContext, "physical_id", id);
                            Map<String, String> map = new HashMap<>();
                            map.put("company_id", SpUtils.getString(MainNavigationActivity.this, "company_id", ""));
                            map.put("user_id", SpUtils.getString(MainNavigationActivity.this, "user_id", ""));
                            presenter.getUserSingleRoles(map);
                        }
                        break;
                    case "1585":
                        intent = new Intent(MainNavigationActivity.this, MainStartUpCardActivity.class);
                        startActivity(intent);
                        break;
                    case "1586":
                        intent = new Intent(MainNavigationActivity.this, StartUpCardCompanyListActivity.class);
                        startActivity(intent);
                        break;
                    case "2193":
                        intent = new Intent(MainNavigationActivity.this, MainStartUpCardReviewListActivity.class);
                        startActivity(intent);
                        break;
                    case "2003":
                        intent = new Intent(MainNavigationActivity.this, ListOfPostPhysicalExaminationCardsActivity.class);
                        startActivity(intent);
                        break;
                    case "2113":
                        intent = new Intent(MainNavigationActivity.this, StatisticalAnalysisActivity.class);
                        startActivity(intent);
                        break;
                    case "2139":
                        intent = new Intent(MainNavigationActivity.this, MainStaticAnalysisActivity.class);
                        startActivity(intent);
                        break;
                    // These four ids all open StatisticCompanyListActivity and differ only in the
                    // title extra.
                    case "2142":
                        intent = new Intent(MainNavigationActivity.this, StatisticCompanyListActivity.class);
                        intent.putExtra("title", "应急卡统计分析");
                        startActivity(intent);
                        break;
                    case "2154":
                        intent = new Intent(MainNavigationActivity.this, StatisticCompanyListActivity.class);
                        intent.putExtra("title", "体检卡统计分析");
                        startActivity(intent);
                        break;
                    case "2147":
                        intent = new Intent(MainNavigationActivity.this, StatisticCompanyListActivity.class);
                        intent.putExtra("title", "动工卡统计分析");
                        startActivity(intent);
                        break;
                    case "2158":
                        intent = new Intent(MainNavigationActivity.this, StatisticCompanyListActivity.class);
                        intent.putExtra("title", "班前会统计分析");
                        startActivity(intent);
                        break;
                    // Picks the target by stored level: "3" opens the county screen and "4" opens
                    // the town screen.
                    case "2167":
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3")) {
                            intent = new Intent(MainNavigationActivity.this, CountyCompanyActivity.class);
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("4")) {
                            intent = new Intent(MainNavigationActivity.this, TwonCompanyStaticalActivity.class);
                        } else {
                            // For any other level, this break leaves the switch before
                            // startActivity. Nothing is launched, and the intent left over from an
                            // earlier tap is not started again.
                            break;
                        }
                        startActivity(intent);
                        break;
                    case "2171":
                        intent = new Intent(MainNavigationActivity.this, WorkEarlyWarningReminderActivity.class);
                        startActivity(intent);
                        break;
                    case "2208":
                        // Starts no screen directly. The web page opens only when the presenter
                        // answers through webViewLogin.
                        webViewPresenter.webViewLogin();
                        break;
                    case "3001":
                        intent = new Intent(MainNavigationActivity.this, ClassMeetingTraining.class);
                        startActivity(intent);
                        break;
                    case "3002":
                        intent = new Intent(MainNavigationActivity.this, ClassMeetingMatters.class);
                        startActivity(intent);
                        break;
                    case "3003":
                        intent = new Intent(MainNavigationActivity.this, ClassMeetingCheck.class);
                        startActivity(intent);
                        break;
                    case "3004":
                        intent = new Intent(MainNavigationActivity.this, EmergencyCardContent.class);
                        startActivity(intent);
                        break;
                    case "3005":
                        intent = new Intent(MainNavigationActivity.this, PhysicalExaminationContent.class);
                        startActivity(intent);
                        break;
                    // Paired ids here and in the cases below route two different menu ids to the
                    // same screen.
                    case "3006":
                    case "2097":
                        intent = new Intent(MainNavigationActivity.this, HiddenTroubleActivity.class);
                        startActivity(intent);
                        break;
                    case "3007":
                    case "2102":
                        intent = new Intent(MainNavigationActivity.this, HiddenDangerDisposalActivity.class);
                        startActivity(intent);
                        break;
                    case "3008":
                        intent = new Intent(MainNavigationActivity.this, HiddenDangerSafetyActivity.class);
                        startActivity(intent);
                        break;
                    case "2117":
                        intent = new Intent(MainNavigationActivity.this, PostSafetyRiskManageActivity.class);
                        startActivity(intent);
                        break;
                    case "3009":
                    case "2120":
                        intent = new Intent(MainNavigationActivity.this, EquipmentManagerActivity.class);
                        startActivity(intent);
                        break;
                    case "3010":
                    case "2145":
                        intent = new Intent(MainNavigationActivity.this, StatisticalAnalysisEnterpriseEquipmentActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    /**
     * 动态权限申请
     * 注意：6.0系统或以上才有动态权限的概念。
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // RxPermissions is bound to this activity, and requestEach emits one Permission per
        // requested name. The returned subscription is not kept, which is what the CheckResult
        // suppression covers.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Three outcomes: granted, denied but still askable next launch, or denied
                        // with "don't ask again". All three are only logged.
                        if (permission.granted) {
                            LoggerUtil.e("用户已经同意该权限" + permission.name);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            LoggerUtil.e("用户拒绝了该权限，那么下次再次启动时，还会提示请求权限的对话框" + permission.name);
                        } else {
                            LoggerUtil.e("用户拒绝了该权限，并且选中『不再询问』" + permission.name);
                        }
                    }
                });
    }

    /**
     * Declared here but assigned in initEvent, and initData reads it when building the adapter.
     */
    private ExpandableListAdapter.onViewClickListener listener;

    @Override
    public void initData(Context mContext) {
        // This local shadows the intent field, so reading the launch extras leaves the navigation
        // intent untouched.
        Intent intent = getIntent();
        // Copies the launch extras into the SpUtils store before any request is made, because
        // every request map, level check and web URL reads them back from there. A missing extra
        // makes getStringExtra return null, and that null is what gets passed to putString.
        SpUtils.putString(mContext, "company_id", intent.getStringExtra("company_id"));
        SpUtils.putString(mContext, "user_id", intent.getStringExtra("user_id"));
        SpUtils.putString(mContext, "group_id", intent.getStringExtra("group_id"));
        SpUtils.putString(mContext, "is_admin", intent.getStringExtra("is_admin"));
        SpUtils.putString(mContext, "level", intent.getStringExtra("level"));
        SpUtils.putString(mContext, "user_name", intent.getStringExtra("user_name"));
        SpUtils.putString(mContext, "company_name", intent.getStringExtra("company_name"));
        SpUtils.putString(mContext, "user_account", intent.getStringExtra("user_account"));

        // Created before any presenter exists, so getRequestHashMap has a map to fill once
        // requests start.
        requestHashMap = new HashMap<>();
        presenter = new GetNavigationPresenter(this, this);
        webViewPresenter = new WebViewPresenter(this, this);
        // Passing null removes the default expand/collapse arrow. Groups are expanded in code
        // instead.
        expandableListView.setGroupIndicator(null);
        adapter = new ExpandableListAdapter(this, listener);
        expandableListView.setAdapter(adapter);
        // A separate one-off map carrying only company and user id for the class-id lookup,
        // independent of requestHashMap.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getClassIDByUserPresenter(map);

        // Must run before the recycle on the next line, because it reads icon resource ids from
        // stringArrayIcon.
        getAllSession();
        stringArrayIcon.recycle();
        // Empty is the fallback default, so positioning starts only when no address has been saved
        // yet.
        if (SpUtils.getString(this, "location", "").equals("")) {
            getLocation.getPositioning();
        }
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        // Only the left icon is bound, and it closes this screen.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Refills the same map instance on every call, so the caller gets the current stored ids.
     * is_admin is always sent as "1" and type as "2", whatever was stored, while the version
     * fields come from UpdateUtil.
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("is_admin", "1");
        requestHashMap.put("group_id", SpUtils.getString(this, "group_id", ""));
        requestHashMap.put("version", UpdateUtil.getVersionName(this));
        requestHashMap.put("version_code", String.valueOf(UpdateUtil.getVersionCode(this)));
        requestHashMap.put("type", "2");
        return requestHashMap;
    }

    /**
     * Rebuilds the list from the server response by copying each group title and each child's id,
     * icon, name and title into fresh beans, and replaces whatever getAllSession showed. Example:
     * at level "4", children with ids 2018, 2171 and 2139 reduce to just 2139.
     */
    @Override
    public void showGetMainNavigationResult(ResponseMainNavigationBean responseMainNavigationBean) {
        List<ResponseMainNavigationBean.DataBean> list = new ArrayList<>();
        for (int i = 0; i < responseMainNavigationBean.getData().size(); i++) {
            ResponseMainNavigationBean.DataBean dataBean = new ResponseMainNavigationBean.DataBean();
            List<ResponseMainNavigationBean.DataBean.ChildItemsBean> childItemsBeanList = new ArrayList<>();
            for (int j = 0; j < responseMainNavigationBean.getData().get(i).getChild_items().size(); j++) {
                // 2018 is dropped for everyone, and 2171 is dropped unless the stored level is
                // exactly "3". A group whose children are all dropped is still added, with an
                // empty child list.
                if (responseMainNavigationBean.getData().get(i).getChild_items().get(j).getId().equals("2018") || (responseMainNavigationBean.getData().get(i).getChild_items().get(j).getId().equals("2171")
                        && !SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3"))) {
                    //跳过该菜单项，2171只对level为3的用户显示
                } else {
                    ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                    childItemsBean.setId(responseMainNavigationBean.getData().get(i).getChild_items().get(j).getId());
                    childItemsBean.setIcon(responseMainNavigationBean.getData().get(i).getChild_items().get(j).getIcon());
                    childItemsBean.setName(responseMainNavigationBean.getData().get(i).getChild_items().get(j).getName());
                    childItemsBean.setTitle(responseMainNavigationBean.getData().get(i).getChild_items().get(j).getTitle());
                    childItemsBeanList.add(childItemsBean);
                }
            }
            dataBean.setTitle(responseMainNavigationBean.getData().get(i).getTitle());
            dataBean.setChild_items(childItemsBeanList);
            list.add(dataBean);
        }

        adapter.setData(list);
        // Expands every group so all children are visible without a tap, then notifies the adapter
        // of the new data.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the offline menu in two passes. First, a group index 0–3 joins sessionList if any of
     * its children's permission checks passes. Then each included group gets only the children
     * whose own check passes. Example: a user holding just MEETINGARRANGEMENT/MEETINGRECORD/INDEX
     * gets one group titled stringArrayTitle[0], with a single child whose id is stringArrayId[0]
     * and whose title is stringArrayName[0].
     */
    private void getAllSession() {
        List<Integer> sessionList = new ArrayList<>();
        ResponseMainNavigationBean.DataBean dataBean = null;
        List<ResponseMainNavigationBean.DataBean> list = new ArrayList<>();

        // Group 0 is included if either of its two child permissions is held. The same checks are
        // repeated per child below, so a group never shows a child the user lacks.
        if (UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "INDEX")
                || UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "CLASSANALYSIS", "ANALYSIS")) {
            sessionList.add(0);
        }

        if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "INDEX")
                || UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "STATICS")) {
            sessionList.add(1);
        }

        if (UserPermissionUtil.getPermission(getContext(), "AQSC", "TSZYMANAGER", "INDEX")
                || UserPermissionUtil.getPermission(getContext(), "AQSC", "TSZYSTATISTICS", "COMPANYSTA")) {
            sessionList.add(2);
        }

        // The emergency group uses QxUserPermissionUtil with single-key codes, unlike the
        // three-part UserPermissionUtil checks used for the first three groups.
        if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX")
                || QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX")
                || QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX")
                || QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX")
                || QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_STATISTICS_INDEX")) {
            sessionList.add(3);
        }

        // Walks the four fixed groups in order. A fresh bean is created only for included groups;
        // otherwise dataBean keeps its previous value, but it is not added again because the add
        // below checks the same condition.
        for (int i = 0; i < 4; i++) {
            if (sessionList.contains(i)) {
                dataBean = new ResponseMainNavigationBean.DataBean();
            }
            List<ResponseMainNavigationBean.DataBean.ChildItemsBean> childItemsBeanList = new ArrayList<>();
            if (i == 0 && sessionList.contains(0)) {
                for (int j = 0; j < 2; j++) {
                    if (j == 0
                            && UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "INDEX")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        // The int id becomes a string so it matches the switch cases in the click
                        // listener. The icon is stored as the decimal resource id, and it becomes
                        // "0" if that slot holds no resource.
                        childItemsBean.setId("" + stringArrayId[j]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j, 0));
                        childItemsBean.setName(stringArrayTitle[0]);
                        childItemsBean.setTitle(stringArrayName[j]);

                        childItemsBeanList.add(childItemsBean);
                    }
                    if (j == 1
                            && UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "CLASSANALYSIS", "ANALYSIS")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        childItemsBean.setId("" + stringArrayId[j]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j, 0));
                        childItemsBean.setName(stringArrayTitle[0]);
                        childItemsBean.setTitle(stringArrayName[j]);

                        childItemsBeanList.add(childItemsBean);
                    }
                }
            }
            if (i == 1 && sessionList.contains(1)) {
                for (int j = 0; j < 2; j++) {
                    if (j == 0
                            && UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "INDEX")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        // The offset +2 maps this group's two children to slots 2 and 3 of the id,
                        // name and icon arrays.
                        childItemsBean.setId("" + stringArrayId[j + 2]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j + 2, 0));
                        childItemsBean.setName(stringArrayTitle[1]);
                        childItemsBean.setTitle(stringArrayName[j + 2]);
                        childItemsBeanList.add(childItemsBean);
                    }
                    if (j == 1
                            && UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "STATICS")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        childItemsBean.setId("" + stringArrayId[j + 2]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j + 2, 0));
                        childItemsBean.setName(stringArrayTitle[1]);
                        childItemsBean.setTitle(stringArrayName[j + 2]);
                        childItemsBeanList.add(childItemsBean);
                    }
                }
            }
            if (i == 2 && sessionList.contains(2)) {
                for (int j = 0; j < 2; j++) {
                    if (j == 0
                            && UserPermissionUtil.getPermission(getContext(), "AQSC", "TSZYMANAGER", "INDEX")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        // The offset +4 maps this group's two children to slots 4 and 5.
                        childItemsBean.setId("" + stringArrayId[j + 4]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j + 4, 0));
                        childItemsBean.setName(stringArrayTitle[2]);
                        childItemsBean.setTitle(stringArrayName[j + 4]);
                        childItemsBeanList.add(childItemsBean);
                    }
                    if (j == 1
                            && UserPermissionUtil.getPermission(getContext(), "AQSC", "TSZYSTATISTICS", "COMPANYSTA")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        childItemsBean.setId("" + stringArrayId[j + 4]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j + 4, 0));
                        childItemsBean.setName(stringArrayTitle[2]);
                        childItemsBean.setTitle(stringArrayName[j + 4]);
                        childItemsBeanList.add(childItemsBean);
                    }
                }
            }

            if (i == 3 && sessionList.contains(3)) {
                // Five children at offset +6 cover slots 6 through 10, the last slots the id, name
                // and icon arrays must hold.
                for (int j = 0; j < 5; j++) {
                    if (j == 0
                            && QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        childItemsBean.setId("" + stringArrayId[j + 6]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j + 6, 0));
                        childItemsBean.setName(stringArrayTitle[3]);
                        childItemsBean.setTitle(stringArrayName[j + 6]);
                        childItemsBeanList.add(childItemsBean);
                    }
                    if (j == 1
                            && QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        childItemsBean.setId("" + stringArrayId[j + 6]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j + 6, 0));
                        childItemsBean.setName(stringArrayTitle[3]);
                        childItemsBean.setTitle(stringArrayName[j + 6]);
                        childItemsBeanList.add(childItemsBean);
                    }
                    if (j == 2
                            && QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        childItemsBean.setId("" + stringArrayId[j + 6]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j + 6, 0));
                        childItemsBean.setName(stringArrayTitle[3]);
                        childItemsBean.setTitle(stringArrayName[j + 6]);
                        childItemsBeanList.add(childItemsBean);
                    }
                    if (j == 3
                            && QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        childItemsBean.setId("" + stringArrayId[j + 6]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j + 6, 0));
                        childItemsBean.setName(stringArrayTitle[3]);
                        childItemsBean.setTitle(stringArrayName[j + 6]);
                        childItemsBeanList.add(childItemsBean);
                    }
                    if (j == 4
                            && QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_STATISTICS_INDEX")) {
                        ResponseMainNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                        childItemsBean.setId("" + stringArrayId[j + 6]);
                        childItemsBean.setIcon("" + stringArrayIcon.getResourceId(j + 6, 0));
                        childItemsBean.setName(stringArrayTitle[3]);
                        childItemsBean.setTitle(stringArrayName[j + 6]);
                        childItemsBeanList.add(childItemsBean);
                    }
                }
            }
            // Only included groups are appended, in index order. A user with just groups 1 and 3
            // therefore sees two groups, at adapter positions 0 and 1.
            if (sessionList.contains(i)) {
                dataBean.setTitle(stringArrayTitle[i]);
                dataBean.setChild_items(childItemsBeanList);
                list.add(dataBean);
            }
        }

        // Hands the list to the adapter and expands every group, the same steps used after the
        // server result.
        adapter.setData(list);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles the roles reply requested from case "2004". is_multi 1 opens the manager screen, and
     * is_multi 0 with an empty role id shows a toast. Every other combination opens the details
     * screen with that role id and type 0.
     */
    @Override
    public void showGetUserSingleRolesResult(UserSingleModel model) {
        if (model.getData().getIs_multi() == 1) {
            intent = new Intent(this, JobPhysicalManagerActivity.class);
            startActivity(intent);
        } else if (model.getData().getIs_multi() == 0 && model.getData().getRole_id().equals("")) {
            showToast("请设置岗位");
        } else {
            intent = new Intent(this, DetailsPostPhysicalExaminationCardActivity.class);
            intent.putExtra("roleID", model.getData().getRole_id());
            intent.putExtra("type", 0);
            startActivity(intent);
        }
    }

    /**
     * Builds a new map on each call with just company, group and user id taken from the store.
     */
    @Override
    public Map<String, String> getRequestWebViewHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("group_id", SpUtils.getString(this, "group_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        return map;
    }

    /**
     * Releases the location helper before the superclass teardown, so no location callback reaches
     * a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        getLocation.destroy();
        super.onDestroy();
    }

    @Override
    public void webViewLogin(ResponseDefaultBean bean) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webUrl", "https://mobile.health-survey.example/HealthSurvey/Survey/add/id/1/?user_id="
                + Uri.encode(SpUtils.getString(this, "user_id", ""))
                + "&nickname=" + Uri.encode(SpUtils.getString(this, "user_name", ""))
                + "&is_admin=" + Uri.encode(SpUtils.getString(this, "is_admin", ""))
                + "&company_id=" + Uri.encode(SpUtils.getString(this, "company_id", ""))
                + "&company_name=" + Uri.encode(SpUtils.getString(this, "company_name", ""))
                + "&account=" + Uri.encode(SpUtils.getString(this, "user_account", ""))
                + "&group_id=" + Uri.encode(SpUtils.getString(this, "group_id", ""))
                + "&from_app=1");
        LoggerUtil.e("url:" + intent.getStringExtra("webUrl"));
        startActivity(intent);
    }
}
