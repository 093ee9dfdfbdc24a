package com.zalveren.reader.tools;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of presenters that call the API. Each call's subscription is kept until clear(), which
 * the fragment runs when its view goes away, so no result reaches a view that is gone.
 */
public abstract class ApiCallingPresenter {
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * The last call made through callApiOnlyOnce.
     */
    private Subscription mOnlyOnceSubscription;

    protected void callApi(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * Keeps at most one such call running: the previous one, if still running, is unsubscribed,
     * so only the newest result arrives.
     */
    protected void callApiOnlyOnce(Subscription subscription) {
        if (mOnlyOnceSubscription != null) {
            mSubscriptions.remove(mOnlyOnceSubscription);
        }
        mOnlyOnceSubscription = subscription;
        mSubscriptions.add(subscription);
    }

    /**
     * Unsubscribes every call made so far. The presenter can make new calls afterwards.
     */
    public void clear() {
        mSubscriptions.clear();
        mOnlyOnceSubscription = null;
    }
}
