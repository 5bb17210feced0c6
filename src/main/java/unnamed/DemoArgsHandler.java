/*
 * Prints each given string on its own line, in array order. An empty array prints nothing.
 */
package unnamed;

/**
 * Peer of DemoUtils.runDemo: prints each argument it is handed.
 */
public class DemoArgsHandler {

    public static void handle(String[] args) {
        for (String arg : args) {
            System.out.println(arg);
        }
    }
}
