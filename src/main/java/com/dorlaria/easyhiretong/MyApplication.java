package com.dorlaria.easyhiretong;

import android.app.Application;

/**
 * The app's process-wide state: the application instance, the home pages' load counter and the
 * LiveEventBus key a WeChat share reports back to.
 */
public class MyApplication extends Application {

    private static MyApplication app;

    /**
     * Counts the home page loads of this process. MainActivity resets it; the home fragments show
     * their first-use overlay only while it is below 2.
     */
    public static int index = 0;

    /**
     * The LiveEventBus key of the screen that started the last WeChat share. WXEntryActivity posts
     * to it when the share succeeds.
     */
    private String from;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static MyApplication getApp() {
        return app;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
