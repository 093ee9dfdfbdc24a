package com.zalveren.reader.model;

/**
 * One entry of supported_versions: the lowest version code still allowed, as a string.
 */
public class SupportedVersion {
    public String version;
}
