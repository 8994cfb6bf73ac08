/*
 * Robolectric tests that drive the equipment list, its add, view and edit screen, the device type
 * picker, the hidden-trouble list and detail, post risk rating and the statistics screens against
 * the StubServer store, checking both the visible texts and the stored rows. Each test seeds rows
 * through server.store(), grants permission keys with grant, and starts screens with
 * AppHarness.start. Robolectric only records the intents an activity starts, so each test reads
 * the next intent with next(...) and starts that screen itself. setUp binds the session to company
 * 2 and user 3, and tearDown destroys every activity the harness started.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.analysis.StatisticalAnalysisEnterpriseEquipmentActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerFilterActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.SelectEquipmentTypeActivity;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.ViewEquipmentActivity;
import com.veldelia.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.HiddenDangerDisposalActivity;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleDetailActivity;
import com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement.PostSafetyRiskManageActivity;
import com.veldelia.asbm.hiddentroublemanagement.safeproduction.mvp.StatisticalAnalysisActivity;
import com.veldelia.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity.MainStaticAnalysisActivity;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.HiddenDangerSafetyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StubServer;

import static com.veldelia.garden.AppHarness.row;
import static com.veldelia.garden.AppHarness.next;
import static com.veldelia.garden.AppHarness.waitForText;
import static com.veldelia.garden.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** asbm equipment, hidden troubles, post safety risk and the safety statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EquipmentTest {

    /**
     * Static so that it keeps counting across the fresh instance JUnit makes for each test; each
     * seeded name takes ++seq, so finds by name reach this test's row.
     */
    private static int seq;
    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The server whose store every test seeds and inspects.
        server = AppHarness.server(context);
        // Company 2 is the company_id that seedDevice, seedThreat and the role in the rating test
        // write, so the list screens show those rows.
        SpUtils.putString(context, "company_id", "2");
        SpUtils.putString(context, "company_name", "示例化工有限公司");
        // User 3 is the acting user; the trouble acceptance test switches to 4 to check who is
        // recorded as accepting.
        SpUtils.putString(context, "user_id", "3");
    }

    @After
    public void tearDown() {
        AppHarness.destroyStarted();
    }

    /**
     * Stores one permission flag "1" per action under module and group; a test that grants nothing
     * sees the screens' tv_no_auth view and the no-permission redirect instead.
     */
    private void grant(String module, String group, String... actions) {
        for (String action : actions) {
            UserPermissionUtil.savePermission(context, module, group, action, "1");
        }
    }

    /**
     * Visible texts of the most recently shown dialog, used for refusal and confirmation messages
     * that appear in a dialog rather than a toast.
     */
    private static List<String> dialogTexts() {
        return AppHarness.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Inserts a company-2 device with a three-level category whose codes are 2, 2.1 and 2.1.1,
     * usestatus "1" and a next inspection date. A nonzero related marks the device as linked, and
     * the delete test expects edit and delete to refuse such a row. The returned object is what
     * insert gives back.
     */
    private JsonObject seedDevice(String name, int related) {
        JsonObject row = new JsonObject();
        row.addProperty("company_id", 2);
        row.addProperty("name", name);
        row.addProperty("category", "消防设备-灭火设施-消防栓");
        row.addProperty("category1", "2");
        row.addProperty("category2", "2.1");
        row.addProperty("category3", "2.1.1");
        row.addProperty("usestatus", "1");
        row.addProperty("nextDate", "2027-05-01");
        row.addProperty("related", related);
        return server.store().insert("devices", row);
    }

    @Test
    public void equipmentListIsSearchedAndFilteredByState() throws Exception {
        grant("DEVICE", "DEVICE", "INDEX");
        EquipmentManagerActivity list = AppHarness.start(EquipmentManagerActivity.class, new Intent());
        // The two names waited for here are not seeded by this test, so they come from the rows
        // the store already holds.
        waitForText(list, "1号储罐");
        assertTrue(texts(list).contains("5吨行车"));
        ((androidx.appcompat.widget.SearchView) list.findViewById(R.id.search_view)).setQuery("储罐", true);
        // Waits first for the non-matching row to leave, so the following check sees the filtered
        // list and not the one from before the search.
        AppHarness.waitFor(() -> !texts(list).contains("5吨行车"));
        waitForText(list, "1号储罐");
        ((androidx.appcompat.widget.SearchView) list.findViewById(R.id.search_view)).setQuery("", true);
        waitForText(list, "5吨行车");

        AppHarness.click(list.findViewById(R.id.tv_filter));
        // The filter screen is started by hand from the intent the list started; on confirm it
        // passes its choice back to the list.
        EquipmentManagerFilterActivity filter = AppHarness.start(EquipmentManagerFilterActivity.class, next(list));
        AppHarness.click(filter.findViewById(R.id.tv_emergency_week));
        AppHarness.click(filter.findViewById(R.id.tv_equipment_sure));
        // The chosen option excludes the tank row and keeps the crane row, which proves the state
        // filter was applied.
        AppHarness.waitFor(() -> !texts(list).contains("1号储罐"));
        waitForText(list, "5吨行车");
    }

    @Test
    public void addingEquipmentNeedsANameAndAThreeLevelCategory() throws Exception {
        grant("DEVICE", "DEVICE", "INDEX", "OPERATE");
        EquipmentManagerActivity list = AppHarness.start(EquipmentManagerActivity.class, new Intent());
        AppHarness.click(list.findViewById(R.id.iv_right));
        ViewEquipmentActivity add = AppHarness.start(ViewEquipmentActivity.class, next(list));
        // The checks run in order: with both fields empty, the name message appears first, and the
        // category message only appears once a name is set.
        AppHarness.click(add.findViewById(R.id.tv_matters_save));
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        // ++seq keeps the name unique, so the later find by name returns this test's device.
        String name = "2号储罐" + (++seq);
        ((EditText) add.findViewById(R.id.tv_1)).setText(name);
        AppHarness.click(add.findViewById(R.id.tv_matters_save));
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

        AppHarness.click(add.findViewById(R.id.ll_equipment_type));
        SelectEquipmentTypeActivity types = AppHarness.start(SelectEquipmentTypeActivity.class, next(add));
        String[] path = {"特种设备", "承压类", "压力容器"};
        // Each level is a ListView that fills after the click on the level above it, so the loop
        // waits for each label before clicking it and idles the looper afterwards.
        for (String name1 : path) {
            waitForText(types, name1);
            View item = row(types.getWindow().getDecorView(), name1);
            ListView level = (ListView) item.getParent();
            level.performItemClick(item, level.indexOfChild(item), 0);
            AppHarness.idle();
        }
        // Saving the picker writes the joined three-level path into the add screen's tv_3.
        AppHarness.click(types.findViewById(R.id.tv_save_training));
        assertEquals("特种设备-承压类-压力容器", ((TextView) add.findViewById(R.id.tv_3)).getText().toString());
        AppHarness.click(add.findViewById(R.id.tv_matters_save));
        AppHarness.waitFor(add::isFinishing);
        JsonObject device = server.store().find("devices", "name", name);
        // The store holds the code of the third level that was picked, not its label.
        assertEquals("1.1.1", device.get("category3").getAsString());
        // The company name is taken from the session value set in setUp, not typed on the screen.
        assertEquals("示例化工有限公司", device.get("companyname").getAsString());
        waitForText(list, name);
        // no inspection date given: the row shows the label without a value
        assertTrue(AppHarness.visibleTexts(row(list.getWindow().getDecorView(), name)).contains("下次检验日期:"));
    }

    @Test
    public void equipmentIsViewedAndEdited() throws Exception {
        grant("DEVICE", "DEVICE", "INDEX", "OPERATE");
        String name = "室外消防栓" + (++seq);
        // related 0, so the edit button opens the edit screen instead of the linked-device dialog.
        seedDevice(name, 0);
        EquipmentManagerActivity list = AppHarness.start(EquipmentManagerActivity.class, new Intent());
        ((androidx.appcompat.widget.SearchView) list.findViewById(R.id.search_view)).setQuery(name, true);
        AppHarness.waitFor(() -> row(list.getWindow().getDecorView(), name) != null);
        AppHarness.click(row(list.getWindow().getDecorView(), name).findViewById(R.id.item_tv_equipment_look));
        ViewEquipmentActivity view = AppHarness.start(ViewEquipmentActivity.class, next(list));
        waitForText(view, "消防设备-灭火设施-消防栓");
        // The same activity serves both viewing and editing; opened through the look button it
        // shows the view title.
        assertEquals("查看企业设备", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());

        // The list activity is still alive behind the view screen, so its edit button can be
        // clicked directly.
        AppHarness.click(row(list.getWindow().getDecorView(), name).findViewById(R.id.item_tv_equipment_edit));
        ViewEquipmentActivity edit = AppHarness.start(ViewEquipmentActivity.class, next(list));
        // Waits for the edit screen to load the stored device before renaming it, so the edit
        // applies to the loaded row.
        AppHarness.waitFor(() -> name.equals(((TextView) edit.findViewById(R.id.tv_1)).getText().toString()));
        ((EditText) edit.findViewById(R.id.tv_1)).setText(name + "（东）");
        AppHarness.click(edit.findViewById(R.id.tv_matters_save));
        AppHarness.waitFor(edit::isFinishing);
        // Renaming keeps the seeded third-level code, so the save sends back the category it
        // loaded.
        assertEquals("2.1.1", server.store().find("devices", "name", name + "（东）").get("category3").getAsString());
        waitForText(list, name + "（东）");
    }

    @Test
    public void aStatusLeftWithCancelIsNotSaved() throws Exception {
        grant("DEVICE", "DEVICE", "INDEX", "OPERATE");
        String name = "备用消防泵" + (++seq);
        seedDevice(name, 0);
        EquipmentManagerActivity list = AppHarness.start(EquipmentManagerActivity.class, new Intent());
        ((androidx.appcompat.widget.SearchView) list.findViewById(R.id.search_view)).setQuery(name, true);
        AppHarness.waitFor(() -> row(list.getWindow().getDecorView(), name) != null);
        AppHarness.click(row(list.getWindow().getDecorView(), name).findViewById(R.id.item_tv_equipment_edit));
        ViewEquipmentActivity edit = AppHarness.start(ViewEquipmentActivity.class, next(list));
        // The status label reflects the seeded usestatus "1"; waiting for it means the later save
        // starts from the loaded value.
        AppHarness.waitFor(() -> "在用".equals(((TextView) edit.findViewById(R.id.tv_7)).getText().toString()));
        AppHarness.click(edit.findViewById(R.id.ll_equipment_status));
        // The first status dialog: one option is chosen and then the reset button is clicked.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHarness.click(dialog.findViewById(R.id.tv_emergency_week));
        AppHarness.click(dialog.findViewById(R.id.tv_emergency_reset));
        // A second dialog picks another option and is dismissed with back, which again must not
        // keep the choice.
        AppHarness.click(edit.findViewById(R.id.ll_equipment_status));
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        AppHarness.click(again.findViewById(R.id.tv_emergency_month));
        again.onBackPressed();
        AppHarness.idle();
        AppHarness.click(edit.findViewById(R.id.tv_matters_save));
        AppHarness.waitFor(edit::isFinishing);
        // Both abandoned choices leave usestatus at the seeded "1".
        assertEquals("1", server.store().find("devices", "name", name).get("usestatus").getAsString());
    }

    @Test
    public void deletingEquipmentAsksFirstAndLinkedEquipmentStays() throws Exception {
        grant("DEVICE", "DEVICE", "INDEX", "OPERATE", "DELETE");
        // One batch tag is shared by both names, so a single search shows both rows.
        String tag = "第" + (++seq) + "批";
        String free = "旧灭火器" + tag;
        String linked = "压力表" + tag;
        seedDevice(free, 0);
        seedDevice(linked, 1);
        EquipmentManagerActivity list = AppHarness.start(EquipmentManagerActivity.class, new Intent());
        ((androidx.appcompat.widget.SearchView) list.findViewById(R.id.search_view)).setQuery(tag, true);
        waitForText(list, linked);
        AppHarness.click(row(list.getWindow().getDecorView(), linked).findViewById(R.id.item_tv_equipment_edit));
        // For the linked row, edit shows the refusal dialog instead of opening the edit screen.
        assertTrue(dialogTexts().contains("该企业设备已经关联了体检卡，无法操作"));
        AppHarness.click(row(list.getWindow().getDecorView(), linked).findViewById(R.id.item_tv_equipment_delete));
        assertTrue(dialogTexts().contains("该企业设备已经关联了体检卡，无法操作"));

        AppHarness.click(row(list.getWindow().getDecorView(), free).findViewById(R.id.item_tv_equipment_delete));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("是否确定删除"));
        // The row is deleted only after the confirm dialog's sure button.
        AppHarness.click(confirm.findViewById(R.id.tv_dialog_sure));
        // Waits for the store first and then for the list, because the list refreshes only after
        // the server has deleted the row.
        AppHarness.waitFor(() -> server.store().find("devices", "name", free) == null);
        AppHarness.waitFor(() -> !texts(list).contains(free));
        assertTrue(server.store().find("devices", "name", linked) != null);
    }

    @Test
    public void equipmentAndPostRiskWithoutTheKeysShowNoPermission() throws Exception {
        // No grant call here, so the list shows tv_no_auth.
        EquipmentManagerActivity list = AppHarness.start(EquipmentManagerActivity.class, new Intent());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_auth).getVisibility());
        AppHarness.click(list.findViewById(R.id.iv_right));
        // The add button sends the user to the no-permission screen instead of the add screen.
        assertEquals(NoHavePermissionActivity.class.getName(), next(list).getComponent().getClassName());
        HiddenDangerSafetyActivity posts = AppHarness.start(HiddenDangerSafetyActivity.class, new Intent());
        assertEquals(View.VISIBLE, posts.findViewById(R.id.tv_no_auth).getVisibility());
    }

    @Test
    public void postsSafetyRiskIsRatedWithStars() throws Exception {
        grant("THREAT", "ROLESECURITY", "INDEX", "ADD");
        JsonObject role = new JsonObject();
        role.addProperty("company_id", 2);
        role.addProperty("name", "装卸工" + (++seq));
        role.addProperty("department_name", "储运部");
        // The role starts at security level "0", so the later prefix check on "4" can only pass
        // after the rating is saved.
        role.addProperty("security_level", "0");
        role = server.store().insert("roles", role);
        String name = role.get("name").getAsString();
        HiddenDangerSafetyActivity posts = AppHarness.start(HiddenDangerSafetyActivity.class, new Intent());
        // This role name is not seeded here; seeing it shows the unfiltered list loaded before the
        // search.
        waitForText(posts, "储罐区操作工");
        ((EditText) posts.findViewById(R.id.et_search)).setText(name);
        AppHarness.click(posts.findViewById(R.id.iv_search));
        waitForText(posts, name);
        // Waits for the other role to leave, so the row clicked next belongs to the filtered list.
        AppHarness.waitFor(() -> !texts(posts).contains("储罐区操作工"));
        AppHarness.click(row(posts.getWindow().getDecorView(), name).findViewById(R.id.tv_role_set_rating));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((com.iarcuschin.simpleratingbar.SimpleRatingBar) dialog.findViewById(R.id.ra_danger_star)).setRating(4);
        // Setting four stars updates the danger label in the dialog at once, before anything is
        // saved.
        assertEquals("显著危险", ((TextView) dialog.findViewById(R.id.tv_role_danger)).getText().toString());
        // The dialog sets its y to the screen height; a device moves it back on screen, Robolectric measures it 0 wide.
        dialog.findViewById(R.id.tv_save_training).performClick();
        // Compared by prefix, so any stored form of the level that starts with 4 passes.
        AppHarness.waitFor(() -> server.store().find("roles", "name", name).get("security_level").getAsString().startsWith("4"));
        ((EditText) posts.findViewById(R.id.et_search)).setText("");
        // After the search is cleared, the list shows the saved role with the danger label of its
        // new level.
        waitForText(posts, "显著危险");
    }

    /** A company of its own, so that the counts are this test's. */
    private String seedCompany() {
        // A fresh company id above 9000, for example "9006" when seq becomes 6, is also written to
        // the session so the screens count only the rows below.
        String company = String.valueOf(9000 + (++seq));
        SpUtils.putString(context, "company_id", company);
        // Six rows: devices with usestatus 1 and 3, three threats (one with status 1, two with
        // status 2) and one role at security level 5. Each name is the table plus the value, for
        // example "threats2" or "roles5".
        String[][] rows = {{"devices", "usestatus", "1"}, {"devices", "usestatus", "3"}, {"threats", "status", "1"},
                {"threats", "status", "2"}, {"threats", "status", "2"}, {"roles", "security_level", "5"}};
        for (String[] row : rows) {
            JsonObject json = new JsonObject();
            json.addProperty("company_id", company);
            json.addProperty("name", row[0] + row[2]);
            json.addProperty(row[1], row[2]);
            server.store().insert(row[0], json);
        }
        return company;
    }

    private void assertScreen(Class<? extends Activity> type, String count, String... rows) throws Exception {
        // Starts the screen with an empty intent, so it reads the company from the session set by
        // seedCompany.
        Activity screen = AppHarness.start(type, new Intent());
        waitForText(screen, count);
        // The visible texts are joined with "|", and the expected rows must appear as one
        // contiguous run in that order, for example "在用|1|停用|0|报废|1". On failure the message shows
        // the full text list.
        assertTrue(texts(screen).toString(), String.join("|", texts(screen)).contains(String.join("|", rows)));
    }

    @Test
    public void equipmentStatisticsCountTheStates() throws Exception {
        seedCompany();
        // Two devices in total: usestatus 1 counts under the first state, 3 under the third, and
        // none under the middle one.
        assertScreen(StatisticalAnalysisEnterpriseEquipmentActivity.class, "设备总数：2", "在用", "1", "停用", "0", "报废", "1");
    }

    @Test
    public void hiddenTroublesAreListedWithTheirState() throws Exception {
        seedCompany();
        grant("THREAT", "THREATMANAGEMENT", "INDEX");
        // Three threats; the run checks the first two list rows, status 1 and status 2 each
        // followed by its state label.
        assertScreen(HiddenTroubleActivity.class, "隐患数：3", "threats1", "待整改", "threats2", "待验收");
    }

    /**
     * Seeds a company-2 threat with a unique name in the given status and returns its id as a
     * string, ready for the detail screen's "id" extra.
     */
    private String seedThreat(String status) {
        JsonObject row = new JsonObject();
        row.addProperty("company_id", 2);
        row.addProperty("name", "消防通道堆放杂物" + (++seq));
        row.addProperty("status", status);
        return server.store().insert("threats", row).get("id").getAsString();
    }

    private HiddenTroubleDetailActivity detail(String id) {
        // Opens the detail screen with the same "id" extra the list passes on an item click.
        return AppHarness.start(HiddenTroubleDetailActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void aTroubleIsOpenedRectifiedAndAccepted() throws Exception {
        // Status "1" is the state that still awaits rectification, as the first waitForText below
        // shows.
        String id = seedThreat("1");
        JsonObject threat = server.store().find("threats", "id", id);
        String name = threat.get("name").getAsString();
        // Only REFORM is granted for now; INSPECT is added just before the acceptance step.
        grant("THREAT", "THREATMANAGEMENT", "INDEX", "REFORM");
        HiddenTroubleActivity list = AppHarness.start(HiddenTroubleActivity.class, new Intent());
        waitForText(list, name);
        View item = row(list.getWindow().getDecorView(), name);
        ListView rows = (ListView) item.getParent();
        rows.performItemClick(item, rows.indexOfChild(item), 0);
        HiddenTroubleDetailActivity detail = AppHarness.start(HiddenTroubleDetailActivity.class, next(list));
        waitForText(detail, "状态：待整改");
        AppHarness.click(detail.findViewById(R.id.tv_reform_save));
        // An empty rectification text is refused with a toast before anything is sent.
        assertEquals("请输入整改情况", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_reform)).setText("杂物已清理");
        AppHarness.click(detail.findViewById(R.id.tv_reform_save));
        waitForText(detail, "状态：待验收");
        // threat was fetched before the save, so this check relies on find returning the stored
        // row itself rather than a copy.
        assertEquals("杂物已清理", threat.get("reform").getAsString());
        // The list, still alive behind the detail, refreshes and shows the name followed by the
        // new state label.
        waitForText(list, name + "|待验收");

        grant("THREAT", "THREATMANAGEMENT", "INSPECT");
        // Acceptance is done as user 4, and the stored accept_user_id must take that session
        // value, not the user who rectified.
        SpUtils.putString(context, "user_id", "4");
        AppHarness.click(detail.findViewById(R.id.tv_accept));
        waitForText(detail, "状态：已验收");
        assertEquals("4", threat.get("accept_user_id").getAsString());
        waitForText(list, name + "|已验收");
    }

    @Test
    public void hiddenTroubleStepsWithoutTheKeysShowNoPermission() throws Exception {
        HiddenTroubleActivity list = AppHarness.start(HiddenTroubleActivity.class, new Intent());
        // With no grants the list shows tv_no_auth, but the detail screens below are still
        // reachable by id.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_auth).getVisibility());
        // Each step pairs a seeded status with the button that acts on it: 1 with rectify and 2
        // with accept. The view id is kept as a string inside the array and parsed back below.
        String[][] steps = {{"1", String.valueOf(R.id.tv_reform_save)}, {"2", String.valueOf(R.id.tv_accept)}};
        for (String[] step : steps) {
            String id = seedThreat(step[0]);
            HiddenTroubleDetailActivity detail = detail(id);
            waitForText(detail, "状态：");
            ((EditText) detail.findViewById(R.id.et_reform)).setText("杂物已清理");
            AppHarness.click(detail.findViewById(Integer.parseInt(step[1])));
            assertEquals(NoHavePermissionActivity.class.getName(), next(detail).getComponent().getClassName());
            // After the redirect the threat keeps its seeded status.
            assertEquals(step[0], server.store().find("threats", "id", id).get("status").getAsString());
        }
    }

    @Test
    public void disposalAnalysisCountsTheTroublesByState() throws Exception {
        seedCompany();
        // Three threats: one with status 1, two with status 2 and none in the accepted state.
        assertScreen(HiddenDangerDisposalActivity.class, "隐患总数：3", "待整改", "1", "待验收", "2", "已验收", "0");
    }

    @Test
    public void aPostsEntryInTheControlTableIsEditedAndShown() throws Exception {
        String company = seedCompany();
        PostSafetyRiskManageActivity table = AppHarness.start(PostSafetyRiskManageActivity.class, new Intent());
        // Only one role belongs to the seeded company.
        waitForText(table, "岗位数：1");
        View item = row(table.getWindow().getDecorView(), "roles5");
        // The seeded level 5 appears in the row as its danger label.
        assertTrue(AppHarness.visibleTexts(item).contains("极其危险"));
        ListView rows = (ListView) item.getParent();
        rows.performItemClick(item, rows.indexOfChild(item), 0);
        AppHarness.idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_danger)).setText("高处坠落");
        ((EditText) dialog.findViewById(R.id.et_measures)).setText("作业时系安全带");
        // The dialog's positive button saves both texts to the role.
        AppHarness.click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The row then shows the label, the hazard and the measure on separate lines.
        waitForText(table, "极其危险\n危险因素：高处坠落\n管控措施：作业时系安全带");
        // where by company returns the single seeded role, which confirms the measure was stored
        // and not only shown.
        assertEquals("作业时系安全带", server.store().where("roles", "company_id", company).get(0).get("measures").getAsString());
    }

    @Test
    public void safetyStatisticsCountTheCompanysRecords() throws Exception {
        seedCompany();
        // Four items: 0 employees, because seedCompany adds no users, then 1 role, 2 devices and 3
        // threats.
        assertScreen(StatisticalAnalysisActivity.class, "统计项：4", "员工数", "0", "岗位数", "1", "设备数", "2", "隐患数", "3");
        // The one role has level 5, so the count of unrated roles is 0.
        assertScreen(MainStaticAnalysisActivity.class, "岗位总数：1", "未评级", "0");
    }

    @Test
    public void theAdminsSessionOpensTheEquipmentTileWithItsKeys() throws Exception {
        String name = "园区监控主机" + (++seq);
        JsonObject device = seedDevice(name, 0);
        // Sets company_id to 1 on the object returned by insert; the list started at the end must
        // show this device for the admin's session.
        device.addProperty("company_id", 1);
        // Cleared so that the later waitFor sees MainActivity load the session info again.
        com.veldelia.garden.personalmanagement.mvp.activity.LoginInfo.info = null;
        JsonObject admin = server.store().find("users", "account", "13800000001");
        // The login flag lives in the garden SpUtils, while the other keys below go through the
        // asbm SpUtils imported at the top.
        com.veldelia.garden.common.utils.SpUtils.putBoolean(context, "login_status", true);
        // Copies the admin's stored values for these keys into the session, as a real login would.
        for (String key : new String[]{"company_id", "group_id", "is_admin", "level", "account"}) {
            SpUtils.putString(context, key, admin.get(key).getAsString());
        }
        SpUtils.putString(context, "user_id", admin.get("id").getAsString());
        com.veldelia.garden.personalmanagement.mvp.activity.MainActivity home =
                AppHarness.start(com.veldelia.garden.personalmanagement.mvp.activity.MainActivity.class, null);
        AppHarness.waitFor(() -> com.veldelia.garden.personalmanagement.mvp.activity.LoginInfo.info != null);
        AppHarness.click(home.findViewById(R.id.ll_safe_mange));
        Activity nav = AppHarness.start(com.veldelia.asbm.personmanage.mvp.activity.MainNavigationActivity.class, next(home));
        waitForText(nav, "设备管理");
        // Clears intents queued while the navigation screen started, so next(nav) returns the one
        // the tile starts.
        Shadows.shadowOf(nav).clearNextStartedActivities();
        // The tile's label is found first; the loop then climbs to the nearest ancestor that has a
        // click listener, because the label itself has none.
        View tile = find(nav.getWindow().getDecorView(), "设备管理");
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        AppHarness.click(tile);
        Intent open = next(nav);
        // With the admin's keys, the tile opens the equipment list instead of the no-permission
        // screen.
        assertEquals(EquipmentManagerActivity.class.getName(), open.getComponent().getClassName());
        EquipmentManagerActivity list = AppHarness.start(EquipmentManagerActivity.class, open);
        waitForText(list, name);
    }

    /**
     * Depth-first search for the first shown TextView whose text equals text exactly; returns null
     * if no such view exists below view.
     */
    private static View find(View view, String text) {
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
}
