/*
 * Runs an empty ten-step loop, then a guarded print. The guard never passes, because floorDiv(12,
 * 10) is 1, which is not below 0.
 */
package unnamed;

/**
 * Peer of ControlFlowDemo.callPeerThenJavaCheck: an empty counter loop, then the launch check.
 */
public class ControlFlowPeer {

  public static void run() {
    for (int i = 0; i < 10; i++){}
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }
}
