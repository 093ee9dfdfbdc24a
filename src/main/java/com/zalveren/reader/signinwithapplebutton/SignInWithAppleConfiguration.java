// Stand-in for the Apple sign-in service's request settings; kept, but the local sign-in contacts no one.
package com.zalveren.reader.signinwithapplebutton;

/**
 * Settings of the Apple sign-in request.
 */
public class SignInWithAppleConfiguration {
    private final String mClientId;
    private final String mRedirectUri;
    private final String mScope;

    public SignInWithAppleConfiguration(String clientId, String redirectUri, String scope) {
        mClientId = clientId;
        mRedirectUri = redirectUri;
        mScope = scope;
    }
}
