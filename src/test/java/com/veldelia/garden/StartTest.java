/*
 * Checks the app's start: the manifest's launcher is MainActivityNew, a logged-out tap on the
 * personal centre opens login, and a logged-in start fetches the user's info into SpUtils. setUp
 * only takes the context and the server and writes no session, so each test sets the session state
 * it needs. The logged-in test runs twice, once for each of two accounts, and the data-management
 * entry is shown for the first and hidden for the second.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.veldelia.garden.common.utils.SpUtils;
import com.veldelia.garden.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.garden.personalmanagement.mvp.activity.MainActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import standin.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The program's start: the manifest's launcher, logged out and logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = AppHarness.server(context);
    }

    @After
    public void tearDown() {
        AppHarness.settle();
    }

    @Test
    public void launcherShowsHomeWithItsEntries() throws Exception {
        // Starting with a null intent opens the launcher as the system would.
        assertEquals(MainActivityNew.class, AppHarness.launcher(context));
        Activity home = AppHarness.start(AppHarness.launcher(context), null);
        // The texts go into the failure message, so a failed check shows what the screen
        // displayed.
        List<String> texts = AppHarness.visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("首页"));
        for (String entry : new String[]{"个人中心", "数据管理", "信息查看", "安全大学"}) {
            assertTrue(entry + " in " + texts, texts.contains(entry));
        }
    }

    @Test
    public void loggedOutPersonalCentreAsksForLogin() {
        // This test writes no session, so tapping rl_left must start LoginActivity instead of the
        // personal centre.
        Activity home = AppHarness.start(MainActivityNew.class, null);
        AppHarness.click(home.findViewById(R.id.rl_left));
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInUserInfoFillsSessionAndDataManagementEntry() throws Exception {
        JsonObject admin = server.store().find("users", "account", "13800000001");
        SpUtils.putBoolean(context, "login_status", true);
        SpUtils.putString(context, "user_id", admin.get("id").getAsString());
        // company_id is cleared so the wait below can only end after the home screen writes it
        // from the fetched user info.
        SpUtils.putString(context, "company_id", "");
        SpUtils.putString(context, "group_id", "");
        Activity home = AppHarness.start(MainActivityNew.class, null);
        AppHarness.waitFor(() -> !SpUtils.getString(context, "company_id", "").isEmpty());
        assertEquals(admin.get("company_id").getAsString(), SpUtils.getString(context, "company_id", ""));
        assertEquals(admin.get("nickname").getAsString(), SpUtils.getString(context, "nick_name", ""));
        // This account gets the rl_right entry; the second account must not.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_right).getVisibility());

        JsonObject plain = server.store().find("users", "account", "13800000002");
        SpUtils.putString(context, "user_id", plain.get("id").getAsString());
        // Cleared again; otherwise the first account's company_id would end the next wait at once.
        SpUtils.putString(context, "company_id", "");
        SpUtils.putString(context, "group_id", "");
        Activity again = AppHarness.start(MainActivityNew.class, null);
        AppHarness.waitFor(() -> !SpUtils.getString(context, "company_id", "").isEmpty());
        assertEquals(View.GONE, again.findViewById(R.id.rl_right).getVisibility());
    }
}
