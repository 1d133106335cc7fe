// Stand-in for OkGo (not served by any registry): a GET request, its params sent in the query string, written from the app's calls.
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request build() {
        return start(params).get().build();
    }
}
