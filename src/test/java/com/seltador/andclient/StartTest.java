package com.seltador.andclient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.seltador.andclient.ui.HomeActivity;
import com.seltador.andclient.ui.HomeActivity2;
import com.seltador.andclient.ui.MainActivity;
import com.seltador.andclient.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends PortalTest {

    @Test
    public void launcherReachesHomeTabWithServedNews() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MainActivity main = next(start, MainActivity.class);
        String shown = texts(main);
        // The whole visible text is the failure message, so a failed check shows what was on
        // screen.
        assertTrue(shown, shown.contains("首页") && shown.contains("我的"));
        assertTrue(shown, shown.contains("全省社会信用体系建设工作推进会召开"));
        assertTrue(shown, shown.contains("信用名片服务正式上线"));
    }

    @Test
    public void deniedStorageIsNotAskedAgainWhenTheHomeComesBack() {
        for (Class<? extends Activity> type : new Class[] {HomeActivity.class, HomeActivity2.class}) {
            ActivityController<? extends Activity> home = Robolectric.buildActivity(type).setup();
            // No storage permission is granted here, so the home's request is denied at once and
            // shows this toast.
            assertTrue(ShadowToast.showedToast("您拒绝了存储权限！"));
            // Cleared so the check below sees only toasts from after the resume.
            shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().clear();
            home.pause().resume(); // the permission screen closes
            assertFalse(type.getSimpleName(), ShadowToast.showedToast("您拒绝了存储权限！"));
        }
    }
}
