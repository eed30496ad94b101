/*
 * Runs suspend blocks on an AsyncTaskQueue, each inside runBlocking so it finishes within its
 * queued task or coroutine. postTaskSuspended waits on a one-shot latch for the block's Result,
 * while the other functions return a Deferred, a SequentialTask or a Job.
 */
package app.taskqueue

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

suspend fun <T> AsyncTaskQueue.postTaskSuspended(
    timeoutMs: Long? = 10_000L,
    task: suspend CoroutineScope.() -> T
): Result<T> {
    val latch = CountDownLatch(1)
    // stays a failure if the task does not finish before the timeout
    var result: Result<T> = Result.failure(InterruptedException())

    postTask {
        result = runCatching { runBlocking { task() } }
        latch.countDown()
    }

    // A timeout or an interrupt of the waiting thread ends the wait early, so the
    // InterruptedException failure is returned unless the task already set result.
    try {
        if (timeoutMs != null) {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS)
        } else latch.await()
    } catch (_: InterruptedException) {}

    return result
}

fun <T> AsyncTaskQueue.asyncSequential(
    task: suspend CoroutineScope.() -> T
) = async { runBlocking { task() } }

fun <T> AsyncTaskQueue.asyncSequentialCatching(
    task: suspend CoroutineScope.() -> T
) = asyncSequential{
    // Exceptions from task become a failed Result inside the Deferred instead of failing the
    // Deferred itself.
    runCatching {
        task()
    }
}

fun <T> AsyncTaskQueue.asyncSequentialTask(
    block: suspend CoroutineScope.() -> T
): SequentialTask<T> {
    return SequentialTask(asyncSequential(block), this)
}

fun <T> AsyncTaskQueue.launchSequential(
    task: suspend CoroutineScope.() -> T
): Job {
    return launch { runBlocking { task() } }
}
