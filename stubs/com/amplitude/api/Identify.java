// Stand-in for Amplitude's Identify (com.amplitude:android-sdk); the stand-in client sends nothing, so the operations are not kept.
package com.amplitude.api;

public final class Identify {
    public Identify setOnce(String property, String value) {
        return this;
    }
}
