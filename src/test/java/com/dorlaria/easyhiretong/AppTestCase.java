package com.dorlaria.easyhiretong;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandInServer;

/**
 * Base of the tests: the app runs against the server stand-in, started once on a free port before
 * MyUrl is first read, with fresh seed data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final StandInServer server = StandInServer.shared();
    private static final OkHttpClient http = new OkHttpClient();

    @Before
    public void freshServer() {
        server.reset();
    }

    /** POSTs a form to the server as the app would, and returns the answer. */
    protected static JsonObject post(String path, Map<String, String> form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        form.forEach(body::add);
        Request request = new Request.Builder().url(server.baseUrl() + path).post(body.build()).build();
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /**
     * Signs in as a user does: asks for an SMS code, reads it from the phone (the outbox), logs in,
     * and keeps the id, token and type as the login screen does. Returns the token.
     */
    protected static String login(String mobile) throws Exception {
        post("userapi/sms/send", Map.of("mobile", mobile, "event", "mobilelogin"));
        JsonObject data = post("userapi/Login/mobilelogin", Map.of("mobile", mobile, "captcha", server.lastSms(mobile)))
                .getAsJsonObject("data");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, data.get("id").getAsString());
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, data.get("token").getAsString());
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, data.get("user_type").getAsString());
        return data.get("token").getAsString();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Lets the main thread run what was posted to it: answers, clicks' debounce, dialogs. */
    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Waits, running the main thread, until condition holds (an answer has landed); 10 s at most. A
     * condition that throws, e.g. on a view not shown yet, counts as not holding until the end.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        idle();
        while (!holds(condition) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** Drags a refresh layout's list from fromY to toY: down from the top refreshes, up from the bottom loads more. */
    protected static void drag(View layout, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 20; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 20, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /** Waits until every request the app sent has been answered and its answer handled. */
    protected static void waitForNetwork() throws Exception {
        java.lang.reflect.Field client = Class.forName("com.lzy.okgo.request.BaseRequest").getDeclaredField("CLIENT");
        client.setAccessible(true);
        okhttp3.Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        idle();
    }

    /**
     * Taps opener, which opens PictureSelector's gallery, and answers as the gallery does with count
     * pictures (copies of a placeholder PNG); returns their files once the app has handled them.
     */
    protected static List<File> pickPictures(Activity screen, View opener, int count) throws Exception {
        // the gallery ignores an opening within 800 ms of the last one, timed by a static that the
        // test clock does not move
        Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        lastOpened.setLong(null, 0);
        click(opener);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity(); // the same start, taken off the list of starts too
        ArrayList<LocalMedia> picked = new ArrayList<>();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("picked", ".png", screen.getCacheDir());
            try (InputStream in = AppTestCase.class.getResourceAsStream("/standin/files/picture.png")) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            picked.add(media);
            files.add(file);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitForNetwork();
        return files;
    }

    protected static void click(View view) {
        assertTrue("not clickable: " + view, view.performClick());
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content of the popup dialog shown last (the app's dialogs are PopupWindows). */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** In the picker dialog shown last, taps row rows[i] of column i, then confirms. */
    protected static void pick(int... rows) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ListView> columns = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        collect(root, columns, texts);
        for (int i = 0; i < rows.length; i++) {
            shadowOf(columns.get(i)).performItemClick(rows[i]);
            idle();
        }
        for (TextView text : texts) {
            if ("确定".contentEquals(text.getText())) {
                click(text);
                return;
            }
        }
        throw new AssertionError("no confirm button in the picker");
    }

    private static void collect(View view, List<ListView> columns, List<TextView> texts) {
        if (view instanceof ListView) {
            columns.add((ListView) view);
        } else if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), columns, texts);
            }
        }
    }
}
