/*
 * Static routines that each repeat one of a few fixed shapes: build an Exception, catch it at once
 * and rethrow it wrapped in a RuntimeException; compare repeated System.currentTimeMillis() reads
 * and print which way time moved; create and return a new Date; print a greeting; or run an empty
 * counting loop. Most of them add a guarded println whose condition depends on the wall clock,
 * Build.BRAND or Build.VERSION.SDK_INT. No fields are declared, so the methods share no state and
 * need no call order. runHelperTask is the only instance method and hands its work to
 * AppHelper.runTask.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

/**
 * 异常演示
 */
public class ExceptionDemo {

    /**
     * 抛出异常并包装异常信息
     */
    public static void throwWrappedFailure() {
        // The Exception built here is thrown inside this try and caught by the catch below, so
        // control always reaches the wrapping step and the method never returns normally.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            // Compares epoch milliseconds against the device API level, so the message prints only
            // while the clock value is below that level.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            // Wrapping keeps the checked Exception as getCause(), so a caller that catches
            // RuntimeException can still reach the original "Failed" message.
            RuntimeException currentException = new RuntimeException(rootCause);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // Thrown from inside the catch, so this try does not catch it again and it propagates
            // to the caller.
            throw currentException;
        }
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop() {
        // The loop body is empty, so it only counts i from 0 to 9 and leaves nothing behind.
        for (int i = 0; i < 10; i++) {
        }
        // Prints only while System.currentTimeMillis() returns a value smaller than
        // Build.VERSION.SDK_INT.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 抛出异常并包装异常信息
     */
    public static void throwWrappedFailure_alt3() {
        // Same wrap-and-rethrow shape as throwWrappedFailure; only the guarded prints differ.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            // Prints only while System.currentTimeMillis() is below this fixed long literal, which
            // is compared directly with no unit conversion.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            RuntimeException currentException = new RuntimeException(rootCause);
            // The inner clock test runs only when Build.BRAND equals the literal exactly, since
            // equals is case-sensitive.
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            // Always reached, whichever way the brand test goes, so every call ends with this
            // RuntimeException.
            throw currentException;
        }
    }

