// Stand-in for DSBridge-Android's CompletionHandler (only on JitPack, not served here): how a JS-bridge
// method hands its answer back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /**
     * DSBridge's CompletionHandler also has complete() and setProgressData(); both are absent
     * here.
     */
    void complete(T retValue);
}
