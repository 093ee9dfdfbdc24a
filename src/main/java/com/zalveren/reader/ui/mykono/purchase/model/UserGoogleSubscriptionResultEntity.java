/*
 * Mutable record of one user's subscription purchase, where each field has a plain getter and
 * setter with no checks and no derived values. error_code starts at -1, several fields are typed
 * Object so they can hold a value of any type, and the user id and payment state are stored as
 * long but set through int parameters.
 */
package com.zalveren.reader.ui.mykono.purchase.model;

public class UserGoogleSubscriptionResultEntity {

    /**
     * Stays -1 until setError_code is called, so a reader sees -1 whenever no code was assigned.
     */
    private int error_code = -1;
    private String id;
    private String google_plan_id;
    /**
     * Stored as long, but setUser_id takes an int, so the setter can only assign values within int
     * range.
     */
    private long user_id;
    private String token;
    private String kind;
    private long start_time;
    private long expiry_time;
    /**
     * Typed Object, as are cancel_reason, user_cancellation_time, linked_purchase_token and
     * purchase_type. The getter returns whatever was stored, possibly null, so callers must check
     * the runtime type before casting.
     */
    private Object auto_resume_time;
    private boolean auto_renewing;
    private String price_currency_code;
    /**
     * Kept as a String, unlike the numeric time fields, so any arithmetic on the price needs
     * parsing first.
     */
    private String price;
    private String country_code;
    private long payment_state;
    private Object cancel_reason;
    private Object user_cancellation_time;
    private Object linked_purchase_token;
    private Object purchase_type;
    private boolean acknowledgement_state;
    private long created_at;
    private long updated_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoogle_plan_id() {
        return google_plan_id;
    }

    public void setGoogle_plan_id(String google_plan_id) {
        this.google_plan_id = google_plan_id;
    }

    public long getUser_id() {
        return user_id;
    }

    /**
     * The int argument is widened to long on assignment, so a value such as 3000000000 cannot be
     * passed here even though the field itself could hold it.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getExpiry_time() {
        return expiry_time;
    }

    public void setExpiry_time(long expiry_time) {
        this.expiry_time = expiry_time;
    }

    public Object getAuto_resume_time() {
        return auto_resume_time;
    }

    public void setAuto_resume_time(Object auto_resume_time) {
        this.auto_resume_time = auto_resume_time;
    }

    public boolean isAuto_renewing() {
        return auto_renewing;
    }

    public void setAuto_renewing(boolean auto_renewing) {
        this.auto_renewing = auto_renewing;
    }

    public String getPrice_currency_code() {
        return price_currency_code;
    }

    public void setPrice_currency_code(String price_currency_code) {
        this.price_currency_code = price_currency_code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public long getPayment_state() {
        return payment_state;
    }

    /**
     * Widens from int to long in the same way as setUser_id, so any payment state set here lies
     * within int range.
     */
    public void setPayment_state(int payment_state) {
        this.payment_state = payment_state;
    }

    public Object getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(Object cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public Object getUser_cancellation_time() {
        return user_cancellation_time;
    }

    public void setUser_cancellation_time(Object user_cancellation_time) {
        this.user_cancellation_time = user_cancellation_time;
    }

    public Object getLinked_purchase_token() {
        return linked_purchase_token;
    }

    public void setLinked_purchase_token(Object linked_purchase_token) {
        this.linked_purchase_token = linked_purchase_token;
    }

    public Object getPurchase_type() {
        return purchase_type;
    }

    public void setPurchase_type(Object purchase_type) {
        this.purchase_type = purchase_type;
    }

    /**
     * Uses an is-prefixed getter like isAuto_renewing and reads false until a setter assigns true.
     */
    public boolean isAcknowledgement_state() {
        return acknowledgement_state;
    }

    public void setAcknowledgement_state(boolean acknowledgement_state) {
        this.acknowledgement_state = acknowledgement_state;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns -1 unless setError_code has assigned another value.
     */
    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }
}
