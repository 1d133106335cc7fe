package com.dorlaria.easyhiretong.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorlaria.easyhiretong.activity.login.FastLoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: the waiting dialog, sending the user back to login,
 * the keyboard, the clipboard, dates, the version, the WeChat check and bitmaps.
 */
public class UtilBox {

    private static ProgressDialog progressDialog;

    /**
     * Shows one waiting dialog with msg; an empty msg shows "加载中...". A dialog still shown is
     * replaced.
     */
    public static void showDialog(Context context, String msg) {
        dismissDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * The server no longer accepts the stored token: it is cleared and the login screen opens on a
     * new task, so no screen of the old session stays behind it.
     */
    public static void anewLogin(Context context) {
        dismissDialog();
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "");
        ToastUtils.showToast("登录已失效，请重新登录");
        Intent intent = new Intent(context, FastLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void hintKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void copyString(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast("复制成功");
    }

    /**
     * Formats a time in milliseconds, e.g. getDataStr(time, "yyyy-MM-dd") gives "2020-07-24".
     */
    public static String getDataStr(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * True when the WeChat app is installed, which sharing and WeChat login need.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows text from the server, which may hold HTML markup.
     */
    public static void showInfo(TextView textView, String info) {
        textView.setText(TextUtils.isEmpty(info) ? "" : Html.fromHtml(info));
    }

    /**
     * The same HTML text in a WebView.
     */
    public static void showInfo(WebView webView, String info) {
        webView.loadDataWithBaseURL(null, TextUtils.isEmpty(info) ? "" : info, "text/html", "utf-8", null);
    }

    /**
     * PNG bytes of bmp, as WeChat takes a share thumbnail. needRecycle frees bmp afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * Draws view as it is laid out now into a new bitmap of its size.
     */
    public static Bitmap view2Bitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves bmp as a JPEG into the pictures of the gallery and tells the user how it went.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "card_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = uri == null ? null : context.getContentResolver().openOutputStream(uri)) {
            if (out != null && bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                ToastUtils.showToast("保存成功");
                return;
            }
        } catch (Exception e) {
            Logger.d("saveImageToGallery", e.toString());
        }
        ToastUtils.showToast("保存失败");
    }
}
