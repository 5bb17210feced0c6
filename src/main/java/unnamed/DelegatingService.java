/*
 * Implements Guava's Service by forwarding every lifecycle call to a private AbstractService,
 * whose doStart and doStop run the subclass's startUp and shutDown on a new thread obtained from
 * createExecutor. A startAsync or stopAsync call on this object goes to the delegate, which
 * changes state and calls doStart or doStop. Success ends in notifyStarted or notifyStopped, and
 * any Throwable ends in notifyFailed. The delegate alone holds the state, and the name supplier
 * reads it to label the worker threads.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractService;
import com.google.common.util.concurrent.Service;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 委托给另一个服务{@link Service}的基础服务实现
 * Base Service implementation that delegates to another Service.
 */
@Beta
@GwtIncompatible
public abstract class DelegatingService implements Service {
    /**
     * 服务名称提供者
     */
    private final Supplier<String> nameSupplier = new NameSupplier();
    /**
     * 内部维护服务状态的委托服务
     */
    private final Service delegate = new ServiceDelegate();

    /**
     * 服务名称提供者
     * Service 名 + 状态
     */
    public final class NameSupplier implements Supplier<String> {
        /**
         * Private, so only the enclosing class can build the supplier it keeps in nameSupplier.
         */
        private NameSupplier() {
        }

        @Override
        public String get() {
            // Computed on every call, so a thread named during start-up reads like "FooService
            // STARTING" and one named during stop reads like "FooService STOPPING".
            return getServiceName() + " " + state();
        }
    }

    /**
     * 在执行器线程中运行启动和停止逻辑的内部服务
     */
    public final class ServiceDelegate extends AbstractService {
        /**
         * Private, so the only instance is the one held in the delegate field.
         */
        private ServiceDelegate() {
        }

        @Override
        public final void doStart() {
            // createExecutor is called again for each start and each stop, so an overriding
            // executor is used for both; exceptions are handled inside the task, not at this call.
            ThreadUtils2.renamingDecorator(createExecutor(), nameSupplier).execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // startUp runs off the caller's thread, so startAsync returns before it
                        // finishes; use awaitRunning to wait for it.
                        DelegatingService.this.startUp();
                        // Reached only when startUp returned normally; it moves the delegate from
                        // STARTING to RUNNING.
                        notifyStarted();
                    } catch (Throwable cause) {
                        // Catching Throwable means even an Error from startUp leaves the service
                        // FAILED with that cause instead of stuck in STARTING.
                        notifyFailed(cause);
                    }
                }
            });
        }

        @Override
        public final void doStop() {
            ThreadUtils2.renamingDecorator(createExecutor(), nameSupplier).execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // shutDown runs on its own new thread, so stopAsync returns before the
                        // clean-up completes.
                        DelegatingService.this.shutDown();
                        // Reached only after a normal return from shutDown; it moves the delegate
                        // to TERMINATED.
                        notifyStopped();
                    } catch (Throwable cause) {
                        // A failed shutDown ends in FAILED rather than TERMINATED, and
                        // failureCause then returns this Throwable.
                        notifyFailed(cause);
                    }
                }
            });
        }

        @Override
        public String toString() {
            // Uses the outer toString, so anything that prints the delegate shows the outer name
            // and state.
            return DelegatingService.this.toString();
        }
    }

    public DelegatingService() {
    }

    /**
     * 创建为每个任务启动一个新线程的执行器
     */
    public Executor createExecutor() {
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                // Each command gets a fresh thread named with the supplier's current text, and
                // that thread is started at once; threads are never pooled or reused.
                ThreadUtils2.newThread(nameSupplier.get(), command).start();
            }
        };
    }

    /**
     * 启动服务时在执行器线程中调用，抛出的异常会使服务进入失败状态
     *
     * @throws Exception if the service failed to start.
     */
    public abstract void startUp() throws Exception;

    /**
     * 获取Service的名字，默认为类的简单名称
     */
    public String getServiceName() {
        // An anonymous subclass has an empty simple name, so such a subclass should override this
        // to get a readable label.
        return getClass().getSimpleName();
    }

    /**
     * 停止服务时在执行器线程中调用，抛出的异常会使服务进入失败状态
     *
     * @throws Exception if the service did not stop cleanly.
     */
    public abstract void shutDown() throws Exception;

    /**
     * 返回服务名称和当前状态
     */
    @Override
    public String toString() {
        // For example, a running subclass named FooService prints "FooService [RUNNING]".
        return getServiceName() + " [" + state() + "]";
    }

    @Override
    public final boolean isRunning() {
        return delegate.isRunning();
    }

    @Override
    public final State state() {
        return delegate.state();
    }

    @CanIgnoreReturnValue
    @Override
    public final Service startAsync() {
        // Returns this rather than the delegate, so chained calls such as
        // startAsync().awaitRunning() stay on the outer object.
        delegate.startAsync();
        return this;
    }

    @CanIgnoreReturnValue
    @Override
    public final Service stopAsync() {
        delegate.stopAsync();
        return this;
    }

    @Override
    public final void awaitRunning() {
        // Blocks until RUNNING; if startUp threw, Guava's AbstractService throws
        // IllegalStateException carrying the failure cause.
        delegate.awaitRunning();
    }

    @Override
    public final void awaitRunning(long timeout, TimeUnit unit) throws TimeoutException {
        // Throws TimeoutException if RUNNING is not reached within the given time.
        delegate.awaitRunning(timeout, unit);
    }

    @Override
    public final void awaitTerminated() {
        // Blocks until TERMINATED; if the service failed instead, it throws IllegalStateException.
        delegate.awaitTerminated();
    }

    @Override
    public final void awaitTerminated(long timeout, TimeUnit unit) throws TimeoutException {
        delegate.awaitTerminated(timeout, unit);
    }

    @Override
    public final Throwable failureCause() {
        // Returns the Throwable passed to notifyFailed from either worker thread; Guava rejects
        // this call unless the state is FAILED.
        return delegate.failureCause();
    }

    @Override
    public final void addListener(Listener listener, Executor executor) {
        // Listeners are registered on the delegate, so they see its transitions, which are the
        // same ones this object reports.
        delegate.addListener(listener, executor);
    }
}
