// Covers AbstractListeningExecutorService: submit, invokeAll (untimed, rejected, timed) and invokeAny.
package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Test;

public class AbstractListeningExecutorServiceTest {

    /** Runs the first {@code inline} tasks on the caller, the rest on new threads; rejects task number {@code rejectAt}. */
    static class TestExecutor extends AbstractListeningExecutorService {
        /**
         * Every task given to execute, in order, including one that is then rejected; the tests
         * cast these to Future, relying on the service wrapping each task before execute.
         */
        final List<Runnable> handed = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        /**
         * How many of the first tasks run on the caller's thread; the default runs all of them
         * inline, and 0 sends each one to a new thread.
         */
        int inline = Integer.MAX_VALUE;
        /**
         * Count at which execute throws; handed.size() is at least 1 after the add, so the default
         * 0 rejects nothing.
         */
        int rejectAt;

        @Override public void execute(Runnable task) {
            handed.add(task);
            // The task is recorded before the throw, which is why the rejection test counts two
            // handed tasks.
            if (handed.size() == rejectAt) throw new RejectedExecutionException();
            if (handed.size() <= inline) { task.run(); return; }
            Thread thread = new Thread(task);
            threads.add(thread);
            thread.start();
        }
        @Override public void shutdown() {}
        @Override public List<Runnable> shutdownNow() { return new ArrayList<>(); }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
    }

    private final TestExecutor executor = new TestExecutor();
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Waits at most five seconds, so even an unreleased task ends and its thread can be joined.
     */
    private final Callable<Object> blocked = () -> release.await(5, TimeUnit.SECONDS);

    @After
    public void cleanUp() throws InterruptedException {
        // Released before the joins, so blocked tasks return at once instead of waiting out their
        // five seconds.
        release.countDown();
        for (Thread thread : executor.threads) thread.join(5000);
    }

    @Test
    public void submitReturnsFutureWithResult() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        assertEquals("a", executor.submit(() -> "a").get());
        assertEquals("b", executor.submit(() -> ran.set(true), "b").get());
        assertTrue(ran.get());
        assertNull(executor.submit((Runnable) () -> {}).get());
    }

    @Test
    public void invokeAllWaitsForEveryTaskInOrder() throws Exception {
        // All three tasks go to threads, and the sleeps make the third finish first, so results in
        // input order show that invokeAll keeps input order, not completion order.
        executor.inline = 0;
        List futures = executor.invokeAll(Arrays.<Callable<Object>>asList(
                () -> { Thread.sleep(20); return 1; },
                () -> { Thread.sleep(50); throw new IllegalStateException(); },
                () -> 3));
        for (Object future : futures) assertTrue(((Future) future).isDone());
        assertEquals(1, ((Future) futures.get(0)).get());
        assertEquals(3, ((Future) futures.get(2)).get());
        try {
            ((Future) futures.get(1)).get();
            fail();
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void invokeAllCancelsCreatedTasksWhenExecuteThrows() throws Exception {
        executor.inline = 0;
        // The first task starts blocked on its thread; the second is rejected.
        executor.rejectAt = 2;
        try {
            executor.invokeAll(Arrays.asList(blocked, () -> "never"));
            fail();
        } catch (RejectedExecutionException expected) {
        }
        assertEquals(2, executor.handed.size());
        // Both the running task and the rejected one end cancelled, so none is left running.
        for (Runnable task : executor.handed) assertTrue(((Future) task).isCancelled());
    }

    @Test
    public void timedInvokeAllCancelsUnfinishedTasksWhenTimeIsUp() throws Exception {
        // The quick task runs inline and is done before the deadline; blocked runs on a thread and
        // is still waiting after 100 ms, so only it is cancelled.
        executor.inline = 1;
        List futures = executor.invokeAll(Arrays.asList(() -> "quick", blocked), 100, TimeUnit.MILLISECONDS);
        Future quick = (Future) futures.get(0);
        assertTrue(quick.isDone());
        assertFalse(quick.isCancelled());
        assertEquals("quick", quick.get());
        assertTrue(((Future) futures.get(1)).isCancelled());
    }

    @Test
    public void invokeAnyReturnsAResultOrFailsWhenAllFail() throws Exception {
        Callable<Object> failing = () -> { throw new IllegalStateException(); };
        // A failing task is passed over when another one succeeds.
        assertEquals("ok", executor.invokeAny(Arrays.asList(failing, () -> "ok")));
        try {
            executor.invokeAny(Arrays.asList(failing, failing));
            fail();
        } catch (ExecutionException expected) {
            // When all tasks fail, the ExecutionException wraps a task's own exception.
            assertTrue(expected.getCause() instanceof IllegalStateException);
        }
    }
}
