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

import java.util.List;

import standin.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** asbm emergency management (应急): companies, plans, records, materials, cards, contacts, contents (J91–J104). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EmergencyTest {

    private static int seq;
    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
        SpUtils.putString(context, "company_id", "1");
        SpUtils.putString(context, "user_id", "2");
        SpUtils.putString(context, "level", "1");
    }

    @After
    public void tearDown() {
        AppHarness.destroyStarted();
    }

    private void grant(String... keys) {
        for (String key : keys) {
            QxUserPermissionUtil.savePermission(context, "EMERGENCY_" + key, "1");
        }
    }

    private static List<String> texts(Activity activity) {
        return AppHarness.visibleTexts(activity.getWindow().getDecorView());
    }

    private static void waitForText(Activity activity, String text) throws Exception {
        try {
            AppHarness.waitFor(() -> String.join("|", texts(activity)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(activity) + " toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static Intent next(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        AppHarness.waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The shown row of a list that holds the text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Swipes the row open, taps its delete and confirms. */
    private static void swipeAndDelete(RecyclerView list, String text) {
        View item = row(list, text);
        ((com.veldelia.asbm.base.customview.LeftSlideView) item).openMenu();
        AppHarness.click(item.findViewById(R.id.item_tv_delete));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.visibleTexts(dialog.getWindow().getDecorView()).contains("是否删除此条记录"));
        clickText(dialog.getWindow().getDecorView(), "确认");
        AppHarness.idle();
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view.performClick();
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

    private static JsonObject row(String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return row;
    }

    private static Intent manager(String menuId) {
        return new Intent().putExtra("company_id", "2").putExtra("company_name", "示例化工有限公司")
                .putExtra("area", "示例园区管理有限公司").putExtra("id", menuId).putExtra("title", "应急");
    }

    @Test
    public void companyListOpensTheCompanysPlansAndAPlansFiles() throws Exception {
        grant("EMERGENCYPLAN_INDEX", "EMERGENCYPLAN_GETPLANITEMLIST");
        EmergencyCompanyListActivity companies = AppHarness.start(EmergencyCompanyListActivity.class,
                new Intent().putExtra("id", "2019").putExtra("title", "应急预案"));
        waitForText(companies, "示例化工有限公司");
        clickText(companies.getWindow().getDecorView(), "示例化工有限公司");
        Intent open = next(companies);
        assertEquals(EmergencyManagerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("company_id"));

        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, open);
        waitForText(manager, "危险化学品泄漏综合应急预案");
        AppHarness.click(row(manager.findViewById(R.id.rv_plan_list), "危险化学品泄漏综合应急预案").findViewById(R.id.layout_content));
        Intent files = next(manager);
        assertEquals(EmergencyPlanFileActivity.class.getName(), files.getComponent().getClassName());
        EmergencyPlanFileActivity fileList = AppHarness.start(EmergencyPlanFileActivity.class, files);
        waitForText(fileList, "危险化学品泄漏综合应急预案");
    }

    @Test
    public void addingAPlanNeedsANameAndAnOfficeFile() throws Exception {
        grant("EMERGENCYPLAN_INDEX", "EMERGENCYPLAN_ADD");
        SpUtils.putString(context, "company_id", "2");
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2019"));
        waitForText(manager, "火灾事故专项应急预案");
        AppHarness.click(manager.findViewById(R.id.iv_right));
        Intent open = next(manager);
        assertEquals(EmergencyPlanAddActivity.class.getName(), open.getComponent().getClassName());
        EmergencyPlanAddActivity add = AppHarness.start(EmergencyPlanAddActivity.class, open);
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        assertEquals("请输入预案名称", ShadowToast.getTextOfLatestToast());
        String name = "泄漏演练预案" + (++seq);
        ((EditText) add.findViewById(R.id.et_plan_name)).setText(name);
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());

        java.io.File pdf = new java.io.File(context.getCacheDir(), "plan" + seq + ".pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        AppHarness.click(add.findViewById(R.id.tv_file_upload));
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(pdf)));
        AppHarness.click(add.findViewById(R.id.tv_plan_special));
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        AppHarness.waitFor(add::isFinishing);
        JsonObject plan = server.store().find("emergency_plans", "name", name);
        assertEquals("2", plan.get("type").getAsString());
        assertEquals("2", plan.get("company_id").getAsString());
        waitForText(manager, name);
    }

    @Test
    public void deletingAPlanAsksFirst() throws Exception {
        grant("EMERGENCYPLAN_INDEX", "EMERGENCYPLAN_DELETE");
        String name = "待删除预案" + (++seq);
        server.store().insert("emergency_plans", row("company_id", "2", "name", name, "type", "1",
                "create_time", "1764547200", "update_time", "1764547200"));
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2019"));
        waitForText(manager, name);
        swipeAndDelete(manager.findViewById(R.id.rv_plan_list), name);
        AppHarness.waitFor(() -> server.store().find("emergency_plans", "name", name) == null);
        AppHarness.waitFor(() -> !texts(manager).contains(name));
    }

    @Test
    public void emergencyScreensWithoutTheKeyShowNoPermission() throws Exception {
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2021"));
        assertEquals(View.VISIBLE, manager.findViewById(R.id.tv_no_auth).getVisibility());
        AppHarness.click(manager.findViewById(R.id.iv_right));
        assertEquals(NoHavePermissionActivity.class.getName(), next(manager).getComponent().getClassName());
    }

    @Test
    public void materialsListSearchAndAddWithFieldsInOrder() throws Exception {
        grant("EMERGENCYSUPPLIES_INDEX", "EMERGENCYSUPPLIES_ADD");
        SpUtils.putString(context, "company_id", "2");
        EmergencyManagerActivity manager = AppHarness.start(EmergencyManagerActivity.class, manager("2021"));
        waitForText(manager, "正压式空气呼吸器");
        AppHarness.click(manager.findViewById(R.id.iv_right));
        EmergencyMaterialAddActivity add = AppHarness.start(EmergencyMaterialAddActivity.class, next(manager));
        String name = "防化服" + (++seq);
        int[] fields = {R.id.et_material_name, R.id.et_material_specifications, R.id.et_material_num,
                R.id.et_material_unit, R.id.et_company_use, R.id.et_material_date};
        String[] values = {name, "A级", "6", "套", "化学品泄漏处置", "3"};
        String[] asks = {"请输入物资名称", "请输入规格型号", "请输入数量", "请输入单位名称", "请输入用途", "请输入使用年限"};
        for (int i = 0; i < fields.length; i++) {
            AppHarness.click(add.findViewById(R.id.tv_save_training));
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast());
        AppHarness.click(add.findViewById(R.id.ll_emergency_material_status));
        android.app.Dialog status = ShadowDialog.getLatestDialog();
        status.findViewById(R.id.tv_emergency_normal).performClick();
        status.findViewById(R.id.tv_emergency_sure).performClick();
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        AppHarness.waitFor(add::isFinishing);
        assertEquals("2", server.store().find("emergency_supplies", "name", name).get("use_status").getAsString());
        waitForText(manager, name);
    }
}
