package com.seltador.andclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.ui.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import portal.PortalServer;

/** Runs the app under Robolectric against the portal server stand-in (stubs/portal). */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {

    /**
     * A new server is made for every test.
     */
    protected PortalServer server;

    @Before
    public void startServer() throws Exception {
        server = new PortalServer();
        // Port 0 lets the system pick a free port, so the base URL can only be read after start.
        server.start(0);
        HttpUrls.BASE_URL = server.getBaseUrl();
        // The holiday service is served by the same server, which lets ReserveTest edit its
        // "holidays" collection. Both fields are static, so every test sets them again.
        HttpUrls.HOLIDAY_URL = server.getBaseUrl();
        // ButterKnife ignores clicks until a posted runnable re-enables them: a static flag an earlier test may leave off
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The tab host (an ActivityGroup) launches its tabs through ActivityThread, which Robolectric leaves
        // without a system context and whose package manager does not answer the SDK-sandbox question
        ReflectionHelpers.setField(ActivityThread.currentActivityThread(), "mSystemContext", RuntimeEnvironment.getApplication().getBaseContext());
        // Only getSdkSandboxPackageName is answered by the proxy; every other call goes to the
        // original object. Exceptions from it reach the caller wrapped, not as originally thrown.
        final Object pm = ActivityThread.getPackageManager();
        ReflectionHelpers.setField(RuntimeEnvironment.getApplication().getPackageManager(), "mPM", Proxy.newProxyInstance(pm.getClass().getClassLoader(),
                pm.getClass().getInterfaces(), new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        return method.getName().equals("getSdkSandboxPackageName") ? "" : method.invoke(pm, args);
                    }
                }));
    }

    @After
    public void stopServer() {
        // attachmentNotUploadedLeavesTheAppealOpen stops the server itself, so this runs a second
        // time for that test.
        server.stop();
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // 15-second limit. An already true condition returns after a single idle.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idle runs callbacks that worker threads posted to the main thread; the sleep gives
            // those threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Runs work queued with the answer that met the condition, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps and fails if a thread died of an exception meanwhile (on a device, one on a worker thread ends the app). */
    public static void withoutCrash(Steps steps) throws Exception {
        // Only exceptions reaching the default handler are recorded; a thread with its own handler
        // is not seen. The previous handler is restored even if the steps throw.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            steps.run();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Skipped when the steps themselves throw; their exception is reported instead.
        assertEquals(Collections.emptyList(), thrown);
    }

    /** Waits for the activity to start another one, and starts it. */
    public static <T extends Activity> T next(final Activity from, Class<T> type) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        // Taking the intent removes it from the queue, so a second next on the same activity waits
        // for a new start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // setup drives the new activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app's entries in the device's launcher: the MAIN / LAUNCHER intents that the package manager resolves. */
    public static List<Intent> launcherEntries() {
        Application app = RuntimeEnvironment.getApplication();
        // The query is limited to this package; an empty list means the manifest declares no
        // launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<Intent> entries = new ArrayList<>();
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            entries.add(new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name));
        }
        return entries;
    }

    /** Opens the activity from its launcher entry, as the launcher does; fails if the manifest gives it none. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type) {
        for (Intent entry : launcherEntries()) {
            if (entry.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, entry).setup();
            }
        }
        throw new AssertionError("no launcher entry for " + type.getName());
    }

    /** The texts a user sees in the view tree. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden view hides its whole subtree, whether GONE or INVISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Empty texts are skipped, and every text, the last included, is followed by " | ".
            // Texts "A", "", "B" give "A | B | ".
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    public static String texts(Activity activity) {
        // Dialogs have their own windows, so their texts are not part of this.
        return texts(activity.getWindow().getDecorView());
    }
    /** Logs in through the login screen. */
    public static void logIn(String name, String password) throws Exception {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), name, password);
    }

    public static void logIn(LoginActivity login, String name, String password) throws Exception {
        ((EditText) login.findViewById(R.id.userName_editText)).setText(name);
        ((EditText) login.findViewById(R.id.pwd_editText)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        // A refused login never finishes the screen, so this times out after 15 seconds.
        await(login::isFinishing);
    }

    /** The view showing exactly this text. */
    public static View find(View view, String text) {
        // Match is exact, not partial, and hidden views count, unlike in texts. The first match in
        // depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the clickable view that shows this text. */
    public static Activity click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // A missing text, or no clickable ancestor, ends in an exception rather than an assertion
        // message.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return activity;
    }
}
