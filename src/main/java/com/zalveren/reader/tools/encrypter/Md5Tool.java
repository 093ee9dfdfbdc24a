package com.zalveren.reader.tools.encrypter;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signature of a carrier membership update: lowercase hex MD5 of the UTF-8 text kid + subNo +
 * timestamp, joined without separators. Kid "k1", subNo "0" and 1000 hash "k101000".
 */
public class Md5Tool {

    private Md5Tool() {
    }

    public static String encrypt(String kid, String subNo, long timestamp) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((kid + subNo + timestamp).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
