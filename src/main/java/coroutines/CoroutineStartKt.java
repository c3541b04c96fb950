/*
 * Starts or resumes coroutines through the dispatcher in a cancellable way, resuming an
 * intercepted continuation with Unit. If starting throws, the error is delivered to the completion
 * continuation as a failure and then rethrown to the caller.
 */
package coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStartKt {
   // Result is an inline class, so its raw value (Unit or the failure object) is passed directly
   private static final void resumeWithFailure(Continuation completion, Throwable e) {
      completion.resumeWith(ResultKt.createFailure(e));
      // Thrown after resumeWith so that the completion sees the failure first and the caller still
      // receives the exception.
      throw sneakyThrow(e);
   }

   /**
    * Resumes an existing continuation instead of creating a coroutine; failures go to
    * failureCompletion, which may differ from the continuation being resumed.
    */
   public static final void resumeCancellable(Continuation continuation, Continuation failureCompletion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(continuation);
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
      } catch (Throwable e) {
         resumeWithFailure(failureCompletion, e);
      }
   }

   public static final void startCancellable(Function1 block, Continuation completion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion));
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }
   }

   /**
    * onCancellation is handed to resumeCancellableWith along with Unit; the Function1 overload
    * above passes null there instead.
    */
   public static final void startCancellable(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }
   }

   public static void startCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
      // Bit value 4 marks onCancellation as omitted: mask 4 passes null, mask 0 passes the given
      // handler, and other bits do not change the call.
      startCancellable(block, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
   }

   // Rethrows any Throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
