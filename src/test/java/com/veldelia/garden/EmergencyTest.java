/*
 * Drives the emergency-management screens under Robolectric against a StubServer and checks what
 * they show and save. Each test grants permission keys and, where needed, seeds rows in the
 * server's store, starts an activity through AppHarness, taps views, then checks toasts, the next
 * started intent, on-screen text and the stored rows. Screens are chained by hand: a screen's next
 * intent is read with next and started explicitly, so a test can return to the earlier screen and
 * check its list after the child finishes. setUp writes session values into SpUtils before every
 * test, and tearDown destroys what AppHarness started.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.QxUserPermissionUtil;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyCompanyListActivity;
import com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyManagerActivity;
import com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyPlanFileActivity;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyMaterialAddActivity;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyPlanAddActivity;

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

import standin.server.StubServer;

import static com.veldelia.garden.AppHarness.next;
import static com.veldelia.garden.AppHarness.waitForText;
import static com.veldelia.garden.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** asbm emergency management (应急): companies, plans, records, materials, cards, contacts, contents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EmergencyTest {

    /**
     * Static, so the count carries across test methods; each test bumps it before building a name,
     * so two tests never create the same name and a store lookup by name finds only the row the
     * current test made.
     */
    private static int seq;
    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The store behind this server is written to seed rows and read to check what a screen
        // saved.
        server = AppHarness.server(context);
        // Default session: company 1, user 2, level 1. The content-entry test expects its saved
        // row's company_id to be "1" from here, while other tests overwrite company_id before
        // starting a screen.
        SpUtils.putString(context, "company_id", "1");
        SpUtils.putString(context, "user_id", "2");
        SpUtils.putString(context, "level", "1");
    }

    @After
    public void tearDown() {
        // Ends the activities started through AppHarness so one test's screens do not linger into
        // the next.
        AppHarness.destroyStarted();
    }

    /**
     * Saves each key with the EMERGENCY_ prefix and the value "1"; for example
     * grant("EMERGENCYPLAN_ADD") stores "EMERGENCY_EMERGENCYPLAN_ADD". A screen whose key is not
     * granted is expected to show its no-permission view.
     */
    private void grant(String... keys) {
        for (String key : keys) {
            QxUserPermissionUtil.savePermission(context, "EMERGENCY_" + key, "1");
        }
    }

    /** The shown row of a list under the view that holds the text, or null. */
    private static View row(View view, String text) {
        // A RecyclerView's direct children are the rows currently laid out, so only those are
        // searched and a row scrolled out of view is not found. The first row whose visible texts
        // contain the text wins.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppHarness.visibleTexts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            // Depth-first through nested groups, returning the first match; a plain non-group view
            // yields null.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Swipes the row open, taps its delete and confirms. */
    private static void swipeAndDelete(View list, String text) throws Exception {
        // The text must be in a shown row, and that row must be a LeftSlideView, because the menu
        // is opened by casting the row.
        View item = row(list, text);
        ((com.veldelia.asbm.base.customview.LeftSlideView) item).openMenu();
        AppHarness.click(item.findViewById(R.id.item_tv_delete));
        // The confirmation question is asserted before confirming, so a delete that skips the
        // prompt fails the test.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.visibleTexts(dialog.getWindow().getDecorView()).contains("是否删除此条记录"));
        clickText(dialog.getWindow().getDecorView(), "确认");
        // Lets pending work run before the caller starts polling the store or the list.
        AppHarness.idle();
    }

    /**
     * Matches only a shown TextView whose whole text equals the given text, then walks up the
     * parents to the first view with a click listener. Tapping a name inside a row therefore
     * clicks the row itself. Returns true on the first match in depth-first order.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            AppHarness.click(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the item of the shown list dialog that reads the text. */
    private static android.app.AlertDialog pick(String text) throws Exception {
        // Waits until the latest dialog is an AlertDialog with a list, which tells a list chooser
        // apart from a plain message dialog.
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = dialog.getListView();
        // Every item whose text equals the given text is clicked, not just the first. If none
        // matches, nothing is clicked and the dialog is still returned, so callers can press its
        // buttons or compare it with later dialogs.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                Shadows.shadowOf(items).performItemClick(i);
            }
        }
        AppHarness.idle();
        return dialog;
    }

    /**
     * Builds an object from key/value pairs, all stored as strings: row("name", "A", "type", "2")
     * gives {"name":"A","type":"2"}. An odd count throws when the last key has no value. It is
     * told apart from the View overload by its parameter types.
     */
    private static JsonObject row(String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return row;
    }

    /**
     * Extras for EmergencyManagerActivity. menuId picks the section: the tests expect plans for
     * "2019", records for "2020", materials for "2021" and disposal cards for "2017". company_id
     * "2" matches the company_id of the rows the tests seed.
     */
    private static Intent manager(String menuId) {
        return new Intent().putExtra("company_id", "2").putExtra("company_name", "示例化工有限公司")
                .putExtra("area", "示例园区管理有限公司").putExtra("id", menuId).putExtra("title", "应急");
    }

    @Test
    public void companyListOpensTheCompanysPlansAndAPlansFiles() throws Exception {
        // Each screen in this flow needs its own key: the company list and plans use the index
        // key, and the file list uses the item-list key.
        grant("EMERGENCYPLAN_INDEX", "EMERGENCYPLAN_GETPLANITEMLIST");
        EmergencyCompanyListActivity companies = AppHarness.start(EmergencyCompanyListActivity.class,
                new Intent().putExtra("id", "2019").putExtra("title", "应急预案"));
        waitForText(companies, "示例化工有限公司");
        // Tapping the company row starts the manager. next returns that intent, and the test
        // checks its target and the company_id it carries.
        AppHarness.click(row(companies.getWindow().getDecorView(), "示例化工有限公司"));
        Intent open = next(companies);
        assertEquals(EmergencyManagerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("company_id"));

        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, open);
        waitForText(manager, "危险化学品泄漏综合应急预案");
        // The click goes to layout_content inside the row rather than the row itself, since the
        // row is a slide view whose content area opens the plan's files.
        AppHarness.click(row(manager.findViewById(R.id.rv_plan_list), "危险化学品泄漏综合应急预案").findViewById(R.id.layout_content));
        Intent files = next(manager);
        assertEquals(EmergencyPlanFileActivity.class.getName(), files.getComponent().getClassName());
        EmergencyPlanFileActivity fileList = AppHarness.start(EmergencyPlanFileActivity.class, files);
        waitForText(fileList, "危险化学品泄漏综合应急预案");
    }

    @Test
    public void addingAPlanNeedsANameAndAnOfficeFile() throws Exception {
        grant("EMERGENCYPLAN_INDEX", "EMERGENCYPLAN_ADD");
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2019"));
        waitForText(manager, "火灾事故专项应急预案");
        AppHarness.click(manager.findViewById(R.id.iv_right));
        Intent open = next(manager);
        assertEquals(EmergencyPlanAddActivity.class.getName(), open.getComponent().getClassName());
        EmergencyPlanAddActivity add = AppHarness.start(EmergencyPlanAddActivity.class, open);
        // Saving with an empty name must ask for the name first. The second save, with a name but
        // no file, must ask for the file, which fixes the order of the checks.
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        assertEquals("请输入预案名称", ShadowToast.getTextOfLatestToast());
        String name = "泄漏演练预案" + (++seq);
        ((EditText) add.findViewById(R.id.et_plan_name)).setText(name);
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());

        // A small file with a PDF header in the cache dir, so the picker result points at a real
        // file with an office-type extension.
        java.io.File pdf = new java.io.File(context.getCacheDir(), "plan" + seq + ".pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // Tapping upload starts a picker. The test answers that started intent with RESULT_OK and
        // the file's Uri, standing for the user's choice.
        AppHarness.click(add.findViewById(R.id.tv_file_upload));
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(pdf)));
        // Chooses the special plan kind; the stored row's type is asserted as "2" afterward, which
        // ties this choice to that value.
        AppHarness.click(add.findViewById(R.id.tv_plan_special));
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        // The store is read only after the screen finishes, so the save has completed by then.
        AppHarness.waitFor(add::isFinishing);
        JsonObject plan = server.store().find("emergency_plans", "name", name);
        assertEquals("2", plan.get("type").getAsString());
        // The "2" comes from the company_id extra set by manager(...), not from the session value.
        assertEquals("2", plan.get("company_id").getAsString());
        waitForText(manager, name);
    }

    @Test
    public void aPlanTakesAPickedFileWhoseUriHasNoDataColumn() throws Exception {
        grant("EMERGENCYPLAN_INDEX", "EMERGENCYPLAN_ADD");
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2019"));
        AppHarness.click(manager.findViewById(R.id.iv_right));
        EmergencyPlanAddActivity add = AppHarness.start(EmergencyPlanAddActivity.class, next(manager));
        String name = "危化品应急预案" + (++seq);
        ((EditText) add.findViewById(R.id.et_plan_name)).setText(name);
        // the app's FileProvider answers a document picker's columns: a display name and a size, no _data
        android.net.Uri picked = androidx.core.content.FileProvider.getUriForFile(context,
                "com.veldelia.garden.fileProvider", new java.io.File(context.getFilesDir(), "picked" + seq + ".docx"));
        // The Uri points at a file that is never written to disk. Its bytes come only from the
        // stream registered with the shadow resolver, so the screen must read the content through
        // the resolver.
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream("docx".getBytes()));
        AppHarness.click(add.findViewById(R.id.tv_file_upload));
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(picked));
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        AppHarness.waitFor(add::isFinishing);
        JsonObject plan = server.store().find("emergency_plans", "name", name);
        // The stored path ends with the picked display name under /uploads/, showing that the name
        // came from the provider's columns and not from a file path.
        assertTrue(plan.get("file_path").getAsString().endsWith("/uploads/picked" + seq + ".docx"));
    }

    @Test
    public void anotherFileIsAddedToAPlan() throws Exception {
        grant("EMERGENCYPLAN_ADD");
        // Seeds the plan straight into the store. insert returns the row with a generated id,
        // which is passed to the file screen as plan_id.
        JsonObject plan = server.store().insert("emergency_plans", row("company_id", "2", "name", "防汛应急预案" + (++seq), "type", "2"));
        EmergencyPlanFileActivity files = AppHarness.start(EmergencyPlanFileActivity.class, new Intent()
                .putExtra("plan_id", plan.get("id").getAsString()).putExtra("company_id", "2"));
        AppHarness.click(files.findViewById(R.id.iv_right));
        EmergencyPlanAddActivity add = AppHarness.start(EmergencyPlanAddActivity.class, next(files));
        ((EditText) add.findViewById(R.id.et_plan_name)).setText("防汛物资清单");
        java.io.File xlsx = new java.io.File(context.getCacheDir(), "flood" + seq + ".xlsx");
        java.nio.file.Files.write(xlsx.toPath(), "xlsx".getBytes());
        AppHarness.click(add.findViewById(R.id.tv_file_upload));
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(xlsx)));
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        AppHarness.waitFor(add::isFinishing);
        waitForText(files, "防汛物资清单");
        // Exactly one item row is stored under the plan's id, so the new file is added to this
        // plan and is not stored as a new plan.
        assertEquals(1, server.store().where("emergency_plan_items", "plan_id", plan.get("id").getAsString()).size());
    }

    @Test
    public void deletingAPlanAsksFirst() throws Exception {
        grant("EMERGENCYPLAN_INDEX", "EMERGENCYPLAN_DELETE");
        String name = "待删除预案" + (++seq);
        // A plan for company 2 with creation and update times, so it appears in the plan list
        // before the delete.
        server.store().insert("emergency_plans", row("company_id", "2", "name", name, "type", "1",
                "create_time", "1764547200", "update_time", "1764547200"));
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2019"));
        waitForText(manager, name);
        swipeAndDelete(manager.findViewById(R.id.rv_plan_list), name);
        // The test waits for the row to leave the store first, then for the name to leave the
        // screen, so it covers both the server delete and the list refresh.
        AppHarness.waitFor(() -> server.store().find("emergency_plans", "name", name) == null);
        AppHarness.waitFor(() -> !texts(manager).contains(name));
    }

    @Test
    public void emergencyScreensWithoutTheKeyShowNoPermission() throws Exception {
        // No key is granted in this test, so the materials section should show its no-permission
        // view.
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2021"));
        assertEquals(View.VISIBLE, manager.findViewById(R.id.tv_no_auth).getVisibility());
        // With the key missing, the add icon must route to NoHavePermissionActivity instead of the
        // add screen.
        AppHarness.click(manager.findViewById(R.id.iv_right));
        assertEquals(NoHavePermissionActivity.class.getName(), next(manager).getComponent().getClassName());
    }

    @Test
    public void materialsListSearchAndAddWithFieldsInOrder() throws Exception {
        grant("EMERGENCYSUPPLIES_INDEX", "EMERGENCYSUPPLIES_ADD");
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2021"));
        waitForText(manager, "正压式空气呼吸器");
        AppHarness.click(manager.findViewById(R.id.iv_right));
        EmergencyMaterialAddActivity add = AppHarness.start(EmergencyMaterialAddActivity.class, next(manager));
        String name = "防化服" + (++seq);
        int[] fields = {R.id.et_material_name, R.id.et_material_specifications, R.id.et_material_num,
                R.id.et_material_unit, R.id.et_company_use, R.id.et_material_date};
        String[] values = {name, "A级", "6", "套", "化学品泄漏处置", "3"};
        String[] asks = {"请输入物资名称", "请输入规格型号", "请输入数量", "请输入单位名称", "请输入用途", "请输入使用年限"};
        // Each pass saves with only the earlier fields filled and expects the prompt for the first
        // empty one, then fills it. At i = 0 everything is empty and the name prompt shows; at i =
        // 2 the name and model are set and the quantity prompt shows. This pins the order of
        // validation.
        for (int i = 0; i < fields.length; i++) {
            AppHarness.click(add.findViewById(R.id.tv_save_training));
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        // With all text fields set, the remaining check is the status, which is picked in a dialog
        // rather than typed.
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast());
        AppHarness.click(add.findViewById(R.id.ll_emergency_material_status));
        android.app.Dialog status = ShadowDialog.getLatestDialog();
        // The choice counts only once the dialog's confirm is tapped. The stored use_status of "2"
        // ties the normal option to that value.
        AppHarness.click(status.findViewById(R.id.tv_emergency_normal));
        AppHarness.click(status.findViewById(R.id.tv_emergency_sure));
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        AppHarness.waitFor(add::isFinishing);
        assertEquals("2", server.store().find("emergency_supplies", "name", name).get("use_status").getAsString());
        waitForText(manager, name);
    }

    @Test
    public void aStatusTappedThenLeftWithBackIsNotSaved() throws Exception {
        grant("EMERGENCYSUPPLIES_INDEX", "EMERGENCYSUPPLIES_ADD");
        // Started with an empty intent, so the screen is tested without going through the manager.
        EmergencyMaterialAddActivity add = AppHarness.start(EmergencyMaterialAddActivity.class, new Intent());
        String name = "应急照明灯" + (++seq);
        int[] fields = {R.id.et_material_name, R.id.et_material_specifications, R.id.et_material_num,
                R.id.et_material_unit, R.id.et_company_use, R.id.et_material_date};
        String[] values = {name, "LED", "20", "个", "疏散照明", "5"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        AppHarness.click(add.findViewById(R.id.ll_emergency_material_status));
        android.app.Dialog status = ShadowDialog.getLatestDialog();
        // The first dialog picks an option and confirms it.
        AppHarness.click(status.findViewById(R.id.tv_emergency_ok));
        AppHarness.click(status.findViewById(R.id.tv_emergency_sure));
        AppHarness.click(add.findViewById(R.id.ll_emergency_material_status));
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        // The second dialog changes the option but is left with back instead of confirm, so the
        // stored use_status must stay "1" from the first choice.
        AppHarness.click(again.findViewById(R.id.tv_emergency_poor));
        again.onBackPressed();
        AppHarness.idle();
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        AppHarness.waitFor(add::isFinishing);
        assertEquals("1", server.store().find("emergency_supplies", "name", name).get("use_status").getAsString());
    }

    @Test
    public void materialIsViewedEditedAndDeleted() throws Exception {
        grant("EMERGENCYSUPPLIES_INDEX", "EMERGENCYSUPPLIES_EDIT", "EMERGENCYSUPPLIES_DELETE");
        String name = "消防水带" + (++seq);
        // Seeds a material with status "1" whose details are then checked on the look screen.
        server.store().insert("emergency_supplies", row("company_id", "2", "name", name, "model_number", "DN65",
                "number", "10", "unit", "盘", "year_limit", "6", "use_status", "1", "use_descript", "消防供水"));
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2021"));
        androidx.appcompat.widget.SearchView search = manager.findViewById(R.id.search_view);
        // Submits the query at once, so the list reloads filtered by the unique name.
        search.setQuery(name, true);
        View list = manager.findViewById(R.id.rv_emergency_material_list);
        AppHarness.waitFor(() -> row(list, name) != null);
        // Another material the test expects in the unfiltered list must be gone after the search.
        // On failure the message shows the texts that were on screen.
        assertTrue(texts(manager).toString(), !texts(manager).contains("干粉灭火器"));
        AppHarness.click(row(list, name).findViewById(R.id.ll_material));
        Activity look = AppHarness.start(com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyMaterialLookActivity.class, next(manager));
        // The look screen joins number and unit ("10盘") and year limit with a suffix ("6年"), and
        // shows a status text for the stored "1".
        assertTrue(texts(look).containsAll(java.util.Arrays.asList("10盘", "6年", "完好")));

        AppHarness.click(row(list, name).findViewById(R.id.item_tv_edit));
        Activity edit = AppHarness.start(com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyMaterialEditActivity.class, next(manager));
        ((EditText) edit.findViewById(R.id.et_material_num)).setText("");
        AppHarness.click(edit.findViewById(R.id.tv_save_training));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_material_num)).setText("12");
        AppHarness.click(edit.findViewById(R.id.tv_save_training));
        AppHarness.waitFor(edit::isFinishing);
        assertEquals("12", server.store().find("emergency_supplies", "name", name).get("number").getAsString());

        // The manager's list must show the new quantity joined with the unit before the row is
        // deleted.
        waitForText(manager, "12盘");
        swipeAndDelete(list, name);
        AppHarness.waitFor(() -> server.store().find("emergency_supplies", "name", name) == null);
    }

    @Test
    public void recordsListAndAddWithAFile() throws Exception {
        grant("EMERGENCYRECORD_INDEX", "EMERGENCYRECORD_ADD");
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2020"));
        waitForText(manager, "2026年度应急预案备案登记");
        AppHarness.click(manager.findViewById(R.id.iv_right));
        Activity add = AppHarness.start(com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyRecordAddActivity.class, next(manager));
        String name = "备案结果" + (++seq);
        ((EditText) add.findViewById(R.id.et_record_name)).setText(name);
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        java.io.File doc = new java.io.File(context.getCacheDir(), "record" + seq + ".docx");
        java.nio.file.Files.write(doc.toPath(), "docx".getBytes());
        AppHarness.click(add.findViewById(R.id.tv_file_upload));
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(doc)));
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        AppHarness.waitFor(add::isFinishing);
        JsonObject record = server.store().find("emergency_records", "name", name);
        // Exactly one item row is stored under the new record's id, holding the picked file.
        assertEquals(1, server.store().where("emergency_record_items", "record_id", record.get("id").getAsString()).size());
        waitForText(manager, name);
    }

    @Test
    public void disposalCardsAreListedViewedAndAdded() throws Exception {
        grant("EMERGENCYDISPOSAL_INDEX", "EMERGENCYDISPOSAL_VIEW", "EMERGENCYDISPOSAL_ADD");
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2017"));
        waitForText(manager, "储罐区应急处置卡");
        View list = manager.findViewById(R.id.rv_card_list);
        // As with plans, the card's content area is tapped to open the view screen.
        AppHarness.click(row(list, "储罐区应急处置卡").findViewById(R.id.layout_content));
        Activity view = AppHarness.start(com.veldelia.asbm.emergencymanager.mvp.activity.ViewEmergencyActivity.class, next(manager));
        waitForText(view, "化学品泄漏");

        AppHarness.click(manager.findViewById(R.id.iv_right));
        Activity add = AppHarness.start(com.veldelia.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity.class, next(manager));
        AppHarness.click(add.findViewById(R.id.tv_right));
        // Saving a new card with no post chosen must ask for the post first.
        assertEquals("请选择岗位", ShadowToast.getTextOfLatestToast());
        AppHarness.click(add.findViewById(R.id.tv_role));
        android.app.AlertDialog roles = pick("电工");
        String name = "电工应急处置卡" + (++seq);
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        AppHarness.click(add.findViewById(R.id.tv_emergencies));
        // pick waits on the latest dialog. Without this wait it could find the post dialog still
        // latest and search the wrong list.
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != roles);
        android.app.AlertDialog events = pick("火灾");
        // Confirming the event choice opens the measures screen from the add screen. Its save must
        // finish it before the card itself can be saved.
        AppHarness.click(events.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Activity measure = AppHarness.start(com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyMeasureActivity.class, next(add));
        AppHarness.click(measure.findViewById(R.id.tv_right));
        AppHarness.waitFor(measure::isFinishing);
        AppHarness.click(add.findViewById(R.id.tv_right));
        AppHarness.waitFor(add::isFinishing);
        JsonObject card = server.store().find("emergency_disposals", "name", name);
        assertEquals("电工", card.get("role_name").getAsString());
        // The events are stored as an array of objects; the first one's name is the picked event.
        assertEquals("火灾", card.getAsJsonArray("emergencies").get(0).getAsJsonObject().get("name").getAsString());
        waitForText(manager, name);
    }

    @Test
    public void editingAnotherCompanysCardOffersThatCompanysPosts() throws Exception {
        grant("EMERGENCYDISPOSAL_INDEX", "EMERGENCYDISPOSAL_EDIT");
        String name = "储罐区应急处置卡" + (++seq);
        // A card for company 2 whose post is set as an id and name pair, with one event attached
        // as an array.
        JsonObject card = row("company_id", "2", "role_id", "11", "role_name", "储罐区操作工", "name", name,
                "create_time", "1764547200", "update_time", "1764547200");
        com.google.gson.JsonArray events = new com.google.gson.JsonArray();
        events.add(row("id", "2", "name", "化学品泄漏"));
        card.add("emergencies", events);
        server.store().insert("emergency_disposals", card);
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2017"));
        waitForText(manager, name);
        AppHarness.click(row(manager.findViewById(R.id.rv_card_list), name).findViewById(R.id.item_tv_edit));
        Activity edit = AppHarness.start(com.veldelia.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity.class, next(manager));
        // Waiting for the stored post's name shows that the edit screen loaded the existing card
        // before the post is changed.
        waitForText(edit, "储罐区操作工");
        AppHarness.click(edit.findViewById(R.id.tv_role));
        android.app.AlertDialog roles = pick("电工");
        android.widget.ListAdapter offered = roles.getListView().getAdapter();
        // No offered post may be the one the test expects only for a different company, so the
        // list comes from the card's company.
        for (int i = 0; i < offered.getCount(); i++) {
            assertTrue(!"安全员".equals(String.valueOf(offered.getItem(i))));
        }
        AppHarness.click(edit.findViewById(R.id.tv_right));
        AppHarness.waitFor(edit::isFinishing);
        assertEquals("电工", card.get("role_name").getAsString());
    }

    @Test
    public void contactsArePickedSavedAndTheirPhoneCheckedOnEdit() throws Exception {
        // Company 20 has no seeded rows here, so the screen starts empty and the save-without-head
        // prompt can show.
        SpUtils.putString(context, "company_id", "20");
        Activity contacts = AppHarness.start(com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyContactInformationActivity.class, new Intent());
        AppHarness.click(contacts.findViewById(R.id.tv_company_head_save));
        assertEquals("请选择企业负责人", ShadowToast.getTextOfLatestToast());
        int[] pickers = {R.id.ll_company_header, R.id.ll_company_education};
        String[] people = {"王五", "王五"};
        for (int i = 0; i < 2; i++) {
            AppHarness.click(contacts.findViewById(pickers[i]));
            Intent intent = next(contacts);
            // The pickers start the same select screen with type 3 for the first and 4 for the
            // second, as i runs 0 and 1.
            assertEquals(3 + i, intent.getIntExtra("type", 0));
            Activity picker = AppHarness.start(com.veldelia.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity.class, intent);
            waitForText(picker, people[i]);
            // Tapping the person's name picks them, and the picker must finish straight away.
            clickText(picker.getWindow().getDecorView(), people[i]);
            assertTrue(picker.isFinishing());
        }
        ((EditText) contacts.findViewById(R.id.et_emergency_tel)).setText("0769-12345678");
        AppHarness.click(contacts.findViewById(R.id.tv_company_head_save));
        AppHarness.waitFor(contacts::isFinishing);
        // Three rows are stored for company 20 after this save.
        assertEquals(3, server.store().where("emergency_linkinfo", "company_id", "20").size());

        Activity again = AppHarness.start(com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyContactInformationActivity.class, new Intent());
        waitForText(again, "王五");
        AppHarness.click(again.findViewById(R.id.tv_company_head_save));
        // Reopening loads the saved contacts, and saving again shows the phone-format toast, so
        // the stored phone is checked again on edit.
        assertEquals("企业救援电话联系电话格式错误", ShadowToast.getTextOfLatestToast());
        // Removes this test's rows so the empty-start check holds on a later run.
        server.store().delete("emergency_linkinfo", "company_id", "20");
    }

    @Test
    public void contentEntryLimitsEventAndContentLength() throws Exception {
        Activity detail = AppHarness.start(com.veldelia.asbm.emergencymanager.mvp.activity.EmergencyContentDetailActivity.class, new Intent());
        EditText event = detail.findViewById(R.id.et_label_edit);
        EditText content = detail.findViewById(R.id.et_content_edit);
        event.setText("受限空间中毒窒息事故处置");
        AppHarness.click(detail.findViewById(R.id.tv_save));
        // The event text is longer than 10 characters, so the save stops with the length toast.
        assertEquals("突发事件的最大长度为10个字符，请做修改", ShadowToast.getTextOfLatestToast());
        // The base name is four characters, so with a small seq it stays within the 10-character
        // limit.
        String name = "中毒窒息" + (++seq);
        event.setText(name);
        AppHarness.click(detail.findViewById(R.id.tv_save));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // A char array starts filled with '\0', so replacing it gives exactly 201 copies of one
        // character, one more than the 200 limit.
        content.setText(new String(new char[201]).replace('\0', '救'));
        // The counter shows the current length against the limit even when the text is over it.
        assertEquals("201/200", ((TextView) detail.findViewById(R.id.tv_num_content)).getText().toString());
        AppHarness.click(detail.findViewById(R.id.tv_save));
        assertEquals("内容的最大长度为200个字符，请做修改", ShadowToast.getTextOfLatestToast());
        content.setText("停止作业，通风检测后佩戴呼吸器施救");
        AppHarness.click(detail.findViewById(R.id.tv_save));
        AppHarness.waitFor(detail::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The company_id comes from the session value set in setUp, since this screen gets no
        // extras.
        assertEquals("1", server.store().find("emergency_disposaldb", "name", name).get("company_id").getAsString());
    }

    @Test
    public void contentLibraryListsAddsAndNeedsEveryField() throws Exception {
        grant("EMERGENCYDISPOSALDB_INDEX", "EMERGENCYDISPOSALDB_ADD");
        // Moves the session to company 2, whose seeded library entries the list is expected to
        // show.
        SpUtils.putString(context, "company_id", "2");
        Activity library = AppHarness.start(com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationContent.class, new Intent());
        waitForText(library, "化学品泄漏");
        AppHarness.click(library.findViewById(R.id.iv_right));
        Activity add = AppHarness.start(com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationContentAddOrEdit.class, next(library));
        String name = "触电" + (++seq);
        ((EditText) add.findViewById(R.id.et_happen_event)).setText(name);
        ((EditText) add.findViewById(R.id.et_event_measure)).setText("切断电源后施救");
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        // With the event and the measure filled, the remaining empty field, the notice, is the one
        // asked for.
        assertEquals("请输入注意事项", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_event_notice)).setText("不可直接接触触电者");
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        // The test waits on the library list instead of the add screen finishing, so the new entry
        // must appear there after the save.
        waitForText(library, name);
        assertEquals("不可直接接触触电者", server.store().find("emergency_disposaldb", "name", name).get("note").getAsString());
    }
}
