/*
 * Robolectric tests that drive the information, resource-management, enterprise-file and
 * project-access screens against the StubServer that setUp gets from AppHarness. Most tests start
 * an activity with AppHarness.start and then read its list through rows. Some tap a row and read
 * the detail RecyclerView through details, which lays the window out first so the rows exist as
 * views. Tests that change rows in server.store() put them back in a finally block, because the
 * same store serves the tests that run after them.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.garden.essentialinformation.enterprisefiles.mvp.activity.MainEnterPriseFilesActivity;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.garden.policy.mvp.activity.InformationViewActivity;
import com.veldelia.garden.projectaccessassessment.mvp.activity.MainProjectAccessmentActivity;
import com.veldelia.garden.projectsummarylist.mvp.activity.MainAccessSummaryListActivity;
import com.veldelia.garden.resourcemanagement.housemanagement.mvp.activity.HouseManagementListActivity;
import com.veldelia.garden.resourcemanagement.operatingsite.mvp.activity.OperatingSiteManagementListActivity;
import com.veldelia.garden.resourcemanagement.plot.mvp.activity.PlotManagementListActivity;
import com.veldelia.garden.resourcemanagement.propertymanagement.mvp.activity.PropertyManagementListActivity;
import com.veldelia.garden.resourcemanagement.tenantmanagementlist.mvp.activity.TenantManagementListActivity;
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

import java.util.ArrayList;
import java.util.List;

import standin.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home grid, information view, resource management, enterprise files and project access. */
@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

    /**
     * The Robolectric application, used for SpUtils and for building intents.
     */
    private Context context;
    /**
     * Gives each test server.store(), which it reads to check what a screen wrote and edits to
     * restore seeded rows.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
        // Runs before any activity starts, so every screen loads as user "1"; the subscription
        // test later counts subscribe_groups rows by this same user_id.
        SpUtils.putString(context, "user_id", "1");
    }

    @After
    public void tearDown() {
        // Called after every test, before the next one reuses the shared server.
        AppHarness.settle();
    }

    /**
     * InformationViewActivity serves several screens: the "source" extra picks which one it shows,
     * e.g. "信息查看" for articles, "数据源站" for stations, "精准订阅" for subscription groups.
     */
    private static Intent source(String source) {
        return new Intent(RuntimeEnvironment.getApplication(), InformationViewActivity.class).putExtra("source", source);
    }

    /** The rows of the screen's list once the stand-in's answer is shown. */
    private static List<String> rows(Activity activity, int count) throws Exception {
        ListView list = activity.findViewById(R.id.lv_list);
        // Waits for the exact count, not for at least that many, so rows(activity, 0) waits until
        // the list has been emptied.
        AppHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each row is compared through the item's String.valueOf, so the expected texts in the
            // tests follow the items' toString, such as a title and a second line joined by "\n".
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    private static void clickRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.lv_list);
        // No row view is passed, and the position doubles as the item id; idling afterwards lets
        // the click's work run before the caller asserts.
        list.performItemClick(null, position, position);
        AppHarness.idle();
    }

    /** The texts of the header rows after a row was tapped. */
    private static List<String> details(Activity activity) throws Exception {
        RecyclerView details = activity.findViewById(R.id.rv_details);
        // Waits only for an adapter; the rows are not bound until the layout call that follows.
        AppHarness.waitFor(() -> details.getAdapter() != null);
        // A RecyclerView creates child views only during layout, so without this visibleTexts
        // would find no rows.
        layout(activity);
        return AppHarness.visibleTexts(details);
    }

    /** Lays the screen out, so that list rows exist as views. */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures the whole window at an exact 1080 by 1920 pixels so that list children get a
        // real size and are bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String dialogText(Dialog dialog, int id) {
        // Assumes the view with this id is a TextView; any other view type fails with a
        // ClassCastException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void informationViewListsColumnArticlesAndShowsText() throws Exception {
        Activity activity = AppHarness.start(InformationViewActivity.class, source("信息查看"));
        // The first column loads two articles by default, and row 0 is its title with the
        // publisher and date on a second line.
        assertEquals("关于加强园区安全生产管理的通知\n园区管委会  2026-11-02", rows(activity, 2).get(0));
        TagFlowLayout columns = activity.findViewById(R.id.tag_flag_layout);
        // Child 1 of the column tag layout is the second column, "园区动态".
        assertEquals("园区动态", ((TextView) columns.getChildAt(1)).getText().toString());
        AppHarness.click(columns.getChildAt(1));
        // Tapping that column reloads the list, which now holds the one article of that column.
        assertTrue(rows(activity, 1).get(0).startsWith("园区新建标准厂房投入使用"));
        clickRow(activity, 0);
        // The article dialog may appear only after its content has loaded, so the test waits until
        // it is showing.
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("三号标准厂房已竣工验收，欢迎企业入驻。", dialogText(ShadowDialog.getLatestDialog(), R.id.tv_dialog_content));
    }

    @Test
    public void dataSourceStationListsStations() throws Exception {
        Activity activity = AppHarness.start(InformationViewActivity.class, source("数据源站"));
        assertEquals("市应急管理局\nhttp://yjj.city.example/", rows(activity, 2).get(0));
    }

    @Test
    public void preciseSubscriptionMatchesGroupKeywordsAndDeletesGroup() throws Exception {
        Activity activity = AppHarness.start(InformationViewActivity.class, source("精准订阅"));
        assertEquals("税收政策", rows(activity, 2).get(1));
        // Tapping group 0 opens a dialog, and its sure button turns the list into the articles
        // that match that group's keywords.
        clickRow(activity, 0);
        Dialog item = ShadowDialog.getLatestDialog();
        AppHarness.click(item.findViewById(R.id.tv_dialog_sure));
        assertTrue(rows(activity, 1).get(0).startsWith("关于加强园区安全生产管理的通知"));

        // A fresh start shows the group list again, since the first activity now lists articles.
        Activity again = AppHarness.start(InformationViewActivity.class, source("精准订阅"));
        rows(again, 2);
        // Captured before the delete so the finally block can insert the same row back for later
        // tests.
        JsonObject group = server.store().find("subscribe_groups", "name", "税收政策");
        clickRow(again, 1);
        // Tapping group 1, "税收政策", opens a dialog whose tv_delete removes that group.
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        try {
            assertEquals("安全生产", rows(again, 1).get(0));
            // The store now holds one group for user "1", so the delete reached the server and not
            // just the list.
            assertEquals(1, server.store().where("subscribe_groups", "user_id", "1").size());
        } finally {
            server.store().insert("subscribe_groups", group);
        }
    }

    @Test
    public void resourceTilesOpenTheirListOnlyWithTheNavigationTitle() {
        // The navigation data grants one resource child, "地块管理"; no child entry is given for
        // tenant management.
        ResponseIndexNavigationBean beans = new Gson().fromJson("{\"status\":200,\"data\":[{\"title\":\"资源管理\","
                + "\"child_items\":[{\"id\":\"1857\",\"title\":\"地块管理\"}]}]}", ResponseIndexNavigationBean.class);
        Intent intent = new Intent(context, ProjectActivity.class).putExtra("beans", beans).putExtra("title", "资源管理");
        Activity activity = AppHarness.start(ProjectActivity.class, intent);
        AppHarness.click(activity.findViewById(R.id.ll_block_mange));
        // The plot tile opens PlotManagementListActivity because its title is in the beans.
        assertEquals(PlotManagementListActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppHarness.idle(); // ButterKnife lets the next click through once the looper ran
        AppHarness.click(activity.findViewById(R.id.ll_tenant_mange));
        // The tenant tile has no matching child item, so NoHavePermissionActivity opens instead of
        // its list.
        assertEquals(NoHavePermissionActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plotsListAndHeader() throws Exception {
        // These list screens need no extras, so null is handed to AppHarness.start.
        Activity activity = AppHarness.start(PlotManagementListActivity.class, null);
        assertTrue(rows(activity, 2).get(0).startsWith("东区一号地块"));
        clickRow(activity, 1);
        List<String> details = details(activity);
        // The list of texts is the failure message, so a miss prints what the header did show.
        assertTrue(details.toString(), details.contains("DK-002"));
    }

    @Test
    public void housesListAndHeaderWithHtmlIntro() throws Exception {
        Activity activity = AppHarness.start(HouseManagementListActivity.class, null);
        // A house row is its name, then type and area on a second line.
        assertEquals("三号标准厂房\n类型：厂房  面积：5200平方米", rows(activity, 2).get(0));
        clickRow(activity, 0);
        List<String> details = details(activity);
        assertTrue(details.toString(), details.contains("厂房简介") && details.contains("单层钢结构厂房，层高9米"));
    }

    @Test
    public void operatingSitesListAndHeader() throws Exception {
        Activity activity = AppHarness.start(OperatingSiteManagementListActivity.class, null);
        assertTrue(rows(activity, 1).get(0).startsWith("中心食堂"));
        clickRow(activity, 0);
        assertTrue(details(activity).contains("园区餐饮服务公司"));
    }

    @Test
    public void propertyListShowsOwners() throws Exception {
        Activity activity = AppHarness.start(PropertyManagementListActivity.class, null);
        assertEquals("创业楼A座产权\n权属人：园区投资公司  面积：18000平方米", rows(activity, 2).get(1));
        clickRow(activity, 0);
        assertTrue(details(activity).contains("不动产权第0012号"));
    }

    @Test
    public void tenantsListAndHeader() throws Exception {
        Activity activity = AppHarness.start(TenantManagementListActivity.class, null);
        assertTrue(rows(activity, 2).get(1).startsWith("青木软件工作室"));
        clickRow(activity, 1);
        assertTrue(details(activity).contains("2026-03-01 至 2027-02-28"));
    }

    /** Filters the enterprise list by name through the filter dialog (reset when name is null). */
    private static void filterByName(Activity activity, String name) {
        // tv_right opens the filter dialog, which becomes the latest dialog.
        AppHarness.click(activity.findViewById(R.id.tv_right));
        Dialog filter = ShadowDialog.getLatestDialog();
        // A null name presses reset instead of sure, so the list returns to all enterprises.
        if (name == null) {
            AppHarness.click(filter.findViewById(R.id.tv_dialog_reset));
            return;
        }
        ((TextView) filter.findViewById(R.id.et_keyword)).setText(name);
        AppHarness.click(filter.findViewById(R.id.tv_dialog_sure));
    }

    @Test
    public void enterpriseFilesFilterByLabelAndNameAndShowBaseInfo() throws Exception {
        Activity activity = AppHarness.start(MainEnterPriseFilesActivity.class, null);
        // Waits for the two enterprises to load before the label tags are read.
        rows(activity, 2);
        TagFlowLayout labels = activity.findViewById(R.id.tag_flag_layout);
        // The label tags fill in on their own, so the test waits for both before tapping.
        AppHarness.waitFor(() -> labels.getChildCount() == 2);
        AppHarness.click(labels.getChildAt(1));
        assertEquals("蓝海电子有限公司\n法人：张伟", rows(activity, 1).get(0));
        // Tapping the same label a second time clears it, and the list goes back to two rows.
        AppHarness.click(labels.getChildAt(1));
        rows(activity, 2);

        filterByName(activity, "不存在的企业");
        // An unknown name leaves zero rows, and the empty view must then be shown.
        rows(activity, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        filterByName(activity, null);
        rows(activity, 2);
        filterByName(activity, "青木");
        // After a reset, a name filter of "青木" keeps one company, whose row is then opened.
        assertTrue(rows(activity, 1).get(0).startsWith("青木软件工作室"));
        clickRow(activity, 0);
        List<String> details = details(activity);
        assertTrue(details.toString(), details.contains("91320000MA1BBBBB2Y") && details.contains("高新技术"));
    }

    /** Taps the section tag of the selected company. */
    private static void section(Activity activity, String name) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the name, ignoring case; only
        // the first match is tapped, and no match throws from found.get(0).
        activity.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        AppHarness.click(found.get(0));
    }

    private static void waitForDetail(Activity activity, String text) throws Exception {
        RecyclerView details = activity.findViewById(R.id.rv_details);
        // Layout runs on every check because the detail rows change after each async load, and new
        // rows exist only once laid out.
        AppHarness.waitFor(() -> {
            layout(activity);
            return AppHarness.visibleTexts(details).contains(text);
        });
    }

    @Test
    public void enterpriseSectionsShowLicenceTaxesAccountsAndFees() throws Exception {
        Activity activity = AppHarness.start(MainEnterPriseFilesActivity.class, null);
        rows(activity, 2);
        clickRow(activity, 0);
        // The first company's credit code shows that its base info has loaded before any section
        // is tapped.
        waitForDetail(activity, "91320000MA1AAAAA1X");
        // Each pair is a section tag and one text that appears only once that section's data is
        // shown, e.g. "纳税等级" shows "B级".
        String[][] shown = {{"营业执照", "2000万元"}, {"纳税等级", "B级"}, {"缴税信息", "30000.00元"},
                {"纳税信息", "42000.00元（2笔）"}, {"账户信息", "3201000012345678"}, {"费用规则", "3.50元/平方米·月"},
                {"自定义费用", "600.00元"}};
        for (String[] row : shown) {
            section(activity, row[0]);
            waitForDetail(activity, row[1]);
        }
        clickRow(activity, 1);
        waitForDetail(activity, "91320000MA1BBBBB2Y");
        section(activity, "账户信息");
        // The second company has no accounts, so its account section shows "暂无数据".
        waitForDetail(activity, "暂无数据");
    }

    @Test
    public void taxRefundAgreementsListedAndDetailRefundsTaxesOfTheTerm() throws Exception {
        Activity activity = AppHarness.start(MainEnterPriseFilesActivity.class, null);
        rows(activity, 2);
        clickRow(activity, 0);
        waitForDetail(activity, "91320000MA1AAAAA1X");
        section(activity, "退税协议");
        // The agreements open as an AlertDialog list, not in the detail list.
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView agreements = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, agreements.getAdapter().getCount());
        // The first agreement's item reads its title, then its term on a second line.
        assertEquals("2026年度税收返还协议\n2026-01-01 至 2026-12-31", String.valueOf(agreements.getAdapter().getItem(0)));
        agreements.performItemClick(null, 0, 0);
        waitForDetail(activity, "21000.00元");
        RecyclerView details = activity.findViewById(R.id.rv_details);
        List<String> texts = AppHarness.visibleTexts(details);
        // The detail sums only taxes inside the chosen agreement's term, so a tax entry from
        // before the term must not be listed.
        assertTrue(texts.toString(), texts.contains("缴税30000.00元，退税15000.00元") && !texts.contains("2025-10-15 增值税"));
    }

    @Test
    public void accessSummaryListsAllProjectsAndShowsOne() throws Exception {
        Activity activity = AppHarness.start(MainAccessSummaryListActivity.class, null);
        // All three projects are listed; row 2 is the project name, then company and status on a
        // second line.
        assertEquals("仓储物流配送中心\n远航物流有限公司  已通过", rows(activity, 3).get(2));
        clickRow(activity, 0);
        // Tapping a project fills the detail list, which must show the investment "5000万元".
        assertTrue(details(activity).contains("5000万元"));
    }

    @Test
    public void administratorAddsRiskLabelsAndSetsOneOnAProject() throws Exception {
        Activity activity = AppHarness.start(MainProjectAccessmentActivity.class, null);
        assertTrue(rows(activity, 2).get(1).startsWith("工业软件研发中心"));
        try {
            for (String name : new String[]{"扬尘", "噪声"}) {
                // tv_right opens the add-label dialog; its tv_dialog_content is an EditText here.
                AppHarness.click(activity.findViewById(R.id.tv_right));
                Dialog add = ShadowDialog.getLatestDialog();
                ((EditText) add.findViewById(R.id.tv_dialog_content)).setText(name);
                AppHarness.click(add.findViewById(R.id.tv_dialog_sure));
                AppHarness.waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
                // Clears the toast, so the wait for the second label cannot pass on the first
                // label's "成功".
                ShadowToast.reset();
            }
            clickRow(activity, 1);
            AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog audit = (AlertDialog) ShadowDialog.getLatestDialog();
            // Project 2 starts without labels, so its audit dialog reads "风险标签：无".
            assertTrue(dialogText(audit, android.R.id.message).contains("风险标签：无"));
            // The first child of the dialog's custom area opens the label picker.
            AppHarness.click(((ViewGroup) audit.findViewById(R.id.custom)).getChildAt(0));
            // Waits until a dialog other than the audit dialog is the latest one.
            AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != audit);
            AlertDialog labels = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView items = labels.getListView();
            // The picker lists four labels, the two just added among them.
            assertEquals(4, items.getAdapter().getCount());
            Shadows.shadowOf(items).performItemClick(2);
            AppHarness.click(labels.getButton(DialogInterface.BUTTON_POSITIVE));
            // Picking item 2 and confirming must write one project-label row for project "2".
            AppHarness.waitFor(() -> server.store().where("access_project_tags", "project_id", "2").size() == 1);

            Activity reopened = AppHarness.start(MainProjectAccessmentActivity.class, null);
            rows(reopened, 2);
            clickRow(reopened, 1);
            AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != labels);
            // The reopened audit dialog now names "扬尘", which proves the label picked at item 2
            // was saved.
            assertTrue(dialogText(ShadowDialog.getLatestDialog(), android.R.id.message).contains("风险标签：扬尘"));
        } finally {
            // Removes both added labels and the project's label rows, so the next run again starts
            // from "风险标签：无".
            server.store().delete("access_tags", "name", "扬尘");
            server.store().delete("access_tags", "name", "噪声");
            server.store().delete("access_project_tags", "project_id", "2");
        }
    }

    @Test
    public void projectAuditShowsRiskLabelsAndPassesProject() throws Exception {
        Activity activity = AppHarness.start(MainProjectAccessmentActivity.class, null);
        assertTrue(rows(activity, 2).get(0).startsWith("智能传感器生产线"));
        clickRow(activity, 0);
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Project 1 is seeded with two risk labels, joined by "、" in the dialog message.
        assertTrue(dialogText(dialog, android.R.id.message).contains("风险标签：高耗能、危化品"));
        // The test expects this captured object to show status 1 after the pass, and the finally
        // block writes 0 back to it.
        JsonObject project = server.store().find("access_projects", "id", "1");
        AppHarness.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        try {
            // The passed project leaves the list, so only project 2 remains.
            assertTrue(rows(activity, 1).get(0).startsWith("工业软件研发中心"));
            assertEquals("成功", ShadowToast.getTextOfLatestToast());
            assertEquals(1, project.get("status").getAsInt());
            // Passing the project must add one log row for project "1", which the finally block
            // deletes.
            assertEquals(1, server.store().where("access_project_logs", "project_id", "1").size());
        } finally {
            server.store().delete("access_project_logs", "project_id", "1");
            project.addProperty("status", 0);
        }
    }
}
