// Stand-in for OkGo (not served by any registry): callback that saves the answer body to a file and receives that file, written from the app's calls.
package com.lzy.okgo.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {

    private final File destFile;

    public FileCallback(String destFileDir, String destFileName) {
        destFile = new File(destFileDir, destFileName);
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws IOException {
        File dir = destFile.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return destFile;
    }
}
