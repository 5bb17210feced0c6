/*
 * Keeps a per-instance countdown and a lazily built set of throwables, and changes both through
 * one static Helper chosen when the class loads. The static initializer tries reflective field
 * updaters on the fields named "a" and "b" and falls back to locking the instance if that fails.
 * getOrCreateSeenExceptions has the subclass fill a fresh concurrent set and installs it only
 * while none is present; decrementAndGetCounter lowers the counter through the same helper.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Sets;
import com.google.j2objc.annotations.ReflectionSupport;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds a remaining counter and a lazily created set of seen exceptions, both updated
 * atomically, falling back to synchronization if the field updaters cannot be created.
 */
@GwtCompatible(emulated = true)
@ReflectionSupport(value = ReflectionSupport.Level.FULL)
public abstract class ThrowableSetTracker {
    private static final Logger logger = Logger.getLogger(ThrowableSetTracker.class.getName());

    /**
     * Assigned once in the static initializer and shared by every instance; it decides whether
     * updates use compare-and-set or a lock.
     */
    private static final Helper helper;
    /**
     * Either contains all seen exceptions, or is {@code null} until the set is first created.
     * Looked up by name by the field updater.
     */
    private volatile Set<Throwable> a = null;
    /**
     * The remaining counter. Looked up by name by the field updater.
     */
    private volatile int b;

    public ThrowableSetTracker(int counter) {
        this.b = counter;
    }

    public abstract void fillSeenExceptions(Set<Throwable> seenExceptionsBuilder);

    /**
     * SynchronizedHelper reads and writes the private fields through these accessors while it
     * holds the instance lock; they take no lock themselves.
     */
    public static int getCounter(ThrowableSetTracker instance) {
        return instance.b;
    }

    public static int postDecrementCounter(ThrowableSetTracker instance) {
        return instance.b--;
    }

    public static Set getSeenExceptions(ThrowableSetTracker instance) {
        return instance.a;
    }

    public static Set setSeenExceptions(ThrowableSetTracker instance, Set seenExceptions) {
        instance.a = seenExceptions;
        return seenExceptions;
    }
    
    /**
     * Decrement the counter.
     */
    public final int decrementAndGetCounter() {
        return helper.decrementAndGetCounter(this);
    }

    public final Set<Throwable> getOrCreateSeenExceptions() {
        // The initialization is racy; only the first set installed is kept.
        Set<Throwable> local = a;
        if (local == null) {
            // Two threads that both see null each build and fill their own set. Re-reading the
            // field after the swap, rather than returning seenExceptionsLocal, makes the thread
            // whose swap failed return the set that was installed.
            Set<Throwable> seenExceptionsLocal = Sets.newConcurrentHashSet();
            fillSeenExceptions(seenExceptionsLocal);
            helper.swapSeenExceptions(this, null, seenExceptionsLocal);
            local = a;
        }
        return local;
    }

    public static final class AtomicHelper extends Helper {
        public final AtomicReferenceFieldUpdater<ThrowableSetTracker, Set<Throwable>>
                seenExceptionsUpdater;
        public final AtomicIntegerFieldUpdater<ThrowableSetTracker> counterUpdater;

        public AtomicHelper(
                AtomicReferenceFieldUpdater seenExceptionsUpdater,
                AtomicIntegerFieldUpdater counterUpdater) {
            this.seenExceptionsUpdater = seenExceptionsUpdater;
            this.counterUpdater = counterUpdater;
        }

        @Override
        public void swapSeenExceptions(
                ThrowableSetTracker instance, Set<Throwable> expect, Set<Throwable> update) {
            seenExceptionsUpdater.compareAndSet(instance, expect, update);
        }

        @Override
        public int decrementAndGetCounter(ThrowableSetTracker instance) {
            return counterUpdater.decrementAndGet(instance);
        }
    }

    public static final class SynchronizedHelper extends Helper {
        private SynchronizedHelper() {
        }

        @Override
        public void swapSeenExceptions(
                ThrowableSetTracker instance, Set<Throwable> expect, Set<Throwable> update) {
            // Holding the instance lock makes the compare and the write one step relative to other
            // calls through this helper, matching compareAndSet in AtomicHelper.
            synchronized (instance) {
                if (getSeenExceptions(instance) == expect) {
                    setSeenExceptions(instance, update);
                }
            }
        }

        @Override
        public int decrementAndGetCounter(ThrowableSetTracker instance) {
            // A post-decrement followed by a read under the same lock returns the new value, as
            // decrementAndGet does: a counter of 3 becomes 2, and 2 is returned.
            synchronized (instance) {
                postDecrementCounter(instance);
                return getCounter(instance);
            }
        }
    }

    static {
        Throwable thrownReflectionFailure = null;
        Helper local;
        try {
            // newUpdater looks the fields up by the names "a" and "b" and by their declared types,
            // so renaming either field or changing its type makes this throw and selects the
            // lock-based helper.
            local = new AtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(ThrowableSetTracker.class, Set.class, "a"),
                    AtomicIntegerFieldUpdater.newUpdater(ThrowableSetTracker.class, "b"));
        } catch (Throwable reflectionFailure) {
            // Catch all Exceptions and Errors
            thrownReflectionFailure = reflectionFailure;
            local = new SynchronizedHelper();
        }
        helper = local;
        // The failure is only logged after helper has been assigned, so the class still loads and
        // works.
        if (thrownReflectionFailure != null) {
            logger.log(Level.SEVERE, "SafeAtomicHelper is broken!", thrownReflectionFailure);
        }
    }

    public abstract static class Helper {
        /**
         * A private constructor leaves subclassing to classes nested in ThrowableSetTracker; the
         * two nested helpers are its only subclasses.
         */
        private Helper() {
        }

        public abstract void swapSeenExceptions(
                ThrowableSetTracker instance, Set<Throwable> expect, Set<Throwable> update);

        public abstract int decrementAndGetCounter(ThrowableSetTracker instance);
    }
}
