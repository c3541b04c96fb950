package app.task

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Await the completion of this task, with no support for cancellation of the underlying task.
 */
suspend fun <T> Task<T>.await(): T = awaitImpl(this, null)

/**
 * Await the completion of [task]. If the waiting coroutine is cancelled, the passed-in
 * [cancellationToken] is cancelled as well.
 */
private suspend fun <T> awaitImpl(
    task: Task<T>,
    cancellationToken: CancellationTokenSource?,
): T {
    // When p() holds, the result is read at once without suspending. An error from l() is rethrown
    // as is, before o() is consulted.
    if (task.isComplete) {
        val e = task.exception
        if (e != null) {
            throw e
        }
        else if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        @Suppress("UNCHECKED_CAST")
        return task.result
    }

    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(Executor { it.run() }, OnCompleteListener<T>{
            val e = it.exception
            if (e == null) {
                if (it.isCanceled) {
                    // Cancelling the continuation makes the awaiting caller throw
                    // CancellationException, the same as the direct path above.
                    cont.cancel()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    cont.resume(it.result)
                }
            } else {
                cont.resumeWithException(e)
            }
        })

        // await() passes null here, so cancelling its coroutine ends only the wait, not the task.
        cancellationToken?.let {
            cont.invokeOnCancellation {
                cancellationToken.cancel()
            }
        }
    }
}
