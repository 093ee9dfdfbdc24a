/*
 * Holds one subscription plan record (id, name, description, billing frequency and int
 * timestamps), set only through the constructor and read through getters.
 */
package com.zalveren.reader.ui.mykono.purchase.model;

public class GoogleSubscriptionResultEntity {

    private String id;
    private String name;
    private String description;
    private int billing_frequency;
    private int created_at;
    private int updated_at;

    public GoogleSubscriptionResultEntity() {
    }

    public GoogleSubscriptionResultEntity(String id,
                                          String name,
                                          String description,
                                          int billing_frequency,
                                          int created_at,
                                          int updated_at) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.billing_frequency = billing_frequency;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    /**
     * Puts billing_frequency between fixed text, so a frequency of 12 gives "regular_12_month"; an
     * object built with the no-argument constructor still holds 0 and gives "regular_0_month".
     */
    public String getPlanKey(){
        return "regular_" + billing_frequency + "_month";
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getBilling_frequency() {
        return billing_frequency;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getUpdated_at() {
        return updated_at;
    }

}
