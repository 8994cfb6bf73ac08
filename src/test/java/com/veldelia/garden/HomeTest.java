/*
 * Robolectric tests for logging in, the module home MainActivity and the front home
 * MainActivityNew, checked through session values in SpUtils, permission lookups and the intents
 * each tile starts. setUp clears LoginInfo.info and the access held by AppManager, so each test
 * sees them loaded again from the StubServer. seedUser creates a user with an access group of its
 * own, and logIn writes that user's session keys as a login would. The safety-app tests also read
 * the manifest and the downloaded file from disk.
 */
package com.veldelia.garden;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldelia.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.veldelia.garden.common.AppManager;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.garden.common.utils.FileUtil;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.garden.essentialinformation.enterprisefiles.mvp.activity.MainEnterPriseFilesActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.garden.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.MainActivityNew;
import com.veldelia.garden.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.garden.safecollege.activity.NoHavePermissionActivity;
import com.veldelia.garden.safecollege.activity.ProjectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StubServer;

import static com.veldelia.garden.AppHarness.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, the module home (MainActivity) and the front home (MainActivityNew) when logged in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Feeds unique phone numbers and nicknames; static so that it keeps counting across the
     * per-test instances.
     */
    private static int seq;
    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
        // Both static values are reset, so waitFor on them below can only pass once the screen
        // under test loads them.
        LoginInfo.info = null;
        AppManager.setAccess(null);
    }

    @After
    public void tearDown() {
        AppHarness.destroyStarted();
    }

    /** A user of its own for a test that changes the store; {@code access} names the codes of a group of its own. */
    private JsonObject seedUser(int isAdmin, String... access) {
        JsonObject group = new JsonObject();
        group.addProperty("company_id", 1);
        group.addProperty("name", "测试组");
        JsonArray codes = new JsonArray();
        for (String code : access) {
            codes.add(code);
        }
        group.add("access", codes);
        server.store().insert("access_groups", group);
        JsonObject user = new JsonObject();
        // Eleven digits; seq 7 gives "13700000007".
        String phone = String.format("1370000%04d", ++seq);
        user.addProperty("account", phone);
        user.addProperty("phone", phone);
        user.addProperty("password", "abc123");
        user.addProperty("nickname", "测试" + seq);
        user.addProperty("company_id", 1);
        user.add("group_id", group.get("id"));
        user.addProperty("is_admin", isAdmin);
        user.addProperty("level", 1);
        return server.store().insert("users", user);
    }

    /**
     * The keys are written as strings; user_id is filled from the row's "id" field, and the others
     * from fields of the same name.
     */
    private void logIn(JsonObject user) {
        SpUtils.putBoolean(context, "login_status", true);
        for (String key : new String[]{"user_id", "company_id", "group_id", "is_admin"}) {
            SpUtils.putString(context, key, user.get(key.equals("user_id") ? "id" : key).getAsString());
        }
    }

    private static void assertOpens(Class<?> type, Intent intent) {
        // Compares only the target class name of the intent, not its extras.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void loginStoresSessionAndOpensModuleHome() throws Exception {
        JsonObject user = seedUser(0);
        LoginActivity login = AppHarness.start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_account)).setText(user.get("account").getAsString());
        ((EditText) login.findViewById(R.id.et_password)).setText("abc123");
        AppHarness.click(login.findViewById(R.id.btn_login));
        // A successful login opens the module home and finishes the login screen.
        assertOpens(MainActivity.class, next(login));
        assertTrue(login.isFinishing());
        assertTrue(SpUtils.getBoolean(context, "login_status", false));
        assertEquals(user.get("id").getAsString(), SpUtils.getString(context, "user_id", ""));
        assertEquals(user.get("group_id").getAsString(), SpUtils.getString(context, "group_id", ""));
        // The company name is not in the seeded user; it is filled in from the store's company 1.
        assertEquals("示例园区管理有限公司", SpUtils.getString(context, "company_name", ""));
        // The password is never kept in the session.
        assertEquals("", SpUtils.getString(context, "password", ""));
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() throws Exception {
        LoginActivity login = AppHarness.start(LoginActivity.class, null);
        EditText account = login.findViewById(R.id.et_account);
        EditText password = login.findViewById(R.id.et_password);
        account.setText("");
        // Checks run in order: empty account, then empty password, then the server's answer.
        AppHarness.click(login.findViewById(R.id.btn_login));
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        account.setText("13800000002");
        password.setText("");
        AppHarness.click(login.findViewById(R.id.btn_login));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        password.setText("wrong1");
        AppHarness.click(login.findViewById(R.id.btn_login));
        // The wrong-password refusal comes from the server, so this waits instead of asserting at
        // once.
        AppHarness.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(SpUtils.getBoolean(context, "login_status", false));
    }

    @Test
    public void moduleHomeLoadsSessionPermissionsAndOpensTiles() throws Exception {
        // Admin with three codes. The two MEETINGARRANGEMENT codes are checked by their three
        // parts, and the EMERGENCY code by its underscore-joined key through QxUserPermissionUtil.
        JsonObject user = seedUser(1, "MEETINGARRANGEMENT.MEETINGRECORD.INDEX", "EMERGENCY.EMERGENCYPLAN.INDEX",
                "MEETINGARRANGEMENT.TEACHINGPLAN.INDEX");
        logIn(user);
        MainActivity home = AppHarness.start(MainActivity.class, null);
        List<String> texts = AppHarness.visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "安全学院", "企业档案", "安全管理")));
        AppHarness.waitFor(() -> LoginInfo.info != null);
        // seq still holds this test's value, so the expected nickname matches the seeded user.
        assertEquals("测试" + seq, SpUtils.getString(context, "nick_name", ""));
        assertTrue(UserPermissionUtil.getPermission(context, "MEETINGARRANGEMENT", "MEETINGRECORD", "INDEX"));
        assertTrue(UserPermissionUtil.getPermission(context, "MEETINGARRANGEMENT", "TEACHINGPLAN", "INDEX"));
        // A code that was not granted reads as false.
        assertFalse(UserPermissionUtil.getPermission(context, "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "INDEX"));
        assertTrue(QxUserPermissionUtil.getPermission(context, "EMERGENCY_EMERGENCYPLAN_INDEX"));

        AppHarness.click(home.findViewById(R.id.ll_safe_mange));
        Intent asbm = next(home);
        assertOpens(MainNavigationActivity.class, asbm);
        // The navigation screen receives the user id as an extra.
        assertEquals(user.get("id").getAsString(), asbm.getStringExtra("user_id"));
        // the admin's navigation holds every title
        AppHarness.waitFor(() -> AppManager.getAccess() != null);
        // The remaining tiles are clicked only after the access has loaded.
        AppHarness.click(home.findViewById(R.id.ll_safe_college_third));
        Intent project = next(home);
        assertOpens(ProjectActivity.class, project);
        assertEquals("项目准入", project.getStringExtra("title"));
        AppHarness.click(home.findViewById(R.id.ll_safe_college_second));
        assertOpens(MainEnterPriseFilesActivity.class, next(home));
        AppHarness.click(home.findViewById(R.id.ll_safe_college));
        assertOpens(MainSafeCollegeActivity.class, next(home));
    }

    @Test
    public void moduleHomeTilesWithoutPermissionOpenNoPermission() throws Exception {
        // logged out: no navigation answer ever comes, the tiles must not crash
        MainActivity early = AppHarness.start(MainActivity.class, null);
        // Without a session this tile falls back to the no-permission screen.
        AppHarness.click(early.findViewById(R.id.ll_safe_college_forth));
        assertOpens(NoHavePermissionActivity.class, next(early));

        // This user's only code grants none of the tiles clicked below.
        logIn(seedUser(0, "BASICAUTHORITY.AUTHORITY.INDEX"));
        MainActivity home = AppHarness.start(MainActivity.class, null);
        AppHarness.waitFor(() -> LoginInfo.info != null);
        AppHarness.click(home.findViewById(R.id.ll_safe_mange));
        assertOpens(NoHavePermissionActivity.class, next(home));
        AppHarness.click(home.findViewById(R.id.ll_safe_college_second));
        assertOpens(NoHavePermissionActivity.class, next(home));
    }

    @Test
    public void frontHomeFillsAppGridFromNavigation() throws Exception {
        // The admin comes from the rows the store already holds, not from seedUser.
        JsonObject admin = server.store().find("users", "account", "13800000001");
        logIn(admin);
        MainActivityNew home = AppHarness.start(MainActivityNew.class, null);
        RecyclerView grid = home.findViewById(R.id.rv_application_list);
        // Eleven entries, the number the admin's navigation yields on this screen.
        AppHarness.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 11);
        // Robolectric does not lay out the grid by itself, so it is measured and laid out by hand
        // for its child views to exist.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        assertTrue(AppHarness.visibleTexts(grid).containsAll(Arrays.asList("企业档案", "信息查看", "精准订阅")));
        AppHarness.click(grid.getChildAt(0));
        assertOpens(MainEnterPriseFilesActivity.class, next(home));
        // This tile only shows a coming-soon dialog and starts nothing.
        AppHarness.click(home.findViewById(R.id.ll_safe_college_third));
        assertTrue(AppHarness.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("产品即将上线，敬请期待"));
    }

    @Test
    public void safetyAppOfferDownloadsItFromTheSettingAndStartsItsInstaller() throws Exception {
        MainActivityNew home = AppHarness.start(MainActivityNew.class, null);
        Shadows.shadowOf(home).clearNextStartedActivities(); // the permission request
        AppHarness.click(home.findViewById(R.id.ll_safe_college_second));
        // The right button of the offer dialog starts the download; the install intent follows
        // once the file is written.
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        Intent install = next(home);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is saved under runba/yihuisanka below the SD path and handed to the installer
        // as an APK.
        assertTrue(install.getData().toString().endsWith("/runba/yihuisanka"));
        String apk = new String(Files.readAllBytes(Paths.get(FileUtil.getSDPath(), "runba", "yihuisanka")), "UTF-8");
        // The saved content must hold the expected package name, which shows the file came from
        // the server.
        assertTrue(apk, apk.contains("com.runyunba.asbm"));
    }

    @Test
    public void safetyAppDownloadThatFailsSaysSo() throws Exception {
        // The base URL setting points at a path the server does not serve, so the download fails.
        AppHarness.prefs(context).edit().putString("user_baseurl", server.baseUrl() + "missing/").commit();
        MainActivityNew home = AppHarness.start(MainActivityNew.class, null);
        Shadows.shadowOf(home).clearNextStartedActivities(); // the permission request
        AppHarness.click(home.findViewById(R.id.ll_safe_college_second));
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        AppHarness.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the offer dialog is closed and no installer intent is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void frontHomeOpensInstalledSafetyAppOrOffersItsInstall() throws Exception {
        MainActivityNew home = AppHarness.start(MainActivityNew.class, null);
        // The external app is not installed yet, so the click shows the install offer.
        AppHarness.click(home.findViewById(R.id.ll_safe_college_second));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(AppHarness.visibleTexts(offer.getWindow().getDecorView()).contains("立即安装“安全管家”，为企业安全保驾护航！"));
        // The left button only closes the offer.
        AppHarness.click(offer.findViewById(R.id.tv_dialog_left));
        assertFalse(offer.isShowing());

        // the external app is the package the manifest lets the app query
        Matcher queried = Pattern.compile("<package android:name=\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8"));
        // The manifest must declare a package query; its name is used as the external app.
        assertTrue(queried.find());
        PackageInfo app = new PackageInfo();
        app.packageName = queried.group(1);
        // Installs that package and a launcher activity for it in the shadow package manager, so
        // the app can resolve a launch intent.
        Shadows.shadowOf(context.getPackageManager()).installPackage(app);
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = app.packageName;
        main.activityInfo.name = app.packageName + ".Main";
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), main);
        AppHarness.click(home.findViewById(R.id.ll_safe_college_second));
        // Now that it is installed, the same tile launches the external package instead of showing
        // the offer.
        assertEquals(app.packageName, next(home).getPackage());
    }
}
