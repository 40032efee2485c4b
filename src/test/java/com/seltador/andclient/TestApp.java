package com.seltador.andclient;

/**
 * The app as the tests run it: App itself, but Robolectric calls onTerminate after every test,
 * and App's onTerminate ends the process (System.exit) the way the app quits on a device.
 */
public class TestApp extends App {
    /**
     * Left empty so the test JVM survives each test's onTerminate.
     */
    @Override
    public void onTerminate() {
    }
}
