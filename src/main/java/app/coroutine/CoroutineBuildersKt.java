/*
 * Creates and starts coroutines. launch and async derive a context from a scope, choose a lazy or
 * eager coroutine object from the start mode, start the block with that object as both receiver
 * and completion, and return it. runBlocking starts a coroutine and then pumps an event loop on
 * the calling thread, parking between events until the coroutine completes. withContext merges the
 * caller's context with a new one and picks one of three start paths, depending on whether the
 * context or its interceptor changed. rethrow lets each builder throw a stored cause without
 * declaring it.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;
import privacy.LazyStandaloneCoroutine;
import kotlinx.coroutines.Job;
import privacy.StandaloneCoroutine;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBuildersKt {

    /**
     * Uses an empty extra context and DEFAULT start, so isLazy() is false and an eager
     * StandaloneCoroutine is built with its active flag set to true.
     */
    public static Job launch(CoroutineScope scope, Function2 block) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(scope, emptyCoroutineContext);
        StandaloneCoroutine AbstractCoroutine = start.isLazy() ? new LazyStandaloneCoroutine(newContext, block) : new StandaloneCoroutine(newContext, true);
        // The coroutine object is passed twice, as the block's receiver scope and as the
        // completion that receives its result.
        start.invoke(block, AbstractCoroutine, AbstractCoroutine);
        return AbstractCoroutine;
    }

    /**
     * Blocks the calling thread until the block finishes, then returns its value or throws its
     * failure cause. It throws InterruptedException if the thread is interrupted while waiting.
     */
    public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        EventLoop eventLoop;
        CoroutineContext plus;
        Thread currentThread = Thread.currentThread();
        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
        ContinuationInterceptor interceptor = context.get(interceptorKey);
        // With no interceptor in the given context, the thread's event loop is added. The default
        // dispatcher is added only if the folded context still lacks an interceptor.
        if (interceptor == null) {
            ThreadLocalEventLoop threadLocalEventLoop = ThreadLocalEventLoop.INSTANCE;
            eventLoop = ThreadLocalEventLoop.getEventLoop();
            CoroutineContext plus2 = context.plus(eventLoop);
            EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
            plus = CoroutineContexts.foldCopies(emptyCoroutineContext, plus2, true);
            DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
            if (plus != defaultDispatcher && plus.get(interceptorKey) == null) {
                plus = plus.plus(defaultDispatcher);
            }
        } else {
            if (interceptor instanceof EventLoop) {
                EventLoop interceptorLoop = (EventLoop) interceptor;
            }
            ThreadLocalEventLoop threadLocalEventLoop2 = ThreadLocalEventLoop.INSTANCE;
            // The event loop is only read from the thread-local here and may be null. In that case
            // the pump below parks with Long.MAX_VALUE and does not process events.
            eventLoop = ThreadLocalEventLoop.LOCAL.get();
            EmptyCoroutineContext emptyCoroutineContext2 = EmptyCoroutineContext.INSTANCE;
            plus = CoroutineContexts.foldCopies(emptyCoroutineContext2, context, true);
            DefaultScheduler defaultDispatcher2 = Dispatchers.DEFAULT;
            if (plus != defaultDispatcher2 && plus.get(interceptorKey) == null) {
                plus = plus.plus(defaultDispatcher2);
            }
        }
        BlockingCoroutine coroutine = new BlockingCoroutine<>(plus, currentThread, eventLoop);
        CoroutineStart.DEFAULT.invoke(block, coroutine, coroutine);
        EventLoop startLoop = coroutine.eventLoop;
        // The use count is raised before the pump starts, and the finally block lowers it again,
        // so the count is balanced on return, on a thrown cause and on interruption.
        if (startLoop != null) {
            int i = EventLoop.DEFAULT_FLAGS;
            startLoop.incrementUseCount(false);
        }
        try {
            // Thread.interrupted() also clears the interrupt flag, so the flag is reported once,
            // through the InterruptedException thrown below.
            while (!Thread.interrupted()) {
                EventLoop currentLoop = coroutine.eventLoop;
                // processNextEvent runs one queued event and returns how long to park before the
                // next one is due.
                long parkNanos = currentLoop != null ? currentLoop.processNextEvent() : Long.MAX_VALUE;
                if (coroutine.isCompleted()) {
                    T t = (T) JobStates.unbox(coroutine.getState());
                    // A completed state holding CompletedExceptionally means the block failed; its
                    // cause is thrown instead of returning the state.
                    CompletedExceptionally exceptional = t instanceof CompletedExceptionally ? (CompletedExceptionally) t : null;
                    if (exceptional != null) {
                        throw rethrow(exceptional.cause);
                    }
                    return t;
                }
                // Parks for up to parkNanos with the coroutine as the blocker. An unpark, an
                // interrupt or the timeout wakes the thread, and it then checks completion again.
                LockSupport.parkNanos(coroutine, parkNanos);
            }
            // On interruption the coroutine is cancelled with the same exception that is then
            // thrown, so the block sees the same cause as the caller.
            InterruptedException interruptedException = new InterruptedException();
            coroutine.cancelCoroutine(interruptedException);
            throw interruptedException;
        } finally {
            EventLoop endLoop = coroutine.eventLoop;
            if (endLoop != null) {
                int i2 = EventLoop.DEFAULT_FLAGS;
                endLoop.decrementUseCount(false);
            }
        }
    }

    // Throws any throwable without the caller having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T  {
        // The cast to T is erased, so the throwable passes through unchecked. Callers write "throw
        // rethrow(...)" so the compiler treats the path as ending.
        throw (T) th;
    }

    /**
     * Bit 1 of marker replaces context with the empty context, and bit 2 replaces start with
     * DEFAULT. For example, marker 3 ignores both arguments, and marker 0 uses both as passed.
     */
    public static Deferred launchWithDefaults(CoroutineScope receiver, CoroutineContext context, CoroutineStart start, Function2 block, int marker) {
        CoroutineContext context2 = (marker & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start2 = (marker & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return async(receiver, context2, start2, block);
    }

    /**
     * An empty context has no interceptor, so runBlocking takes its thread-event-loop branch.
     */
    public static Object runBlockingDefault(Function2 block) throws InterruptedException {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Runs block in the caller's context merged with context. It returns the block's value when
     * that is ready at once, or COROUTINE_SUSPENDED when the caller must wait for uCont to be
     * resumed.
     */
    @Nullable
    public static final <T> Object withContext(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> uCont) {
        CoroutineContext context2 = uCont.getContext();
        boolean hasCoroutineContext = CoroutineContexts.hasCopyableElements(context);
        boolean suspended = false;
        // A plain plus is enough when context has no copyable elements. Otherwise foldCopies
        // merges the two with the new-coroutine flag off.
        CoroutineContext context3 = !hasCoroutineContext ? context2.plus(context) : CoroutineContexts.foldCopies(context2, context, false);
        // Throws at once if the job in the merged context is no longer active, before any block
        // code runs.
        JobKt.ensureActive(context3);

        Object result;
        // Only when merging left the caller's context object unchanged does the block start
        // undispatched in a ScopeCoroutine on the current thread.
        if (context3 == context2) {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(context3, uCont);
            result = UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
        } else {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
            // A different interceptor means the block must be dispatched. It starts cancellable,
            // and the DECISION field then settles whether the caller suspends or the result is
            // already there.
            if (!Intrinsics.areEqual(context3.get(interceptorKey), context2.get(interceptorKey))) {
                AppStateUtil AbstractCoroutine2 = new AppStateUtil<>(context3, uCont);
                CancellableKt.startCoroutineCancellable(block, AbstractCoroutine2, AbstractCoroutine2, null);
                AtomicIntegerFieldUpdater updater = AppStateUtil.DECISION;
                // 0: undecided, 1: suspended, 2: already resumed
                while (true) {
                    // When the field is 0, this thread tries to move it to 1 and suspend. If the
                    // CAS fails, the loop reads the field again. When the field is 2, the block
                    // already completed and its state is read directly.
                    int i2 = updater.get(AbstractCoroutine2);
                    if (i2 != 0) {
                        if (i2 != 2) {
                            throw new IllegalStateException("Already suspended".toString());
                        }
                        break;
                    }
                    if (AppStateUtil.DECISION.compareAndSet(AbstractCoroutine2, 0, 1)) {
                        suspended = true;
                        break;
                    }
                }
                if (suspended) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    // The state is unboxed, and a CompletedExceptionally result has its cause
                    // thrown, as in runBlocking.
                    result = JobStates.unbox(AbstractCoroutine2.getState());
                    if (result instanceof CompletedExceptionally) {
                        throw rethrow(((CompletedExceptionally) result).cause);
                    }
                }
            } else {
                // Same interceptor but other elements changed: the block runs undispatched. The
                // thread context is switched to the new context first and always restored in
                // finally, even if the block throws.
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine<>(context3, uCont);
                CoroutineContext context4 = undispatchedCoroutine.context;
                Object oldState = ThreadContextKt.updateThreadContext(context4, null);
                try {
                    result = UndispatchedKt.startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    ThreadContextKt.restoreThreadContext(context4, oldState);
                }
            }
        }
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This holds either COROUTINE_SUSPENDED or the block's completed value.
        return result;
    }

    /**
     * A lazy start mode yields a LazyDeferredCoroutine that keeps the block so it can start later.
     * Any other mode yields an active AppSession that starts at once and is returned as the
     * Deferred.
     */
    @NotNull
    public static final Deferred async(@NotNull CoroutineScope receiver,
                                       @NotNull CoroutineContext context,
                                       @NotNull CoroutineStart start,
                                       @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(receiver, context);
        AppSession coroutine = start.isLazy() ? new LazyDeferredCoroutine(newContext, block) : new AppSession(newContext, true);
        start.invoke(block, coroutine, coroutine);
        return coroutine;
    }
}
