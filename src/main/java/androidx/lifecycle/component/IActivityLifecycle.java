package androidx.lifecycle.component;

/**
 * An activity-lifecycle proxy that ProxyRegistry creates by class name.
 */
public interface IActivityLifecycle {
}
