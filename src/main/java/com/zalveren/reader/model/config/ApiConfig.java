package com.zalveren.reader.model.config;

/**
 * One entry of the endpoint config: the app it is for and its API base URLs. original answers the
 * client_info lookup; CN serves clients in China and TW everyone else.
 */
public class ApiConfig {

    public String bundle_id;
    public Api api;

    public static class Api {
        public String original;
        public String CN;
        public String TW;
    }
}
