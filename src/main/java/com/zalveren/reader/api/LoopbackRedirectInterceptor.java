package com.zalveren.reader.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * While the API base URL points at this machine (a loopback host), every request to another host
 * or port is sent to the base URL's scheme, host and port instead, path and query unchanged. So a
 * local server also answers the CDN, download and third-party URLs. With a remote base URL,
 * requests pass unchanged. ApiManager keeps the base URL current.
 */
public class LoopbackRedirectInterceptor implements Interceptor {

    private static volatile HttpUrl sBaseUrl;

    static void setBaseUrl(String baseUrl) {
        sBaseUrl = HttpUrl.parse(baseUrl);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl base = sBaseUrl;
        HttpUrl url = request.url();

        if (base != null && isLoopback(base.host())
                && !(url.host().equals(base.host()) && url.port() == base.port())) {
            request = request.newBuilder()
                    .url(url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build())
                    .build();
        }
        return chain.proceed(request);
    }

    private static boolean isLoopback(String host) {
        return "localhost".equals(host) || host.startsWith("127.") || "::1".equals(host);
    }
}
