/*
 * Thin static wrappers over the OkGo HTTP library: each method builds a GET or POST request from
 * the given url, optional tag, headers and parameters, then calls execute with the caller's
 * callback. Calls return at once, and the response, error or downloaded file reaches the callback
 * asynchronously. Only the two WithCache variants add caching, keyed by the caller's cacheKey, and
 * clearOkgoCahce empties OkGo's cache store.
 */
package com.dorlaria.easyhiretong.utils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;
import java.util.Map;

public class OkgoUtils {

    /**
     * The tag lets the caller cancel this request later through OkGo's cancel-by-tag.
     */
    public static void getRequest(String url, Object tag, HttpHeaders header, HttpParams params, StringCallback jsonCallback) {
        OkGo.get(url).tag(tag).headers(header).params(params).execute(jsonCallback);
    }


    public static void getRequest(String url, Object tag, HttpParams params, StringCallback jsonCallback) {
        OkGo.get(url).tag(tag).params(params).execute(jsonCallback);
    }


    /**
     * FIRST_CACHE_THEN_REQUEST delivers the response stored under cacheKey first, if one exists,
     * and still performs the network request, so the callback can be notified twice.
     */
    public static void getRequestWithCache(String url, Object tag, String cacheKey, HttpHeaders header, Map<String, String> params, StringCallback jsonCallback) {
        OkGo.get(url).tag(tag).cacheKey(cacheKey).cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).headers(header).params(params).execute(jsonCallback);
    }


    public static void postRequest(String url, Object tag, HttpHeaders header, Map<String, String> params, StringCallback jsonCallback) {
        OkGo.post(url).tag(tag).headers(header).params(params).execute(jsonCallback);
    }


    public static void postRequest(String url, Object tag, HttpParams params, StringCallback jsonCallback) {
        OkGo.post(url).tag(tag).params(params).execute(jsonCallback);
    }


    public static void postRequest(String url, Object tag, Map<String, String> params, StringCallback jsonCallback) {
        OkGo.post(url).tag(tag).params(params).execute(jsonCallback);
    }


    public static void postRequestWithCache(String url, Object tag, String cacheKey, HttpHeaders header, Map<String, String> params, StringCallback jsonCallback) {
        OkGo.post(url).tag(tag).cacheKey(cacheKey).cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).headers(header).params(params).execute(jsonCallback);
    }


    /**
     * Serializes the map with Gson into a JSON object body, e.g. {"a":"1"}; no tag or headers are
     * set, so this request cannot be cancelled by tag.
     */
    public static void upJson(String url, Map<String, String> params, StringCallback jsonCallback) {
        String jsonStr = new Gson().toJson(params);
        OkGo.post(url).upJson(jsonStr).execute(jsonCallback);
    }

    public static void upString(String url, Object tag, HttpHeaders header, String content, StringCallback jsonCallback) {
        OkGo.post(url).tag(tag).headers(header).upString(content).execute(jsonCallback);
    }


    public static void upBytes(String url, Object tag, HttpHeaders header, byte[] bytes, StringCallback jsonCallback) {
        OkGo.post(url).tag(tag).headers(header).upBytes(bytes).execute(jsonCallback);
    }


    public static void upFile(String url, Object tag, HttpHeaders header, Map<String, String> params, File file, StringCallback jsonCallback) {
        OkGo.post(url).tag(tag).headers(header).params(params).upFile(file).execute(jsonCallback);
    }


    /**
     * isMultipart(true) forces a multipart body, and the single file is sent as a form part named
     * key.
     */
    public static void upFile(String url, Object tag, String key, File file, StringCallback jsonCallback) {
        OkGo.post(url).tag(tag).params(key, file).isMultipart(true).execute(jsonCallback);
    }


    public static void upListFile(String url, Object tag, HttpHeaders header, Map<String, String> params, String key, List<File> fileList, StringCallback jsonCallback) {
        OkGo.post(url).headers(header).tag(tag).params(params).addFileParams(key, fileList).execute(jsonCallback);
    }


    public static void upListFile(String url, Object tag, String key, List<File> fileList, StringCallback jsonCallback) {
        OkGo.post(url).tag(tag).isMultipart(true).addFileParams(key, fileList).execute(jsonCallback);
    }


    public static void downLoad(String url, Object tag, HttpHeaders header, Map<String, String> params, FileCallback fileCallback) {
        OkGo.get(url).tag(tag).headers(header).params(params).execute(fileCallback);
    }


    /**
     * No tag, headers or parameters: a plain GET whose body the FileCallback saves.
     */
    public static void downLoad(String url, FileCallback fileCallback) {
        OkGo.get(url).execute(fileCallback);
    }


    /**
     * Unlike the other members this is an instance method, so it needs an OkgoUtils object; it
     * returns the result of clearing OkGo's cache database.
     */
    public boolean clearOkgoCahce() {
        return CacheManager.getInstance().clear();
    }
}
