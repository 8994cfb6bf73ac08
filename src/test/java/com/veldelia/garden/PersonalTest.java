/*
 * Robolectric tests drive the password, personal centre, version update, log-out, exit, FAQ and
 * feedback screens against an in-process server whose store the tests both seed and read back.
 * Most tests first call logInNewUser, which inserts a user row and writes the matching session
 * keys to SpUtils preferences. A test then starts a screen with AppHarness, clicks or types into
 * it, and follows the Intent that the screen started by passing next(...) to the following
 * AppHarness.start. Results are checked through toasts, dialog texts, preferences and store rows.
 * setUp gives every test a fresh context, server handle and cleared LoginInfo.info, and tearDown
 * destroys the started activities.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.mvp.activity.ChangePasswordOneStepActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.ForgetPassWordOneStepActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.ForgetPassWordSecondStepActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.HelpAndFeedbackActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.garden.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.MyFeedbackActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.PersonalCenterActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.ViewFeedbackActivity;
import com.veldelia.garden.safecollege.activity.VerifySuperMangerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StubServer;

import static com.veldelia.garden.AppHarness.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Passwords, the personal centre (company, update, auto update, log out, exit), FAQ and feedback. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /**
     * Shared by all tests in the class and incremented before each use, so every created user gets
     * its own phone number; for example seq 7 yields "13600000007".
     */
    private static int seq;
    private Context context;
    /**
     * Obtained anew in setUp; its store() is where rows are seeded and where server-side effects
     * are checked.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
        // Cleared so that companyIsSwitchedThroughNewSession only gets past its wait on a non-null
        // value once MainActivity has loaded it during that test.
        LoginInfo.info = null;
    }

    @After
    public void tearDown() {
        // Activities started through AppHarness are handed back to it here, so screens from one
        // test are not left open for the next.
        AppHarness.destroyStarted();
    }

    /** A user of its own (company 1, group 2) for a test that changes the store, logged in as LoginActivity stores it. */
    private JsonObject logInNewUser(int isAdmin) {
        // The phone number doubles as the account, and the password "abc123" is the value that
        // newPasswordMustBeGivenTwiceAlikeAndFollowTheRule expects to remain unchanged.
        JsonObject user = new JsonObject();
        String phone = String.format("1360000%04d", ++seq);
        user.addProperty("account", phone);
        user.addProperty("phone", phone);
        user.addProperty("password", "abc123");
        user.addProperty("nickname", "王" + seq);
        user.addProperty("company_id", 1);
        user.addProperty("group_id", 2);
        user.addProperty("is_admin", isAdmin);
        user.addProperty("level", 2);
        // The store must put a generated "id" on this same object, because the next lines and the
        // tests read user.get("id") right after the insert.
        server.store().insert("users", user);
        // These keys copy the row into preferences the way a login would; is_admin is stored as
        // the string "0" or "1", and the screens read these keys rather than the store.
        SpUtils.putBoolean(context, "login_status", true);
        SpUtils.putString(context, "user_id", user.get("id").getAsString());
        SpUtils.putString(context, "company_id", "1");
        SpUtils.putString(context, "group_id", "2");
        SpUtils.putString(context, "is_admin", "" + isAdmin);
        SpUtils.putString(context, "nick_name", "王" + seq);
        SpUtils.putString(context, "account", phone);
        SpUtils.putString(context, "company_name", "示例园区管理有限公司");
        return user;
    }

    private static void assertOpens(Class<?> type, Intent intent) {
        // Compares only the target class name. Intents without a component, such as the install
        // intent in newerVersionIsDownloadedAndInstalled, are checked by action and type instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /**
     * EditText.setText fires any TextWatchers, which is how typing here can enable buttons or
     * recolour fields without a click.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static List<String> texts(Activity activity) {
        // Gathers the visible texts under the window's decor view, so a lookup can match any label
        // on the screen without knowing its view id.
        return AppHarness.visibleTexts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(Dialog dialog) {
        return AppHarness.visibleTexts(dialog.getWindow().getDecorView());
    }

    private String sentCode(String phone) throws Exception {
        // The code row is written asynchronously after the send click, so this waits for the row
        // to appear before reading it a second time for its code.
        AppHarness.waitFor(() -> server.store().find("sms_codes", "phone", phone) != null);
        return server.store().find("sms_codes", "phone", phone).get("code").getAsString();
    }

    private String passwordOf(JsonObject user) {
        // Reads the stored password from the server's row instead of from any screen, so the
        // assertions check what was actually saved.
        return server.store().find("users", "id", user.get("id").getAsString()).get("password").getAsString();
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        JsonObject user = logInNewUser(0);
        String phone = user.get("phone").getAsString();
        LoginActivity login = AppHarness.start(LoginActivity.class, null);
        AppHarness.click(login.findViewById(R.id.tv_forget_password));
        ForgetPassWordOneStepActivity one = AppHarness.start(ForgetPassWordOneStepActivity.class, next(login));
        // The next-step button starts disabled and only becomes enabled after a phone number has
        // been typed and a code requested and entered.
        assertFalse(one.findViewById(R.id.btn_next_step).isEnabled());
        type(one, R.id.et_username, phone);
        AppHarness.click(one.findViewById(R.id.tv_get_verification_code));
        type(one, R.id.et_verification_code, sentCode(phone));
        AppHarness.waitFor(() -> one.findViewById(R.id.btn_next_step).isEnabled());
        // Once a code has been sent, the get-code view stays disabled, so a second request cannot
        // be made right away.
        assertFalse(one.findViewById(R.id.tv_get_verification_code).isEnabled());
        AppHarness.click(one.findViewById(R.id.btn_next_step));
        Intent second = next(one);
        // Step one passes the matched user's id on as the "user_id" extra, and step two uses that
        // id to choose which row to update.
        assertEquals(user.get("id").getAsString(), second.getStringExtra("user_id"));

        ForgetPassWordSecondStepActivity two = AppHarness.start(ForgetPassWordSecondStepActivity.class, second);
        assertEquals("忘记密码", ((TextView) two.findViewById(R.id.tv_title)).getText().toString());
        type(two, R.id.et_password, "new_pw1");
        type(two, R.id.et_password_again, "new_pw1");
        AppHarness.click(two.findViewById(R.id.btn_sure));
        assertOpens(LoginActivity.class, next(two));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new_pw1", passwordOf(user));
        // A successful reset ends the session: login_status turns false, any saved password
        // becomes empty, and the first-step screen is finishing.
        assertFalse(SpUtils.getBoolean(context, "login_status", true));
        assertEquals("", SpUtils.getString(context, "password", ""));
        assertTrue(one.isFinishing());
    }

    @Test
    public void forgottenPasswordChecksPhoneAndCode() throws Exception {
        // No user is logged in here; the phone checks run on the forgot-password screen alone.
        ForgetPassWordOneStepActivity one = AppHarness.start(ForgetPassWordOneStepActivity.class, null);
        View getCode = one.findViewById(R.id.tv_get_verification_code);
        AppHarness.click(getCode);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // A 10-digit number fails the format check. The 11-digit number that follows is well
        // formed but has no user row, and that reply comes back asynchronously, so the test waits
        // for its toast.
        type(one, R.id.et_username, "1380000000");
        AppHarness.click(getCode);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(one, R.id.et_username, "13912345678");
        AppHarness.click(getCode);
        AppHarness.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(one.findViewById(R.id.btn_next_step).isEnabled());

        String phone = logInNewUser(0).get("phone").getAsString();
        type(one, R.id.et_username, phone);
        AppHarness.click(getCode);
        String code = sentCode(phone);
        AppHarness.waitFor(() -> one.findViewById(R.id.btn_next_step).isEnabled());
        AppHarness.click(one.findViewById(R.id.btn_next_step));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Picks a code that is certain to differ from the one that was sent: if the sent code is
        // "000000" the test types "000001", otherwise it types "000000".
        type(one, R.id.et_verification_code, code.equals("000000") ? "000001" : "000000");
        AppHarness.click(one.findViewById(R.id.btn_next_step));
        AppHarness.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No activity was started, so a wrong code keeps the user on step one.
        assertNull(Shadows.shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void newPasswordMustBeGivenTwiceAlikeAndFollowTheRule() throws Exception {
        JsonObject user = logInNewUser(0);
        // Builds the step-two intent by hand with the "forgetPassword" type and a user id,
        // skipping step one so that only the password rules are tested.
        Intent intent = new Intent(context, ForgetPassWordSecondStepActivity.class).putExtra("type", "forgetPassword")
                .putExtra("user_id", user.get("id").getAsString());
        ForgetPassWordSecondStepActivity two = AppHarness.start(ForgetPassWordSecondStepActivity.class, intent);
        EditText password = two.findViewById(R.id.et_password);
        AppHarness.click(two.findViewById(R.id.btn_sure));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_password, "abc1234");
        type(two, R.id.et_password_again, "abc1235");
        AppHarness.click(two.findViewById(R.id.btn_sure));
        assertEquals("两次所输入密码不一致", ShadowToast.getTextOfLatestToast());
        // Two different entries turn the first password field red, and typing a matching pair
        // resets it to black before any click, through its text watchers.
        assertEquals(context.getResources().getColor(R.color.red), password.getCurrentTextColor());
        type(two, R.id.et_password, "1234567");
        type(two, R.id.et_password_again, "1234567");
        assertEquals(context.getResources().getColor(R.color.black), password.getCurrentTextColor());
        AppHarness.click(two.findViewById(R.id.btn_sure));
        // "1234567" is seven characters long and matches in both fields, yet it is still refused
        // with the rule message, so the rule checks more than length.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("密码规则：6-16位字符"));
        // Runs queued work first, so the assertions that no screen opened and that the stored
        // password is still "abc123" are not made too early.
        AppHarness.idle();
        assertNull(Shadows.shadowOf(two).getNextStartedActivity());
        assertEquals("abc123", passwordOf(user));
    }

    @Test
    public void personalCentreShowsTheUser() throws Exception {
        logInNewUser(0);
        // The value under this key is what the round icon text shows.
        SpUtils.putString(context, "user_logo_name", "王");
        PersonalCenterActivity centre = AppHarness.start(PersonalCenterActivity.class, null);
        List<String> texts = texts(centre);
        // Passing the list as the message shows every collected text if the nickname is missing;
        // seq still holds the value used by logInNewUser above.
        assertTrue(texts.toString(), texts.contains("王" + seq));
        assertTrue(texts.contains(SpUtils.getString(context, "account", "")));
        assertTrue(texts.contains("示例园区管理有限公司"));
        assertTrue(texts.contains("当前版本：1.0"));
        assertEquals("王", ((TextView) centre.findViewById(R.id.tv_person_icon)).getText().toString());

        // A second centre screen, started after is_admin changes to "1", shows the admin label,
        // because the screen reads preferences when it is created.
        SpUtils.putString(context, "is_admin", "1");
        PersonalCenterActivity admin = AppHarness.start(PersonalCenterActivity.class, null);
        assertTrue(texts(admin).contains("超级管理员"));
    }

    @Test
    public void companyIsSwitchedThroughNewSession() throws Exception {
        // Two memberships with admin rights: company 1 in group 1 and company 2 in group 3. The
        // switch below should pick up group 3 together with company 2.
        JsonObject user = logInNewUser(1);
        for (int company = 1; company <= 2; company++) {
            JsonObject member = new JsonObject();
            member.add("user_id", user.get("id"));
            member.addProperty("company_id", company);
            member.addProperty("group_id", company == 1 ? 1 : 3);
            member.addProperty("is_admin", 1);
            server.store().insert("user_companies", member);
        }
        // MainActivity fills LoginInfo.info from the server. Waiting for it before opening the
        // centre is what makes the company arrow visible there.
        AppHarness.start(MainActivity.class, null);
        AppHarness.waitFor(() -> LoginInfo.info != null);
        PersonalCenterActivity centre = AppHarness.start(PersonalCenterActivity.class, null);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_arrow_bottom).getVisibility());
        AppHarness.click(centre.findViewById(R.id.tv_company_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppHarness.idle();
        RecyclerView rows = dialog.findViewById(R.id.dialog_rv);
        // The dialog's list is never laid out in this environment on its own; without this measure
        // and layout pass it has no child views, and getChildAt(1), the second company, would be
        // null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        AppHarness.click(rows.getChildAt(1));
        AppHarness.click(dialog.findViewById(R.id.tv_dialog_sure));
        // Switching is confirmed in three places: the company_id preference becomes "2", the group
        // preference becomes "3", and the user's row on the server moves to company 2.
        AppHarness.waitFor(() -> "2".equals(SpUtils.getString(context, "company_id", "")));
        assertEquals("示例化工有限公司", ((TextView) centre.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("3", SpUtils.getString(context, "group_id", ""));
        assertEquals("2", server.store().find("users", "id", user.get("id").getAsString()).get("company_id").getAsString());
    }

    @Test
    public void passwordIsChangedAfterOwnPhoneCheck() throws Exception {
        JsonObject user = logInNewUser(0);
        String phone = user.get("phone").getAsString();
        PersonalCenterActivity centre = AppHarness.start(PersonalCenterActivity.class, null);
        // For a non-admin user, change password opens ChangePasswordOneStepActivity. For an admin,
        // the same view opens VerifySuperMangerActivity, as
        // adminChangesPasswordAfterSmsVerification shows.
        AppHarness.click(centre.findViewById(R.id.ll_change_password));
        ChangePasswordOneStepActivity one = AppHarness.start(ChangePasswordOneStepActivity.class, next(centre));
        type(one, R.id.et_username, phone);
        AppHarness.click(one.findViewById(R.id.tv_get_verification_code));
        type(one, R.id.et_verification_code, sentCode(phone));
        AppHarness.waitFor(() -> one.findViewById(R.id.btn_next_step).isEnabled());
        AppHarness.click(one.findViewById(R.id.btn_next_step));
        ForgetPassWordSecondStepActivity two = AppHarness.start(ForgetPassWordSecondStepActivity.class, next(one));
        // The same second-step screen is titled for a change here, while the forgot-password path
        // gives it the reset title.
        assertEquals("修改密码", ((TextView) two.findViewById(R.id.tv_title)).getText().toString());
        type(two, R.id.et_password, "changed9");
        type(two, R.id.et_password_again, "changed9");
        AppHarness.click(two.findViewById(R.id.btn_sure));
        assertOpens(LoginActivity.class, next(two));
        assertEquals("changed9", passwordOf(user));
    }

    @Test
    public void passwordChangeNeedsTheAccountsOwnPhone() throws Exception {
        logInNewUser(0);
        ChangePasswordOneStepActivity one = AppHarness.start(ChangePasswordOneStepActivity.class, null);
        // A number that is not the logged-in account's phone still gets a code and enables next;
        // the mismatch is only refused when next is pressed.
        type(one, R.id.et_username, "13800000002");
        AppHarness.click(one.findViewById(R.id.tv_get_verification_code));
        type(one, R.id.et_verification_code, sentCode("13800000002"));
        AppHarness.waitFor(() -> one.findViewById(R.id.btn_next_step).isEnabled());
        AppHarness.click(one.findViewById(R.id.btn_next_step));
        AppHarness.waitFor(() -> "手机号与当前账号不符".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void adminChangesPasswordAfterSmsVerification() throws Exception {
        JsonObject admin = logInNewUser(1);
        String phone = admin.get("phone").getAsString();
        PersonalCenterActivity centre = AppHarness.start(PersonalCenterActivity.class, null);
        AppHarness.click(centre.findViewById(R.id.ll_change_password));
        VerifySuperMangerActivity verify = AppHarness.start(VerifySuperMangerActivity.class, next(centre));
        type(verify, R.id.et_username, phone);
        AppHarness.click(verify.findViewById(R.id.tv_get_verification_code));
        type(verify, R.id.et_verification_code, sentCode(phone));
        AppHarness.waitFor(() -> verify.findViewById(R.id.btn_next_step).isEnabled());
        AppHarness.click(verify.findViewById(R.id.btn_next_step));
        ForgetPassWordSecondStepActivity two = AppHarness.start(ForgetPassWordSecondStepActivity.class, next(verify));
        type(two, R.id.et_password, "admin#12");
        type(two, R.id.et_password_again, "admin#12");
        AppHarness.click(two.findViewById(R.id.btn_sure));
        assertOpens(LoginActivity.class, next(two));
        assertEquals("admin#12", passwordOf(admin));
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        logInNewUser(0);
        JsonObject version = new JsonObject();
        // Offers version "2.0" with version_code 2. The finally block removes the row again so
        // that sameVersionIsReportedAsLatest, which needs no newer row, is not affected by it.
        version.addProperty("source_from", "2");
        version.addProperty("version_code", 2);
        version.addProperty("version", "2.0");
        server.store().insert("app_versions", version);
        try {
            PersonalCenterActivity centre = AppHarness.start(PersonalCenterActivity.class, null);
            AppHarness.click(centre.findViewById(R.id.ll_version_update));
            AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && texts(ShadowDialog.getLatestDialog()).contains("检测到新版本:2.0"));
            Dialog offer = ShadowDialog.getLatestDialog();
            // The right-hand button accepts the offer; the install request that follows is an
            // ACTION_VIEW intent with the package-archive MIME type and a data URI ending in the
            // version name.
            AppHarness.click(offer.findViewById(R.id.tv_dialog_right));
            Intent install = next(centre);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString().endsWith("/2.0"));
        } finally {
            server.store().delete("app_versions", "version", "2.0");
        }
    }

    @Test
    public void sameVersionIsReportedAsLatest() throws Exception {
        logInNewUser(0);
        PersonalCenterActivity centre = AppHarness.start(PersonalCenterActivity.class, null);
        AppHarness.click(centre.findViewById(R.id.ll_version_update));
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog()).contains("当前已是最新版本"));
        // With no newer row in the store, the dialog only reports the current version and nothing
        // is started.
        assertNull(Shadows.shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void autoUpdateSwitchIsKept() throws Exception {
        logInNewUser(0);
        PersonalCenterActivity centre = AppHarness.start(PersonalCenterActivity.class, null);
        Switch auto = centre.findViewById(R.id.switch_auto);
        // Auto update is on when nothing has been stored; one click writes false to "auto_update",
        // and a newly created screen reads it back unchecked.
        assertTrue(auto.isChecked());
        AppHarness.click(auto);
        assertFalse(SpUtils.getBoolean(context, "auto_update", true));
        PersonalCenterActivity again = AppHarness.start(PersonalCenterActivity.class, null);
        assertFalse(((Switch) again.findViewById(R.id.switch_auto)).isChecked());
    }

    @Test
    public void logOutClearsSessionAndOpensLogin() throws Exception {
        logInNewUser(0);
        PersonalCenterActivity centre = AppHarness.start(PersonalCenterActivity.class, null);
        // This row logs out after a confirmation. The sure button clears the session and opens the
        // login screen.
        AppHarness.click(centre.findViewById(R.id.ll_switch_account));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains("是否退出登录"));
        AppHarness.click(confirm.findViewById(R.id.tv_dialog_sure));
        assertOpens(LoginActivity.class, next(centre));
        assertFalse(SpUtils.getBoolean(context, "login_status", true));
        // The default "x" is returned only when the key is absent, so getting "" back shows that
        // company_id was set to an empty value rather than removed.
        assertEquals("", SpUtils.getString(context, "company_id", "x"));
        assertTrue(centre.isFinishing());
    }

    @Test
    public void exitEndsTheSessionAndClosesScreens() throws Exception {
        logInNewUser(0);
        PersonalCenterActivity centre = AppHarness.start(PersonalCenterActivity.class, null);
        AppHarness.click(centre.findViewById(R.id.ll_exit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains("是否退出程序?"));
        // Exit confirms with the right-hand button; it ends the session and finishes the centre,
        // but no next screen is checked.
        AppHarness.click(confirm.findViewById(R.id.tv_dialog_right));
        assertFalse(SpUtils.getBoolean(context, "login_status", true));
        assertTrue(centre.isFinishing());
    }

    @Test
    public void faqIsReadByCategoryAndFeedbackIsSent() throws Exception {
        JsonObject user = logInNewUser(0);
        HelpAndFeedbackActivity help = AppHarness.start(HelpAndFeedbackActivity.class, null);
        // The first category's questions load asynchronously, so the test waits for one of them
        // before it changes the category.
        AppHarness.waitFor(() -> texts(help).contains("如何切换单位？"));
        RecyclerView categories = help.findViewById(R.id.rv_category);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the list is scrolled and idled first.
        categories.scrollToPosition(1);
        AppHarness.idle();
        AppHarness.click(categories.findViewHolderForAdapterPosition(1).itemView);
        AppHarness.waitFor(() -> texts(help).contains("课程无法播放怎么办？"));
        // Choosing the second category replaces the question list: its question appears and the
        // first category's question is gone.
        assertFalse(texts(help).contains("如何切换单位？"));
        RecyclerView questions = help.findViewById(R.id.rv_question);
        // Tapping the first question opens ViewFeedbackActivity, which loads and shows that
        // question's answer.
        AppHarness.click(questions.getChildAt(0));
        ViewFeedbackActivity view = AppHarness.start(ViewFeedbackActivity.class, next(help));
        AppHarness.waitFor(() -> texts(view).contains("请检查网络连接，或联系企业管理员确认课程权限。"));

        // Submitting an empty box only shows a toast. After text is typed, the content is saved as
        // a feedback row under the current user's id.
        AppHarness.click(help.findViewById(R.id.btn_submit));
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        type(help, R.id.et_feedback, "希望支持指纹登录");
        AppHarness.click(help.findViewById(R.id.btn_submit));
        AppHarness.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.store().find("feedback", "user_id", user.get("id").getAsString());
        assertEquals("希望支持指纹登录", sent.get("content").getAsString());
    }

    @Test
    public void myFeedbackListsOnlyMine() throws Exception {
        JsonObject user = logInNewUser(0);
        // The only feedback row inserted for this user. The other text checked below must not
        // appear, so the list holds this user's entries alone.
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user.get("id").getAsString());
        row.addProperty("content", "导出报表太慢");
        row.addProperty("feedback_time", 1766000000L);
        server.store().insert("feedback", row);
        HelpAndFeedbackActivity help = AppHarness.start(HelpAndFeedbackActivity.class, null);
        AppHarness.click(help.findViewById(R.id.tv_right));
        MyFeedbackActivity mine = AppHarness.start(MyFeedbackActivity.class, next(help));
        AppHarness.waitFor(() -> texts(mine).contains("导出报表太慢"));
        assertFalse(texts(mine).contains("希望增加夜间模式。"));
    }
}
