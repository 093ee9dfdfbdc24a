package com.zalveren.reader.model.exception;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A failed API call. code is either the HTTP status or, when built from an error body, the
 * server's error_code, e.g. {"error_code": 3}.
 */
public class ApiException extends Exception {

    public final int code;

    public ApiException(int code) {
        super("API error " + code);
        this.code = code;
    }

    /**
     * Reads the body once. Throws when it cannot be read, is not JSON or has no integer
     * error_code.
     */
    public ApiException(ResponseBody errorBody) throws IOException, JSONException {
        this(new JSONObject(errorBody.string()).getInt("error_code"));
    }
}
