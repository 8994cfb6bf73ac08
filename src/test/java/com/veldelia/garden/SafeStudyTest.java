/*
 * Robolectric tests drive the safe-college study screens against a StubServer's store: study
 * objects, playing a course, statistics, one-click push and the user's own learning lists. Each
 * test starts a screen through AppHarness, gets the intent that screen started with next, and
 * starts that intent by hand to follow the flow. Checks are made on visible texts, dialogs, toasts
 * or rows in the store. setUp writes a logged-in session for user 1 in company 1 before any screen
 * opens. Tests that add rows or replace a route undo this in finally blocks, so the undo runs even
 * when an assertion fails.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.JsonObject;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.garden.safecollege.activity.OneClickPushActivity;
import com.veldelia.garden.safecollege.activity.PlayErrorActivity;
import com.veldelia.garden.safecollege.activity.SafeAddStudyGroupActivity;
import com.veldelia.garden.safecollege.activity.SafeCompanyFilterActivity;
import com.veldelia.garden.safecollege.activity.SafeCompanyFilterCategoryActivity;
import com.veldelia.garden.safecollege.activity.SafeCompanySelectActivity;
import com.veldelia.garden.safecollege.activity.SafeCourseFilterStatsActivity;
import com.veldelia.garden.safecollege.activity.SafeLookStudyGroupActivity;
import com.veldelia.garden.safecollege.activity.SafeStatsFilterActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyDetailActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyDetailListActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyGroupActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyStatsActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyStatsCourseDetailActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyStatsUserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.SafeCollegeArea;
import standin.server.StubServer;

import static com.veldelia.garden.SafeCollegeTest.click;
import static com.veldelia.garden.SafeCollegeTest.clickInRow;
import static com.veldelia.garden.SafeCollegeTest.dialogText;
import static com.veldelia.garden.SafeCollegeTest.next;
import static com.veldelia.garden.SafeCollegeTest.texts;
import static com.veldelia.garden.SafeCollegeTest.waitDialog;
import static com.veldelia.garden.SafeCollegeTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Safe college II: study objects, studying a course, statistics, one-click push, my learning. */
@RunWith(RobolectricTestRunner.class)
public class SafeStudyTest {

    /**
     * The Robolectric application; the SpUtils session keys are written into it.
     */
    private Context context;
    /**
     * Tests seed and read rows through its store(), and one test replaces one of its routes.
     */
    private StubServer server;

