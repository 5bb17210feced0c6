/*
 * Checks ThrowableSetTracker's counter and its set of seen exceptions through Tracker, a subclass
 * that counts fill calls and adds one known exception. The counter starts at the constructor value
 * and drops by one per call. The set is built on the first getOrCreateSeenExceptions call, and the
 * same instance is returned after that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

public class ThrowableSetTrackerTest {

    static class Tracker extends ThrowableSetTracker {
        final Throwable seen = new IllegalStateException("seen");
        int fills;

        Tracker(int counter) {
            super(counter);
        }

        @Override
        public void fillSeenExceptions(Set<Throwable> seenExceptionsBuilder) {
            fills++;
            seenExceptionsBuilder.add(seen);
        }
    }

    @Test
    public void counterCountsDownPastZero() {
        Tracker tracker = new Tracker(2);
        assertEquals(1, tracker.decrementAndGetCounter());
        assertEquals(0, tracker.decrementAndGetCounter());
        // There is no floor at zero: a third decrement from 2 gives -1.
        assertEquals(-1, tracker.decrementAndGetCounter());
    }

    @Test
    public void seenExceptionsAreFilledOnceThenShared() {
        Tracker tracker = new Tracker(1);
        Set<Throwable> first = tracker.getOrCreateSeenExceptions();
        assertTrue(first.contains(tracker.seen));
        assertEquals(1, first.size());

        // The second call returns the same set without filling it again, so fills stays 1.
        assertSame(first, tracker.getOrCreateSeenExceptions());
        assertEquals(1, tracker.fills);
    }
}
