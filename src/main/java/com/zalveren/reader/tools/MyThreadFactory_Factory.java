/*
 * Dagger factory for MyThreadFactory, which needs no dependencies. create() returns one shared
 * factory kept in a holder class that loads on first use, while get() builds a new MyThreadFactory
 * on every call.
 */
package com.zalveren.reader.tools;

import dagger.internal.Factory;

public final class MyThreadFactory_Factory implements Factory<MyThreadFactory> {
    @Override
    public MyThreadFactory get() {
        return newInstance();
    }

    public static MyThreadFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MyThreadFactory newInstance() {
        return new MyThreadFactory();
    }

    private static final class InstanceHolder {
        static final MyThreadFactory_Factory INSTANCE = new MyThreadFactory_Factory();
    }
}
