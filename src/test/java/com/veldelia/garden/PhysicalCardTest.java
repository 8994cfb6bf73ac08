/*
 * Robolectric UI tests for the physical-examination card screens, run against a StubServer whose
 * store the tests seed and inspect. Each test grants permission keys, starts an activity through
 * AppHarness, and taps its views. When a screen launches another, the test reads the recorded
 * intent and starts that activity itself. It then checks either the texts shown or the rows in the
 * server store. Most tests remove or restore the rows they change before they end.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldelia.asbm.base.permission.NoHavePermissionActivity;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContent;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEdit;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEditCheckProject;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainChooseCardNameActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.activity.SearchPhysicalExaminationContentActivity;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.server.StubServer;

import static com.veldelia.garden.AppHarness.waitForText;
import static com.veldelia.garden.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The physical-examination cards (体检卡): content library, post cards, records, card names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PhysicalCardTest {

    /**
     * Application context that the setup and grant write their preferences into.
     */
    private Context context;
    private StubServer server;

    /**
     * Each test runs as user, company and group 1, written before any activity is started.
     */
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
        SpUtils.putString(context, "company_id", "1");
        SpUtils.putString(context, "user_id", "1");
        SpUtils.putString(context, "group_id", "1");
    }

    @After
    public void tearDown() {
        AppHarness.destroyStarted();
    }

    /**
     * Saves the value "1" for each action under module TIJIANCARD and the given group; a test that
     * grants nothing sees the no-permission state.
     */
    private void grant(String group, String... actions) {
        for (String action : actions) {
            UserPermissionUtil.savePermission(context, "TIJIANCARD", group, action, "1");
        }
    }

    /**
     * Robolectric dequeues the intent, so a second call returns the next launch, or null when none
     * is left.
     */
    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The shown row of a list that holds the text. */
    private static View row(View list, String text) {
        // Accepts the SwipeRecyclerView wrapper or a bare RecyclerView; any other view fails the
        // cast. Only attached children are scanned, so a row outside the laid-out area is missed,
        // which the tall screen qualifier on the class helps avoid.
        RecyclerView rv = list instanceof SwipeRecyclerView ? ((SwipeRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // Joining with "|" makes this a substring match over all texts of the row, so
            // "车间月度体检卡" also matches a row whose text only contains it.
            if (String.join("|", AppHarness.visibleTexts(child)).contains(text)) {
                return child;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Fails when no shown TextView has exactly this text; after a tap it calls AppHarness.idle
     * before returning.
     */
    private static void clickText(View view, String text) {
        if (!tap(view, text)) {
            throw new AssertionError("no " + text);
        }
        AppHarness.idle();
    }

    /**
     * Depth-first search. A matching label is tapped through its nearest ancestor that has a click
     * listener, as with a "确定" TextView inside a clickable layout; with no such ancestor the
     * search moves on to the following siblings.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    AppHarness.click(v);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A report of post card 2 (电工, 车间月度体检卡) made now. */
    private JsonObject seedRecord(String userId) {
        // Card 2 and role 2 match the seeded monthly post card. The time is formatted to the
        // minute because the record screens show it as "<name> <time>", which callers wait for.
        // The returned row carries the id that callers delete by.
        JsonObject record = new JsonObject();
        record.addProperty("card_id", "2");
        record.addProperty("company_id", "1");
        record.addProperty("role_id", "2");
        record.addProperty("user_id", userId);
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        return server.store().insert("tijian_records", record);
    }

    /**
     * The editor validates the period before the name, and the week choice is expected to be
     * stored as period_id "2".
     */
    @Test
    public void contentLibraryAddsACardWithItsItemsOnlyWithPeriodAndName() throws Exception {
        grant("TIJIANCONTENT", "INDEX", "ADD");
        EmergencyCardContent library = AppHarness.start(EmergencyCardContent.class, new Intent());
        waitForText(library, "车间月度体检卡");
        assertFalse(texts(library).contains("日常安全检查卡"));
        // The editor is opened from the add icon; its intent is taken from the library and started
        // by hand.
        AppHarness.click(library.findViewById(R.id.iv_right));
        EmergencyCardContentAddOrEdit add = AppHarness.start(EmergencyCardContentAddOrEdit.class, next(library));
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        assertEquals("请选择周期", ShadowToast.getTextOfLatestToast());
        AppHarness.click(add.findViewById(R.id.ll_emergency_date));
        Dialog periods = ShadowDialog.getLatestDialog();
        // Picks the week option and confirms, so the next save fails on the name instead.
        AppHarness.click(periods.findViewById(R.id.tv_emergency_week));
        AppHarness.click(periods.findViewById(R.id.tv_emergency_sure));
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        assertEquals("请输入体检卡名称", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_card_content)).setText("卡测周检卡");
        AppHarness.click(add.findViewById(R.id.tv_emergency_add_check));
        // The check-item editor returns its item to the add screen, which the wait on "灭火器"
        // confirms before saving.
        EmergencyCardContentAddOrEditCheckProject item = AppHarness.start(EmergencyCardContentAddOrEditCheckProject.class, next(add));
        ((EditText) item.findViewById(R.id.et_check_project_item)).setText("灭火器");
        ((EditText) item.findViewById(R.id.et_check_project_content)).setText("压力在绿区");
        AppHarness.click(item.findViewById(R.id.tv_right));
        waitForText(add, "灭火器");
        AppHarness.click(add.findViewById(R.id.tv_save_training));
        // The save is asynchronous, so the test polls the store before reading the row.
        AppHarness.waitFor(() -> server.store().find("card_templates", "name", "卡测周检卡") != null);
        JsonObject saved = server.store().find("card_templates", "name", "卡测周检卡");
        assertEquals("2", saved.get("period_id").getAsString());
        assertTrue(saved.get("check_items").toString(), saved.get("check_items").toString().contains("压力在绿区"));
        waitForText(library, "卡测周检卡");
        server.store().delete("card_templates", "name", "卡测周检卡");
    }

    /**
     * With no permission granted, the library shows its no-permission label and the add icon leads
     * to NoHavePermissionActivity.
     */
    @Test
    public void contentLibraryWithoutTheKeyShowsNoPermission() {
        EmergencyCardContent library = AppHarness.start(EmergencyCardContent.class, new Intent());
        assertEquals(View.VISIBLE, library.findViewById(R.id.tv_no_auth).getVisibility());
        AppHarness.click(library.findViewById(R.id.iv_right));
        assertEquals(NoHavePermissionActivity.class.getName(), next(library).getComponent().getClassName());
    }

    /**
     * The seeded row with role_id "1" and period_id "2" is expected to show as "操作工" and "周" in
     * its list row.
     */
    @Test
    public void postCardsAreListedAndOneIsDeletedAfterConfirming() throws Exception {
        grant("TIJIANCARDSET", "VIEW", "DEL");
        JsonObject card = new JsonObject();
        card.addProperty("company_id", "1");
        card.addProperty("role_id", "1");
        card.addProperty("template_id", "2");
        card.addProperty("card_name", "卡测周设备卡");
        card.addProperty("period_id", "2");
        server.store().insert("admin_cards", card);
        ListOfPostPhysicalExaminationCardsActivity list = AppHarness.start(ListOfPostPhysicalExaminationCardsActivity.class, null);
        waitForText(list, "卡测周设备卡");
        List<String> shown = AppHarness.visibleTexts(row(list.findViewById(R.id.srv_list), "卡测周设备卡"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("操作工", "周", "删除")));
        AppHarness.click(row(list.findViewById(R.id.srv_list), "卡测周设备卡").findViewById(R.id.item_tv_delete));
        // The delete asks first; "确定" is found by text in the dialog's decor view.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Both the store row and the list entry have to disappear.
        AppHarness.waitFor(() -> server.store().find("admin_cards", "card_name", "卡测周设备卡") == null);
        AppHarness.waitFor(() -> !texts(list).contains("卡测周设备卡"));
    }

    /**
     * Search submits "日常", which the seeded record's card name does not contain, so its row must
     * leave the list.
     */
    @Test
    public void aCardsRecordsOfThisPeriodAreShownAndSearchedByCardName() throws Exception {
        grant("TIJIANCARDSET", "VIEW");
        JsonObject record = seedRecord("1");
        ListOfPostPhysicalExaminationCardsActivity list = AppHarness.start(ListOfPostPhysicalExaminationCardsActivity.class, null);
        waitForText(list, "车间月度体检卡");
        AppHarness.click(row(list.findViewById(R.id.srv_list), "车间月度体检卡").findViewById(R.id.layout_content));
        Intent intent = next(list);
        assertEquals(PhysicalListActivity.class.getName(), intent.getComponent().getClassName());
        PhysicalListActivity records = AppHarness.start(PhysicalListActivity.class, intent);
        // User 1's record is listed as "管理员" followed by its time.
        waitForText(records, "管理员 " + record.get("time").getAsString());
        assertFalse(texts(records).contains("暂无权限"));
        ((SearchView) records.findViewById(R.id.search_view)).setQuery("日常", true);
        AppHarness.waitFor(() -> !String.join("|", texts(records)).contains("管理员 " + record.get("time").getAsString()));
        server.store().delete("tijian_records", "id", record.get("id").getAsString());
    }

    /**
     * Card-name picks are exclusive across the two tabs: ticking a card on the second tab unticks
     * the one on the first.
     */
    @Test
    public void choosingACardNameInOneListClearsTheOtherAndRenamesThePostCard() throws Exception {
        grant("TIJIANCARDSET", "VIEW", "EDIT");
        ListOfPostPhysicalExaminationCardsActivity list = AppHarness.start(ListOfPostPhysicalExaminationCardsActivity.class, null);
        waitForText(list, "日常安全检查卡");
        AppHarness.click(row(list.findViewById(R.id.srv_list), "日常安全检查卡").findViewById(R.id.item_iv_edit));
        Intent open = next(list);
        // The chooser is started with period_id 0 added to the intent taken from the list.
        MainChooseCardNameActivity choose = AppHarness.start(MainChooseCardNameActivity.class, open.putExtra("period_id", 0));
        waitForText(choose, "每周设备检查卡");
        clickText(choose.getWindow().getDecorView(), "每周设备检查卡");
        // The first child of tab_cards holds the tab views, so index 1 is the second tab and index
        // 0 the first.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) choose.findViewById(R.id.tab_cards)).getChildAt(0);
        AppHarness.click(tabs.getChildAt(1));
        waitForText(choose, "车间月度体检卡");
        clickText(choose.getWindow().getDecorView(), "车间月度体检卡");
        AppHarness.click(tabs.getChildAt(0));
        // The first fragment is the first tab's page; its list is checked after switching back to
        // it.
        View publicPage = choose.getSupportFragmentManager().getFragments().get(0).getView();
        android.widget.CheckBox weekly = row(publicPage.findViewById(R.id.srv_card_name), "每周设备检查卡").findViewById(R.id.cb_cards);
        assertFalse(weekly.isChecked());
        AppHarness.click(choose.findViewById(R.id.tv_right));
        // Activities started through the harness are not linked, so the chooser's result is handed
        // to the list by hand.
        Shadows.shadowOf(list).receiveResult(open, Activity.RESULT_OK, Shadows.shadowOf(choose).getResultIntent());
        // Post card 1 must take the picked name and template 3.
        AppHarness.waitFor(() -> "车间月度体检卡".equals(server.store().find("admin_cards", "id", "1").get("card_name").getAsString()));
        JsonObject card = server.store().find("admin_cards", "id", "1");
        assertEquals("3", card.get("template_id").getAsString());
        // Resets the fields on the object find returned; this restores the stored row only if the
        // store hands out its own object.
        card.addProperty("card_name", "日常安全检查卡");
        card.addProperty("template_id", "1");
    }

    /**
     * Company card list, then a post's month view, then that month's records; the last part stores
     * a new item from the content search screen.
     */
    @Test
    public void aCompanysPostCardsLeadToAMonthsRecordsOfThePost() throws Exception {
        grant("TIJIANCARDSET", "VIEW");
        // The company list works from physical_company_id, set here next to the session keys.
        SpUtils.putString(context, "physical_company_id", "1");
        JsonObject record = seedRecord("2");
        JobPhysicalManagerActivity posts = AppHarness.start(JobPhysicalManagerActivity.class,
                new Intent().putExtra("company_name", "示例园区管理有限公司"));
        waitForText(posts, "车间月度体检卡");
        AppHarness.click(row(posts.findViewById(R.id.srv_list), "车间月度体检卡").findViewById(R.id.layout_content));
        Intent intent = next(posts);
        // The intent carries the card's role_id as a string extra.
        assertEquals("2", intent.getStringExtra("roleID"));
        DetailsPostPhysicalExaminationCardActivity details = AppHarness.start(DetailsPostPhysicalExaminationCardActivity.class, intent);
        // Calendar.MONTH counts from 0, so in April this is 3 + 1 and the tapped label is "4月".
        clickText(details.getWindow().getDecorView(), (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
        PhysicalListActivity records = AppHarness.start(PhysicalListActivity.class, next(details));
        waitForText(records, "张三 " + record.get("time").getAsString());
        server.store().delete("tijian_records", "id", record.get("id").getAsString());

        // Submitting the title must create a tijian_items row with that item name.
        SearchPhysicalExaminationContentActivity content = AppHarness.start(SearchPhysicalExaminationContentActivity.class, null);
        ((EditText) content.findViewById(R.id.et_title)).setText("卡测血压");
        AppHarness.click(content.findViewById(R.id.btn_submit));
        AppHarness.waitFor(() -> server.store().find("tijian_items", "item", "卡测血压") != null);
    }
}
