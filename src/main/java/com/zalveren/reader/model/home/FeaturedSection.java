/*
 * Plain holder for a featured section's title and id, filled by direct field assignment.
 */
package com.zalveren.reader.model.home;

public class FeaturedSection {
    public String title;
    public String id;
}
