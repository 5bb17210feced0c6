/*
 * Static routines plus one instance method, each writing fixed lines to standard output depending
 * on the wall clock, the device's SDK level or its brand. Three shapes recur. A try block builds a
 * checked Exception and throws it, and the catch rethrows it wrapped in a RuntimeException, so
 * those methods always throw. A second shape compares successive clock readings three ways. A
 * third builds a Date that captures the current time before a guarded print. The class has no
 * fields, so nothing is shared between calls and they may run in any order.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class DemoUtils {
    /**
     * Prints its line only when System.currentTimeMillis() returns less than 67108864; otherwise
     * it returns with no output.
     */
    public static void printCinemaAfterLoop() {
        for (int z = 0; z < 10; z++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Never returns normally: the checked Exception built in the try is caught below and rethrown
     * wrapped, so callers see an unchecked RuntimeException whose cause carries the message
     * "Failed".
     */
    public static void wrapRethrowBrandCinema() {
        try {
            Exception failure = new Exception("Failed");
            // The && short-circuits, so the clock is compared with the SDK level only when the
            // brand string equals "noah" exactly, with case counted.
            if (Build.BRAND.equals("noah")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // Throwing inside the try hands control straight to the catch below, whose Exception
            // type matches it.
            throw failure;
        } catch (Exception e) {
            // The one-argument constructor sets the message to the cause's toString(), here
            // "java.lang.Exception: Failed", and keeps the original as getCause().
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // The guarded print above runs before this throw, so its output can appear even though
            // the call ends in an exception.
            throw wrapped;
        }
    }

    /**
     * Follows the same throw-and-wrap path; the guard evaluates Math.floorDiv(12, 10), which is 1
     * (the floor of 1.2), so it tests 1 < 0.
     */
    public static void wrapRethrowLaunchLoop() {
        try {
            Exception failure = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw wrapped;
        }
    }

    /**
     * Reads the clock once into t1, then again for each comparison, so the two tests may see
     * different readings.
     */
    public static void logTimeOrderingThenCinema() {
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a later reading
        // below t1 is possible and selects the first message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // A further clock read, taken after one of the three messages has been printed.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Runs the loop in the try and the floorDiv guard in the catch, the reverse of
     * wrapRethrowLaunchLoop; either way a RuntimeException wrapping "Failed" leaves the method.
     */
    public static void wrapRethrowLoopLaunch() {
        try {
            Exception failure = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }

    /**
     * Same clock-ordering sequence as logTimeOrderingThenCinema, followed by a test of the clock
     * against the SDK level.
     */
    public static void logTimeOrderingThenJava() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Build.VERSION.SDK_INT is the device's API level, an int widened to long for this
        // comparison, so the print needs a clock reading below that level.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same steps as logTimeOrderingThenCinema; which lines appear depends only on the clock
     * readings.
     */
    public static void logTimeOrderingThenCinemaAlt() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * After the three-way clock message, applies the floorDiv guard, which compares 1 < 0.
     */
    public static void logTimeOrderingThenLaunch() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed"); the SDK guard is evaluated
     * once, inside the try, before the throw.
     */
    public static void wrapRethrowJavaLoop() {
        try {
            Exception failure = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw wrapped;
        }
    }

    /**
     * Returns a Date built before the guard runs, so it holds the time at entry rather than after
     * the print; the result is never null.
     */
    public static Date createDateAfterJavaCheck() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }

    /**
     * Clock guard in the try, loop in the catch; the wrapped exception is thrown after the loop
     * finishes.
     */
    public static void wrapRethrowCinemaLoop() {
        try {
            Exception failure = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw wrapped;
        }
    }

    /**
     * Repeats the clock-ordering sequence and the final 67108864 comparison.
     */
    public static void logTimeOrderingThenCinemaSecond() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as wrapRethrowJavaLoop: the SDK guard runs in the try, then the wrapped exception is
     * rethrown.
     */
    public static void wrapRethrowJavaLoopAlt() {
        try {
            Exception failure = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw wrapped;
        }
    }

    /**
     * Same as createDateAfterJavaCheck; each call creates a new Date.
     */
    public static Date createDateAfterJavaCheckAlt() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }

    /**
     * Guards run in both try and catch, each with its own clock reading, so either, both or
     * neither line may print before the RuntimeException is thrown.
     */
    public static void wrapRethrowCinemaJava() {
        try {
            Exception failure = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrapped;
        }
    }

    /**
     * Always prints Hello first, with no condition.
     */
    public static void printHelloAfterLoopAlt(String[] args) {
        System.out.println("Hello");
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * Same as printHelloAfterLoopAlt.
     */
    public static void printHelloAfterLoopThird(String[] args) {
        System.out.println("Hello");
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * Same as wrapRethrowCinemaJava: the clock guard runs in the try and the SDK guard in the
     * catch.
     */
    public static void wrapRethrowCinemaJavaAlt() {
        try {
            Exception failure = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrapped;
        }
    }

    /**
     * Loop in the try; the clock guard runs in the catch, after the exception has been caught and
     * wrapped.
     */
    public static void wrapRethrowLoopCinema() {
        try {
            Exception failure = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }

    /**
     * Same as printCinemaAfterLoop.
     */
    public static void printCinemaAfterLoopThird() {
        for (int z = 0; z < 10; z++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Captures the Date first, then runs the SDK guard; returns that Date.
     */
    public static Date createDateAfterJavaCheckSecond() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }

    /**
     * SDK guard in the try, clock guard in the catch; both reads happen before the wrapped
     * exception leaves the method.
     */
    public static void wrapRethrowJavaCinema() {
        try {
            Exception failure = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }

    /**
     * The Date is taken before the clock is read for the guard, so the two times can differ by the
     * time between the calls.
     */
    public static Date createDateAfterCinemaCheck() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * Same as createDateAfterCinemaCheck.
     */
    public static Date createDateAfterCinemaCheckAlt() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * Prints only when the brand is "noah" and the clock reads below the SDK level; both
     * conditions must hold.
     */
    public static void printRoastAfterLoop() {
        for (int z = 0; z < 10; z++) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Prints Hello, then applies the floorDiv guard, which evaluates 1 < 0.
     */
    public static void printHelloLaunch(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as logTimeOrderingThenJava.
     */
    public static void logTimeOrderingThenJavaAlt() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same as createDateAfterCinemaCheck.
     */
    public static Date createDateAfterCinemaCheckSecond() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * Same as logTimeOrderingThenCinema.
     */
    public static void logTimeOrderingThenCinemaThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Runs the loop, then the floorDiv guard comparing 1 < 0.
     */
    public static void printLaunchAfterLoop() {
        for (int z = 0; z < 10; z++) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as printLaunchAfterLoop.
     */
    public static void printLaunchAfterLoopAlt() {
        for (int z = 0; z < 10; z++) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as createDateAfterCinemaCheck; the returned Date reflects entry time.
     */
    public static Date createDateAfterCinemaCheckThird() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * Same as printLaunchAfterLoop.
     */
    public static void printLaunchAfterLoopSecond() {
        for (int z = 0; z < 10; z++) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as printRoastAfterLoop: brand check first, and the clock is read only when it matches.
     */
    public static void printRoastAfterLoopAlt() {
        for (int z = 0; z < 10; z++) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Prints Hello unconditionally, then the clock-guarded line.
     */
    public static void printHelloCinema(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as createDateAfterJavaCheck.
     */
    public static Date createDateAfterJavaCheckThird() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }

    /**
     * Same as printHelloLaunch.
     */
    public static void printHelloLaunchAlt(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as printHelloCinema.
     */
    public static void printHelloCinemaAlt(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as logTimeOrderingThenJava.
     */
    public static void logTimeOrderingThenJavaSecond() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same as printLaunchAfterLoop.
     */
    public static void printLaunchAfterLoopThird() {
        for (int z = 0; z < 10; z++) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as printHelloAfterLoopAlt.
     */
    public static void printHelloAfterLoop(String[] args) {
        System.out.println("Hello");
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * Same as printCinemaAfterLoop.
     */
    public static void printCinemaAfterLoopAlt() {
        for (int z = 0; z < 10; z++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as printRoastAfterLoop.
     */
    public static void printRoastAfterLoopSecond() {
        for (int z = 0; z < 10; z++) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Captures the Date, then applies the brand-and-SDK guard; the && means the clock is read only
     * on a "noah" brand.
     */
    public static Date createDateAfterBrandCheck() {
        Date date = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return date;
    }

    /**
     * Same as wrapRethrowCinemaLoop.
     */
    public static void wrapRethrowCinemaLoopAlt() {
        try {
            Exception failure = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw wrapped;
        }
    }

    /**
     * Same as wrapRethrowLoopCinema.
     */
    public static void wrapRethrowLoopCinemaAlt() {
        try {
            Exception failure = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }

    /**
     * Same as logTimeOrderingThenCinema.
     */
    public static void logTimeOrderingThenCinemaFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as createDateAfterCinemaCheck.
     */
    public static Date createDateAfterCinemaCheckFourth() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * Same as printCinemaAfterLoop.
     */
    public static void printCinemaAfterLoopSecond() {
        for (int z = 0; z < 10; z++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as logTimeOrderingThenCinema.
     */
    public static void logTimeOrderingThenCinemaFifth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The only instance method, so it needs a DemoUtils object; it passes a fresh two-element
     * array to DemoArgsHandler.handle.
     */
    public void runDemo() {
        String[] data = {"something", "interesting"};
        DemoArgsHandler.handle(data);

        // Reached only after handle returns normally; if handle throws, this check is skipped.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
