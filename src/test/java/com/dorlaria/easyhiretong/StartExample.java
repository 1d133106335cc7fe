package com.dorlaria.easyhiretong;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The start example (not a test: README's start command runs it): the server stand-in runs, the
 * app is launched as the Android launcher does, routes itself from screen to screen, and the
 * screen it settles on is printed with its texts. -Dexample.mobile=13800000002 starts as a user who
 * has logged in before (seed users: 13800000001 visitor, 02/03 teachers, 04/05 schools).
 */
public class StartExample extends AppTestCase {

    @Test
    public void startTheApp() throws Exception {
        String mobile = System.getProperty("example.mobile", "");
        if (!mobile.isEmpty()) {
            login(mobile);
            com.dorlaria.easyhiretong.utils.SharedPreferenceUtil.SaveData("isFirst", true);
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        System.out.println("launched: " + screen.getClass().getSimpleName());
        // the app moves on by itself (the splash's delay, its countdown, answers from the server):
        // the clock runs while no answer is awaited, until nothing has happened for 6 s of it
        Field client = Class.forName("com.lzy.okgo.request.BaseRequest").getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher network = ((OkHttpClient) client.get(null)).dispatcher();
        long deadline = System.currentTimeMillis() + 60_000;
        for (int quiet = 0; quiet < 6000 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
            if (network.runningCallsCount() + network.queuedCallsCount() > 0) {
                idle();
            } else {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                quiet += 100;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = open(next);
                System.out.println("-> " + screen.getClass().getSimpleName());
                quiet = 0;
            }
        }
        System.out.println("screen reached: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts on screen, in layout order (pages and rows scrolled out of sight are left out). */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().trim().replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
