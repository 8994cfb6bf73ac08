/*
 * Robolectric tests, run at a tall w400dp-h1600dp screen, that drive the pre-shift meeting screens
 * against the StubServer: schedule, team-leader records, the training, matters and check
 * libraries, and the government-side company lists. setUp stores company "1" and user "2", which
 * scope the store queries. grant writes a permission before a screen starts, and the screens
 * without a grant fall back to their no-permission view. answerDialog, findFirst and clickText
 * reach views in dialogs and lists by type or by exact text. Tests that seed their own company ids
 * or swap a route undo that in a finally block, or use an id no other test reads.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.base.utils.UserPermissionUtil;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.activity.MainGovernmentSideActivity;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.activity.OneDayPreMeetingCompanyListActivity;
import com.veldelia.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;
import com.veldelia.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheck;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheckAddOrEdit;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMatters;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMattersEditOrAddContent;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTraining;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTrainingAdd;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTrainingSetTag;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.activity.MainScheduleActivity;
import com.veldelia.asbm.personmanage.mvp.activity.SelectCompanyZoneActivity;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StubServer;

import static com.veldelia.garden.AppHarness.waitForText;
import static com.veldelia.garden.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The pre-shift meetings (班前会): schedule, team leader, content libraries, government side. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MeetingTest {

    /**
     * The Robolectric application, used for SpUtils, permissions and the cache folder.
     */
    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
        // Several tests overwrite company_id with their own value, e.g. "31" or "900", so that
        // their seeded rows are the only ones the screen sees.
        SpUtils.putString(context, "company_id", "1");
        SpUtils.putString(context, "user_id", "2");
    }

    @After
    public void tearDown() {
        AppHarness.settle();
    }

    /**
     * Saves "1" for each action under the MEETINGARRANGEMENT module and the given group; a screen
     * started without its INDEX grant shows tv_no_auth.
     */
    private void grant(String group, String... actions) {
        for (String action : actions) {
            UserPermissionUtil.savePermission(context, "MEETINGARRANGEMENT", group, action, "1");
        }
    }

    /** Types into the shown one-line dialog and presses its sure button. */
    private static void answerDialog(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Uses the first EditText found depth-first in the dialog; a dialog without one makes
        // input null and setText then throws.
        EditText input = findFirst(dialog.getWindow().getDecorView(), EditText.class);
        input.setText(text);
        // Matches the button by its exact text "确定", not by an id.
        clickText(dialog.getWindow().getDecorView(), "确定");
        // Lets the answer's work run before the caller checks toasts or lists.
        AppHarness.idle();
    }

    /**
     * Walks the tree depth-first, returning the view itself when it matches and otherwise the
     * first match among its children, or null if none.
     */
    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean clickText(View view, String text) {
        // Only a shown TextView with this exact text and a click listener is tapped, so a plain
        // label with the same text is skipped and the search goes on deeper.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()
                && view.hasOnClickListeners()) {
            AppHarness.click(view);
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Stops at the first view tapped, so at most one view is clicked.
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void scheduleShowsTheTeamsArrangementsAndRefusesAConflictingTime() throws Exception {
        grant("MEETINGARRANGEMENT", "INDEX", "ADD");
        // Seeds one 09:00 to 09:30 meeting for class 1 today, using the same date format the
        // screen lists by.
        server.store().insert("meeting_arrangements", row("company_id", "1", "class_id", "1",
                "date", today(), "start_time", "09:00", "end_time", "09:30"));
        MainScheduleActivity activity = AppHarness.start(MainScheduleActivity.class, new Intent());
        waitForText(activity, "09:00-09:30");
        assertTrue(texts(activity).contains("生产一班"));

        AppHarness.click(activity.findViewById(R.id.iv_right));
        // 09:15 to 10:00 overlaps the seeded meeting because it starts before 09:30 ends and ends
        // after 09:00, so it is refused.
        answerDialog("09:15-10:00");
        AppHarness.waitFor(() -> "与已有会议时间冲突".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // 10:00 to 10:30 starts as late as the seeded meeting ends or later, so it is saved, and
        // today then holds two arrangements.
        answerDialog("10:00-10:30");
        waitForText(activity, "10:00-10:30");
        assertEquals(2, server.store().where("meeting_arrangements", "date", today()).size());
    }

    @Test
    public void scheduleWithoutTheKeyShowsNoPermission() {
        // No grant is written here, so the schedule shows its no-permission view.
        MainScheduleActivity activity = AppHarness.start(MainScheduleActivity.class, new Intent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_auth).getVisibility());
    }

    @Test
    public void teamLeaderListsAndRecordsHisMeetings() throws Exception {
        grant("MEETING", "INDEX", "ADD");
        MainPreClassMeetingListTeamLeaderActivity activity = AppHarness.start(MainPreClassMeetingListTeamLeaderActivity.class, new Intent());
        waitForText(activity, "检查劳保用品佩戴");
        AppHarness.click(activity.findViewById(R.id.iv_right));
        // Text of only spaces counts as empty and is refused with a toast.
        answerDialog("  ");
        assertEquals("请输入班前会内容", ShadowToast.getTextOfLatestToast());
        answerDialog("今日重点：受限空间作业");
        waitForText(activity, "今日重点：受限空间作业");
        // The new record plus the one already on the list makes the count "共2次班前会".
        assertTrue(texts(activity).contains("共2次班前会"));
    }

    @Test
    public void trainingLibraryListsRenamesAndBlocksLinkedPlans() throws Exception {
        grant("TEACHINGPLAN", "INDEX", "EDIT", "DELETE");
        ClassMeetingTraining activity = AppHarness.start(ClassMeetingTraining.class, new Intent());
        waitForText(activity, "临时用电规范");
        RecyclerView list = ((com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView)
                activity.findViewById(R.id.rl_list)).getRecyclerView();
        // the newest first: 临时用电规范 (free), 冬季消防安全培训 (linked)
        AppHarness.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_training_delete_tag));
        // The linked plan at position 1 is refused with a dialog instead of being deleted.
        assertTrue(AppHarness.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("该选项已经关联班前会记录，无法操作"));
        // a plan's file opens in the browser at its full address on the server
        AppHarness.click(AppHarness.row(list, "临时用电规范").findViewById(R.id.iv_item_type));
        // The started intent's data must be the server's base URL followed by the plan's stored
        // file path.
        assertEquals(server.baseUrl() + "uploads/teachingPlans/temp_power.docx", AppHarness.next(activity).getDataString());
        AppHarness.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_training_rename));
        // Position 0 is the plan without a link, so renaming it succeeds.
        answerDialog("临时用电规范（2026版）");
        waitForText(activity, "临时用电规范（2026版）");
    }

    @Test
    public void addingATrainingPlanRefusesAWrongFileTypeAndTakesTheChosenTags() throws Exception {
        ClassMeetingTrainingAdd activity = AppHarness.start(ClassMeetingTrainingAdd.class, new Intent());
        java.io.File txt = new java.io.File(context.getCacheDir(), "plan.txt");
        // The empty file only has to exist; its ".txt" name is what the upload checks.
        txt.createNewFile();
        AppHarness.click(activity.findViewById(R.id.tv_file_upload));
        AppHarness.idle();
        // Feeds the picked file back as the result of the activity the upload button started, as a
        // file chooser would.
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(txt)));
        assertEquals("请选择正确格式", ShadowToast.getTextOfLatestToast());

        AppHarness.click(activity.findViewById(R.id.iv_select_tag));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Starts the tag screen with the exact intent the add screen sent, so it gets the same
        // extras.
        ClassMeetingTrainingSetTag setTag = AppHarness.start(ClassMeetingTrainingSetTag.class, next);
        waitForText(setTag, "用电安全");
        clickText(((RecyclerView) setTag.findViewById(R.id.rv_set_tag_all)), "用电安全");
        AppHarness.click(setTag.findViewById(R.id.tv_right));
        AppHarness.idle();
        // The tag screen's confirm must carry "用电安全" back to the add screen's tv_select_tag.
        assertEquals("用电安全", ((TextView) activity.findViewById(R.id.tv_select_tag)).getText().toString());
    }

    @Test
    public void mattersLibraryAddsRequiresContentAndBlocksLinkedItems() throws Exception {
        grant("ITEMS", "INDEX", "ADD", "EDIT", "DELETE");
        ClassMeetingMatters activity = AppHarness.start(ClassMeetingMatters.class, new Intent());
        waitForText(activity, "通报昨日隐患整改情况");
        ClassMeetingMattersEditOrAddContent add = AppHarness.start(ClassMeetingMattersEditOrAddContent.class,
                new Intent().putExtra("type", 0));
        AppHarness.click(add.findViewById(R.id.tv_matters_save));
        AppHarness.idle();
        // Saving with empty content is refused with a toast and adds nothing.
        assertEquals("请输入具体事项内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_matter_content)).setText("确认应急通道畅通");
        AppHarness.click(add.findViewById(R.id.tv_matters_save));
        waitForText(activity, "确认应急通道畅通");
        // The list screen started first picks up the new item, and the store then holds three
        // items for company "1".
        assertEquals(3, server.store().where("meeting_items", "company_id", "1").size());
    }

    @Test
    public void mattersListPagesOnAfterASearchWasPaged() throws Exception {
        grant("ITEMS", "INDEX");
        // Company "31" holds only the rows seeded below, so the counts are exact.
        SpUtils.putString(context, "company_id", "31");
        for (int i = 1; i <= 25; i++) {
            // Rows 1 to 15 read "巡检事项" and 16 to 25 "交接事项"; inserted in this order, the 11th row
            // opens a second page of ten.
            server.store().insert("meeting_items", row("company_id", "31", "create_user_id", "2",
                    "content", (i <= 15 ? "巡检事项" : "交接事项") + i, "is_common", "0", "related", "0"));
        }
        ClassMeetingMatters activity = AppHarness.start(ClassMeetingMatters.class, new Intent());
        pageASearchThenTheFullList(activity, "巡检");
        // the full list goes on with its own second page
        assertEquals("巡检事项11", activity.listBeans.get(10).getContent());
    }

    @Test
    public void checkLibraryPagesOnAfterASearchWasPaged() throws Exception {
        grant("CHECKITEMS", "INDEX");
        SpUtils.putString(context, "company_id", "32");
        for (int i = 1; i <= 25; i++) {
            JsonObject item = row("company_id", "32", "create_user_id", "2",
                    "content", (i <= 15 ? "消防检查" : "用电检查") + i, "is_common", "0", "related", "0");
            // Check rows also carry an item_option array, which row can't build since it only adds
            // string values.
            item.add("item_option", new com.google.gson.JsonArray());
            server.store().insert("check_items", item);
        }
        ClassMeetingCheck activity = AppHarness.start(ClassMeetingCheck.class, new Intent());
        pageASearchThenTheFullList(activity, "消防");
        // the full list goes on with its own second page
        assertEquals("消防检查11", activity.listBeans.get(10).getContent());
    }

    /**
     * Pages the search for keyword (15 of 25 rows) to its end, clears the search and loads more of
     * the full list.
     */
    private static void pageASearchThenTheFullList(Activity activity, String keyword) throws Exception {
        // The full list and the search results are two separate SwipeRecyclerViews, each with its
        // own paging.
        RecyclerView full = ((SwipeRecyclerView) activity.findViewById(R.id.rl_list)).getRecyclerView();
        RecyclerView found = ((SwipeRecyclerView) activity.findViewById(R.id.srv_list)).getRecyclerView();
        // The first page of the full list holds ten rows.
        AppHarness.waitFor(() -> full.getAdapter().getItemCount() == 10);
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
        AppHarness.click(activity.findViewById(R.id.iv_search));
        AppHarness.waitFor(() -> found.getAdapter().getItemCount() == 10);
        // Scrolling far past the end asks for the next search page; 15 matches give 10 and then 5.
        found.scrollBy(0, 100000);
        AppHarness.waitFor(() -> found.getAdapter().getItemCount() == 15);
        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        AppHarness.idle();
        full.scrollBy(0, 100000);
        // More than ten rows means the full list fetched a further page after the search had been
        // paged to its end.
        AppHarness.waitFor(() -> full.getAdapter().getItemCount() > 10);
    }

    @Test
    public void checkLibraryNeedsContentAndOptions() throws Exception {
        grant("CHECKITEMS", "INDEX", "ADD");
        ClassMeetingCheck activity = AppHarness.start(ClassMeetingCheck.class, new Intent());
        waitForText(activity, "劳保用品佩戴");
        ClassMeetingCheckAddOrEdit add = AppHarness.start(ClassMeetingCheckAddOrEdit.class, new Intent().putExtra("type", 0));
        ((EditText) add.findViewById(R.id.et_check_content)).setText("消防器材完好");
        AppHarness.click(add.findViewById(R.id.tv_check_save));
        AppHarness.idle();
        assertEquals("请输入检查项选项", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_check_select)).setText("完好，缺失");
        AppHarness.click(add.findViewById(R.id.tv_check_save));
        waitForText(activity, "消防器材完好");
        assertTrue(texts(activity).contains("选项：完好，缺失"));
    }

    @Test
    public void governmentSideOpensTheCompaniesOfADayAndTheirMonth() throws Exception {
        SpUtils.putString(context, "company_id", "20");
        MainGovernmentSideActivity activity = AppHarness.start(MainGovernmentSideActivity.class, new Intent());
        // Tapping the day cell "15" opens the company list for that day.
        clickText(activity.getWindow().getDecorView(), "15");
        Intent day = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OneDayPreMeetingCompanyListActivity.class.getName(), day.getComponent().getClassName());
        // 按企业 beside 按时间 takes room of its own and turns to the by-company page
        AppHarness.click(activity.findViewById(R.id.radio_business));
        // The business radio button moves the pager to page 1, the by-company page.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vp_pre_class_meeting)).getCurrentItem());
        OneDayPreMeetingCompanyListActivity companies = AppHarness.start(OneDayPreMeetingCompanyListActivity.class, day);
        waitForText(companies, "东城镇");
        TextView query = companies.findViewById(androidx.appcompat.R.id.search_src_text);
        // Ten copies of "1234567890" make 50 characters, plus "EXTRA" makes 55; only the first 50
        // may be kept.
        query.setText("12345678901234567890123456789012345678901234567890EXTRA");
        assertEquals(50, query.getText().length());
    }

    @Test
    public void governmentCompanySearchNarrowsTheList() throws Exception {
        SpUtils.putString(context, "company_id", "20");
        OneDayPreMeetingCompanyListActivity companies = AppHarness.start(OneDayPreMeetingCompanyListActivity.class,
                new Intent().putExtra("date", "2026年12月15日"));
        waitForText(companies, "西城示例建材厂");
        assertTrue(texts(companies).contains("东城示例机械厂"));
        ((SearchView) companies.findViewById(R.id.search_view)).setQuery("食品", true);
        AppHarness.waitFor(() -> !texts(companies).contains("西城示例建材厂"));
        assertTrue(texts(companies).contains("东城示例食品厂"));
        assertFalse(texts(companies).contains("东城示例机械厂"));
        // The count view must agree with the filtered list: one company.
        assertEquals("1", ((TextView) companies.findViewById(R.id.tv_satisfying_conditions_num)).getText().toString());
    }

    @Test
    public void governmentCompanyListLoadsAFailedPageAgain() throws Exception {
        // Company "900" gets 45 child companies of its own, enough for a full first page of 40 and
        // a second page of 5.
        SpUtils.putString(context, "company_id", "900");
        for (int i = 1; i <= 45; i++) {
            server.store().insert("companies", row("pid", "900", "name", "分页示例企业" + i));
        }
        try {
            OneDayPreMeetingCompanyListActivity companies = AppHarness.start(OneDayPreMeetingCompanyListActivity.class,
                    new Intent().putExtra("date", "2026年12月15日"));
            RecyclerView rows = ((SwipeRecyclerView) companies.findViewById(R.id.srv_pre_meeting_business)).getRecyclerView();
            // The first page holds 40 companies.
            AppHarness.waitFor(() -> rows.getAdapter().getItemCount() == 40);
            // the second page fails once with a server error, then the area answers again
            server.route("V1/subCompanys", request -> {
                // Registers the normal handlers again before throwing, since nothing after the
                // throw runs, so only this one request fails.
                new standin.server.NavigationArea().register(server);
                throw new IllegalStateException("server error");
            });
            rows.scrollBy(0, 100000);
            // Waits until the loading footer "正在加载..." is gone, i.e. the failed load has ended.
            AppHarness.waitFor(() -> !texts(companies).contains("正在加载..."));
            // Scrolling back a little and then to the end again makes a new scroll to the end,
            // which asks for the failed page once more.
            rows.scrollBy(0, -100);
            rows.scrollBy(0, 100000);
            // The retried page adds the last five, for 45 rows in all.
            AppHarness.waitFor(() -> rows.getAdapter().getItemCount() == 45);
        } finally {
            new standin.server.NavigationArea().register(server);
            // Removes only the seeded rows; the has check skips companies without a pid.
            server.store().table("companies").removeIf(company -> company.has("pid") && "900".equals(company.get("pid").getAsString()));
        }
    }

    @Test
    public void governmentCompanyZoneFilterNarrowsTheList() throws Exception {
        SpUtils.putString(context, "company_id", "20");
        OneDayPreMeetingCompanyListActivity companies = AppHarness.start(OneDayPreMeetingCompanyListActivity.class,
                new Intent().putExtra("date", "2026年12月15日"));
        waitForText(companies, "东城示例机械厂");
        AppHarness.click(companies.findViewById(R.id.tv_conditional_screening));
        // The screening button must start SelectCompanyZoneActivity, which is then started with
        // that same intent.
        Intent filter = Shadows.shadowOf(companies).getNextStartedActivity();
        assertEquals(SelectCompanyZoneActivity.class.getName(), filter.getComponent().getClassName());
        SelectCompanyZoneActivity zones = AppHarness.start(SelectCompanyZoneActivity.class, filter);
        waitForText(zones, "西城镇");
        RecyclerView rows = zones.findViewById(R.id.rv_list);
        // Only rows laid out as children are checked, and every row that shows "西城镇" gets its
        // selector tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppHarness.visibleTexts(rows.getChildAt(i)).contains("西城镇")) {
                AppHarness.click(rows.getChildAt(i).findViewById(R.id.iv_select));
            }
        }
        // Confirming the zones narrows the company list to the one company of that zone.
        AppHarness.click(zones.findViewById(R.id.ll_sure));
        AppHarness.waitFor(() -> !texts(companies).contains("东城示例机械厂"));
        assertTrue(texts(companies).contains("西城示例建材厂"));
        assertEquals("1", ((TextView) companies.findViewById(R.id.tv_satisfying_conditions_num)).getText().toString());
    }

    @Test
    public void aCompanysMonthListsItsMeetings() throws Exception {
        OneDayPreMeetingListMonthInActivity activity = AppHarness.start(OneDayPreMeetingListMonthInActivity.class,
                new Intent().putExtra("company_id", "2").putExtra("companyName", "示例化工有限公司").putExtra("date", "2026-12-15"));
        waitForText(activity, "交接班设备运行情况");
        // That company has one meeting in the month, so the count reads "共1次班前会".
        assertTrue(texts(activity).contains("共1次班前会"));
    }

    private static JsonObject row(String... fields) {
        // Reads the arguments as key, value pairs, all stored as strings; an odd count throws at
        // the last key.
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return row;
    }

    private static String today() {
        // Formats the current date as yyyy-MM-dd in the default time zone, the format the schedule
        // rows are seeded and queried with.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }
}
