// Stand-in for the app's base library (com.android.frame), which is not served: the form values and files of a request.
package com.android.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, File> files = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    public void addParam(String key, File file) {
        files.put(key, file);
    }
}
