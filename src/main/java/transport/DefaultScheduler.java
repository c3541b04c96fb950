/*
 * Accepts events for a transport context and, on the given executor, decorates each one with its
 * backend, stores it in the event store and asks the work scheduler to schedule that context. The
 * outcome reaches the caller only through the TransportScheduleCallback: null on success, or the
 * exception for an unknown backend or any other error. Because schedule returns as soon as the
 * task is queued, the callback may run on an executor thread.
 */
package transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements Scheduler {
   private final BackendRegistry backends;
   private final Executor executor;
   private final WorkScheduler jobScheduler;
   /**
    * Logs under TransportRuntime's class name, so messages appear under that runtime's logger.
    */
   private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
   private final EventStore eventStore;
   private final SynchronizationGuard synchronizationGuard;

   public DefaultScheduler(Executor executor, BackendRegistry backends, WorkScheduler jobScheduler, EventStore eventStore, SynchronizationGuard synchronizationGuard) {
      this.executor = executor;
      this.backends = backends;
      this.jobScheduler = jobScheduler;
      this.eventStore = eventStore;
      this.synchronizationGuard = synchronizationGuard;
   }

   private Object persistAndSchedule(TransportContext transportContext, EventInternal event) {
      this.eventStore.persist(transportContext, event);
      this.jobScheduler.schedule(transportContext, 1);
      return null;
   }

   private void scheduleOnExecutor(TransportContext transportContext, TransportScheduleCallback callback, EventInternal event) {
      try {
         // The backend is looked up by the context's backend name on every event, with no caching
         // here.
         TransportBackend backend = this.backends.get(transportContext.getBackendName());
         if (backend == null) {
            String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
            logger.warning(message);
            // An unregistered backend is reported to the callback as an IllegalArgumentException,
            // and the event is not persisted.
            callback.onSchedule(new IllegalArgumentException(message));
            return;
         }

         EventInternal decoratedEvent = backend.decorate(event);
         // Persisting and scheduling run together under the synchronization guard
         this.synchronizationGuard.runCriticalSection(() -> this.persistAndSchedule(transportContext, decoratedEvent));
         // Success is signalled only after the critical section returns, so the event is already
         // stored and scheduled when the callback hears of it.
         callback.onSchedule(null);
      } catch (Exception e) {
         logger.warning("Error scheduling event " + e.getMessage());
         callback.onSchedule(e);
      }
   }

   @Override
   public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
      this.executor.execute(() -> this.scheduleOnExecutor(transportContext, callback, event));
   }
}
