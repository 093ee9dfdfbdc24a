/*
 * Dagger factory for NotificationTool. Each get() asks the provider for a Context and constructs a
 * new instance; this class does no caching.
 */
package com.zalveren.reader.tools;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationTool_Factory implements Factory<NotificationTool> {
    private final Provider<Context> contextProvider;

    private NotificationTool_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationTool get() {
        return newInstance(contextProvider.get());
    }

    public static NotificationTool_Factory create(Provider<Context> contextProvider) {
        return new NotificationTool_Factory(contextProvider);
    }

    /**
     * Static path for callers that already hold a Context, skipping the provider.
     */
    public static NotificationTool newInstance(Context context) {
        return new NotificationTool(context);
    }
}
