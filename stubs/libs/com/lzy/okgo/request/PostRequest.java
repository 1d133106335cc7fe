// Stand-in for OkGo (not served by any registry): a POST request with a form, multipart, JSON, text, bytes or file body, written from the app's calls.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final Map<String, List<File>> files = new LinkedHashMap<>();
    private boolean multipart;
    private RequestBody rawBody;

    public PostRequest(String url) {
        super(url);
    }

    /** Adds a file sent as its own multipart part under key. */
    public PostRequest params(String key, File file) {
        return addFileParams(key, Collections.singletonList(file));
    }

    /** Adds the files, each as its own multipart part, all under the same key. */
    public PostRequest addFileParams(String key, List<File> fileList) {
        List<File> list = files.get(key);
        if (list == null) {
            list = new ArrayList<>();
            files.put(key, list);
        }
        list.addAll(fileList);
        return this;
    }

    /** Forces a multipart body even when no file is added. */
    public PostRequest isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public PostRequest upJson(String json) {
        rawBody = RequestBody.create(MediaType.get("application/json;charset=utf-8"), json);
        return this;
    }

    public PostRequest upString(String content) {
        rawBody = RequestBody.create(MediaType.get("text/plain;charset=utf-8"), content);
        return this;
    }

    public PostRequest upBytes(byte[] bytes) {
        rawBody = RequestBody.create(OCTET_STREAM, bytes);
        return this;
    }

    /** Sends the file itself as the body. */
    public PostRequest upFile(File file) {
        rawBody = RequestBody.create(typeOf(file), file);
        return this;
    }

    /**
     * A raw body (upJson, upString, upBytes, upFile) is sent as is, with any params in the query string;
     * else the params and files go in a multipart body when there are files or isMultipart(true) was
     * asked, and in a form-urlencoded body otherwise.
     */
    @Override
    Request build() {
        if (rawBody != null) {
            return start(params).post(rawBody).build();
        }
        RequestBody body;
        if (multipart || !files.isEmpty()) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, List<File>> e : files.entrySet()) {
                for (File file : e.getValue()) {
                    form.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(typeOf(file), file));
                }
            }
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        return start(Collections.<String, String>emptyMap()).post(body).build();
    }

    private static MediaType typeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? OCTET_STREAM : MediaType.get(type);
    }
}
