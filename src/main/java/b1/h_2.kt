package b1

import android.os.CancellationSignal
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Room calls from coroutines: writes in a transaction, one-shot reads, and reads that follow table changes. */
object h_2 {

    /** Runs [callable] in a transaction off the main thread and returns its result. */
    @JvmStatic
    suspend fun <R> c(database: RoomDatabase, callable: Callable<R>): R {
        if (database.isOpen && database.inTransaction()) {
            return callable.call()
        }
        return withContext(database.transactionExecutor.asCoroutineDispatcher()) {
            database.runInTransaction(callable)
        }
    }

    /** Runs the read [callable] off the main thread; cancelling the caller cancels the query. */
    @JvmStatic
    suspend fun <R> b(database: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R {
        if (database.isOpen && database.inTransaction()) {
            return callable.call()
        }
        return withContext(database.queryExecutor.asCoroutineDispatcher()) {
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { signal?.cancel() }
                try {
                    continuation.resume(callable.call())
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    /** The result of [callable], read again each time one of [tables] changes. */
    @JvmStatic
    fun <R> a(database: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> = flow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tables) {
            override fun onInvalidated(tables: Set<String>) {
                changes.trySend(Unit)
            }
        }
        changes.trySend(Unit)
        database.invalidationTracker.addObserver(observer)
        try {
            for (change in changes) {
                emit(callable.call())
            }
        } finally {
            database.invalidationTracker.removeObserver(observer)
        }
    }.flowOn(database.queryExecutor.asCoroutineDispatcher())
}
