package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

/**
 * Thread helpers for DelegatingService: an executor decorator that names the thread running each
 * task from a supplier, and a named new thread.
 */
public final class ThreadUtils2 {
    private ThreadUtils2() {
    }

    /**
     * Runs each task on the given executor with its thread renamed to {@code nameSupplier.get()}
     * while the task runs; the old name is restored afterwards.
     */
    public static Executor renamingDecorator(final Executor executor, final Supplier<String> nameSupplier) {
        return command -> executor.execute(() -> {
            Thread current = Thread.currentThread();
            String oldName = current.getName();
            boolean renamed = trySetName(current, nameSupplier.get());
            try {
                command.run();
            } finally {
                if (renamed) {
                    trySetName(current, oldName);
                }
            }
        });
    }

    /** A new, not yet started thread with the given name. */
    public static Thread newThread(String name, Runnable runnable) {
        Thread thread = new Thread(runnable);
        trySetName(thread, name);
        return thread;
    }

    private static boolean trySetName(Thread thread, String name) {
        try {
            thread.setName(name);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
