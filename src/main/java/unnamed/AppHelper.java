/*
 * Prints a fixed line, but only when the system clock, read in epoch milliseconds, is below a set
 * constant.
 */
package unnamed;

/**
 * Peer of ExceptionDemo.runHelperTask: the epoch-time check.
 */
public class AppHelper {

    public static void runTask() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
