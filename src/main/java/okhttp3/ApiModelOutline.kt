/*
 * Static wrappers, callable from Java, that create StampedLock and StringJoiner objects and expose
 * a StampedLock's read or write view as a plain Lock.
 */
package okhttp3

import java.util.StringJoiner
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.StampedLock

object ApiModelOutline {
    @JvmStatic
    fun newStampedLock(): StampedLock {
        return StampedLock()
    }

    // Empty placeholder; it does nothing.
    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun newStringJoiner(charSequence: CharSequence?, charSequence2: CharSequence?, charSequence3: CharSequence?): StringJoiner {
        // Arguments are the delimiter, prefix and suffix, in that order.
        return StringJoiner(charSequence, charSequence2, charSequence3)
    }

    @JvmStatic
    fun asReadLock(stampedLock: StampedLock?): Lock {
        // A null lock throws NullPointerException here.
        return stampedLock!!.asReadLock()
    }

    @JvmStatic
    fun asWriteLock(stampedLock: StampedLock?): Lock {
        return stampedLock!!.asWriteLock()
    }
}
