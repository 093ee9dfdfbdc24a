package com.zalveren.reader.model;

/**
 * Answer of client_info: the client's address and its two-letter country code as the server sees
 * them.
 */
public class Ip {
    public String ip;
    public String country_code;
}
