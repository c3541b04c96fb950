/*
 * Dagger-style factory that builds a DefaultScheduler from five providers. get resolves each
 * provider and calls newInstance, so every get call yields a fresh scheduler built from whatever
 * the providers return at that moment.
 */
package transport;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DefaultSchedulerFactory implements Factory<DefaultScheduler> {
   private final Provider<BackendRegistry> backendsProvider;
   private final Provider<SynchronizationGuard> guardProvider;
   private final Provider<EventStore> eventStoreProvider;
   private final Provider<WorkScheduler> jobSchedulerProvider;
   private final Provider<Executor> executorProvider;

   /**
    * The constructor takes executor, backends, work scheduler, event store and guard in that
    * order, which differs from the field order; create and newInstance use the same order,
    * matching DefaultScheduler's constructor.
    */
   public DefaultSchedulerFactory(Provider<Executor> executorProvider, Provider<BackendRegistry> backendsProvider, Provider<WorkScheduler> jobSchedulerProvider, Provider<EventStore> eventStoreProvider, Provider<SynchronizationGuard> guardProvider) {
      this.executorProvider = executorProvider;
      this.backendsProvider = backendsProvider;
      this.jobSchedulerProvider = jobSchedulerProvider;
      this.eventStoreProvider = eventStoreProvider;
      this.guardProvider = guardProvider;
   }

   public static DefaultSchedulerFactory create(Provider<Executor> executorProvider, Provider<BackendRegistry> backendsProvider, Provider<WorkScheduler> jobSchedulerProvider, Provider<EventStore> eventStoreProvider, Provider<SynchronizationGuard> guardProvider) {
      return new DefaultSchedulerFactory(executorProvider, backendsProvider, jobSchedulerProvider, eventStoreProvider, guardProvider);
   }

   /**
    * Despite their Provider-suffixed names, these parameters are the resolved values, passed in
    * the same order to DefaultScheduler's constructor.
    */
   public static DefaultScheduler newInstance(Executor executorProvider, BackendRegistry backendsProvider, WorkScheduler jobSchedulerProvider, EventStore eventStoreProvider, SynchronizationGuard guardProvider) {
      return new DefaultScheduler(executorProvider, backendsProvider, jobSchedulerProvider, eventStoreProvider, guardProvider);
   }

   @Override
   public DefaultScheduler get() {
      // Each provider's get runs once per call, left to right in constructor order; if any
      // provider throws, no scheduler is built.
      return newInstance(this.executorProvider.get(), this.backendsProvider.get(), this.jobSchedulerProvider.get(), this.eventStoreProvider.get(), this.guardProvider.get());
   }
}
