/*
 * Dagger-style factory for a WorkScheduler: get resolves context, event store, scheduler config
 * and clock from their providers and passes them to JobSchedulerModule.provideJobScheduler,
 * rejecting a null result.
 */
package transport;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class JobSchedulerFactory implements Factory<WorkScheduler> {
   private final Provider<EventStore> eventStoreProvider;
   private final Provider<Context> contextProvider;
   private final Provider<Clock> clockProvider;
   private final Provider<SchedulerConfig> schedulerConfigProvider;

   /**
    * The parameter order is context, event store, scheduler config, clock; create,
    * provideJobScheduler and get all keep that order, although the fields are declared in a
    * different one.
    */
   public JobSchedulerFactory(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> schedulerConfigProvider, Provider<Clock> clockProvider) {
      this.contextProvider = contextProvider;
      this.eventStoreProvider = eventStoreProvider;
      this.schedulerConfigProvider = schedulerConfigProvider;
      this.clockProvider = clockProvider;
   }

   public static JobSchedulerFactory create(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> schedulerConfigProvider, Provider<Clock> clockProvider) {
      return new JobSchedulerFactory(contextProvider, eventStoreProvider, schedulerConfigProvider, clockProvider);
   }

   public static WorkScheduler provideJobScheduler(Context context, EventStore eventStore, SchedulerConfig schedulerConfig, Clock clock) {
      // A null from the module fails here with the given message instead of being returned, so get
      // never yields null.
      return Preconditions.checkNotNull(JobSchedulerModule.provideJobScheduler(context, eventStore, schedulerConfig, clock), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public WorkScheduler get() {
      // The providers are resolved on every call, so whether one WorkScheduler is reused depends
      // on the providers and the module, not on this class.
      return provideJobScheduler(this.contextProvider.get(), this.eventStoreProvider.get(), this.schedulerConfigProvider.get(), this.clockProvider.get());
   }
}
