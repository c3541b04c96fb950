/*
 * Runs a suspending block inside a Room transaction. An outermost call suspends and hands the work
 * to a thread from the database's transaction executor, where a runBlocking event loop becomes the
 * dispatcher. The context it builds carries a TransactionElement, so nested calls find it and
 * reuse that thread.
 */
package app.transaction

import androidx.room.RoomDatabase
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

private fun RoomDatabase.newTransactionContext(dispatcher: ContinuationInterceptor): CoroutineContext {
    val transactionElement = TransactionElement(dispatcher)
    // While a coroutine with this context runs on a thread, suspendingTransactionId holds this
    // element's identity hash there, and the previous value is restored when it leaves.
    val threadContextElement = suspendingTransactionId.asContextElement(System.identityHashCode(transactionElement))
    return dispatcher + transactionElement + threadContextElement
}

private suspend fun <R> RoomDatabase.runTransactionOnExecutor(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> R
): R = suspendCancellableCoroutine { continuation ->
    try {
        transactionExecutor.execute {
            try {
                // Blocks the executor thread with the caller's context, minus its dispatcher.
                runBlocking(context.minusKey(ContinuationInterceptor)) {
                    // coroutineContext here is runBlocking's, whose interceptor is its event loop
                    // on this executor thread, so the whole transaction stays on this thread.
                    val transactionContext =
                        newTransactionContext(coroutineContext[ContinuationInterceptor]!!)
                    continuation.resume(withContext(transactionContext, block))
                }
            } catch (throwable: Throwable) {
                // Any failure, including one thrown by block, cancels the continuation with that
                // throwable, and the caller's suspended call then throws it.
                continuation.cancel(throwable)
            }
        }
    } catch (cause: RejectedExecutionException) {
        continuation.cancel(
            IllegalStateException("Unable to acquire a thread to perform the database transaction.", cause)
        )
    }
}

public suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    val transactionBlock: suspend CoroutineScope.() -> R = {
        val transactionElement = coroutineContext[TransactionElement.Key]!!
        transactionElement.acquire()
        try {
            beginTransaction()
            try {
                val result = block()
                // Reached only when block returns normally; if it throws, endTransaction runs
                // without this mark and the transaction is not committed.
                setTransactionSuccessful()
                result
            } finally {
                endTransaction()
            }
        } finally {
            // Runs after endTransaction and pairs with the acquire above, even when
            // beginTransaction or block throws.
            transactionElement.release()
        }
    }
    val transactionDispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher
    return if (transactionDispatcher != null) {
        withContext(transactionDispatcher, transactionBlock)
    } else {
        runTransactionOnExecutor(coroutineContext, transactionBlock)
    }
}
