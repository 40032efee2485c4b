package com.seltador.andclient;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.seltador.andclient.ui.MainActivity;
import com.seltador.andclient.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends PortalTest {

    @Test
    public void launcherReachesHomeTabWithServedNews() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MainActivity main = next(start, MainActivity.class);
        String shown = texts(main);
        assertTrue(shown, shown.contains("首页") && shown.contains("我的"));
        assertTrue(shown, shown.contains("全省社会信用体系建设工作推进会召开"));
        assertTrue(shown, shown.contains("信用名片服务正式上线"));
    }
}
