/*
 * Copies a MembershipView's plan list and credit card into a Bundle and back, under keys that
 * Injector.Helper builds from the class-name prefix. restore returns early on a null bundle and
 * sets both fields before delegating to super. save lets super write first, then adds both fields.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.os.Bundle;

import com.zalveren.reader.model.CreditCard;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** Generated. */
public class MembershipView$$Icepick<T extends MembershipView> extends Injector.Object<T> {

    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.membership.MembershipView$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // With no saved bundle, nothing is restored, so both fields keep their current values.
        if (state == null) {
            return;
        }
        target.mPlanInfos = H.getParcelableArrayList(state, "mPlanInfos");
        target.mCreditCard = H.getParcelable(state, "mCreditCard");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelableArrayList(state, "mPlanInfos", target.mPlanInfos);
        H.putParcelable(state, "mCreditCard", target.mCreditCard);
    }
}
