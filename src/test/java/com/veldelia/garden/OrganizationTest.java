/*
 * Robolectric tests that drive the organization and permission screens against a local server from
 * AppHarness and check results in that server's tables. setUp clears FileProvider's root cache,
 * starts the server, writes the user and company preferences, and deep-copies six tables. tearDown
 * puts those copies back, so each test may freely insert, edit and delete rows. Tests seed rows
 * straight into the store, open screens with open(), and move between screens with follow(), which
 * replays the intent a screen started. They drive taps and dialogs, then wait on looper-driven
 * updates until a list shows an expected text.
 */
package com.veldelia.garden;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.utils.FileUtil;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.activity.DataManagementActivity;
import com.veldelia.garden.safecollege.activity.DepartSettingActivity;
import com.veldelia.garden.safecollege.activity.DepartSettingToLastActivity;
import com.veldelia.garden.safecollege.activity.OrganizationManageActivity;
import com.veldelia.garden.safecollege.activity.PermissionManageActivity;
import com.veldelia.garden.safecollege.activity.SafeAddChildDepartActivity;
import com.veldelia.garden.safecollege.activity.SafeAddOnePersonActivity;
import com.veldelia.garden.safecollege.activity.SafeAddPersonActivity;
import com.veldelia.garden.safecollege.activity.SafePermissionAddActivity;
import com.veldelia.garden.safecollege.activity.SafePermissionAddMangeGroupActivity;
import com.veldelia.garden.safecollege.activity.SafePermissionDistributeActivity;
import com.veldelia.garden.safecollege.activity.SafePermissionEditActivity;
import com.veldelia.garden.safecollege.activity.SafePermissionEditDistributeActivity;
import com.veldelia.garden.safecollege.activity.SafePermissionMangePersonActivity;
import com.veldelia.garden.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.garden.safecollege.activity.SafeSelectDepartmentActivity;
import com.veldelia.garden.safecollege.activity.SafeSettingSelectLastDepartmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.Store;
import standin.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Organization and permission management, 数据管理. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {

    /**
     * The only tables snapshotted in setUp and restored in tearDown. Rows a test writes to any
     * other table are not reset.
     */
    private static final String[] TABLES = {"users", "user_companies", "org_departments", "org_members", "access_groups", "user_logos"};
    /**
     * Stored as company_name before any screen opens. Tests expect it as the first crumb of the
     * department tree and as a label on the data management screen.
     */
    private static final String COMPANY = "示例园区管理有限公司";

    /**
     * Built fresh for each test by AppHarness.server; store is its table set.
     */
    private StubServer server;
    /**
     * Tests seed and read rows here directly. tearDown holds this object's monitor while refilling
     * its tables.
     */
    private Store store;
    /**
     * Deep copies of each table in TABLES, keyed by table name and taken in setUp. Some tests
     * compare table sizes against these to prove nothing was added.
     */
    private final Map<String, List<JsonObject>> saved = new HashMap<>();
    /**
     * Each screen started through open(), kept so tearDown can unregister every one from EventBus.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Runs before the server starts, so FileProvider resolves its roots from this test's
        // storage and not from a root cached by an earlier test.
        forgetFileRoots();
        server = AppHarness.server(context);
        store = server.store();
        // Seeds user 1 of company 1 before any screen opens.
        SpUtils.putString(context, "user_id", "1");
        SpUtils.putString(context, "company_id", "1");
        SpUtils.putString(context, "company_name", COMPANY);
        // Snapshots each table row by row. deepCopy matters because helpers such as group() change
        // found rows in place with addProperty. Shallow copies would share those rows, and the
        // restore would bring the changes back.
        for (String table : TABLES) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.table(table)) {
                rows.add(row.deepCopy());
            }
            saved.put(table, rows);
        }
    }

    /** Puts the stand-in's rows back and lets go of the screens and storage roots, so that no test sees another's. */
    @After
    public void tearDown() throws Exception {
        // Lets queued work finish before the tables are reset.
        AppHarness.settle();
        forgetFileRoots();
        // Unregisters every screen from the default EventBus, so none of them gets events posted
        // in a later test.
        for (Activity activity : opened) {
            EventBus.getDefault().unregister(activity);
        }
        // Clear and addAll run under the store's monitor, so code that locks the same object never
        // sees a half-restored table.
        synchronized (store) {
            for (String table : TABLES) {
                store.table(table).clear();
                // The saved lists are the ones taken in setUp for this test instance, so each
                // table returns to its seeded rows.
                store.table(table).addAll(saved.get(table));
            }
        }
    }

    /**
     * Each screen a test uses is started here, so tearDown can unregister it.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = AppHarness.start(type, intent);
        opened.add(activity);
        return activity;
    }

    /** The screen that the given one started, opened with the intent it was given. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue. A second follow on
        // the same screen therefore reads the next intent that screen started. It returns null
        // when the queue is empty, and the next line would then fail with a NullPointerException,
        // not an assertion.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Reuses the exact intent, so the next screen gets the extras its caller put in.
        return open(type, next);
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Puts the given id under the key "company_id" with type 1. The tests pass a user's id here,
     * and the form then shows that user's record.
     */
    private static Intent person(int id) {
        return intent(SafeAddOnePersonActivity.class).putExtra("type", 1).putExtra("company_id", id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets text straight on the view, with no focus change or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs what it queued (ButterKnife accepts the next tap only then). */
    private static void tap(Activity activity, int id) {
        AppHarness.click(activity.findViewById(id));
    }

    /** What the next started screen does, leaving out the permission prompts. */
    private static String nextAction(ShadowActivity shadow) {
        // Consumes intents from the shadow's queue. Permission-request intents are skipped, so
        // only a real camera or gallery start is reported. The result is null when nothing else
        // was started.
        Intent next = shadow.getNextStartedActivity();
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadow.getNextStartedActivity();
        }
        return next == null ? null : next.getAction();
    }

    private static void tapInDialog(int id) {
        // Acts only on the most recently shown dialog, so calls must follow the tap that opened
        // that dialog.
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    private static void layout(Activity activity) {
        // Measures and lays out the whole window at an exact 3000 by 8000 pixels. A RecyclerView
        // then attaches as many rows as it can fit, instead of none in an unsized test window.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 3000, 8000);
    }

    /** The visible texts of a list once it shows the given text. */
    private static List<String> rowsWith(Activity activity, int listId, String text) throws Exception {
        // Layout is redone on every poll, because new adapter data only becomes child views after
        // a layout pass. The wait ends once any attached row shows the text.
        AppHarness.waitFor(() -> {
            layout(activity);
            return AppHarness.visibleTexts(list(activity, listId)).contains(text);
        });
        // Returns the texts after the wait, including rows other than the one searched for.
        return AppHarness.visibleTexts(list(activity, listId));
    }

    private static RecyclerView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A SwipeRecyclerView wraps its own RecyclerView. The inner one holds the row views that
        // get measured and scanned.
        return view instanceof SwipeRecyclerView ? ((SwipeRecyclerView) view).getRecyclerView() : (RecyclerView) view;
    }

    /** Taps the view with the id in the row of the list that shows the text. */
    private static void tapRow(Activity activity, int listId, String text, int id) throws Exception {
        // Waits until the text is on screen, so the scan below sees the row.
        rowsWith(activity, listId, text);
        RecyclerView list = list(activity, listId);
        // Only attached children are scanned. A row off the laid-out area cannot be tapped. The
        // first row whose texts contain the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.visibleTexts(list.getChildAt(i)).contains(text)) {
                AppHarness.click(list.getChildAt(i).findViewById(id));
                return;
            }
        }
        // Reached only when the wait passed but no attached row holds the text.
        throw new AssertionError("no row " + text);
    }

    private String depart(String name, String pid) {
        // Inserts a department of company 1 that is not in history. The test passes pid "0" for a
        // top-level department, which a later test also expects for a department made at the root.
        JsonObject row = new JsonObject();
        row.addProperty("company_id", 1);
        row.addProperty("pid", Integer.parseInt(pid));
        row.addProperty("name", name);
        row.addProperty("remarks", "");
        row.addProperty("history", 0);
        // Returns the id the store assigned, as a string, for use as another row's pid or a
        // member's department.
        return store.insert("org_departments", row).get("id").getAsString();
    }

    private String user(String name, String departId) {
        // Inserts an account named "acc" plus the name, with password "123456" and no access group
        // (group_id 0).
        JsonObject row = new JsonObject();
        row.addProperty("account", "acc" + name);
        row.addProperty("password", "123456");
        row.addProperty("nickname", name);
        row.addProperty("phone", "");
        row.addProperty("company_id", 1);
        row.addProperty("group_id", 0);
        String id = store.insert("users", row).get("id").getAsString();
        // A null department leaves the user without any org_members row.
        if (departId != null) {
            JsonObject member = new JsonObject();
            member.addProperty("user_id", Integer.parseInt(id));
            member.addProperty("department_id", Integer.parseInt(departId));
            store.insert("org_members", member);
        }
        return id;
    }

    /**
     * Creates a group of company 1 holding a single access code and moves the given user into it.
     * The user's row is changed in place through find.
     */
    private String group(String name, String code, String userId) {
        JsonObject row = new JsonObject();
        row.addProperty("company_id", 1);
        row.addProperty("name", name);
        JsonArray access = new JsonArray();
        access.add(code);
        row.add("access", access);
        String id = store.insert("access_groups", row).get("id").getAsString();
        store.find("users", "id", userId).addProperty("group_id", Integer.parseInt(id));
        return id;
    }

    private String field(String table, String id, String name) {
        // Reads any field as a string, so numeric columns compare against strings such as "0" or
        // "1".
        return store.find(table, "id", id).get(name).getAsString();
    }

    @Test
    public void dataManagementShowsTheGrantedRowsAndOpensThem() throws Exception {
        // Opens the data screen with an access list holding only 2299. The checks below show that
        // this list yields the organization entry but not the permission entry.
        ArrayList<Integer> access = new ArrayList<>(Collections.singletonList(2299));
        Activity activity = open(DataManagementActivity.class, intent(DataManagementActivity.class).putExtra("access_list", access));
        List<String> texts = AppHarness.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList(COMPANY, "组织管理")));
        assertFalse(texts.contains("权限管理"));
        tap(activity, R.id.ll_organization_manage);
        follow(activity, OrganizationManageActivity.class);
    }

    @Test
    public void organizationTreeBrowsesDepartmentsAndCrumbs() throws Exception {
        OrganizationManageActivity tree = open(OrganizationManageActivity.class, intent(OrganizationManageActivity.class));
        // The root list shows the seeded departments, a member count and the admin user. The
        // department settings bar stays hidden at the root.
        assertTrue(rowsWith(tree, R.id.rv_list, "安全环保部").containsAll(Arrays.asList("生产部", "(1人)", "管理员")));
        assertEquals(View.GONE, tree.findViewById(R.id.ll_depart_setting).getVisibility());
        // Opening a department swaps the list to its children and adds a crumb. The settings bar
        // becomes visible only below the root.
        tapRow(tree, R.id.rv_list, "安全环保部", R.id.ll_organization_manage_item);
        assertEquals(Arrays.asList("安全科", "(0人)"), rowsWith(tree, R.id.rv_list, "安全科"));
        assertEquals(Arrays.asList(COMPANY, ">", "安全环保部"), rowsWith(tree, R.id.rv_group_nav, "安全环保部"));
        assertEquals(View.VISIBLE, tree.findViewById(R.id.ll_depart_setting).getVisibility());
        // Tapping the company crumb returns the tree to the root list.
        tapRow(tree, R.id.rv_group_nav, COMPANY, R.id.tv_group_nav);
        rowsWith(tree, R.id.rv_list, "生产部");
    }

    @Test
    public void searchListsMatchingStaffWithTheirDepartments() throws Exception {
        OrganizationManageActivity tree = open(OrganizationManageActivity.class, intent(OrganizationManageActivity.class));
        SearchView search = tree.findViewById(R.id.search_view);
        // Submitting a query shows matching staff with their department in the search list and
        // hides the tree list. Clearing the query without submitting brings the tree back.
        search.setQuery("张", true);
        assertTrue(rowsWith(tree, R.id.srv_list, "张三").contains("生产部"));
        assertEquals(View.GONE, tree.findViewById(R.id.rv_list).getVisibility());
        search.setQuery("", false);
        assertEquals(View.VISIBLE, tree.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void addEmployeeSavesTheFormAndRefreshesTheTree() throws Exception {
        OrganizationManageActivity tree = open(OrganizationManageActivity.class, intent(OrganizationManageActivity.class));
        // Waits until the tree has loaded before tapping, so the later refresh check has a
        // baseline.
        rowsWith(tree, R.id.rv_list, "管理员");
        tap(tree, R.id.ll_add_person);
        Activity add = follow(tree, SafeAddPersonActivity.class);
        // The count loads later. Parsing waits for a "(N人)" form, and stripping non-digits then
        // gives N, for example "(12人)" gives 12.
        AppHarness.waitFor(() -> text(add, R.id.tv_user_count).matches("\\(\\d+人\\)"));
        int staff = Integer.parseInt(text(add, R.id.tv_user_count).replaceAll("\\D", ""));
        tap(add, R.id.ll_add_one);
        SafeAddOnePersonActivity form = follow(add, SafeAddOnePersonActivity.class);
        type(form, R.id.et_depart_account, "13800000009");
        type(form, R.id.et_depart_name, "周八");
        type(form, R.id.et_depart_password, "654321");
        type(form, R.id.et_depart_phone, "13800000009");
        // The sex and date dialogs each need a tap inside them. Confirming the time picker
        // unchanged stores today's date.
        tap(form, R.id.ll_sex_select);
        tapInDialog(R.id.tv_select_woman);
        tap(form, R.id.enter_company_time);
        tapInDialog(R.id.tv_timepicker_sure);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tap(form, R.id.tv_right);
        AppHarness.waitFor(form::isFinishing);
        // The new row is found by the account typed in. Nickname, password, phone, sex "2" after
        // the woman option, and today's date must all be saved.
        JsonObject saved = store.find("users", "account", "13800000009");
        assertEquals(Arrays.asList("周八", "654321", "13800000009", "2", today), Arrays.asList(saved.get("nickname").getAsString(),
                saved.get("password").getAsString(), saved.get("phone").getAsString(), saved.get("sex").getAsString(),
                saved.get("job_time").getAsString()));
        // The tree screen behind the form must refresh on its own to list the new employee.
        assertTrue(rowsWith(tree, R.id.rv_list, "周八").contains("管理员"));
        tap(tree, R.id.ll_add_person);
        Activity again = follow(tree, SafeAddPersonActivity.class);
        // A freshly opened add screen must count one more staff member than before.
        AppHarness.waitFor(() -> text(again, R.id.tv_user_count).equals("(" + (staff + 1) + "人)"));
    }

    @Test
    public void employeeNeedsAccountNameAndPassword() throws Exception {
        SafeAddOnePersonActivity form = open(SafeAddOnePersonActivity.class, intent(SafeAddOnePersonActivity.class).putExtra("type", 0));
        int before = store.table("users").size();
        // Each empty required field is reported in turn, in the order account, name, password. One
        // toast appears per tap.
        tap(form, R.id.tv_right);
        assertEquals("请填入账号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_depart_account, "13800000010");
        tap(form, R.id.tv_right);
        assertEquals("请填入姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_depart_name, "秦九");
        tap(form, R.id.tv_right);
        assertEquals("请填入密码", ShadowToast.getTextOfLatestToast());
        // Runs pending looper work, so a late finish or save would show up in the two checks
        // below.
        AppHarness.idle();
        assertFalse(form.isFinishing());
        assertEquals(before, store.table("users").size());
    }

    /** FileProvider keeps the storage root that it met first in a static, and each test has its own. */
    private static void forgetFileRoots() throws Exception {
        // Reads the private static cache of FileProvider by reflection and empties it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void photoPromptsOpenTheCameraOrGalleryOnceGranted() throws Exception {
        SafeAddOnePersonActivity form = open(SafeAddOnePersonActivity.class, intent(SafeAddOnePersonActivity.class).putExtra("type", 0));
        ShadowActivity shadow = Shadows.shadowOf(form);
        // Choosing the camera first asks for permission. Nothing is started until the result
        // arrives.
        tap(form, R.id.ll_icon_select);
        tapInDialog(R.id.tv_take_photo);
        ShadowActivity.PermissionsRequest camera = shadow.getLastRequestedPermission();
        assertNull(nextAction(shadow));
        // A granted result for the same request code starts the image capture intent.
        form.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextAction(shadow));
        tap(form, R.id.ll_icon_select);
        tapInDialog(R.id.tv_take_pic);
        ShadowActivity.PermissionsRequest gallery = shadow.getLastRequestedPermission();
        // The gallery choice requests permission with the screen's RC_CHOOSE_PHOTO code.
        assertEquals(SafeAddOnePersonActivity.RC_CHOOSE_PHOTO, gallery.requestCode);
        // A denied result starts nothing.
        form.onRequestPermissionsResult(gallery.requestCode, gallery.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(nextAction(shadow));
        // Read storage is granted on the application before the second, granted result. After that
        // the pick intent is started.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        form.onRequestPermissionsResult(gallery.requestCode, gallery.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, nextAction(shadow));
    }

    @Test
    public void cancelledShotAddsNothingAndATakenOneBecomesTheLogo() throws Exception {
        // Camera is granted up front, so the photo choice starts capture at once without a prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SafeAddOnePersonActivity form = open(SafeAddOnePersonActivity.class, intent(SafeAddOnePersonActivity.class).putExtra("type", 0));
        ShadowActivity shadow = Shadows.shadowOf(form);
        tap(form, R.id.ll_icon_select);
        tapInDialog(R.id.tv_take_photo);
        // A cancelled capture returns no picture. The saved user must have no logo, and user_logos
        // must keep its seeded size.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        type(form, R.id.et_depart_account, "13800000011");
        type(form, R.id.et_depart_name, "许十");
        type(form, R.id.et_depart_password, "123456");
        tap(form, R.id.tv_right);
        AppHarness.waitFor(form::isFinishing);
        assertFalse(store.find("users", "account", "13800000011").has("logo"));
        assertTrue(store.table("user_logos").size() == saved.get("user_logos").size());

        SafeAddOnePersonActivity second = open(SafeAddOnePersonActivity.class, intent(SafeAddOnePersonActivity.class).putExtra("type", 0));
        tap(second, R.id.ll_icon_select);
        tapInDialog(R.id.tv_take_photo);
        // Writes a three-byte file at the path under the SD root where this test puts the captured
        // photo, before the successful result is delivered.
        File photo = new File(FileUtil.getSDPath() + "/runba/photo.jpeg");
        photo.getParentFile().mkdirs();
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ShadowActivity other = Shadows.shadowOf(second);
        other.receiveResult(other.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        type(second, R.id.et_depart_account, "13800000012");
        type(second, R.id.et_depart_name, "何一");
        type(second, R.id.et_depart_password, "123456");
        tap(second, R.id.tv_right);
        AppHarness.waitFor(second::isFinishing);
        // The saved logo name must end with "_photo.jpeg", the captured file's name after some
        // prefix.
        assertTrue(store.find("users", "account", "13800000012").get("logo").getAsString().endsWith("_photo.jpeg"));
    }

    @Test
    public void editEmployeeFromSearchLoadsTheRecordAndDisablesIt() throws Exception {
        // A fresh top-level department with one member, so the search finds exactly that user.
        String sector = depart("质检部", "0");
        String id = user("吴九", sector);
        OrganizationManageActivity tree = open(OrganizationManageActivity.class, intent(OrganizationManageActivity.class));
        ((SearchView) tree.findViewById(R.id.search_view)).setQuery("吴九", true);
        tapRow(tree, R.id.srv_list, "吴九", R.id.iv_person_edit);
        SafeAddOnePersonActivity form = follow(tree, SafeAddOnePersonActivity.class);
        // The form loads the record after opening. The department name arriving is the sign that
        // loading is done.
        AppHarness.waitFor(() -> text(form, R.id.tv_depart_name).equals("质检部"));
        assertEquals("吴九", text(form, R.id.et_depart_name));
        // Editing hides the password row, and the status switch starts on.
        assertEquals(View.GONE, form.findViewById(R.id.ll_edit_password).getVisibility());
        assertTrue(((Switch) form.findViewById(R.id.switch_status)).isChecked());
        // Turning the switch off and saving stores status "0" with the new nickname. The
        // department tie stays the same.
        tap(form, R.id.switch_status);
        type(form, R.id.et_depart_name, "吴久");
        tap(form, R.id.tv_right);
        AppHarness.waitFor(form::isFinishing);
        assertEquals(Arrays.asList("吴久", "0"), Arrays.asList(field("users", id, "nickname"), field("users", id, "status")));
        assertEquals(sector, store.find("org_members", "user_id", id).get("department_id").getAsString());
    }

    @Test
    public void deleteEmployeeAsksFirst() throws Exception {
        String id = user("郑十", null);
        SafeAddOnePersonActivity form = open(SafeAddOnePersonActivity.class, person(Integer.parseInt(id)));
        AppHarness.waitFor(() -> text(form, R.id.et_depart_name).equals("郑十"));
        // Delete first asks in a dialog. Cancel keeps the user, and only confirming removes it and
        // closes the form.
        tap(form, R.id.btn_delete_person);
        assertEquals("是否删除该员工？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        tapInDialog(R.id.tv_dialog_cancel);
        assertNotNull(store.find("users", "id", id));
        tap(form, R.id.btn_delete_person);
        tapInDialog(R.id.tv_dialog_sure);
        AppHarness.waitFor(form::isFinishing);
        assertNull(store.find("users", "id", id));
    }

    @Test
    public void chooseDepartmentsAndCreateOneInline() throws Exception {
        // The user starts with one department, so the picker opens with that tag already chosen.
        String first = depart("后勤部", "0");
        String id = user("冯一", first);
        SafeAddOnePersonActivity form = open(SafeAddOnePersonActivity.class, person(Integer.parseInt(id)));
        AppHarness.waitFor(() -> text(form, R.id.tv_depart_name).equals("后勤部"));
        tap(form, R.id.ll_select_department);
        SafeSelectDepartmentActivity pick = follow(form, SafeSelectDepartmentActivity.class);
        rowsWith(pick, R.id.rv_list, "生产部");
        // Picking a second row adds its tag after the first, in choice order.
        tapRow(pick, R.id.rv_list, "生产部", R.id.iv_select);
        assertEquals(Arrays.asList("后勤部", "生产部"), AppHarness.visibleTexts(pick.findViewById(R.id.tag_flag_layout)));
        // Creating a department inline stores it at the top level (pid "0") and lists it. It is
        // not added to the chosen tags.
        tap(pick, R.id.ll_add_child_depart);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).setText("仓储部");
        tapInDialog(R.id.tv_dialog_sure);
        rowsWith(pick, R.id.rv_list, "仓储部");
        assertEquals("0", store.find("org_departments", "name", "仓储部").get("pid").getAsString());
        // Confirming the picker writes the chosen names, comma-joined, back to the form.
        tap(pick, R.id.rl_right);
        assertEquals("后勤部,生产部", text(form, R.id.tv_depart_name));
        tap(form, R.id.tv_right);
        AppHarness.waitFor(form::isFinishing);
        List<String> departs = new ArrayList<>();
        for (JsonObject member : store.where("org_members", "user_id", id)) {
            departs.add(member.get("department_id").getAsString());
        }
        // After saving, the user has two memberships: the first department and department 2, the
        // row picked in the list.
        assertEquals(Arrays.asList(first, "2"), departs);
    }

    @Test
    public void newDepartmentNameIsRequiredAndAtMostThirtyCharacters() throws Exception {
        SafeSelectDepartmentActivity pick = open(SafeSelectDepartmentActivity.class, intent(SafeSelectDepartmentActivity.class));
        rowsWith(pick, R.id.rv_list, "生产部");
        tap(pick, R.id.ll_add_child_depart);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast.
        tapInDialog(R.id.tv_dialog_sure);
        assertEquals("部门名称不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.tv_dialog_content)).setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        tapInDialog(R.id.tv_dialog_sure);
        assertEquals("文字内容不超过30个", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(saved.get("org_departments").size(), store.table("org_departments").size());
    }

    @Test
    public void addChildDepartmentGoesUnderTheShownDepartment() throws Exception {
        String parent = depart("设备部", "0");
        // The parent's id is passed as parent_id, and the screen shows the parent's name once
        // loaded.
        SafeAddChildDepartActivity screen = open(SafeAddChildDepartActivity.class,
                intent(SafeAddChildDepartActivity.class).putExtra("parent_id", parent));
        AppHarness.waitFor(() -> text(screen, R.id.tv_last_depart_name).equals("设备部"));
        // Saving with an empty name is refused before anything is stored.
        tap(screen, R.id.tv_right);
        assertEquals("部门名称不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.tv_depart_name, "维修班");
        type(screen, R.id.tv_remark, "夜班");
        tap(screen, R.id.tv_right);
        AppHarness.waitFor(screen::isFinishing);
        JsonObject made = store.find("org_departments", "name", "维修班");
        // The new department's pid must be the shown parent, and its remark must be kept.
        assertEquals(Arrays.asList(parent, "夜班"), Arrays.asList(made.get("pid").getAsString(), made.get("remarks").getAsString()));
    }

    @Test
    public void departmentSettingsRenameMoveAndRemark() throws Exception {
        String moved = depart("计量室", "0");
        // A top-level department shows the company as its parent.
        DepartSettingActivity screen = open(DepartSettingActivity.class, intent(DepartSettingActivity.class).putExtra("parent_id", moved));
        AppHarness.waitFor(() -> text(screen, R.id.tv_depart_name).equals("计量室"));
        assertEquals(COMPANY, text(screen, R.id.tv_last_depart_name));
        tap(screen, R.id.ll_last_depart);
        Activity top = follow(screen, DepartSettingToLastActivity.class);
        // Choosing a new parent goes through a second screen and then the department picker.
        tap(top, R.id.ll_xiaji);
        Activity picker = follow(top, SafeSettingSelectLastDepartmentActivity.class);
        AppHarness.waitFor(() -> picker.findViewById(R.id.rv_list) != null);
        // Tapping the department itself does not close the picker. Tapping another department
        // closes it and shows that one as the parent.
        tapRow(picker, R.id.rv_list, "计量室", R.id.ll_time);
        assertFalse(picker.isFinishing());
        tapRow(picker, R.id.rv_list, "安全环保部", R.id.ll_time);
        assertTrue(picker.isFinishing());
        assertEquals("安全环保部", text(screen, R.id.tv_last_depart_name));
        type(screen, R.id.tv_depart_name, "计量中心");
        type(screen, R.id.tv_remark, "新址");
        tap(screen, R.id.rl_right);
        AppHarness.waitFor(screen::isFinishing);
        // Saving stores the new name, the remark, and pid "1", which is the id of the department
        // chosen as parent.
        assertEquals(Arrays.asList("计量中心", "1", "新址"), Arrays.asList(field("org_departments", moved, "name"),
                field("org_departments", moved, "pid"), field("org_departments", moved, "remarks")));
    }

    @Test
    public void moveDepartmentToHistoryLeavesTheTreeAndGoesUpALevel() throws Exception {
        String old = depart("临时项目部", "0");
        OrganizationManageActivity tree = open(OrganizationManageActivity.class, intent(OrganizationManageActivity.class));
        // The settings bar is shown only inside a department, so the test enters one first.
        tapRow(tree, R.id.rv_list, "临时项目部", R.id.ll_organization_manage_item);
        rowsWith(tree, R.id.rv_group_nav, "临时项目部");
        tap(tree, R.id.ll_depart_setting);
        DepartSettingActivity screen = follow(tree, DepartSettingActivity.class);
        AppHarness.waitFor(() -> text(screen, R.id.tv_depart_name).equals("临时项目部"));
        // Moving to history after confirming sets history to 1. The department leaves the tree,
        // and the tree steps back up to parent "0".
        tap(screen, R.id.btn_to_history);
        tapInDialog(R.id.tv_dialog_sure);
        AppHarness.waitFor(screen::isFinishing);
        assertEquals("1", field("org_departments", old, "history"));
        assertFalse(rowsWith(tree, R.id.rv_list, "生产部").contains("临时项目部"));
        assertEquals("0", tree.parent_id);
    }

    @Test
    public void forceDeleteRemovesTheDepartmentWithItsSubDepartmentsAndTies() throws Exception {
        // A department with a child department whose member is a seeded user.
        String doomed = depart("废弃车间", "0");
        String inner = depart("废弃班组", doomed);
        String id = user("陈二", inner);
        DepartSettingActivity screen = open(DepartSettingActivity.class, intent(DepartSettingActivity.class).putExtra("parent_id", doomed));
        AppHarness.waitFor(() -> text(screen, R.id.tv_depart_name).equals("废弃车间"));
        tap(screen, R.id.btn_to_delete);
        // Force delete warns first with a numbered message.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString()
                .startsWith("1.强制删除部门后"));
        tapInDialog(R.id.tv_dialog_sure);
        AppHarness.waitFor(screen::isFinishing);
        // Both departments and the member tie are gone, but the user row itself is kept.
        assertNull(store.find("org_departments", "id", doomed));
        assertNull(store.find("org_departments", "id", inner));
        assertNull(store.find("org_members", "user_id", id));
        assertNotNull(store.find("users", "id", id));
    }

    @Test
    public void permissionGroupsListSearchAndOpen() throws Exception {
        PermissionManageActivity screen = open(PermissionManageActivity.class, intent(PermissionManageActivity.class));
        // The number shown must equal the count of visible groups, both before and after
        // searching.
        List<String> groups = rowsWith(screen, R.id.tv_permission_name, "普通员工");
        assertTrue(groups.contains("管理员"));
        assertEquals(String.valueOf(groups.size()), text(screen, R.id.tv_permission_number));
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("普通", true);
        List<String> found = rowsWith(screen, R.id.srv_list, "普通员工");
        assertFalse(found.contains("管理员"));
        assertEquals(String.valueOf(found.size()), text(screen, R.id.tv_permission_number));
        // Opening a group loads its members and its permission names, comma-joined in stored
        // order.
        tapRow(screen, R.id.srv_list, "普通员工", R.id.ll_permission_manage_item);
        Activity edit = follow(screen, SafePermissionEditActivity.class);
        AppHarness.waitFor(() -> text(edit, R.id.tv_permission_name).equals("普通员工"));
        assertTrue(Arrays.asList(text(edit, R.id.tv_edit_bind_user).split(",")).contains("张三"));
        assertEquals("会议记录,查看会议记录,应急预案", text(edit, R.id.tv_edit_distribute));
    }

    @Test
    public void createPermissionGroupWithMembersAndPermissions() throws Exception {
        String id = user("褚三", null);
        SafePermissionAddActivity add = open(SafePermissionAddActivity.class, intent(SafePermissionAddActivity.class));
        type(add, R.id.et_group_name, "巡检组");
        tap(add, R.id.ll_permission_mange);
        Activity members = follow(add, SafePermissionAddMangeGroupActivity.class);
        tap(members, R.id.add_member);
        Activity picker = follow(members, SafePersonSelectActivity.class);
        // The picked user flows back through two screens to the group form.
        tapRow(picker, R.id.rv_list, "褚三", R.id.iv_select);
        tap(picker, R.id.tv_sure);
        rowsWith(members, R.id.rv_list, "褚三");
        tap(members, R.id.tv_save);
        assertEquals("褚三", text(add, R.id.tv_edit_bind_user));
        tap(add, R.id.ll_permission_distribute);
        Activity grants = follow(add, SafePermissionDistributeActivity.class);
        // Switching on one permission and going back shows its name on the form.
        tapRow(grants, R.id.rv_list, "组织管理", R.id.st_permission_manage);
        tap(grants, R.id.rl_left);
        assertEquals("组织管理", text(add, R.id.tv_edit_distribute));
        tap(add, R.id.tv_right);
        AppHarness.waitFor(add::isFinishing);
        JsonObject group = store.find("access_groups", "name", "巡检组");
        // The saved group holds exactly the access code behind that switch, and the user's
        // group_id becomes the new group's id.
        assertEquals("[\"BASICAUTHORITY.ORGANIZATIONAL.INDEX\"]", group.get("access").toString());
        assertEquals(group.get("id").getAsString(), field("users", id, "group_id"));
    }

    @Test
    public void editPermissionGroupMembersAndPermissions() throws Exception {
        String id = user("卫四", null);
        String group = group("值班组", "BASICAUTHORITY.ORGANIZATIONAL.INDEX", id);
        Activity edit = open(SafePermissionEditActivity.class, intent(SafePermissionEditActivity.class)
                .putExtra("access_group_id", Integer.parseInt(group)).putExtra("group_name", "值班组"));
        AppHarness.waitFor(() -> text(edit, R.id.tv_edit_bind_user).equals("卫四"));
        assertEquals("组织管理", text(edit, R.id.tv_edit_distribute));
        tap(edit, R.id.ll_permission_mange);
        Activity members = follow(edit, SafePermissionMangePersonActivity.class);
        // The edit icon in a member row removes that member. After saving, the form shows no
        // members.
        tapRow(members, R.id.rv_list, "卫四", R.id.iv_person_edit);
        tap(members, R.id.tv_save);
        assertEquals("", text(edit, R.id.tv_edit_bind_user));
        tap(edit, R.id.ll_permission_distribute);
        Activity grants = follow(edit, SafePermissionEditDistributeActivity.class);
        // A second permission is added after the first, and both codes are saved in that order.
        tapRow(grants, R.id.rv_list, "会员绑定", R.id.st_permission_manage);
        tap(grants, R.id.rl_left);
        assertEquals("组织管理,会员绑定", text(edit, R.id.tv_edit_distribute));
        tap(edit, R.id.tv_right);
        AppHarness.waitFor(edit::isFinishing);
        assertEquals("[\"BASICAUTHORITY.ORGANIZATIONAL.INDEX\",\"SECURITYACADEMY.BINDINGMEMBERS.INDEX\"]",
                store.find("access_groups", "id", group).get("access").toString());
        // The removed member's group_id is reset to 0.
        assertEquals("0", field("users", id, "group_id"));
    }

    @Test
    public void deletePermissionGroupAfterConfirming() throws Exception {
        String id = user("蒋五", null);
        String group = group("临时组", "BASICAUTHORITY.AUTHORITY.INDEX", id);
        Activity edit = open(SafePermissionEditActivity.class, intent(SafePermissionEditActivity.class)
                .putExtra("access_group_id", Integer.parseInt(group)).putExtra("group_name", "临时组"));
        AppHarness.waitFor(() -> text(edit, R.id.tv_edit_bind_user).equals("蒋五"));
        // The delete button asks first. Confirming removes the group and sets its member's
        // group_id back to 0.
        tap(edit, R.id.btn_to_history);
        assertEquals("确定删除权限组？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        tapInDialog(R.id.tv_dialog_sure);
        AppHarness.waitFor(edit::isFinishing);
        assertNull(store.find("access_groups", "id", group));
        assertEquals("0", field("users", id, "group_id"));
    }

    @Test
    public void personPickerExpandsChosenDepartmentsIntoTheirStaff() throws Exception {
        // A department holding one member plus a child department holding another, and one user
        // outside every department.
        String team = depart("安装队", "0");
        user("沈六", team);
        user("韩七", depart("安装一组", team));
        user("杨八", null);
        Activity members = open(SafePermissionAddMangeGroupActivity.class, intent(SafePermissionAddMangeGroupActivity.class));
        tap(members, R.id.add_member);
        Activity picker = follow(members, SafePersonSelectActivity.class);
        // Choosing the department counts both staff members under it, including the child
        // department's. With the lone user that makes 3.
        tapRow(picker, R.id.rv_list, "安装队", R.id.iv_select);
        tapRow(picker, R.id.rv_list, "杨八", R.id.iv_select);
        assertEquals("(3)", text(picker, R.id.tv_select_count));
        tap(picker, R.id.tv_sure);
        AppHarness.waitFor(picker::isFinishing);
        // The member screen shows the expanded staff with their departments, not the chosen
        // department.
        assertEquals("成员名单（3）", text(members, R.id.tv_member_name_list));
        assertTrue(rowsWith(members, R.id.rv_list, "杨八").containsAll(Arrays.asList("沈六", "韩七", "安装一组")));
    }

    @Test
    public void personPickerSelectsAllAgainAfterOneWasUnselected() throws Exception {
        Activity picker = open(SafePersonSelectActivity.class, intent(SafePersonSelectActivity.class));
        rowsWith(picker, R.id.rv_list, "生产部");
        // The select-all icon sits inside the ll_select_all row, so it is looked up there.
        View selectAll = picker.findViewById(R.id.ll_select_all).findViewById(R.id.iv_select);
        AppHarness.click(selectAll);
        String all = text(picker, R.id.tv_select_count);
        // Unselecting one row and tapping select-all again must return to the full count.
        tapRow(picker, R.id.rv_list, "生产部", R.id.iv_select);
        AppHarness.click(selectAll);
        assertEquals(all, text(picker, R.id.tv_select_count));
    }
}
