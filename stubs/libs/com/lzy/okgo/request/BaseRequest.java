// Stand-in for OkGo (not served by any registry): the chained request builder shared by GET and POST, sending through one OkHttpClient, written from the app's calls.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    final String url;
    final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode;

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return self();
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return self();
    }

    public R params(HttpParams params) {
        return params((Map<String, String>) params);
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    /** The OkHttp request this builder describes. */
    abstract Request build();

    /** A request builder for the URL with the given params in its query, carrying the tag and headers. */
    Request.Builder start(Map<String, String> queryParams) {
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : queryParams.entrySet()) {
            target.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder builder = new Request.Builder().url(target.build()).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    /**
     * Sends the request in the background. The callback gets onSuccess for a 2xx answer and onError for
     * anything else, always on the main thread. With FIRST_CACHE_THEN_REQUEST the cached body under cacheKey,
     * if any, is delivered first and the network answer then replaces it.
     */
    @SuppressWarnings("unchecked")
    public <T> void execute(final AbsCallback<T> callback) {
        final String key = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST ? cacheKey : null;
        if (key != null) {
            final Object cached = CacheManager.getInstance().get(key);
            if (cached != null) {
                onMain(() -> callback.onSuccess(Response.success((T) cached)));
            }
        }
        Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            onMain(() -> callback.onError(Response.error(e)));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response answer = response) {
                    if (!answer.isSuccessful()) {
                        throw new IOException("HTTP " + answer.code() + " " + answer.message());
                    }
                    T body = callback.convertResponse(answer);
                    if (key != null) {
                        CacheManager.getInstance().put(key, body);
                    }
                    onMain(() -> callback.onSuccess(Response.success(body)));
                } catch (IOException e) {
                    onMain(() -> callback.onError(Response.error(e)));
                }
            }
        });
    }

    private static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