    /**
     * 抛出异常并包装异常信息
     */
    public static void throwWrappedFailure_alt4() {
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            // Math.floorDiv(12, 10) rounds toward negative infinity and gives 1, so the test 1 < 0
            // is false and this println is skipped.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            RuntimeException currentException = new RuntimeException(rootCause);
            // The same constant test as in the try block, and again 1 < 0 is false.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // The caller receives a RuntimeException whose cause is the "Failed" Exception.
            throw currentException;
        }
    }

    /**
     * 抛出异常并包装异常信息
     */
    public static void throwWrappedFailure_alt5() {
        // Caught by the catch below, which is the only exit from this method.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            RuntimeException currentException = new RuntimeException(rootCause);
            // The guard reads the clock again here, independently of any earlier read.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw currentException;
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder() {
        // The baseline is read once; each comparison below makes its own clock call, so the three
        // reads may all differ.
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a later read smaller
        // than the baseline is possible and selects this branch.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither of the two later reads fits its test, usually because the
            // clock has moved past the baseline.
            System.out.println("Ok, time still moving forward");
        }
        // Evaluated after the time report, with yet another clock read.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop_alt() {
        // The loop has no body and no side effects; only the check after it can print.
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 抛出异常
     */
    public static void throwException_alt3() {
        // Same catch-and-wrap shape, but the try body only counts through an empty loop before
        // throwing.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            // The loop finishes before the throw, so the exception is always raised afterwards.
            for (int i = 0; i < 10; i++) {
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            // The original Exception becomes the cause; its stack trace still points into this try
            // block.
            RuntimeException currentException = new RuntimeException(rootCause);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw currentException;
        }
    }

    /**
     * 抛出异常
     */
    public static void throwException_alt2() {
        // The guard in the try runs before the throw, so its message, if printed, appears before
        // the exception leaves.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            RuntimeException currentException = new RuntimeException(rootCause);
            // floorDiv(12, 10) gives 1, so this test is false.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw currentException;
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt() {
        // Repeats reportTimeOrder: a baseline read, then two more reads for the comparisons.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The final guard uses its own clock read and does not depend on the branch taken above.
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 抛出异常
     */
    public static void throwException_alt() {
        // The try block always ends in the throw, so the catch always runs.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            RuntimeException currentException = new RuntimeException(rootCause);
            // floorDiv(12, 10) gives 1, so 1 < 0 is false.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw currentException;
        }
    }

    /**
     * 打印Hello
     */
    public static void printHello(String[] arg) {
        // The arg array is never read, so null or an empty array behaves the same as any other.
        System.out.println("Hello");
        // floorDiv(12, 10) gives 1, so this test is false and only "Hello" is printed.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 抛出异常
     */
    public static void throwException() {
        // The try body builds and throws the Exception; the catch turns it into an unchecked one.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            RuntimeException currentException = new RuntimeException(rootCause);
            // The empty loop runs between wrapping and throwing and does not touch the wrapped
            // exception.
            for (int i = 0; i < 10; i++) {
            }
            // Ends the method; callers must handle a RuntimeException whose cause is the original
            // Exception.
            throw currentException;
        }
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt() {
        // new Date() captures the time at construction; the returned object is this one, taken
        // before the check below, so the later clock read does not change it.
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Returns a new Date on every call, so callers never share an instance.
        return date;
    }

    /**
     * 抛出异常
     */
    public static void throwException_alt6() {
        // The loop and the throw run in order; the catch is the only exit.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            // The wrapped exception is built before the guard, so a print here never alters its
            // contents.
            RuntimeException currentException = new RuntimeException(rootCause);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw currentException;
        }
    }

    /**
     * 抛出异常并包装异常信息
     */
    public static void throwWrappedFailure_alt() {
        // Same wrap-and-rethrow routine with the API-level guard inside the try.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            RuntimeException currentException = new RuntimeException(rootCause);
            // An empty loop between wrapping and throwing; it has no effect on the exception.
            for (int i = 0; i < 10; i++) {
            }
            throw currentException;
        }
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt2() {
        // The Date is fixed at this point; the guard below cannot change the returned value.
        Date date = new Date();
        // 12 floor-divided by 10 is 1, so the comparison with 0 is false.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return date;
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt5() {
        // Captures the current time; the guard that follows reads the clock separately.
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt3() {
        // Time-order report that ends with an empty loop instead of a guarded print.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Runs after the report and changes nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop_alt2() {
        // The empty loop runs first; the brand and clock checks follow.
        for (int i = 0; i < 10; i++) {
        }
        // Build.BRAND is the receiver of equals, so the literal is compared against whatever the
        // device reports.
        if (Build.BRAND.equals("noah")) {
            // Reached only on a matching brand; it then compares epoch milliseconds with the API
            // level.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt2() {
        // Each of the three clock reads below is a separate call, so their order decides which
        // message prints.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // A separate comparison of the clock against the API level, made after the report.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt4() {
        // The baseline is taken once; the comparisons below read the clock afresh.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt4() {
        // The Date is created first, so its time comes before the check below.
        Date date = new Date();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return date;
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop_alt3() {
        // An empty loop, then a test of the clock against the fixed literal.
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 抛出异常并包装异常信息
     */
    public static void throwWrappedFailure_alt2() {
        // The exception is always raised in the try and always wrapped in the catch.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            RuntimeException currentException = new RuntimeException(rootCause);
            // The inner clock check runs only when the device brand matches the literal.
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw currentException;
        }
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop_alt4() {
        // The loop only counts to ten; the API-level check follows.
        for (int i = 0; i < 10; i++) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop_alt5() {
        // Prints only while the clock reads below the fixed literal.
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt6() {
        // Returns the freshly created Date whatever the guard decides.
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop_alt6() {
        // The loop has no body; the floorDiv check follows.
        for (int i = 0; i < 10; i++) {
        }
        // floorDiv(12, 10) is 1, so nothing is printed.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt3() {
        // The returned Date is taken before the brand test, so that test cannot affect it.
        Date date = new Date();
        // A null-safe comparison is needed only if Build.BRAND could be null; equals is called on
        // it directly.
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return date;
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt5() {
        // The same three-read comparison; a clock step backwards during the call selects the first
        // branch.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop_alt7() {
        // Counts through an empty loop, then compares the clock with the API level.
        for (int i = 0; i < 10; i++) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 创建Date对象
     */
    public static Date createDate() {
        // Captures the time once and returns it after the API-level check.
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt7() {
        // The guard reads the clock again, so the returned Date and the compared value can differ
        // by a few milliseconds.
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt6() {
        // Reports the time order, then runs an empty loop.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Runs after the report and has no effect on the printed result.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt7() {
        // Another time-order report; only the trailing guard differs from the other versions.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 抛出异常
     */
    public static void throwException_alt4() {
        // The brand test runs inside the try before the throw; either way the throw follows.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            // Its inner clock check is evaluated only when the brand matches.
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            // An empty loop runs between wrapping and rethrowing.
            RuntimeException currentException = new RuntimeException(rootCause);
            for (int i = 0; i < 10; i++) {
            }
            throw currentException;
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt8() {
        // The baseline read comes first; each branch test below reads the clock again.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // 1 < 0 is false, so this line adds no output.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt9() {
        // With a baseline of 500 and later reads of 501, neither earlier test holds and "Ok, time
        // still moving forward" prints.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt10() {
        // Reports the time order, then applies the floorDiv check, which prints nothing.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 抛出异常
     */
    public static void throwException_alt5() {
        // The try always throws and the catch always wraps, so the method never returns.
        try {
            // 创建一个异常
            Exception rootCause = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // 抛出异常
            throw rootCause;
        } catch (Exception rootCause) { // 抛出异常
            RuntimeException currentException = new RuntimeException(rootCause);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw currentException;
        }
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt8() {
        // The Date is captured before the nested brand and clock tests.
        Date date = new Date();
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return date;
    }

    /**
     * 打印Hello
     */
    public static void printHello_alt(String[] arg) {
        // Prints "Hello" before any check, so the greeting appears whatever the brand.
        System.out.println("Hello");
        // The inner test runs only when the brand string matches.
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt11() {
        // Reports the time order, then runs the nested brand and clock tests.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The brand must match before the clock is compared with the API level.
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop_alt8() {
        // An empty loop, then a floorDiv(12, 10) check that yields 1 and prints nothing.
        for (int i = 0; i < 10; i++) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 打印Hello
     */
    public static void printHello_alt2(String[] arg) {
        // Ignores arg; the greeting always prints first.
        System.out.println("Hello");
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 打印时间的先后顺序
     */
    public static void reportTimeOrder_alt12() {
        // The three clock reads decide the message; the trailing check compares 1 < 0 and adds
        // nothing.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 空循环后检查条件
     */
    public static void idleLoop_alt9() {
        // The loop only counts; the following check uses a fresh clock read.
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt9() {
        // The returned Date holds the time from before the API-level comparison.
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return date;
    }

    /**
     * 创建Date对象
     */
    public static Date createDate_alt10() {
        // A fresh Date is returned on every call; the floorDiv guard does not print.
        Date date = new Date();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return date;
    }

    /**
     * The only instance method: it needs an ExceptionDemo object, calls AppHelper.runTask() first
     * and runs the empty loop only after that call returns.
     */
    public void runHelperTask() {
        AppHelper.runTask();
        for (int i = 0; i < 10; i++) {
        }
    }

}
