package com.zalveren.reader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.zalveren.reader.model.User;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * Waiting for the app's background work under Robolectric's paused main looper, and signing in a
 * user of the replacement server through the app's own login; what the payment sheet hands back.
 */
public final class TestSupport {
    public static final String PASSWORD = "secret123";
    private static final long TIMEOUT_MS = 20000;

    private TestSupport() {
    }

    public static KonoApplication app() {
        return (KonoApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while io threads and the server work. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first item of an observable that may deliver on the main thread; its error is thrown. */
    public static <T> T await(Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        observable.first().subscribe(value -> result.set(new Object[]{value}), error::set);
        idleUntil(() -> result.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        @SuppressWarnings("unchecked")
        T value = (T) ((Object[]) result.get())[0];
        return value;
    }

    /** A field the app keeps to itself, read to tell when its own work on an answer has ended. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Class<?> declaring, Object owner, String name) {
        try {
            java.lang.reflect.Field f = declaring.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A confirmed user made on the server and signed in through the app's KonoUserManager. */
    public static User logIn(String email) {
        TestApplication.server().createUser(email, PASSWORD, email.substring(0, email.indexOf('@')));
        TestApplication.server().confirmEmail(email);
        return await(app().mKonoUserManager.login(email, PASSWORD));
    }

    /** What the payment sheet hands back: a card nonce. */
    public static final class NonceResult extends DropInResult {
        private final String mNonce;

        public NonceResult(String nonce) {
            mNonce = nonce;
        }

        @Override
        public PaymentMethodNonce getPaymentMethodNonce() {
            return new PaymentMethodNonce() {
                @Override
                public String getNonce() {
                    return mNonce;
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mNonce);
        }
    }
}