    /**
     * Runs before each test starts any screen, so every screen finds login_status true with
     * user_id and company_id both "1".
     */
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
        SpUtils.putBoolean(context, "login_status", true);
        SpUtils.putString(context, "user_id", "1");
        SpUtils.putString(context, "company_id", "1");
    }

    /**
     * Runs after each test, whatever its outcome.
     */
    @After
    public void tearDown() {
        AppHarness.settle();
    }

    /**
     * Reads fields as name/value pairs, so insert("t", "a", "1", "b", "2") adds the row
     * {"a":"1","b":"2"}; an odd count throws at fields[i + 1]. Every value is added as a JSON
     * string. Callers read "id" from the returned object to link rows together and use it to
     * remove the row later.
     */
    private JsonObject insert(String table, String... fields) {
        JsonObject row = new JsonObject();
        // Steps by two: fields[i] is the name and fields[i + 1] is its value.
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return server.store().insert(table, row);
    }

    @Test
    public void studyObjectsListAndSearch() throws Exception {
        Activity objects = AppHarness.start(SafeStudyGroupActivity.class, new Intent());
        waitText(objects, "化工企业");
        // The count line has a tab between the number and its text; two objects are listed before
        // the search.
        assertTrue(texts(objects).containsAll(Arrays.asList("全部企业", "2\t条信息满足条件")));
        ((SearchView) objects.findViewById(R.id.search_view)).setQuery("化工", true);
        // the search empties the list before its answer comes; the answer brings its count
        waitText(objects, "1\t条信息满足条件");
        // After the search, "全部企业" must be gone while "化工企业" stays.
        assertFalse(texts(objects).contains("全部企业"));
        assertTrue(texts(objects).contains("化工企业"));
    }

    // companies picked through the filter by industry
    @Test
    public void createStudyObjectWithCompaniesPickedByIndustry() throws Exception {
        // Four screens are chained here, and each one is opened from the intent the one before it
        // started.
        Activity add = AppHarness.start(SafeAddStudyGroupActivity.class, new Intent());
        click(add, R.id.add_member);
        Activity companies = AppHarness.start(SafeCompanySelectActivity.class, next(add));
        waitText(companies, "示例物流有限公司");
        click(companies, R.id.tv_filter);
        Activity filter = AppHarness.start(SafeCompanyFilterActivity.class, next(companies));
        click(filter, R.id.iv_filter);
        Activity industries = AppHarness.start(SafeCompanyFilterCategoryActivity.class, next(filter));
        // The industry row is picked and confirmed with tv_right; the filter screen must then show
        // it before tv_sure applies it.
        clickInRow(industries, "道路货物运输", R.id.rl_nav);
        click(industries, R.id.tv_right);
        waitText(filter, "道路货物运输");
        click(filter, R.id.tv_sure);
        // The chemical company must leave the list before the logistics row is selected, which
        // proves the industry filter was applied.
        AppHarness.waitFor(() -> !texts(companies).contains("示例化工有限公司"));
        clickInRow(companies, "示例物流有限公司", R.id.iv_select);
        click(companies, R.id.ll_sure);
        waitText(add, "示例物流有限公司");
        ((EditText) add.findViewById(R.id.et_group_name)).setText("物流企业");
        click(add, R.id.tv_save);
        // The row is looked up only after save has finished the screen.
        AppHarness.waitFor(add::isFinishing);
        JsonObject created = server.store().find("sc_study_objects", "name", "物流企业");
        try {
            // The one picked company is stored as a one-element JSON array holding its id as a
            // string.
            assertEquals("[\"4\"]", created.get("company_ids").toString());
        } finally {
            server.store().table("sc_study_objects").remove(created);
        }
    }

    @Test
    public void studyObjectNameRequired() throws Exception {
        // Size is taken before the screen opens, so the check below shows that a save with an
        // empty name adds no row.
        int before = server.store().table("sc_study_objects").size();
        Activity add = AppHarness.start(SafeAddStudyGroupActivity.class, new Intent());
        click(add, R.id.tv_save);
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().table("sc_study_objects").size());
    }

    // the 202 confirmation of an object that has pushes
    @Test
    public void deleteStudyObjectConfirmsTwiceWhenCoursesWerePushed() throws Exception {
        // A fresh object for company 1; its generated id links the push row below and the intent.
        JsonObject object = insert("sc_study_objects", "company_id", "1", "name", "待删除对象", "is_all", "0");
        String id = object.get("id").getAsString();
        // A push that points at the object is what the second confirmation is about.
        insert("sc_pushes", "company_id", "1", "course_id", "3", "object_id", id, "push_time", "2026-03-05");
        Intent intent = new Intent().putExtra("group_id", id).putExtra("name", "待删除对象").putExtra("type", 0);
        Activity edit = AppHarness.start(SafeAddStudyGroupActivity.class, intent);
        click(edit, R.id.rl_right);
        Dialog ask = waitDialog();
        assertEquals("确定删除学习对象？", dialogText(ask));
        AppHarness.click(ask.findViewById(R.id.tv_dialog_sure));
        // Waits until a newer dialog has replaced the first one, so that waitDialog below does not
        // return the first dialog again.
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != ask);
        Dialog again = waitDialog();
        assertTrue(dialogText(again).startsWith("该学习对象已推送课程"));
        // The first confirmation alone must leave the row in place; deletion happens only after
        // the second.
        assertTrue(server.store().find("sc_study_objects", "id", id) != null);
        AppHarness.click(again.findViewById(R.id.tv_dialog_sure));
        AppHarness.waitFor(edit::isFinishing);
        // Both the object and its push row must be gone.
        assertNull(server.store().find("sc_study_objects", "id", id));
        assertNull(server.store().find("sc_pushes", "object_id", id));
    }

    @Test
    public void coursesPushedToAStudyObjectOpenTheCourse() throws Exception {
        Activity look = AppHarness.start(SafeLookStudyGroupActivity.class, new Intent().putExtra("group_id", "2"));
        clickInRow(look, "危险化学品安全管理", R.id.tv_course_title);
        Intent study = next(look);
        assertEquals(SafeStudyDetailActivity.class.getName(), study.getComponent().getClassName());
        // The course id reaches the detail screen as the string "1".
        assertEquals("1", study.getStringExtra("id"));
    }

    // a course of another source plays with a valid traffic package; progress is saved on pause
    @Test
    public void studyCourseWithTrafficPackageMarksLessonAndSavesProgress() throws Exception {
        // A valid package with remain_flow 10; the last assertion checks that playback used some
        // of this amount.
        JsonObject flow = insert("sc_flow", "company_id", "1", "has_package", "1", "end_time", "2099-12-31", "remain_flow", "10");
        try {
            Intent intent = new Intent(context, SafeStudyDetailActivity.class).putExtra("id", "1").putExtra("type", 0)
                    .putExtra("source_name", "平台课程");
            // Built with Robolectric.buildActivity instead of AppHarness.start, so that the
            // controller can pause it below.
            ActivityController<SafeStudyDetailActivity> controller = Robolectric.buildActivity(SafeStudyDetailActivity.class, intent).setup();
            SafeStudyDetailActivity study = controller.get();
            waitText(study, "共2个课时");
            assertTrue(texts(study).contains("2 第二课 储存与运输"));
            // Opening the course writes a sc_studies row for lesson 1 before any seeking is done.
            AppHarness.waitFor(() -> server.store().find("sc_studies", "material_id", "1") != null);
            PolyvVideoView video = study.findViewById(R.id.polyv_video_view);
            // Advances the main looper clock five seconds, so the playing position passes 5 s.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // the thumb held over the bar's refresh seeks where it is let go
            android.view.ViewGroup bar = study.findViewById(R.id.polyv_video_controller);
            // Keeps the last SeekBar child of the controller bar; if there is none, seek stays
            // null and shadowOf(seek) below fails.
            android.widget.SeekBar seek = null;
            for (int i = 0; i < bar.getChildCount(); i++) {
                seek = bar.getChildAt(i) instanceof android.widget.SeekBar ? (android.widget.SeekBar) bar.getChildAt(i) : seek;
            }
            android.widget.SeekBar.OnSeekBarChangeListener drag = Shadows.shadowOf(seek).getOnSeekBarChangeListener();
            // Start tracking, move to half, let 2 s pass while the thumb is still held, and only
            // then release. The position must land where the thumb was let go.
            drag.onStartTrackingTouch(seek);
            seek.setProgress(seek.getMax() / 2);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            drag.onStopTrackingTouch(seek);
            assertTrue(video.getCurrentPosition() >= seek.getMax() / 2);
            // Integer division truncates: a position of 7999 ms gives 7 seconds.
            int seconds = video.getCurrentPosition() / 1000;
            assertTrue(seconds >= 5);
            // Pausing is what saves the progress to sc_records.
            controller.pause();
            AppHarness.waitFor(() -> server.store().find("sc_records", "material_id", "1") != null);
            // The saved record must equal the whole seconds read just before the pause.
            assertEquals(seconds, server.store().find("sc_records", "material_id", "1").get("record").getAsInt());
            assertTrue(Double.parseDouble(flow.get("remain_flow").getAsString()) < 10);
        } finally {
            // Removes the package and the study and record rows for lesson 1, whether or not the
            // test passed.
            server.store().table("sc_flow").remove(flow);
            server.store().delete("sc_studies", "material_id", "1");
            server.store().delete("sc_records", "material_id", "1");
        }
    }

    // the traffic check: no package, an expired one, too little traffic
    @Test
    public void trafficPackageRulesOpenThePlayErrorPage() throws Exception {
        // One intent serves all three cases; each case starts a new screen from it.
        Intent intent = new Intent().putExtra("id", "1").putExtra("type", 0).putExtra("source_name", "平台课程");
        // Each case holds end_time, remain_flow, the expected "type" extra and the expected
        // message prefix. A null end_time inserts no flow row, which gives type 2. An expired end
        // time with 10 left gives type 1. A current end time with only 0.01 left gives type 0.
        String[][] cases = {{null, null, "2", "您当前观看的课程服务不在有效期内，课程来源为："},
                {"2020-01-01", "10", "1", "您当前观看的课程服务已到期，课程来源为："},
                {"2099-12-31", "0.01", "0", "您当前观看的课程流量不足啦，课程来源为："}};
        for (String[] c : cases) {
            JsonObject flow = c[0] == null ? null
                    : insert("sc_flow", "company_id", "1", "has_package", "1", "end_time", c[0], "remain_flow", c[1]);
            try {
                Activity study = AppHarness.start(SafeStudyDetailActivity.class, intent);
                // The detail screen must hand off at once to PlayErrorActivity instead of playing.
                Intent error = next(study);
                assertEquals(PlayErrorActivity.class.getName(), error.getComponent().getClassName());
                assertEquals(Integer.parseInt(c[2]), error.getIntExtra("type", -1));
                Activity page = AppHarness.start(PlayErrorActivity.class, error);
                // The error page shows the case's message and the source_name passed in.
                assertTrue(texts(page).containsAll(Arrays.asList(c[3], "平台课程")));
                // A refused playback must write no study row.
                assertNull(server.store().find("sc_studies", "material_id", "1"));
            } finally {
                // Only the cases that inserted a row have one to remove.
                if (flow != null) {
                    server.store().table("sc_flow").remove(flow);
                }
            }
        }
    }

    /**
     * Opens the statistics screen with is_try false and returns it only after the course row has
     * loaded, so callers start from a filled list.
     */
    private Activity stats() throws Exception {
        Activity stats = AppHarness.start(SafeStudyStatsActivity.class, new Intent().putExtra("is_try", false));
        waitText(stats, "危险化学品安全管理");
        return stats;
    }

    // by course and by company, with the filter, and the drill-downs
    @Test
    public void studyStatisticsByCourseAndCompanyWithDrillDowns() throws Exception {
        Activity stats = stats();
        clickInRow(stats, "危险化学品安全管理", R.id.ll_course_detail);
        Activity byCompany = AppHarness.start(SafeStudyStatsUserDetailActivity.class, next(stats));
        waitText(byCompany, "示例化工有限公司");
        ((ViewPager) stats.findViewById(R.id.viewpager)).setCurrentItem(1);
        clickInRow(stats, "示例化工有限公司", R.id.ll_stats_user);
        Activity byCourse = AppHarness.start(SafeStudyStatsCourseDetailActivity.class, next(stats));
        waitText(byCourse, "危险化学品安全管理");

        click(stats, R.id.tv_filter);
        Activity filter = AppHarness.start(SafeStatsFilterActivity.class, next(stats));
        // the sources of the courses that reach company 1: the platform's two and its own, last
        RecyclerView sources = filter.findViewById(R.id.rv_list);
        // RecyclerView binds only rows near the screen, so the list is scrolled to position 2
        // before the last source's text can appear.
        AppHarness.waitFor(() -> sources.getAdapter().getItemCount() == 3);
        sources.scrollToPosition(2);
        waitText(filter, "本企业");
        ((EditText) filter.findViewById(R.id.et_course_name)).setText("消防");
        click(filter, R.id.tv_sure);
        // Filtering by "消防" must empty both tabs of the rows they showed before.
        AppHarness.waitFor(() -> !texts(stats).contains("示例化工有限公司"));
        ((ViewPager) stats.findViewById(R.id.viewpager)).setCurrentItem(0);
        AppHarness.waitFor(() -> !texts(stats).contains("危险化学品安全管理"));
    }

    // the sort: by studied learners, most first
    @Test
    public void studyStatisticsSortByStudiedLearners() throws Exception {
        // A push of course 3 to object 2 and a study by user 3 give that course a studied learner.
        JsonObject push = insert("sc_pushes", "company_id", "1", "course_id", "3", "object_id", "2", "push_time", "2026-03-06");
        JsonObject study = insert("sc_studies", "user_id", "3", "company_id", "2", "course_id", "3", "material_id", "4");
        try {
            Activity stats = stats();
            waitText(stats, "新员工岗前安全培训");
            click(stats, R.id.tv_sort);
            Dialog sort = waitDialog();
            // The dialog sets its y to the screen height; a device moves it back on screen, Robolectric measures it 0 wide.
            sort.findViewById(R.id.tv_stats_had).performClick();
            sort.findViewById(R.id.tv_stats_desc).performClick();
            sort.findViewById(R.id.tv_stats_sure).performClick();
            // The indexOf >= 0 guard stops a missing row (-1) from passing as "before".
            AppHarness.waitFor(() -> texts(stats).indexOf("新员工岗前安全培训") >= 0
                    && texts(stats).indexOf("新员工岗前安全培训") < texts(stats).indexOf("危险化学品安全管理"));
        } finally {
            server.store().table("sc_pushes").remove(push);
            server.store().table("sc_studies").remove(study);
        }
    }

    // the statistics filter after a second page was loaded: the filtered rows replace all shown ones
    @Test
    public void studyStatisticsFilterAfterLoadingMoreReplacesTheRows() throws Exception {
        List<JsonObject> courses = new ArrayList<>();
        List<JsonObject> pushes = new ArrayList<>();
        // Ten more courses for company 1 make the list exceed one page: the first load shows 10
        // rows, and scrolling to the end brings the 11th.
        for (int i = 1; i <= 10; i++) {
            JsonObject course = insert("sc_courses", "name", "补充课程" + i, "source_from_id", "1", "source_from_name", "平台课程");
            courses.add(course);
            pushes.add(insert("sc_pushes", "company_id", "1", "course_id", course.get("id").getAsString(), "object_id", "2", "push_time", "2026-03-06"));
        }
        try {
            Activity stats = stats();
            RecyclerView rows = ((SwipeRecyclerView) stats.findViewById(R.id.swipeRecyclerView)).getRecyclerView();
            AppHarness.waitFor(() -> rows.getAdapter().getItemCount() == 10);
            // Scrolls far past the end to trigger loading the next page.
            rows.scrollBy(0, 100000);
            AppHarness.waitFor(() -> rows.getAdapter().getItemCount() == 11);
            click(stats, R.id.tv_filter);
            Activity filter = AppHarness.start(SafeStatsFilterActivity.class, next(stats));
            ((EditText) filter.findViewById(R.id.et_course_name)).setText("消防");
            click(filter, R.id.tv_sure);
            // A count of 0, not 1 or 11, shows that the filtered result replaced both loaded pages
            // instead of being appended to them.
            AppHarness.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        } finally {
            server.store().table("sc_courses").removeAll(courses);
            server.store().table("sc_pushes").removeAll(pushes);
        }
    }

    // the staff-filter variant reaches the statistics too
    @Test
    public void staffFilterVariantFiltersTheStatistics() throws Exception {
        Activity stats = stats();
        // Started from a bare Intent rather than from next(stats); the statistics screen that is
        // already open must still drop the course.
        Activity filter = AppHarness.start(SafeCourseFilterStatsActivity.class, new Intent());
        ((EditText) filter.findViewById(R.id.et_course_name)).setText("消防");
        click(filter, R.id.tv_sure);
        AppHarness.waitFor(() -> !texts(stats).contains("危险化学品安全管理"));
    }

    @Test
    public void oneClickPushSwitchIsStored() throws Exception {
        Activity push = AppHarness.start(OneClickPushActivity.class, new Intent());
        // Waits for the source row before toggling, so the click has a source to store a status
        // for.
        waitText(push, "平台课程");
        click(push, R.id.st_one_push);
        try {
            // Clicking the switch stores status "1" for source 1.
            AppHarness.waitFor(() -> server.store().find("sc_push_status", "source_id", "1") != null);
            assertEquals("1", server.store().find("sc_push_status", "source_id", "1").get("status").getAsString());
        } finally {
            server.store().delete("sc_push_status", "source_id", "1");
        }
    }

    // one-click push with no course source listed: no row to read, nothing to switch
    @Test
    public void oneClickPushWithoutSourcesKeepsTheSwitchOff() throws Exception {
        List<JsonObject> sources = server.store().table("sc_sources");
        // Copies the rows, so that finally can put them back into the same list after clear
        // empties it.
        List<JsonObject> saved = new ArrayList<>(sources);
        sources.clear();
        try {
            Activity push = AppHarness.start(OneClickPushActivity.class, new Intent());
            click(push, R.id.st_one_push);
            // With no source row, the click must leave the switch unchecked.
            assertFalse(((CompoundButton) push.findViewById(R.id.st_one_push)).isChecked());
        } finally {
            sources.addAll(saved);
        }
    }

    // my learning, the second tab of the college
    @Test
    public void myLearningListsTheCompanysCourses() throws Exception {
        // The extras id "1" and flag 1 open the college screen on my learning.
        Intent intent = new Intent().putExtra("id", "1").putExtra("flag", 1);
        Activity college = AppHarness.start(MainSafeCollegeActivity.class, intent);
        // the company's own course; its card shows the cover in place of the title
        waitText(college, "职业健康");
        assertTrue(texts(college).containsAll(Arrays.asList("我的学习", "1\t条信息满足条件", "岗前")));
        // Only the company's own course is listed; "危化品" must not appear.
        assertFalse(texts(college).contains("危化品"));
    }

    @Test
    public void userStudyDetailListShowsEachLesson() throws Exception {
        // Here the ids are passed as ints, not as the strings the other screens get.
        Intent intent = new Intent().putExtra("course_id", 1).putExtra("user_id", 3);
        Activity detail = AppHarness.start(SafeStudyDetailListActivity.class, intent);
        waitText(detail, "第一课 危化品的分类");
        // A lesson with no study record shows "未学习".
        assertTrue(texts(detail).contains("未学习"));
    }

    // a user's study list: after a next page fails, the next scroll asks for that same page again
    @Test
    public void userStudyDetailListLoadsAFailedPageAgain() throws Exception {
        List<JsonObject> lessons = new ArrayList<>();
        // Adds nine lessons, 3 to 11. The first page then fills with 10 rows and the 11th is left
        // for the second page.
        for (int i = 3; i <= 11; i++) {
            lessons.add(insert("sc_materials", "course_id", "1", "name", "第" + i + "课"));
        }
        try {
            Intent intent = new Intent().putExtra("course_id", 1).putExtra("user_id", 3);
            Activity detail = AppHarness.start(SafeStudyDetailListActivity.class, intent);
            RecyclerView rows = ((SwipeRecyclerView) detail.findViewById(R.id.swipeRecyclerView)).getRecyclerView();
            AppHarness.waitFor(() -> rows.getAdapter().getItemCount() == 10);
            // the request for the second page fails once with a server error, then the area answers again
            server.route("api/user/study/list", request -> {
                new SafeCollegeArea().register(server);
                throw new IllegalStateException("server error");
            });
            rows.scrollBy(0, 100000);
            // The loading footer disappears once the failed request has ended.
            AppHarness.waitFor(() -> !AppHarness.texts(detail).contains("正在加载..."));
            // Scrolling up a little and back down to the end asks for the next page again; 11 rows
            // shows that the page which failed was loaded.
            rows.scrollBy(0, -100);
            rows.scrollBy(0, 100000);
            AppHarness.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        } finally {
            // Registers the routes again here too, in case the failing handler was never reached.
            new SafeCollegeArea().register(server);
            server.store().table("sc_materials").removeAll(lessons);
        }
    }
}
