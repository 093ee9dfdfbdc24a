package com.zalveren.reader.tools;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Threads for page decryption pools: named, and at background priority so the UI thread keeps
 * the CPU first.
 */
@Singleton
public class MyThreadFactory implements ThreadFactory {

    private final AtomicInteger mCount = new AtomicInteger();

    @Inject
    public MyThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "page-worker-" + mCount.incrementAndGet());
    }
}
