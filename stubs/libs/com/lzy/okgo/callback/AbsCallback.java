// Stand-in for OkGo (not served by any registry): base of the request callbacks, called on the main thread, written from the app's calls.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

import java.io.IOException;

public abstract class AbsCallback<T> {

    /** Turns a successful HTTP answer into the body; runs on OkHttp's thread. */
    public abstract T convertResponse(okhttp3.Response response) throws IOException;

    public abstract void onSuccess(Response<T> response);

    /** Called on a network failure or a non-2xx answer. */
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }
}
