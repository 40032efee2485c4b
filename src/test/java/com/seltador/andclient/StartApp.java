package com.seltador.andclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.seltador.andclient.ui.MainActivity;
import com.seltador.andclient.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: starts the portal stand-in and opens each of the app's launcher entries as the launcher
 * does, in the order the package manager lists them (HomeActivity2; App, then StartActivity until the tabs show), printing each screen it reaches with its visible texts.
 * Not a test (surefire's default includes skip it): mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends PortalTest {

    @Test
    public void run() throws Exception {
        for (Intent entry : launcherEntries()) {
            // Builds each activity with its launcher intent, so it sees the same action and
            // category as when the launcher opens it.
            Activity activity = Robolectric.buildActivity(Class.forName(entry.getComponent().getClassName()).asSubclass(Activity.class), entry).setup().get();
            print(activity);
            if (activity instanceof StartActivity) {
                MainActivity main = next(activity, MainActivity.class);
                // Tab texts are the ids the tabs are found by, so mTabTxtAry must be at least as
                // long as mTabClassAry.
                for (int i = 0; i < MainActivity.mTabClassAry.length; i++) {
                    main.switchActivity(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    print(main.getLocalActivityManager().getActivity(MainActivity.mTabTxtAry[i]));
                }
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity));
    }
}
