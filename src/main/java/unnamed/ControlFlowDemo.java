/*
 * Holds independent methods, each joining two fixed steps and sharing no state: an empty ten-pass
 * counting loop, a "Hello" print, a Date creation, two compared clock reads, or a checked
 * exception rethrown as a RuntimeException, followed by a guarded print. The guards compare
 * System.currentTimeMillis() with Build.VERSION.SDK_INT or with 67,108,864, test Math.floorDiv(12,
 * 10) < 0, or check Build.BRAND first. No method calls another in this class; the only outside
 * call is ControlFlowPeer.run().
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class ControlFlowDemo {

  /**
   * The loop body is empty, so it only counts i from 0 to 9 and leaves nothing behind before the
   * clock check runs.
   */
  public static void loopThenJavaCheck() {
    for (int i = 0; i < 10; i++){}
    // SDK_INT is a small API level such as 34, while currentTimeMillis() counts milliseconds since
    // the Unix epoch, so this prints only when the clock reads under 34 ms past the epoch.
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
  }

  public static void loopThenLaunchCheck() {
    for (int i = 0; i < 10; i++){}
    // floorDiv rounds toward negative infinity and 12 / 10 gives 1, which is not below 0, so this
    // print is skipped on every call.
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * Same steps as loopThenLaunchCheck: the counting loop, then the floorDiv guard that evaluates
   * to 1.
   */
  public static void loopThenLaunchCheckAlt() {
    for (int i = 0; i < 10; i++){}
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * Repeats loopThenJavaCheck step for step.
   */
  public static void loopThenJavaCheckAlt() {
    for (int i = 0; i < 10; i++){}
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
  }

  /**
   * The checked exception is thrown and caught inside this method, then rethrown wrapped in a
   * RuntimeException, so callers need no throws clause and find the "Failed" exception as the
   * cause.
   */
  public static void throwFailedWithCinemaCheck() {
    try {
      Exception e = new Exception("Failed");
      for (int i = 0; i < 10; i++){}
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      // The L suffix makes the product long arithmetic, 64 * 1024 * 1024 = 67,108,864, so the
      // print happens only while the clock reads fewer milliseconds than that past the epoch.
      if (64 * 1024L * 1024 > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw wrapped;
    }
  }

  public static Date newDateAfterLoop() {
    // The Date is taken before the loop, so it records the time of entry; the loop does not change
    // it.
    Date date = new Date();
    for (int i = 0; i < 10; i++){}
    return date;
  }

  public static void greetAndRoastCheck(String[] args) {
    System.out.println("Hello");
    // The && short-circuits, so the clock is read only when Build.BRAND equals "noah" exactly,
    // compared case-sensitively.
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  public static void timeComparisonThenLoop() {
    long start;
    // start is the first clock read; each test below makes its own fresh read, so the two tests
    // can see different times.
    start = System.currentTimeMillis();
    // currentTimeMillis() follows the wall clock, which can be set back, so a later read can be
    // smaller than start and take this branch.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    for (int i = 0; i < 10; i++){}
  }

  /**
   * Like newDateAfterLoop, but the step after the Date is the clock-versus-SDK check; the Date is
   * still taken first.
   */
  public static Date newDateAfterJavaCheck() {
    Date date = new Date();
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
    return date;
  }

  /**
   * Repeats timeComparisonThenLoop.
   */
  public static void timeComparisonThenLoopAlt() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    for (int i = 0; i < 10; i++){}
  }

  /**
   * Another copy of the counting loop followed by the floorDiv guard, whose print never runs.
   */
  public static void loopThenLaunchCheckTwo() {
    for (int i = 0; i < 10; i++){}
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * Returns the entry-time Date after the clock-versus-SDK check.
   */
  public static Date newDateAfterJavaCheckAlt() {
    Date date = new Date();
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
    return date;
  }

  /**
   * Before the throw the 67,108,864 ms guard may print; the catch then wraps the exception and
   * applies the floorDiv guard, which evaluates to 1 and prints nothing.
   */
  public static void throwFailedWrappedLaunchCheck() {
    try {
      Exception e = new Exception("Failed");
      if (64 * 1024L * 1024 > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw wrapped;
    }
  }

  /**
   * Returns the Date made on entry; the floorDiv check in between never prints.
   */
  public static Date newDateAfterLaunchCheck() {
    Date date = new Date();
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return date;
  }

  /**
   * Repeats greetAndRoastCheck: "Hello" first, then the brand and clock check.
   */
  public static void greetAndRoastCheckAlt(String[] args) {
    System.out.println("Hello");
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * The counting loop, then the 67,108,864 ms clock guard.
   */
  public static void loopThenCinemaCheck() {
    for (int i = 0; i < 10; i++){}
    if (64 * 1024L * 1024 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * The brand-and-clock guard runs twice, before the throw and in the catch, so on a "noah" device
   * with the clock below SDK_INT milliseconds the line prints twice before the RuntimeException
   * leaves.
   */
  public static void throwFailedRoastCheckBoth() {
    try {
      Exception e = new Exception("Failed");
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
        System.out.println("code to eat roast chicken");
      }
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
        System.out.println("code to eat roast chicken");
      }
      throw wrapped;
    }
  }

  /**
   * Same as loopThenLaunchCheck.
   */
  public static void loopThenLaunchCheckThree() {
    for (int i = 0; i < 10; i++){}
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * Same as loopThenCinemaCheck.
   */
  public static void loopThenCinemaCheckAlt() {
    for (int i = 0; i < 10; i++){}
    if (64 * 1024L * 1024 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Same as loopThenCinemaCheck.
   */
  public static void loopThenCinemaCheckTwo() {
    for (int i = 0; i < 10; i++){}
    if (64 * 1024L * 1024 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Returns the entry-time Date after the brand-and-clock guard.
   */
  public static Date newDateAfterRoastCheck() {
    Date date = new Date();
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
    return date;
  }

  /**
   * Same as loopThenLaunchCheck.
   */
  public static void loopThenLaunchCheckFour() {
    for (int i = 0; i < 10; i++){}
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * Prints "Hello", then applies the 67,108,864 ms guard.
   */
  public static void greetAndCinemaCheck(String[] args) {
    System.out.println("Hello");
    if (64 * 1024L * 1024 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Prints "Hello", then applies the clock-versus-SDK guard.
   */
  public static void greetAndJavaCheck(String[] args) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
  }

  /**
   * Like throwFailedWithCinemaCheck but with counting loops on both sides of the throw and no
   * prints, so its only visible effect is the thrown RuntimeException.
   */
  public static void throwFailedWithCounterLoops() {
    try {
      Exception e = new Exception("Failed");
      for (int i = 0; i < 10; i++){}
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      for (int i = 0; i < 10; i++){}
      throw wrapped;
    }
  }

  /**
   * One of the three time messages prints, then the SDK check makes yet another clock read.
   */
  public static void timeComparisonThenJavaCheck() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
  }

  /**
   * The counting loop, then the brand-and-clock guard.
   */
  public static void loopThenRoastCheck() {
    for (int i = 0; i < 10; i++){}
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * The time comparison, then the brand guard, which reads the clock only for "noah".
   */
  public static void timeComparisonThenRoastCheck() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * The floorDiv guard before the throw never prints; only the brand guard in the catch can print.
   */
  public static void throwFailedLaunchThenRoast() {
    try {
      Exception e = new Exception("Failed");
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
        System.out.println("code to eat roast chicken");
      }
      throw wrapped;
    }
  }

  /**
   * The time comparison, then the 67,108,864 ms guard on a fresh clock read.
   */
  public static void timeComparisonThenCinemaCheck() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (64 * 1024L * 1024 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Same as loopThenRoastCheck.
   */
  public static void loopThenRoastCheckAlt() {
    for (int i = 0; i < 10; i++){}
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * The braces confine the while loop's i to that block, so the for loop below can declare its own
   * i; without them the second declaration would not compile.
   */
  public static void runNestedCounterLoopsAlt() {
    {
      int i = 0;
      while (i < 10) {
        ++i;
      }
    }
    for (int i = 0; i < 10; i++){}
  }

  /**
   * Same as timeComparisonThenCinemaCheck.
   */
  public static void timeComparisonThenCinemaCheckAlt() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (64 * 1024L * 1024 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Same as newDateAfterLaunchCheck.
   */
  public static Date newDateAfterLaunchCheckAlt() {
    Date date = new Date();
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return date;
  }

  /**
   * Same as timeComparisonThenCinemaCheck.
   */
  public static void timeComparisonThenCinemaCheckTwo() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (64 * 1024L * 1024 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Prints "Hello", then runs the counting loop.
   */
  public static void greetAndLoop(String[] args) {
    System.out.println("Hello");
    for (int i = 0; i < 10; i++){}
  }

  /**
   * The brand guard may print before the throw and the 67,108,864 ms guard may print in the catch,
   * before the wrapped exception is thrown.
   */
  public static void throwFailedRoastThenCinema() {
    try {
      Exception e = new Exception("Failed");
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
        System.out.println("code to eat roast chicken");
      }
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      if (64 * 1024L * 1024 > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw wrapped;
    }
  }

  /**
   * Same as loopThenRoastCheck.
   */
  public static void loopThenRoastCheckTwo() {
    for (int i = 0; i < 10; i++){}
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * Same as timeComparisonThenJavaCheck.
   */
  public static void timeComparisonThenJavaCheckAlt() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
  }

  /**
   * Same as newDateAfterJavaCheck.
   */
  public static Date newDateAfterJavaCheckTwo() {
    Date date = new Date();
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
    return date;
  }

  /**
   * Same as loopThenRoastCheck.
   */
  public static void loopThenRoastCheckThree() {
    for (int i = 0; i < 10; i++){}
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * Same as timeComparisonThenRoastCheck.
   */
  public static void timeComparisonThenRoastCheckAlt() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * Same as loopThenCinemaCheck.
   */
  public static void loopThenCinemaCheckThree() {
    for (int i = 0; i < 10; i++){}
    if (64 * 1024L * 1024 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Returns the entry-time Date after the 67,108,864 ms guard.
   */
  public static Date newDateAfterCinemaCheck() {
    Date date = new Date();
    if (64 * 1024L * 1024 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return date;
  }

  /**
   * Same as greetAndJavaCheck.
   */
  public static void greetAndJavaCheckAlt(String[] args) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
  }

  /**
   * Same as newDateAfterJavaCheck.
   */
  public static Date newDateAfterJavaCheckThree() {
    Date date = new Date();
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
    return date;
  }

  /**
   * Same as timeComparisonThenLoop.
   */
  public static void timeComparisonThenLoopTwo() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    for (int i = 0; i < 10; i++){}
  }

  /**
   * Same as newDateAfterJavaCheck.
   */
  public static Date newDateAfterJavaCheckFour() {
    Date date = new Date();
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
    return date;
  }

  /**
   * Same as timeComparisonThenJavaCheck.
   */
  public static void timeComparisonThenJavaCheckTwo() {
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
  }

  /**
   * The only instance method: it calls ControlFlowPeer.run() first, so the clock-versus-SDK check
   * runs only if that call returns normally.
   */
  public void callPeerThenJavaCheck() {
    ControlFlowPeer.run();
    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
      System.out.println("i am a java");
    }
  }

  public static void runNestedCounterLoops() {
    {
      int i = 0;
      while (i < 10) {
        ++i;
      }
    }
    // Declared after the block above closes, so it does not clash with that block's i; each while
    // loop stops once i reaches 10.
    int i = 0;
    while (i < 10) {
      ++i;
    }
  }
}
