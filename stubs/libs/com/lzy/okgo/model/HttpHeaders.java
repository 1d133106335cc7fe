// Stand-in for OkGo (not served by any registry): request headers, name to value, written from the app's calls.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
