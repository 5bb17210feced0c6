/*
 * Runs the static and instance routines of ControlFlowDemo, DemoUtils, ExceptionDemo and TimeDemo
 * and checks what they throw, return and print. System.out is swapped for an in-memory stream
 * before each test and put back after it, so printed can compare the exact output. Calls to
 * out.reset between steps let each check see only its own lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class DemoRoutinesTest {
    private final PrintStream realOut = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void captureOut() {
        // With autoflush on, each println reaches out before printed reads it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(realOut);
    }

    private String printed() {
        // Windows line ends are turned into \n so the expected texts hold on any platform.
        return out.toString().replace("\r\n", "\n");
    }

    @Test
    public void failuresComeWrappedWithTheFailedCause() {
        for (ThrowingRunnable routine : new ThrowingRunnable[] {
                ControlFlowDemo::throwFailedWithCinemaCheck, DemoUtils::wrapRethrowBrandCinema,
                ExceptionDemo::throwWrappedFailure, TimeDemo::throwWrappedFailure}) {
            // Each routine must throw a RuntimeException whose cause is exactly a plain Exception
            // with the message "Failed"; a subclass of Exception would not pass.
            RuntimeException e = assertThrows(RuntimeException.class, routine);
            assertEquals(Exception.class, e.getCause().getClass());
            assertEquals("Failed", e.getCause().getMessage());
        }
        assertEquals("", printed()); // a clock past 1970 prints none of the checks
    }

    @Test
    public void datesAreTakenAtTheCall() {
        for (Supplier<Date> routine : java.util.List.<Supplier<Date>>of(
                ControlFlowDemo::newDateAfterLoop, DemoUtils::createDateAfterJavaCheck,
                ExceptionDemo::createDate, TimeDemo::dateAfterLoop)) {
            long before = System.currentTimeMillis();
            long at = routine.get().getTime();
            // The returned time must lie between readings taken just before and just after the
            // call, which holds for a date built during the call.
            assertTrue(before <= at && at <= System.currentTimeMillis());
        }
    }

    @Test
    public void printsGreetingTimeOrderAndPeerArguments() {
        ControlFlowDemo.greetAndRoastCheck(null);
        ExceptionDemo.printHello(new String[0]);
        assertEquals("Hello\nHello\n", printed());
        out.reset();
        TimeDemo.timeOrderAndLoop();
        String order = printed();
        // Either message is accepted, since two clock readings can come out equal.
        assertTrue(order, order.equals("Ok, time still moving forward\n")
                || order.equals("Time stood still!\n"));
        out.reset();
        new DemoUtils().runDemo();
        new ControlFlowDemo().callPeerThenJavaCheck();
        new ExceptionDemo().runHelperTask();
        new TimeDemo().runHelperAndLaunchCheck();
        // The four calls together print exactly these two lines; which call prints which is not
        // pinned down here.
        assertEquals("something\ninteresting\n", printed());
    }
}
