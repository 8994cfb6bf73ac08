package com.veldelia.garden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.veldelia.garden.common.utils.SpUtils;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.server.StubServer;

/**
 * The one shared helper of the tests and the start command: the server stand-in, the setting that points the app
 * at it, the manifest's launcher and waiting for answers by idling the main looper.
 */
public final class AppHarness {

    private static StubServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private AppHarness() {
    }

    /** Starts the server stand-in once (example data) and points the app's setting {@code user_baseurl} at it. */
    public static StubServer server(Context context) throws Exception {
        if (server == null) {
            server = StubServer.start();
        }
        prefs(context).edit().putString("user_baseurl", server.baseUrl()).commit();
        return server;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SpUtils.FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The launcher activity as the manifest names it. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> launcher(Context context) throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher");
        }
        return (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        enableClicks();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /**
     * ButterKnife turns clicks back on through the main looper after each click; Robolectric drops that message
     * when a test ends, which would leave every later click off. FileProvider keeps the storage roots of the first
     * test, while Robolectric gives each test new folders.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Idles until the stand-in has answered nothing for a moment, so that no answer of this test reaches the main
     * looper while Robolectric sets up the next test (laying out an old activity before the application exists).
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 5000;
        try {
            while (server != null && !server.idleFor(100) && System.currentTimeMillis() < end) {
                idle();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        idle();
    }

    /** Destroys the activities that start() made, so that none of them still answers EventBus posts. */
    public static void destroyStarted() {
        settle();
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        started.clear();
    }

    /**
     * Taps a view as a user would, then idles (ButterKnife ignores a second tap until the main looper has run). The
     * view must be shown and take room on the screen, or a user could not reach it.
     */
    public static void click(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + view + ": shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
        idle();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers of the stand-in arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    public static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** Waits until some text on the screen holds the given text. */
    public static void waitForText(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> String.join("|", texts(activity)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(activity) + " toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Waits for the next activity that the given one starts. */
    public static Intent next(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The row of a shown list (RecyclerView or ListView) inside the view that shows the given text, or null. */
    public static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof ListView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (visibleTexts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a user sees on the screen, in order. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
