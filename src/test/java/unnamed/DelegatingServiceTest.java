/*
 * Checks DelegatingService through Worker, a subclass that records which threads run startUp and
 * shutDown and can be set to block in startUp or to throw from it. The tests follow Guava's
 * Service contract: startAsync returns the service, awaitRunning blocks until RUNNING or throws,
 * and listeners hear of failure. They show that startUp and shutDown run on threads named after
 * the class and the state, that a throwing startUp leaves the service FAILED with that cause, and
 * that a timed wait gives up while startUp still blocks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Service;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class DelegatingServiceTest {

    static class Worker extends DelegatingService {
        /**
         * Starts at one, so a slow startUp waits until the test counts it down.
         */
        final CountDownLatch release = new CountDownLatch(1);
        /**
         * The fields are volatile because one thread writes them and another reads them: the test
         * sets slow and startFailure, and the service thread sets the thread names.
         */
        volatile boolean slow;
        volatile Exception startFailure;
        volatile String startThread;
        volatile String stopThread;

        @Override
        public void startUp() throws Exception {
            startThread = Thread.currentThread().getName();
            if (slow) {
                release.await();
            }
            if (startFailure != null) {
                throw startFailure;
            }
        }

        @Override
        public void shutDown() {
            stopThread = Thread.currentThread().getName();
        }
    }

    @Test
    public void startRunsStartUpOnNamedThreadThenStopTerminates() throws Exception {
        Worker worker = new Worker();
        assertSame(worker, worker.startAsync());
        worker.awaitRunning();

        // The thread name is the simple class name plus the state, so the subclass Worker gives
        // "Worker STARTING".
        assertEquals("Worker STARTING", worker.startThread);
        assertTrue(worker.isRunning());
        // toString gives the simple class name followed by the state in brackets.
        assertEquals("Worker [RUNNING]", worker.toString());

        // The timeout keeps a hung shutDown from blocking the test forever; awaitTerminated throws
        // TimeoutException after 5 seconds.
        worker.stopAsync().awaitTerminated(5, TimeUnit.SECONDS);
        assertEquals("Worker STOPPING", worker.stopThread);
        assertEquals(Service.State.TERMINATED, worker.state());
    }

    @Test
    public void throwingStartUpFailsWithItsCauseAndTellsListeners() throws Exception {
        Worker worker = new Worker();
        IOException cause = new IOException("boom");
        worker.startFailure = cause;
        Throwable[] heard = new Throwable[1];
        CountDownLatch told = new CountDownLatch(1);
        // directExecutor runs the callback on the thread that fails the service, with no extra
        // thread.
        worker.addListener(new Service.Listener() {
            @Override
            public void failed(Service.State from, Throwable failure) {
                heard[0] = failure;
                told.countDown();
            }
        }, MoreExecutors.directExecutor());

        worker.startAsync();
        try {
            worker.awaitRunning();
            fail("awaitRunning should throw for a failed service");
        } catch (IllegalStateException expected) {
            assertSame(cause, expected.getCause());
        }
        assertEquals(Service.State.FAILED, worker.state());
        assertSame(cause, worker.failureCause());
        // Waits on the latch because the listener may run only after awaitRunning has returned.
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertSame(cause, heard[0]);
        assertFalse(worker.isRunning());
    }

    @Test
    public void timedAwaitTimesOutOnSlowStart() throws Exception {
        Worker worker = new Worker();
        worker.slow = true;
        worker.startAsync();
        try {
            worker.awaitRunning(50, TimeUnit.MILLISECONDS);
            fail("awaitRunning should time out while startUp blocks");
        } catch (TimeoutException expected) {
            // Timing out leaves the service STARTING; it does not cancel startUp.
            assertEquals(Service.State.STARTING, worker.state());
        }
        // Releasing the latch lets startUp return so the service reaches RUNNING; the test then
        // stops it so the service thread does not stay behind.
        worker.release.countDown();
        worker.awaitRunning(5, TimeUnit.SECONDS);
        assertEquals(Service.State.RUNNING, worker.state());
        worker.stopAsync().awaitTerminated();
    }
}
