/*
 * Holds a temporary login token with its expiry; isValid reports whether that expiry, read as
 * epoch seconds, is still ahead.
 */
package com.zalveren.reader.model;

public class GetTempLoginTokenResultEntity {
    private String login_token;
    private long expire_at;

    public GetTempLoginTokenResultEntity() {}

    public GetTempLoginTokenResultEntity(String login_token, long expire_at) {
        this.login_token = login_token;
        this.expire_at = expire_at;
    }

    public String getLogin_token() {
        return login_token;
    }

    public long getExpire_at() {
        return expire_at;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public void setExpire_at(long expire_at) {
        this.expire_at = expire_at;
    }

    /**
     * Milliseconds are truncated to whole seconds before the comparison. With expire_at at its
     * default 0, the token is never valid.
     */
    public boolean isValid() {
        final long current = System.currentTimeMillis() / 1000;
        return current < this.expire_at;
    }
}
