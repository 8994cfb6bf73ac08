/*
 * Robolectric tests of the safety-management navigation and its screens, run against the stub
 * server from AppHarness. Tests seed rows into the server's store (groups with access codes,
 * users, roles, warnings, reports) and write a login session into SpUtils. They then start
 * MainActivity and follow the intent its 安全管理 tile sends to MainNavigationActivity. Screens are
 * driven through find and tap, which locate a shown TextView by its exact text and click its
 * nearest clickable ancestor, and are checked through visible texts, toasts and the intents
 * returned by next. setUp clears static login state and tearDown destroys what the test started.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldelia.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyCompanyListActivity;
import com.veldelia.asbm.enterprisedistributionstatistics.mvp.activity.CountyCompanyActivity;
import com.veldelia.asbm.enterprisedistributionstatistics.mvp.activity.TwonCompanyStaticalActivity;
import com.veldelia.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyActivity;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyZoneActivity;
import com.veldelia.asbm.personmanage.mvp.activity.TrailDetailActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.CompanyHeadActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.PhysicalExaminationCardStaticsActivity;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.activity.MainStatisticalCountyActivity;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.activity.StatisticCompanyListActivity;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.fragment.AllPostCompanyFragment;
import com.veldelia.asbm.workearlywarningreminder.mvp.activity.WorkEarlyWarningReminderActivity;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.garden.personalmanagement.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.server.StubServer;

import static com.veldelia.garden.AppHarness.next;
import static com.veldelia.garden.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The safety-management (asbm) navigation, its small entries, statistics and pickers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AsbmNavigationTest {

    /**
     * Static counter behind seedUser's phone numbers; it is only incremented, so users seeded
     * while the class stays loaded get distinct accounts.
     */
    private static int seq;
    private Context context;
    /**
     * Shared stub server; tearDown does not remove rows from its store, so a test whose rows must
     * not outlive it deletes them itself, as the county statistics test does in its finally block.
     */
    private StubServer server;

    /**
     * Static login state is cleared so that navigation's wait on LoginInfo.info passes only after
     * the app fills it in this test; server() also points user_baseurl at the stub again, since
     * Robolectric gives each test fresh preferences.
     */
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
        LoginInfo.info = null;
        AppManager.setAccess(null);
    }

    /**
     * Destroys this test's activities once the server has gone quiet, then blanks the level key
     * that navigation and the county statistics test write.
     */
    @After
    public void tearDown() {
        AppHarness.destroyStarted();
        SpUtils.putString(context, "level", "");
    }

    /** A user of the county (company 20) at the given level, in a group of its own holding the codes. */
    private JsonObject seedUser(int level, String... access) {
        // The group belongs to company 20, the same company seedUser gives the user and navigation
        // writes into the session; its access array holds exactly the codes passed in.
        JsonObject group = new JsonObject();
        group.addProperty("company_id", 20);
        group.addProperty("name", "导航测试组");
        JsonArray codes = new JsonArray();
        for (String code : access) {
            codes.add(code);
        }
        group.add("access", codes);
        server.store().insert("access_groups", group);
        JsonObject user = new JsonObject();
        // ++seq runs before formatting, so the first call gives 13900000001 and the second
        // 13900000002.
        String phone = String.format("1390000%04d", ++seq);
        user.addProperty("account", phone);
        user.addProperty("phone", phone);
        user.addProperty("password", "abc123");
        user.addProperty("nickname", "导航" + seq);
        user.addProperty("company_id", 20);
        // Reads the id of the group just inserted, so this relies on insert writing the new id
        // into that same JsonObject; the user's id is later read the same way from the returned
        // object.
        user.add("group_id", group.get("id"));
        user.addProperty("is_admin", 0);
        // The tests use level 3 for county users, 4 for town users and 6 for the post worker.
        user.addProperty("level", level);
        return server.store().insert("users", user);
    }

    /** Logs the user in, opens the module home and taps 安全管理; returns the navigation once its answer is shown. */
    private MainNavigationActivity navigation(JsonObject user) throws Exception {
        // Writes the session keys for a logged-in user, mirroring the seeded row with company
        // fixed at 20, before MainActivity is started.
        SpUtils.putBoolean(context, "login_status", true);
        SpUtils.putString(context, "user_id", user.get("id").getAsString());
        SpUtils.putString(context, "company_id", "20");
        SpUtils.putString(context, "group_id", user.get("group_id").getAsString());
        SpUtils.putString(context, "is_admin", "0");
        SpUtils.putString(context, "level", user.get("level").getAsString());
        SpUtils.putString(context, "account", user.get("account").getAsString());
        MainActivity home = AppHarness.start(MainActivity.class, null);
        // LoginInfo.info was nulled in setUp, so this waits for the app to fill it in this test
        // before the tile is tapped.
        AppHarness.waitFor(() -> LoginInfo.info != null);
        AppHarness.click(home.findViewById(R.id.ll_safe_mange));
        // Robolectric only records the started intent, so after its target is checked the
        // navigation is started by hand from it.
        Intent intent = next(home);
        assertEquals(MainNavigationActivity.class.getName(), intent.getComponent().getClassName());
        MainNavigationActivity nav = AppHarness.start(MainNavigationActivity.class, intent);
        waitForText(nav, "安全服务");
        Shadows.shadowOf(nav).clearNextStartedActivities(); // the permission request
        return nav;
    }

    /**
     * Unlike AppHarness.waitForText, which searches all texts joined by |, this needs one shown
     * text equal to the given one, so a longer text that merely contains it does not satisfy the
     * wait.
     */
    private static void waitForText(Activity activity, String text) throws Exception {
        try {
            AppHarness.waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(activity) + " toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the nearest view with a click listener around the shown text (a tile, a row). */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + texts(activity), view != null);
        // Climbs from the label to the first ancestor with a click listener, so a text inside a
        // tile or list row clicks that tile or row; AppHarness.click then requires that ancestor
        // to be shown and sized.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppHarness.click(view);
    }

    private static View find(View view, String text) {
        // Searches depth-first in child order and returns the first shown TextView whose whole
        // text equals the target; with duplicate labels the earliest in the tree wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void navigationShowsTheGrantedModulesAndOpensATile() throws Exception {
        // Level 3 with two codes. Besides the tiles of these groups, the other listed entries also
        // show with only these two codes granted, while groups whose codes were not granted stay
        // hidden.
        JsonObject user = seedUser(3, "MEETINGARRANGEMENT.MEETINGRECORD.INDEX", "EMERGENCY.EMERGENCYPLAN.INDEX");
        MainNavigationActivity nav = navigation(user);
        List<String> texts = texts(nav);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("功能导航", "班前会", "班前会记录",
                "应急管理", "应急预案", "企业分布统计", "员工预警提醒", "健康调查")));
        // no group without its codes
        assertFalse(texts.contains("体检卡"));
        assertFalse(texts.contains("应急处置"));
        // The user id written through the garden SpUtils is also readable through the asbm
        // module's own SpUtils.
        assertEquals(user.get("id").getAsString(), com.veldelia.asbm.base.utils.SpUtils.getString(nav, "user_id", ""));
        tap(nav, "应急预案");
        Intent plans = next(nav);
        assertEquals(EmergencyCompanyListActivity.class.getName(), plans.getComponent().getClassName());
        // The tile hands its id and its title to the list as string extras.
        assertEquals("2019", plans.getStringExtra("id"));
        assertEquals("应急预案", plans.getStringExtra("title"));
    }

    @Test
    public void healthSurveyLogsInAndOpensTheFormOfTheUser() throws Exception {
        JsonObject user = seedUser(3, "MEETINGARRANGEMENT.MEETINGRECORD.INDEX");
        MainNavigationActivity nav = navigation(user);
        // the web login refuses a company the user does not belong to
        SpUtils.putString(context, "company_id", "1");
        tap(nav, "健康调查");
        AppHarness.waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(nav).getNextStartedActivity());
        // With company 1 the tap ends in the 登录失败 toast and starts nothing; restoring company 20
        // lets the same tap open WebViewActivity.
        SpUtils.putString(context, "company_id", "20");
        tap(nav, "健康调查");
        Intent web = next(nav);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("webUrl");
        // the account's data go over an encrypted connection
        assertTrue(url, url.startsWith("https://"));
        // The trailing & pins the whole value: for user 5 the check needs user_id=5& and so fails
        // on user_id=50&. The account is checked the same way, and from_app=1 must be the last
        // parameter.
        assertTrue(url, url.contains("user_id=" + user.get("id").getAsString() + "&"));
        assertTrue(url, url.contains("account=" + user.get("account").getAsString() + "&"));
        assertTrue(url, url.endsWith("&from_app=1"));
    }

    @Test
    public void postWorkerOpensHisPostsCardOrIsToldToSetAPost() throws Exception {
        // With level 6 and the card-management codes, the 岗位体检卡 tile depends on the user's
        // user_roles rows in company 20: none gives the 请设置岗位 toast, one opens that post's card
        // and two open the post list.
        JsonObject user = seedUser(6, "TIJIANCARD.ADMINTIJIANCARDMANAGEMENT.INDEX", "TIJIANCARD.ADMINTIJIANCARDMANAGEMENT.VIEW");
        MainNavigationActivity nav = navigation(user);
        tap(nav, "岗位体检卡");
        AppHarness.waitFor(() -> "请设置岗位".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject role = new JsonObject();
        role.addProperty("company_id", "20");
        role.add("user_id", user.get("id"));
        role.addProperty("role_id", "77");
        // With one role row the tile opens the card details, passing that row's role_id, 77, as
        // roleID.
        server.store().insert("user_roles", role);
        tap(nav, "岗位体检卡");
        Intent card = next(nav);
        assertEquals(DetailsPostPhysicalExaminationCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("77", card.getStringExtra("roleID"));

        JsonObject second = role.deepCopy();
        // The copy carries the id that insert put into role; removing it keeps the second row from
        // reusing that id.
        second.remove("id");
        second.addProperty("role_id", "78");
        server.store().insert("user_roles", second);
        tap(nav, "岗位体检卡");
        // With two roles the tile opens JobPhysicalManagerActivity instead of a single card.
        assertEquals(JobPhysicalManagerActivity.class.getName(), next(nav).getComponent().getClassName());
    }

    @Test
    public void countyUserSeesEarlyWarningsAndOpeningOneMarksItRead() throws Exception {
        // An unread warning of company 20; the list must show it with its create_time shortened to
        // 12-03.
        JsonObject warn = new JsonObject();
        warn.addProperty("company_id", 20);
        warn.addProperty("title", "导航测试预警");
        warn.addProperty("content", "东城示例食品厂有1名员工连续3天未在线。");
        warn.addProperty("create_time", "2026-12-03 10:05:00");
        warn.addProperty("is_read", 0);
        server.store().insert("pre_warns", warn);
        MainNavigationActivity nav = navigation(seedUser(3, "MEETINGARRANGEMENT.MEETINGRECORD.INDEX"));
        tap(nav, "员工预警提醒");
        Intent intent = next(nav);
        assertEquals(WorkEarlyWarningReminderActivity.class.getName(), intent.getComponent().getClassName());
        WorkEarlyWarningReminderActivity warnings = AppHarness.start(WorkEarlyWarningReminderActivity.class, intent);
        waitForText(warnings, "导航测试预警");
        assertTrue(texts(warnings).contains("12-03"));
        tap(warnings, "导航测试预警");
        // Polls the same warn object that was passed to insert, so this relies on the store
        // updating that object when the app marks the warning read.
        AppHarness.waitFor(() -> warn.get("is_read").getAsInt() == 1);
    }

    @Test
    public void companyDistributionOpensTheCountyOrTownScreenByLevel() throws Exception {
        // Level 3 opens the county screen. The stub's companies give 3 in all, 2 in 東城镇 and 1 in
        // 西城镇, each count being the text right after the zone's name.
        MainNavigationActivity nav = navigation(seedUser(3, "MEETINGARRANGEMENT.MEETINGRECORD.INDEX"));
        tap(nav, "企业分布统计");
        Intent intent = next(nav);
        assertEquals(CountyCompanyActivity.class.getName(), intent.getComponent().getClassName());
        CountyCompanyActivity county = AppHarness.start(CountyCompanyActivity.class, intent);
        waitForText(county, "企业总数：3家");
        List<String> texts = texts(county);
        assertEquals("2家", texts.get(texts.indexOf("东城镇") + 1));
        assertEquals("1家", texts.get(texts.indexOf("西城镇") + 1));

        // a town user: the town screen, and no early-warning tile (level 3 only)
        MainNavigationActivity town = navigation(seedUser(4, "MEETINGARRANGEMENT.MEETINGRECORD.INDEX"));
        // navigation runs a second time here while LoginInfo.info is still set from the first
        // login, so its wait returns at once; the session keys now hold the level-4 user.
        assertFalse(texts(town).contains("员工预警提醒"));
        tap(town, "企业分布统计");
        assertEquals(TwonCompanyStaticalActivity.class.getName(), next(town).getComponent().getClassName());
    }

    @Test
    public void productCardShowsItsDescriptionAndThreeTabs() {
        // Started with only a title extra and no seeded rows; the description is matched as a
        // substring of the joined texts because it is part of a longer text.
        TrailDetailActivity trail = AppHarness.start(TrailDetailActivity.class, new Intent().putExtra("title", "体检卡"));
        List<String> texts = texts(trail);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("体检卡", "产品特色", "合作案例", "客户评价")));
        assertTrue(String.join("|", texts).contains("将风险辨识、风险分级、风险管控融入体检"));
    }

    @Test
    public void cardStatisticsListTheZonesCompaniesAndKeepTheZoneFilter() throws Exception {
        // Granted only the card statistics code, the county user gets the 体检卡统计分析 tile, which
        // opens the company list with that title.
        MainNavigationActivity nav = navigation(seedUser(3, "TIJIANCARD.TIJIANCARDSTATICS.STATICS"));
        tap(nav, "体检卡统计分析");
        Intent intent = next(nav);
        assertEquals("体检卡统计分析", intent.getStringExtra("title"));
        StatisticCompanyListActivity stats = AppHarness.start(StatisticCompanyListActivity.class, intent);
        waitForText(stats, "东城示例机械厂");
        assertTrue(texts(stats).containsAll(java.util.Arrays.asList("全部", "已提报", "未提报", "西城示例建材厂")));
        View all = null;
        // Keeps the view of the AllPostCompanyFragment, or of the last one if several are
        // attached.
        for (androidx.fragment.app.Fragment fragment : stats.getSupportFragmentManager().getFragments()) {
            all = fragment instanceof AllPostCompanyFragment ? fragment.getView() : all;
        }
        assertTrue(AppHarness.visibleTexts(all).contains("西城示例建材厂"));

        // the zone filter, counted with the sub-levels, comes back when the filter is opened again
        tap(stats, "所属区域");
        Intent zoneIntent = next(stats);
        SelectCompanyZoneActivity zones = AppHarness.start(SelectCompanyZoneActivity.class, zoneIntent);
        waitForText(zones, "东城镇");
        View row = (View) find(zones.getWindow().getDecorView(), "东城镇").getParent();
        // The count becomes (2) because picks here are counted with sub-levels; in the zone picker
        // test including is switched off and one pick counts (1).
        AppHarness.click(row.findViewById(R.id.iv_select));
        AppHarness.waitFor(() -> ((TextView) zones.findViewById(R.id.tv_select_count)).getText().toString().equals("(2)"));
        AppHarness.click(zones.findViewById(R.id.ll_sure));
        // Confirming finishes the picker, and the statistics list then drops the 西城 company.
        assertTrue(zones.isFinishing());
        // the picked zone narrows the list
        View allTab = all;
        AppHarness.waitFor(() -> !AppHarness.visibleTexts(allTab).contains("西城示例建材厂"));
        assertTrue(AppHarness.visibleTexts(all).contains("东城示例机械厂"));
        tap(stats, "所属区域");
        // Reopening the filter shows the earlier pick: the count already reads (2) without any
        // wait.
        SelectCompanyZoneActivity again = AppHarness.start(SelectCompanyZoneActivity.class, next(stats));
        assertEquals("(2)", ((TextView) again.findViewById(R.id.tv_select_count)).getText().toString());

        // a company's physical-exam cards per post
        tap(stats, "东城示例机械厂");
        PhysicalExaminationCardStaticsActivity company = AppHarness.start(PhysicalExaminationCardStaticsActivity.class, next(stats));
        waitForText(company, "焊工");
        // the header and the post list come in two answers, in either order
        waitForText(company, "岗位2个，已设置体检卡1个，已提报0个");
        // The header reports 2 posts, 1 with a card and 0 reported; the card row reports 1 card
        // and 0 reports.
        assertTrue(texts(company).toString(), texts(company).containsAll(java.util.Arrays.asList("东城示例机械厂",
                "岗位2个，已设置体检卡1个，已提报0个", "体检卡1张，提报0次", "叉车司机")));
    }

    @Test
    public void countyStatisticsDrillDownSortAndOpenTheCompanies() throws Exception {
        JsonObject report = new JsonObject();
        report.addProperty("company_id", "25");
        report.addProperty("role_id", "0");
        // The report for company 25 is stamped with the current time in the yyyy-MM-dd HH:mm form.
        report.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        server.store().insert("tijian_records", report);
        // try/finally deletes the report even when an assertion fails, so it does not outlive this
        // test.
        try {
            SpUtils.putString(context, "company_id", "20");
            // Company and level are written directly because this screen is started without the
            // navigation; tearDown blanks level again.
            SpUtils.putString(context, "level", "3");
            MainStatisticalCountyActivity county = AppHarness.start(MainStatisticalCountyActivity.class,
                    new Intent().putExtra("title", "体检卡统计分析"));
            waitForText(county, "西城镇");
            List<String> texts = texts(county);
            // zone, not reported, reported: 东城镇 none of two, 西城镇 its one, the total
            assertEquals(java.util.Arrays.asList("东城镇", "2", "0", "下级"), texts.subList(texts.indexOf("东城镇"), texts.indexOf("东城镇") + 4));
            assertEquals(java.util.Arrays.asList("西城镇", "0", "1", "下级", "合计", "2", "1"), texts.subList(texts.indexOf("西城镇"), texts.indexOf("西城镇") + 7));
            // the sort header: ascending, then descending by the reported
            AppHarness.click(county.findViewById(R.id.tv_post_name));
            waitForText(county, "西城镇");
            assertTrue(texts(county).indexOf("东城镇") < texts(county).indexOf("西城镇"));
            AppHarness.click(county.findViewById(R.id.tv_post_name));
            AppHarness.waitFor(() -> texts(county).indexOf("西城镇") >= 0 && texts(county).indexOf("西城镇") < texts(county).indexOf("东城镇"));

            View east = (View) find(county.getWindow().getDecorView(), "东城镇").getParent();
            // 下级 of 東城镇 drills into its companies, and the breadcrumb 示例县 > replaces the zone
            // rows; tapping 示例县 brings the zones back.
            AppHarness.click(east.findViewById(R.id.item_tv_xiaji));
            waitForText(county, "东城示例食品厂");
            assertTrue(texts(county).containsAll(java.util.Arrays.asList("示例县", ">", "东城示例机械厂")));
            assertFalse(texts(county).contains("西城镇"));
            tap(county, "示例县");
            waitForText(county, "西城镇");

            // The title tip opens a dialog with the counting rules, and its confirm button closes
            // it.
            AppHarness.click(county.findViewById(R.id.iv_title_tip));
            android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(((TextView) tip.findViewById(R.id.tv_dialog_content)).getText().toString().startsWith("1、列表统计提报/未提报的企业数量"));
            AppHarness.click(tip.findViewById(R.id.tv_dialog_sure));
            assertFalse(tip.isShowing());

            View west = (View) find(county.getWindow().getDecorView(), "西城镇").getParent();
            // The 西城镇 row's count opens the company list with company_id 22, area 西城镇 and is_tibao
            // 1.
            AppHarness.click(west.findViewById(R.id.item_tv_set_num));
            Intent intent = next(county);
            assertEquals(StatisticCompanyListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("22", intent.getStringExtra("company_id"));
            assertEquals("西城镇", intent.getStringExtra("area"));
            assertEquals(1, intent.getIntExtra("is_tibao", 0));
        } finally {
            server.store().delete("tijian_records", "id", report.get("id").getAsString());
        }
    }

    @Test
    public void zonePickerCountsLocallyWithoutSubLevelsAndDrillsDownAndBack() throws Exception {
        // Started directly with type 4 and status 1, with company 20 taken from SpUtils.
        SpUtils.putString(context, "company_id", "20");
        SelectCompanyZoneActivity zones = AppHarness.start(SelectCompanyZoneActivity.class,
                new Intent().putExtra("type", 4).putExtra("status", 1));
        waitForText(zones, "西城镇");
        TextView count = zones.findViewById(R.id.tv_select_count);
        AppHarness.click(zones.findViewById(R.id.tv_update_zone));
        // The dialog's switch turns sub-levels off: the label reads 选中时不包含下级 and a pick now counts
        // once, so 東城镇 gives (1).
        AppHarness.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_change_status));
        assertEquals("选中时不包含下级", ((TextView) zones.findViewById(R.id.tv_zone_name)).getText().toString());
        assertEquals("(0)", count.getText().toString());
        View east = (View) find(zones.getWindow().getDecorView(), "东城镇").getParent();
        AppHarness.click(east.findViewById(R.id.iv_select));
        assertEquals("(1)", count.getText().toString());

        View west = (View) find(zones.getWindow().getDecorView(), "西城镇").getParent();
        // 下级 of 西城镇 drills into its level, where the include row is hidden; select-all there adds
        // one pick, taking the count from (1) to (2).
        AppHarness.click(west.findViewById(R.id.ll_xiaji));
        waitForText(zones, "西城示例建材厂");
        assertEquals(View.GONE, zones.findViewById(R.id.ll_include).getVisibility());
        AppHarness.click(zones.findViewById(R.id.ll_select_all));
        assertEquals("(2)", count.getText().toString());
        // select-all off drops this level's zones only: 东城镇 stays chosen and counted
        AppHarness.click(zones.findViewById(R.id.ll_select_all));
        assertEquals("(1)", count.getText().toString());
        // Tapping the 示例县 breadcrumb returns to the top level, where the include row shows again.
        tap(zones, "示例县");
        waitForText(zones, "东城镇");
        assertEquals(View.VISIBLE, zones.findViewById(R.id.ll_include).getVisibility());
    }

    @Test
    public void subCompanyListCountsAndOpensTheCardCompanies() throws Exception {
        SpUtils.putString(context, "company_id", "20");
        // type 1 lists the sub-companies, and tv_count must read 2; a zone row opens
        // EmergencyCompanyListActivity with id 2070 for 西城镇.
        SelectCompanyActivity companies = AppHarness.start(SelectCompanyActivity.class, new Intent().putExtra("type", 1));
        waitForText(companies, "东城镇");
        assertEquals("2", ((TextView) companies.findViewById(R.id.tv_count)).getText().toString());
        tap(companies, "西城镇");
        Intent intent = next(companies);
        assertEquals(EmergencyCompanyListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2070", intent.getStringExtra("id"));
    }

    @Test
    public void personPickerHandsThePickedHeadToTheCompanyHeadScreen() throws Exception {
        SpUtils.putString(context, "company_id", "20");
        // The head picker is opened with type 1. Choosing 王五 finishes it, and the name is asserted
        // on CompanyHeadActivity right after the tap, without any wait.
        CompanyHeadActivity head = AppHarness.start(CompanyHeadActivity.class, new Intent());
        AppHarness.click(head.findViewById(R.id.ll_company_header));
        Intent intent = next(head);
        assertEquals(1, intent.getIntExtra("type", 0));
        SelectCompanyHeaderActivity picker = AppHarness.start(SelectCompanyHeaderActivity.class, intent);
        waitForText(picker, "王五");
        tap(picker, "王五");
        assertTrue(picker.isFinishing());
        assertEquals("王五", ((TextView) head.findViewById(R.id.tv_company_header)).getText().toString());
        // Saving with only the head chosen is refused with the 请选择实施安全教育人 toast.
        AppHarness.click(head.findViewById(R.id.tv_company_head_save));
        assertEquals("请选择实施安全教育人", ShadowToast.getTextOfLatestToast());
    }
}
