/*
 * Static routines that each print, loop, build a Date or throw, with most prints guarded by a test
 * on the clock, on Build fields or on fixed integer arithmetic. Four guards recur: the clock below
 * 1L << 26 ms, the clock below Build.VERSION.SDK_INT, Build.BRAND equal to "noah" followed by that
 * SDK test, and Math.floorDiv(12, 10) < 0. The throwing routines create a checked Exception inside
 * try, catch it at once and rethrow it wrapped in a RuntimeException, so none of them declares
 * throws. TimeDemo declares no fields; each routine reads the clock or Build values afresh.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class TimeDemo {
    public static void greetAndCheckCinema(String[] args) {
        System.out.println("Hello");
        // 1L << 26 is 67108864 ms, about 18.6 hours after the epoch, so the line prints only when
        // the clock reports a time before that.
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static void reportTimeOrderAndCinema() {
        // The clock is read three times: once for testStart, once for the < test and once more for
        // the == test, so each branch compares against a new reading. Example: testStart 1000, the
        // second read 1000 fails <, the third read 1001 fails ==, and the else message prints even
        // though the clock equalled testStart at the second read.
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static void throwWrappedFailure() {
        try {
            // The Exception is created here and thrown after the empty loop, so its stack trace
            // points into this method and the catch below receives this same object.
            Exception thrown = new Exception("Failed");
            // The semicolon is the loop body, so this only counts i from 0 to 9 and has no other
            // effect.
            for (int i = 0; i < 10; i++) ;
            throw thrown;
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so callers get an unchecked
            // RuntimeException whose getCause() is the Exception with message "Failed".
            RuntimeException wrapped = new RuntimeException(e);
            // Math.floorDiv(12, 10) is 1, so this condition is false and nothing is printed; the
            // throw below runs on every call.
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            throw wrapped;
        }
    }

    public static void throwWrappedBuildFailure() {
        try {
            Exception thrown = new Exception("Failed");
            // Build.VERSION.SDK_INT is the platform API level, a small integer, so this prints
            // only if the clock reads that few milliseconds after the epoch or earlier.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
            throw thrown;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // The clock is read only when Build.BRAND equals "noah", because the time test is
            // nested inside the brand test.
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("code to eat roast chicken");
            }
            throw wrapped;
        }
    }

    public static void greetWithCinemaPlan(String[] args) {
        System.out.println("Hello");
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static void loopAndCheckCinema() {
        for (int i = 0; i < 10; i++) ;
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static void guardedCinemaFailure() {
        try {
            Exception thrown = new Exception("Failed");
            // The Exception is thrown next whatever this test decides, and the catch repeats the
            // same clock test, so on such a clock both messages appear before the wrapped
            // exception leaves.
            if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            throw thrown;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            throw wrapped;
        }
    }

    public static Date dateWithCinemaCheck() {
        // The Date is taken before the clock test, so the returned time is from method entry and
        // does not include time spent printing.
        Date date = new Date();
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
        return date;
    }

    public static void checkTimeOrderAndCinema() {
        long testStart = System.currentTimeMillis();
        // Same three-read comparison as reportTimeOrderAndCinema, followed by the 1L << 26 test,
        // which reads the clock a fourth time.
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static void loopAndCinemaPlan() {
        for (int i = 0; i < 10; i++) ;
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static void loopAndCinemaSchedule() {
        for (int i = 0; i < 10; i++) ;
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static Date dateWithBrandCheck() {
        Date date = new Date();
        // equals compares the whole string, so Build.BRAND must match "noah" exactly, including
        // case.
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        }
        return date;
    }

    public static void greetAndJavaCheck(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
    }

    public static void loopAndCinemaNotes() {
        for (int i = 0; i < 10; i++) ;
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static Date dateWithJavaCheck() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
        return date;
    }

    public static void idleLoopsOne() {
        // Two empty loops of ten iterations each; the method returns nothing and prints nothing.
        for (int retry = 0; retry < 10; retry++) ;
        for (int retry = 0; retry < 10; retry++) ;
    }

    public static void timeOrderThenLoop() {
        // Exactly one of the three time messages prints on each call, because they sit in one if /
        // else-if / else chain; the empty loop runs afterwards.
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        for (int i = 0; i < 10; i++) ;
    }

    public static Date dateWithCinemaPlan() {
        Date date = new Date();
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
        return date;
    }

    public static void idleLoopsTwo() {
        for (int retry = 0; retry < 10; retry++) ;
        for (int retry = 0; retry < 10; retry++) ;
    }

    public static void loopAndCinemaRoute() {
        for (int i = 0; i < 10; i++) ;
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static void loopAndCinemaRun() {
        for (int i = 0; i < 10; i++) ;
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static void timeOrderWithBrandCheck() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        }
    }

    public static Date dateAfterLoop() {
        Date date = new Date();
        // The Date is created before the loop, so the loop does not shift the time it holds.
        for (int i = 0; i < 10; i++) ;
        return date;
    }

    public static void loopAndLaunchCheck() {
        for (int i = 0; i < 10; i++) ;
        // The loop completes before the test; floorDiv(12, 10) gives 1, which is not below 0, so
        // this method prints nothing.
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        
    }

    public static void timeOrderAndLoop() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        for (int i = 0; i < 10; i++) ;
    }

    public static void timeOrderAndLoopTwo() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        for (int i = 0; i < 10; i++) ;
    }

    public static void timeOrderAndLaunch() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        
    }

    public static void timeOrderAndBrand() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        }
    }

    public static void timeOrderAndJava() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
    }

    /**
     * Prints "Hello" on every call; the loop after it has an empty body.
     */
    public static void greetAndLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) ;
    }

    public static void idleLoopsThree() {
        for (int retry = 0; retry < 10; retry++) ;
        for (int retry = 0; retry < 10; retry++) ;
    }

    public static void timeOrderAndJavaCheck() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        // The SDK test reads the clock again after the time messages, so it compares a fourth
        // reading with the API level.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
    }

    public static void loopAndJavaCheck() {
        for (int i = 0; i < 10; i++) ;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
    }

    public static void brandFailureAndLaunch() {
        try {
            Exception thrown = new Exception("Failed");
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("code to eat roast chicken");
            }
            // Whatever the brand test prints, the Exception is thrown and then wrapped; the
            // floorDiv test in the catch evaluates 1 < 0 and prints nothing.
            throw thrown;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            throw wrapped;
        }
    }

    public static void greetAndJavaTwo(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
    }

    public static void timeOrderJavaFinal() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
    }

    public static Date dateWithJavaGuard() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
        return date;
    }

    public static Date dateAfterLoopOnly() {
        Date date = new Date();
        for (int i = 0; i < 10; i++) ;
        return date;
    }

    public static void timeOrderJavaEnd() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
    }

    public static void loopAndJavaEnd() {
        for (int i = 0; i < 10; i++) ;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        
    }

    public static void throwCinemaFailureLoop() {
        try {
            Exception thrown = new Exception("Failed");
            for (int i = 0; i < 10; i++) ;
            throw thrown;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // Unlike in throwWrappedFailure, the clock test sits in the catch, after the Exception
            // has been caught, so its output comes after the throw inside try.
            if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            
            throw wrapped;
        }
    }

    public static void loopAndCinemaFinal() {
        for (int i = 0; i < 10; i++) ;
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static Date dateWithLaunchCheck() {
        Date date = new Date();
        // floorDiv rounds 12 / 10 = 1.2 down to 1; it also rounds negative quotients toward
        // negative infinity, which does not arise with these positive operands.
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        
        return date;
    }

    public static void greetAndLaunchCheck(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        
    }

    public static void loopAndCinemaLast() {
        for (int i = 0; i < 10; i++) ;
        if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        
    }

    public static void cinemaFailureJavaCatch() {
        try {
            Exception thrown = new Exception("Failed");
            if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            throw thrown;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // The SDK test runs in the catch, after the 1L << 26 test in the try. A clock below
            // the API level is also below 1L << 26, so in that case both messages print before the
            // wrapped exception leaves.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
            
            throw wrapped;
        }
    }

    public static void timeOrderAndLaunchTwo() {
        long testStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < testStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == testStart) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        
    }

    public static void cinemaFailureLoopCatch() {
        try {
            Exception thrown = new Exception("Failed");
            if (1L << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            
            throw thrown;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // The loop runs after the wrap and before the throw, so the rethrown RuntimeException
            // is the one created on the line above, with the original Exception as its cause.
            for (int i = 0; i < 10; i++) ;
            throw wrapped;
        }
    }

    public static void idleLoopsFour() {
        for (int retry = 0; retry < 10; retry++) ;
        for (int retry = 0; retry < 10; retry++) ;
    }

    public static void loopAndBrandCheck() {
        // The loop finishes before the brand is read; with any brand other than "noah" the method
        // prints nothing.
        for (int i = 0; i < 10; i++) ;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        }
    }

    public void runHelperAndLaunchCheck() {
        // EventHelper.run() is called first, and the floorDiv test follows only if it returns
        // normally; this is the only instance method, so it needs a TimeDemo object.
        EventHelper.run();
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        
    }
}
