/*
 * Turns a failed login or sign-up response body into an exception that carries a string resource
 * id for the user message and the form field to mark. The constructor reads the body as JSON and
 * looks up its "code" value. Known codes set the message and field. An unknown code keeps the
 * generic default message and field NONE, and stores the raw body text instead.
 */
package com.zalveren.reader.model.exception;

import com.zalveren.reader.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class LoginException extends Exception {

    /**
     * Server error codes matched against the JSON "code" value; any code not listed here falls to
     * the default branch.
     */
    private static final String EMAIL_NOT_UNIQUE = "EMAIL_NOT_UNIQUE";
    private static final String BAD_EMAIL = "BAD_EMAIL";
    private static final String FACEBOOK_AUTH_ERROR = "FACEBOOK_AUTH_ERROR";
    private static final String WECHAT_AUTH_ERROR = "WECHAT_AUTH_ERROR";
    private static final String PASSWORD_ERROR = "PASSWORD_ERROR";
    private static final String EMAIL_NOT_FOUND = "EMAIL_NOT_FOUND";

    /**
     * Stays empty for recognised codes; it is set only for a null body or an unknown code.
     */
    private String errorBody = "";
    private int messageId = R.string.kono_error;
    private Field field = Field.NONE;

    /**
     * Throws if reading the body fails (IOException from body.string()), if the text is not a JSON
     * object, or if it lacks a "code" string (JSONException from JSONObject).
     */
    public LoginException(ResponseBody body) throws Exception {
        if (body == null) {
            errorBody = "null error body";
        } else {
            // parse error code; the body can only be read once
            String bodyString = body.string();
            JSONObject object = new JSONObject(bodyString);
            String code = object.getString("code");
            switch (code) {
                // An unknown email and a wrong password give the same message, and both inputs are
                // marked together.
                case EMAIL_NOT_FOUND:
                case PASSWORD_ERROR:
                    messageId = R.string.incorrect_email_password;
                    field = Field.EMAIL_PASSWORD;
                    break;
                case EMAIL_NOT_UNIQUE:
                    messageId = R.string.duplicate_user;
                    field = Field.EMAIL;
                    break;
                case BAD_EMAIL:
                    messageId = R.string.bad_email_not_allowed;
                    field = Field.EMAIL;
                    break;
                case FACEBOOK_AUTH_ERROR:
                    messageId = R.string.fb_login_fail;
                    field = Field.NONE;
                    break;
                case WECHAT_AUTH_ERROR:
                    messageId = R.string.wechat_login_fail;
                    field = Field.NONE;
                    break;
                // For example, code "RATE_LIMIT" keeps the default messageId and field NONE, and
                // errorBody holds the whole JSON text.
                default:
                    errorBody = bodyString;
                    break;
            }
        }
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getMessageId() {
        return messageId;
    }

    public Field getField() {
        return field;
    }

    /**
     * Tells the UI which input to mark as wrong; NONE marks no input.
     */
    public enum Field {
        EMAIL,
        EMAIL_PASSWORD,
        CHECK_PASSWORD,
        NONE
    }

}
