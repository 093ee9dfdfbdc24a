// Stand-in for Facebook's GraphResponse (com.facebook.android:facebook-core): only its type is used.
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}
