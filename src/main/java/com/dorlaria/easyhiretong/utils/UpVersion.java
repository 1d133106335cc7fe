/*
 * Keeps the activity, download path, notes and enforce flag from the constructor. openDailog
 * builds and shows the dialog, and download runs only from its update button, because download
 * uses the dialog field. Update disables its button and starts an OkGo download into the app's
 * external Downloads directory. On success the dialog closes and the file goes to the package
 * installer through a FileProvider URI; on failure the button comes back and a toast asks the user
 * to retry.
 */
package com.dorlaria.easyhiretong.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dorlaria.easyhiretong.R;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * The new-version dialog: the version's notes, "立即更新" downloads the package from path and opens
 * it for installing. With enforce 1 the update is forced: no "以后再说", and the dialog cannot be
 * cancelled.
 */
public class UpVersion {

    private Activity activity;
    private String path;
    private String content;
    private int enforce;
    /**
     * Set by openDailog and dismissed both by cancel and by a finished download.
     */
    private Dialog dialog;

    public UpVersion(Activity activity, String path, String content, int enforce) {
        this.activity = activity;
        this.path = path;
        this.content = content;
        this.enforce = enforce;
    }

    public void openDailog() {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.pw_dialog_up_version);
        final TextView btnUpdate = dialog.findViewById(R.id.btn_update);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
        // Any value other than 1 keeps the cancel button and leaves the dialog cancelable with
        // back or an outside tap.
        if (1 == enforce) {
            btnCancel.setVisibility(View.GONE);
            dialog.setCancelable(false);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button stops a second download from starting while one is running.
                btnUpdate.setEnabled(false);
                btnUpdate.setText("正在下载...");
                download(btnUpdate);
            }
        });
        dialog.show();
    }

    private void download(final TextView btnUpdate) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        OkgoUtils.downLoad(path, new FileCallback(dir.getPath(), "easyhiretong.apk") {
            @Override
            public void onSuccess(Response<File> response) {
                dialog.dismiss();
                // The authority, the package name plus ".fileprovider", must match the provider
                // the app declares; the grant flag gives the installer read access to the file.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", response.body());
                activity.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // Re-enabling the button with its original label lets the user try the download
                // again.
                btnUpdate.setEnabled(true);
                btnUpdate.setText("立即更新");
                ToastUtils.showToast("下载失败，请稍后重试");
            }
        });
    }
}
