/*
 * Adapts a plain `execute(Runnable)` into a full executor service: every submit or invoke wraps
 * the work in a `ListenableFutureTask`, hands it to the subclass's `execute`, and returns that
 * same task as its future. The bulk invokeAll variants keep a local done flag, and their finally
 * blocks cancel every created task whenever the method leaves before all tasks have finished.
 * invokeAny is passed to `MoreExecutors.invokeAnyImpl` with this executor. Subclasses must supply
 * `execute` and the lifecycle methods.
 */
package com.google.common.util.concurrent;

import com.google.common.annotations.Beta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

@Beta
public abstract class AbstractListeningExecutorService
  implements ListeningExecutorService
{
  /**
   * Runs every callable and blocks until each has finished, then returns the futures in the
   * collection's iteration order.
   */
  @Override
  public List invokeAll(Collection collection)
    throws InterruptedException
  {
    if (collection == null)
      throw new NullPointerException();
    List list = new ArrayList(collection.size());
    // Becomes true only after every future has finished, so an escaping exception leaves it false
    // and triggers cancellation of all tasks created so far.
    boolean done = false;
    try
    {
      Iterator iterator = collection.iterator();
      while (iterator.hasNext())
      {
        ListenableFutureTask task = ListenableFutureTask.create((Callable)iterator.next());
        list.add(task);
        // Each task starts as soon as it is wrapped; if `execute` throws, the tasks already in the
        // list are cancelled by the finally block.
        execute(task);
      }
      Iterator futureIterator = list.iterator();
      while (futureIterator.hasNext())
      {
        Future future = (Future)futureIterator.next();
        // A failed or cancelled task still counts as finished; its outcome stays readable from the
        // returned future, so those exceptions are swallowed here.
        if (future.isDone())
          continue;
        try
        {
          future.get();
        }
        catch (ExecutionException e)
        {
        }
        catch (CancellationException e)
        {
        }
      }
      done = true;
      return list;
    }
    finally
    {
      // Cancel every task unless all of them completed
      if (!done)
      {
        Iterator cancelIterator = list.iterator();
        while (cancelIterator.hasNext())
          ((Future)cancelIterator.next()).cancel(true);
      }
    }
  }

  /**
   * Same as the untimed variant, but returns as soon as the time budget is used up, and any task
   * not yet finished is then cancelled.
   */
  @Override
  public List invokeAll(Collection collection, long timeout, TimeUnit timeUnit)
    throws InterruptedException
  {
    if ((collection == null) || (timeUnit == null))
      throw new NullPointerException();
    long remainingNanos = timeUnit.toNanos(timeout);
    List futures = new ArrayList(collection.size());
    boolean done = false;
    try
    {
      Iterator taskIterator = collection.iterator();
      // All tasks are wrapped before any is executed, and the clock starts only afterwards, so
      // wrapping time is not charged to the budget.
      while (taskIterator.hasNext())
        futures.add(ListenableFutureTask.create((Callable)taskIterator.next()));
      long lastTime = System.nanoTime();
      Iterator executeIterator = futures.iterator();
      while (executeIterator.hasNext())
      {
        execute((Runnable)executeIterator.next());
        long now = System.nanoTime();
        // Charges elapsed time to the budget, e.g. a 2-second timeout gives 2,000,000,000 ns, and
        // if executing a task takes 5 ms, 1,995,000,000 ns remain.
        remainingNanos -= now - lastTime;
        // The early return leaves done false, so the finally block cancels every task, including
        // those never handed to `execute`.
        if (remainingNanos <= 0L)
          return futures;
        lastTime = now;
      }
      Iterator futureIterator = futures.iterator();
      while (futureIterator.hasNext())
      {
        Future future = (Future)futureIterator.next();
        if (future.isDone())
          continue;
        if (remainingNanos <= 0L)
          return futures;
        try
        {
          // Waits only for the budget still left; on timeout the early return leads to
          // cancellation of all tasks.
          future.get(remainingNanos, TimeUnit.NANOSECONDS);
        }
        catch (TimeoutException e)
        {
          return futures;
        }
        catch (CancellationException e)
        {
        }
        catch (ExecutionException e)
        {
        }
        // Time spent waiting is charged even when the task failed or was cancelled, so later waits
        // shrink accordingly.
        long now = System.nanoTime();
        remainingNanos -= now - lastTime;
        lastTime = now;
      }
      done = true;
      return futures;
    }
    finally
    {
      // Cancel every task unless all of them completed in time
      if (!done)
      {
        Iterator cancelIterator = futures.iterator();
        while (cancelIterator.hasNext())
          ((Future)cancelIterator.next()).cancel(true);
      }
    }
  }

  @Override
  public Object invokeAny(Collection collection)
    throws InterruptedException, ExecutionException
  {
    try
    {
      return MoreExecutors.invokeAnyImpl(this, collection, false, 0L);
    }
    catch (TimeoutException e)
    {
      // an untimed call cannot time out
    }
    // Reached only if the untimed call reports a timeout.
    throw new AssertionError();
  }

  @Override
  public Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit)
    throws InterruptedException, ExecutionException, TimeoutException
  {
    // A null `timeUnit` throws `NullPointerException` from `toNanos` before any task runs.
    return MoreExecutors.invokeAnyImpl(this, collection, true, timeUnit.toNanos(timeout));
  }

  @Override
  public ListenableFuture submit(Runnable runnable)
  {
    // With no result given, the returned future carries null on success.
    ListenableFutureTask task = ListenableFutureTask.create(runnable, null);
    execute(task);
    return task;
  }

  @Override
  public ListenableFuture submit(Runnable runnable, @Nullable Object result)
  {
    ListenableFutureTask task = ListenableFutureTask.create(runnable, result);
    execute(task);
    return task;
  }

  @Override
  public ListenableFuture submit(Callable callable)
  {
    ListenableFutureTask task = ListenableFutureTask.create(callable);
    execute(task);
    return task;
  }
}
