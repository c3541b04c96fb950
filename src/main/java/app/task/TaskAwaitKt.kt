package app.task

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import v4.b_2
import v4.e_2
import v4.j_2

/**
 * Await the completion of this task, with no support for cancellation of the underlying task.
 */
suspend fun <T> j_2<T>.await(): T = awaitImpl(this, null)

/**
 * Await the completion of [task]. If the waiting coroutine is cancelled, the passed-in
 * [cancellationToken] is cancelled as well.
 */
private suspend fun <T> awaitImpl(
    task: j_2<T>,
    cancellationToken: b_2?,
): T {
    // When p() holds, the result is read at once without suspending. An error from l() is rethrown
    // as is, before o() is consulted.
    if (task.p()) {
        val e = task.l()
        if (e != null) {
            throw e
        }
        else if (task.o()) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        @Suppress("UNCHECKED_CAST")
        return task.m()
    }

    return suspendCancellableCoroutine { cont ->
        task.b(TaskExecutors.direct, e_2<T>{
            val e = it.l()
            if (e == null) {
                if (it.o()) {
                    // Cancelling the continuation makes the awaiting caller throw
                    // CancellationException, the same as the direct path above.
                    cont.cancel()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    cont.resume(it.m())
                }
            } else {
                cont.resumeWithException(e)
            }
        })

        // await() passes null here, so cancelling its coroutine ends only the wait, not the task.
        cancellationToken?.let {
            cont.invokeOnCancellation {
                cancellationToken.a()
            }
        }
    }
}
