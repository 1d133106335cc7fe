// Stand-in for OkGo (not served by any registry): callback that receives the answer body as text, written from the app's calls.
package com.lzy.okgo.callback;

import java.io.IOException;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws IOException {
        return response.body().string();
    }
}
