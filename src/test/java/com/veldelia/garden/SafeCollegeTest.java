/*
 * Robolectric UI tests for the safe-college module, run against a StubServer store. Setup writes a
 * logged-in session and access codes 1 to 4 into AppManager; teardown settles pending work and
 * empties the codes. The static helpers lay the window out at a fixed size to read its visible
 * texts. They also poll with AppHarness.waitFor for a text, the next explicit intent or a showing
 * dialog, and find the list row that holds a text. Tests seed rows, drive one screen, start the
 * launched activity from its recorded intent, and remove seeded rows in finally blocks.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldelia.garden.common.AppManager;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.mvp.activity.MainActivityNew;
import com.veldelia.garden.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.garden.safecollege.activity.NoHavePermissionActivity;
import com.veldelia.garden.safecollege.activity.SafeCollegeTrailActivity;
import com.veldelia.garden.safecollege.activity.SafeCollegeTrailApplicationActivity;
import com.veldelia.garden.safecollege.activity.SafeCourseAutoPushActivity;
import com.veldelia.garden.safecollege.activity.SafeCourseFilterActivity;
import com.veldelia.garden.safecollege.activity.SafeCourseFilterCategoryActivity;
import com.veldelia.garden.safecollege.activity.SafeMemberBindActivity;
import com.veldelia.garden.safecollege.activity.SafeMemberBuyListActivity;
import com.veldelia.garden.safecollege.activity.SafeMemberCourseManageActivity;
import com.veldelia.garden.safecollege.activity.SafePreviewCourseActivity;
import com.veldelia.garden.safecollege.activity.SafeSelectStudyGroupActivity;
import com.veldelia.garden.safecollege.activity.SafeStudyStatsActivity;
import com.veldelia.garden.safecollege.activity.SafeViewCourseRelPeopleActivity;
import com.veldelia.garden.safecollege.activity.SafeViewPushNameActivity;
import com.veldelia.garden.safecollege.bean.CourseFilterBean;
import com.veldelia.garden.safecollege.bean.ResponseMemberBindBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Safe college I: entry and trial, membership, course management, push and auto-push. */
@RunWith(RobolectricTestRunner.class)
public class SafeCollegeTest {

    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
        // Every test starts as user 1 of company 1; some switch the session or access codes
        // themselves.
        session("1", "1");
        // Access codes gate the college's menu rows; the list is mutable, and one test replaces it
        // with just code 1.
        AppManager.setAccess(new ArrayList<>(Arrays.asList(1, 2, 3, 4)));
    }

    @After
    public void tearDown() {
        // Settles first, so pending work still sees the codes before they are emptied.
        AppHarness.settle();
        AppManager.setAccess(new ArrayList<>());
    }

    /** The keys LoginActivity stores for a user of a company. */
    private void session(String userId, String companyId) {
        // Sets the login flag, user and company ids, the company name, nickname and account; the
        // trial form is expected to show that account as its phone number.
        SpUtils.putBoolean(context, "login_status", true);
        SpUtils.putString(context, "user_id", userId);
        SpUtils.putString(context, "company_id", companyId);
        SpUtils.putString(context, "company_name", "示例园区管理有限公司");
        SpUtils.putString(context, "nick_name", "管理员");
        SpUtils.putString(context, "account", "13800000001");
    }

    /**
     * Lays the decor view out at exactly 1080 by 4000 pixels so lists bind more rows before their
     * texts are read; texts are returned in view order.
     */
    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return AppHarness.visibleTexts(root);
    }

    /**
     * On timeout it reads the texts again and puts them in the error, so a failure shows what was
     * on screen.
     */
    static void waitText(Activity activity, String text) throws Exception {
        try {
            AppHarness.waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(activity), e);
        }
    }

    /**
     * Each poll dequeues one recorded intent; those without a component are dropped. The array
     * holds the result because the lambda can only capture effectively final locals. Returns the
     * first explicit intent found.
     */
    static Intent next(Activity activity) throws Exception {
        Intent[] found = new Intent[1];
        AppHarness.waitFor(() -> {
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            found[0] = intent != null && intent.getComponent() != null ? intent : found[0];
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Waits until the latest dialog is showing and returns it; an older, dismissed dialog does not
     * count.
     */
    static Dialog waitDialog() throws Exception {
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Only works for dialogs that have tv_dialog_content; any other dialog gives a null view.
     */
    static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString();
    }

    /** Taps the view in the list row that shows the text. */
    static void clickInRow(Activity activity, String text, int id) throws Exception {
        // Waiting for the text first lets the list load; if no row holds it, rowOf returns null
        // and the click fails with a NullPointerException.
        waitText(activity, text);
        View row = rowOf(activity.getWindow().getDecorView(), text);
        AppHarness.click(row.findViewById(id));
    }

    /**
     * Unlike the substring match in the physical-card tests, a row here must have a visible text
     * exactly equal to the one searched. Only direct children of a RecyclerView count as rows, and
     * the first match in depth-first order wins.
     */
    private static View rowOf(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppHarness.visibleTexts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Activity activity, int id) {
        AppHarness.click(activity.findViewById(id));
    }

    /**
     * Takes alternating keys and values, so row("company_id", "1") gives {"company_id":"1"}; an
     * odd count runs past the array end.
     */
    private JsonObject row(String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return row;
    }

    /**
     * The company starts with no college row, so the tile opens the intro with flag 2. After an
     * sc_college row is seeded with flag 1, the college opens with its expire time and login_flag
     * 1 is stored.
     */
    @Test
    public void safeCollegeTileOpensIntroWithoutCollegeAndCollegeWhenGranted() throws Exception {
        Activity home = AppHarness.start(MainActivityNew.class, new Intent());
        click(home, R.id.ll_safe_college);
        Intent intro = next(home);
        assertEquals(SafeCollegeTrailActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(2, intro.getIntExtra("flag", 0));

        JsonObject college = server.store().insert("sc_college", row("company_id", "1", "flag", "1", "expire_time", "1900000000"));
        try {
            click(home, R.id.ll_safe_college);
            Intent opened = next(home);
            assertEquals(MainSafeCollegeActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(1900000000L, opened.getLongExtra("expire_time", 0));
            assertEquals(1, SpUtils.getInt(context, "login_flag", 0));
        } finally {
            server.store().table("sc_college").remove(college);
        }
    }

    // a second trial of the company is refused
    @Test
    public void trialApplicationWithSmsCodeOnceACompany() throws Exception {
        // Company 77 has no trial row yet. The same form intent is started for both rounds. Each
        // round requests a code and reads it back from sms_codes. The first succeeds and records
        // the session's company name; the second must show the refusal dialog and leave exactly
        // one row.
        session("1", "77");
        Activity intro = AppHarness.start(SafeCollegeTrailActivity.class, new Intent().putExtra("flag", 2));
        click(intro, R.id.btn_trail);
        Intent form = next(intro);
        for (int round = 0; round < 2; round++) {
            Activity apply = AppHarness.start(SafeCollegeTrailApplicationActivity.class, form);
            assertEquals("13800000001", ((EditText) apply.findViewById(R.id.et_tel)).getText().toString());
            click(apply, R.id.tv_get_verification_code);
            AppHarness.waitFor(() -> server.store().find("sms_codes", "phone", "13800000001") != null);
            String code = server.store().find("sms_codes", "phone", "13800000001").get("code").getAsString();
            ((EditText) apply.findViewById(R.id.et_verify)).setText(code);
            click(apply, R.id.btn_trail);
            if (round == 0) {
                AppHarness.waitFor(apply::isFinishing);
                assertEquals("示例园区管理有限公司", server.store().find("sc_trials", "company_id", "77").get("company_name").getAsString());
            } else {
                Dialog dialog = waitDialog();
                assertTrue(dialogText(dialog).startsWith("您已经试用过产品"));
                assertEquals(1, server.store().where("sc_trials", "company_id", "77").size());
                server.store().delete("sc_trials", "company_id", "77");
            }
        }
    }

    /**
     * An empty session company name makes the company check fail first, then the code check; no
     * trial row may be written.
     */
    @Test
    public void trialApplicationNeedsEveryField() throws Exception {
        SpUtils.putString(context, "company_name", "");
        Activity apply = AppHarness.start(SafeCollegeTrailApplicationActivity.class, new Intent());
        click(apply, R.id.btn_trail);
        assertEquals("公司名称不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_company_name)).setText("示例");
        click(apply, R.id.btn_trail);
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().where("sc_trials", "company_name", "示例").size());
    }

    /**
     * With only access code 1, course management and the purchase list open, while one-click push
     * leads to the no-permission screen.
     */
    @Test
    public void myCentreRowsFollowTheAccessCodes() throws Exception {
        AppManager.setAccess(new ArrayList<>(Arrays.asList(1)));
        Activity college = AppHarness.start(MainSafeCollegeActivity.class, new Intent().putExtra("flag", 1));
        click(college, R.id.ll_member_course);
        assertEquals(SafeMemberCourseManageActivity.class.getName(), next(college).getComponent().getClassName());
        click(college, R.id.ll_one_push);
        assertEquals(NoHavePermissionActivity.class.getName(), next(college).getComponent().getClassName());
        click(college, R.id.ll_is_member);
        assertEquals(SafeMemberBuyListActivity.class.getName(), next(college).getComponent().getClassName());
    }

    // a college on trial (flag 3) counts down and shows the trial statistics
    @Test
    public void trialCollegeCountsDownAndShowsTrialStatistics() throws Exception {
        // The expire time is in seconds, one hour ahead; flag 3 makes the stats intent carry
        // is_try, which shows both notice bars and a countdown text.
        long expire = System.currentTimeMillis() / 1000 + 3600;
        Intent intent = new Intent().putExtra("flag", 3).putExtra("expire_time", expire);
        Activity college = AppHarness.start(MainSafeCollegeActivity.class, intent);
        click(college, R.id.ll_study_stats);
        Intent opened = next(college);
        assertTrue(opened.getBooleanExtra("is_try", false));
        Activity stats = AppHarness.start(SafeStudyStatsActivity.class, opened);
        assertEquals(View.VISIBLE, stats.findViewById(R.id.ll_top_notify).getVisibility());
        assertEquals(View.VISIBLE, stats.findViewById(R.id.ll_bottom_notify).getVisibility());
        assertTrue(((TextView) stats.findViewById(R.id.tv_time_top)).getText().length() > 0);
    }

    // the member binding with its 202 confirmation
    @Test
    public void memberPurchasesListAndBindingAskBeforeMovingSeats() throws Exception {
        // Two purchases: the first has 5 seats and already binds user 2, the second has 2 seats
        // and none bound.
        JsonObject first = server.store().insert("sc_members", row("company_id", "1", "buy_time", "2026-01-01",
                "due_time", "2099-12-31", "year_time", "3", "number", "5"));
        JsonObject second = server.store().insert("sc_members", row("company_id", "1", "buy_time", "2026-02-01",
                "due_time", "2099-12-31", "year_time", "1", "number", "2"));
        server.store().insert("sc_member_binds", row("item_id", first.get("id").getAsString(), "user_id", "2"));
        try {
            Activity list = AppHarness.start(SafeMemberBuyListActivity.class, new Intent());
            waitText(list, "2026-02-01");
            assertTrue(texts(list).contains("4"));
            Intent bindIntent = new Intent().putExtra("item_id", second.get("id").getAsString());
            SafeMemberBindActivity bind = AppHarness.start(SafeMemberBindActivity.class, bindIntent);
            // The bind screen for the second purchase shows "可绑定：2".
            waitText(bind, "可绑定：2");
            // 张三 is picked; he holds a seat of the other purchase
            List<ResponseMemberBindBean.DataBean.PersonBean> picked = new ArrayList<>();
            picked.add(new Gson().fromJson("{\"id\":\"2\",\"name\":\"张三\"}", ResponseMemberBindBean.DataBean.PersonBean.class));
            // Posting the list with the SELECTOK tag hands over the picked person without opening
            // the picker.
            EventBus.getDefault().post(picked, SafeMemberBindActivity.SELECTOK);
            click(bind, R.id.tv_save);
            Dialog dialog = waitDialog();
            // User 2 already holds a seat of the first purchase, so saving asks before moving it;
            // after confirming, the bind must point to the second purchase.
            assertTrue(dialogText(dialog).contains("已绑定其他会员"));
            AppHarness.click(dialog.findViewById(R.id.tv_dialog_sure));
            AppHarness.waitFor(bind::isFinishing);
            assertEquals(second.get("id").getAsString(),
                    server.store().find("sc_member_binds", "user_id", "2").get("item_id").getAsString());
        } finally {
            server.store().table("sc_members").remove(first);
            server.store().table("sc_members").remove(second);
            server.store().delete("sc_member_binds", "user_id", "2");
        }
    }

    // also a batch push with no course ticked
    @Test
    public void courseManagementListsCoursesAndBatchPushNeedsATick() throws Exception {
        // Three seeded courses are listed with a tab-separated count line. A batch push without a
        // tick only gives a toast; after ticking one course, the group picker receives that
        // course's id "1".
        Activity courses = AppHarness.start(SafeMemberCourseManageActivity.class, new Intent());
        waitText(courses, "新员工岗前安全培训");
        assertTrue(texts(courses).containsAll(Arrays.asList("危险化学品安全管理", "消防安全基础", "3\t条信息满足条件")));
        click(courses, R.id.tv_piliang_push);
        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());
        clickInRow(courses, "危险化学品安全管理", R.id.iv_select);
        click(courses, R.id.tv_piliang_push);
        Intent push = next(courses);
        assertEquals(SafeSelectStudyGroupActivity.class.getName(), push.getComponent().getClassName());
        assertEquals(Arrays.asList("1"), push.getSerializableExtra("select_beans"));
    }

    /**
     * Choosing the fire-safety category leaves only "消防安全基础" in the course list, and the count
     * drops to 1.
     */
    @Test
    public void courseFilterByCategoryReloadsTheCourseList() throws Exception {
        Activity courses = AppHarness.start(SafeMemberCourseManageActivity.class, new Intent());
        waitText(courses, "新员工岗前安全培训");
        click(courses, R.id.tv_filter);
        Activity filter = AppHarness.start(SafeCourseFilterActivity.class, next(courses));
        click(filter, R.id.ll_filter);
        Activity category = AppHarness.start(SafeCourseFilterCategoryActivity.class, next(filter));
        clickInRow(category, "消防安全", R.id.iv_select);
        click(category, R.id.rl_right);
        // The filter screen reports one chosen category before it is confirmed.
        waitText(filter, "已选1类");
        click(filter, R.id.tv_sure);
        AppHarness.waitFor(() -> !texts(courses).contains("新员工岗前安全培训"));
        assertTrue(texts(courses).contains("消防安全基础"));
        assertTrue(texts(courses).contains("1\t条信息满足条件"));
    }

    // non-members warned, one-click push asks, then the push is stored
    @Test
    public void pushCourseToStudyObjectConfirmsAndStores() throws Exception {
        // The sc_push_status row with status 1 for source 2 makes the push ask about one-click
        // push after the member warning.
        JsonObject oneClick = server.store().insert("sc_push_status", row("company_id", "1", "source_id", "2", "status", "1"));
        try {
            Intent intent = new Intent().putExtra("select_beans", new ArrayList<>(Arrays.asList("2"))).putExtra("type", "1");
            Activity select = AppHarness.start(SafeSelectStudyGroupActivity.class, intent);
            clickInRow(select, "化工企业", R.id.iv_select);
            click(select, R.id.tv_check_name);
            Activity names = AppHarness.start(SafeViewPushNameActivity.class, next(select));
            waitText(names, "示例化工有限公司");
            // One person of the chosen company is not a member and none have duplicate names.
            assertTrue(texts(names).containsAll(Arrays.asList("1\t人不是会员", "全部人员（1）")));
            waitText(names, "重名人员（0）");
            click(select, R.id.tv_sure);
            Dialog members = waitDialog();
            assertTrue(dialogText(members).contains("有1人没有绑定会员"));
            AppHarness.click(members.findViewById(R.id.tv_dialog_sure));
            // The second dialog only appears after the first is dismissed, so the test waits for a
            // different latest dialog before reading it.
            AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != members);
            assertTrue(dialogText(waitDialog()).startsWith("当前课程已开启“一键推送”"));
            // Nothing is pushed until the second dialog is confirmed; afterwards the push for
            // course 2 must target object 2.
            assertEquals(0, server.store().where("sc_pushes", "course_id", "2").size());
            AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
            AppHarness.waitFor(select::isFinishing);
            assertEquals("2", server.store().find("sc_pushes", "course_id", "2").get("object_id").getAsString());
        } finally {
            server.store().table("sc_push_status").remove(oneClick);
            server.store().delete("sc_pushes", "course_id", "2");
        }
    }

    /**
     * The push count cell of a course opens the list of companies it was pushed to, with their
     * industry.
     */
    @Test
    public void pushedCompaniesOfACourse() throws Exception {
        Activity courses = AppHarness.start(SafeMemberCourseManageActivity.class, new Intent());
        clickInRow(courses, "危险化学品安全管理", R.id.ll_push_num);
        Activity pushed = AppHarness.start(SafeViewCourseRelPeopleActivity.class, next(courses));
        waitText(pushed, "示例化工有限公司");
        assertTrue(texts(pushed).contains("化工企业"));
    }

    @Test
    public void autoPushRulesSwitchAndDelete() throws Exception {
        // The rule gets an empty object_ids array after insert; the wait below reads this same
        // object, so it only ends if the store updates the object it was given.
        JsonObject rule = server.store().insert("sc_auto_push", row("company_id", "1", "push_name", "消防课程自动推送",
                "category_id", "3", "publish_time", "2026-04-01", "is_auto", "1"));
        rule.add("object_ids", new JsonArray());
        try {
            Activity rules = AppHarness.start(SafeCourseAutoPushActivity.class, new Intent());
            waitText(rules, "消防课程自动推送");
            assertTrue(texts(rules).contains("消防安全"));
            // The switch must turn is_auto to "0", and the delete icon must remove the rule from
            // both the screen and the store.
            clickInRow(rules, "消防课程自动推送", R.id.switch_auto);
            AppHarness.waitFor(() -> "0".equals(rule.get("is_auto").getAsString()));
            clickInRow(rules, "消防课程自动推送", R.id.iv_push_delete);
            AppHarness.waitFor(() -> !texts(rules).contains("消防课程自动推送"));
            assertNull(server.store().find("sc_auto_push", "push_name", "消防课程自动推送"));
        } finally {
            server.store().table("sc_auto_push").remove(rule);
        }
    }

    // the rule name required and cut at 20 characters
    @Test
    public void addAutoPushRuleNeedsANameOfAtMostTwentyCharacters() throws Exception {
        // Type "3" opens the filter screen as the auto-push rule editor.
        Activity editor = AppHarness.start(SafeCourseFilterActivity.class, new Intent().putExtra("type", "3"));
        click(editor, R.id.tv_sure);
        assertEquals("课程类型名称必须填写", ShadowToast.getTextOfLatestToast());
        EditText name = editor.findViewById(R.id.et_push_name);
        // The text is longer than 20 characters, so a toast warns and the field keeps only the
        // first 20.
        name.setText("新员工入职培训课程自动推送规则二零二六年度版");
        assertEquals("课程类型名称不能超过20个字符", ShadowToast.getTextOfLatestToast());
        assertEquals(20, name.getText().length());
        ((EditText) editor.findViewById(R.id.et_course_name)).setText("消防");
        // A one-click source makes saving ask first; the rule is stored with its course name only
        // after confirming. Cleanup uses the truncated name the field now holds.
        JsonObject oneClick = server.store().insert("sc_push_status", row("company_id", "1", "source_id", "2", "status", "1"));
        try {
            click(editor, R.id.tv_sure);
            Dialog dialog = waitDialog();
            assertTrue(dialogText(dialog).startsWith("当前课程类型包含开启“一键推送”的课程来源"));
            assertNull(server.store().find("sc_auto_push", "push_name", name.getText().toString()));
            AppHarness.click(dialog.findViewById(R.id.tv_dialog_sure));
            AppHarness.waitFor(editor::isFinishing);
            assertEquals("消防", server.store().find("sc_auto_push", "push_name", name.getText().toString()).get("course_name").getAsString());
        } finally {
            server.store().table("sc_push_status").remove(oneClick);
            server.store().delete("sc_auto_push", "push_name", name.getText().toString());
        }
    }

    // also a members-only course is blocked
    @Test
    public void previewCoursesOfARuleAndMembersOnlyCourseBlocked() throws Exception {
        // Filtering by "消防" lists only matching courses. Tapping a members-only course shows a
        // dialog and starts no activity.
        CourseFilterBean filter = new CourseFilterBean();
        filter.setName("消防");
        Activity preview = AppHarness.start(SafePreviewCourseActivity.class, new Intent().putExtra("courseFilterBean", filter));
        waitText(preview, "消防安全基础");
        assertTrue(!texts(preview).contains("危险化学品安全管理"));
        clickInRow(preview, "消防安全基础", R.id.tv_course_title);
        assertTrue(AppHarness.visibleTexts(waitDialog().getWindow().getDecorView()).get(0).contains("会员专属课程"));
        assertNull(Shadows.shadowOf(preview).getNextStartedActivity());
    }

    /**
     * The seeded rule "危化品课程" opens the group picker with type "2" and its one group "2"
     * preselected. Adding all companies and confirming must give rule 1 two object ids. The
     * finally block puts the single id back on the object find returned.
     */
    @Test
    public void assignStudyObjectsToAnAutoPushRule() throws Exception {
        Activity rules = AppHarness.start(SafeCourseAutoPushActivity.class, new Intent());
        clickInRow(rules, "危化品课程", R.id.iv_push_group);
        Intent intent = next(rules);
        assertEquals("2", intent.getStringExtra("type"));
        assertEquals(Arrays.asList("2"), intent.getSerializableExtra("select_groups"));
        Activity select = AppHarness.start(SafeSelectStudyGroupActivity.class, intent);
        clickInRow(select, "全部企业", R.id.iv_select);
        click(select, R.id.tv_sure);
        AppHarness.click(waitDialog().findViewById(R.id.tv_dialog_sure));
        JsonObject rule = server.store().find("sc_auto_push", "id", "1");
        try {
            AppHarness.waitFor(() -> rule.getAsJsonArray("object_ids").size() == 2);
        } finally {
            rule.add("object_ids", new Gson().toJsonTree(Arrays.asList("2")));
        }
    }
}
