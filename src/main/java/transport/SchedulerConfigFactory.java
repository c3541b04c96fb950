/*
 * Dagger-style factory that builds a SchedulerConfig from a Clock provider by calling
 * SchedulerConfigModule.config, resolving the clock on each get.
 */
package transport;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class SchedulerConfigFactory implements Factory<SchedulerConfig> {
   private final Provider<Clock> inputProvider;

   public SchedulerConfigFactory(Provider<Clock> inputProvider) {
      this.inputProvider = inputProvider;
   }

   public static SchedulerConfig provideSchedulerConfig(Clock clock) {
      // A null config is rejected with this message, so get never returns null.
      return Preconditions.checkNotNull(SchedulerConfigModule.config(clock), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static SchedulerConfigFactory create(Provider<Clock> inputProvider) {
      return new SchedulerConfigFactory(inputProvider);
   }

   @Override
   public SchedulerConfig get() {
      // A config is requested from the module on every call; any reuse is up to the provider or
      // the module.
      return provideSchedulerConfig(this.inputProvider.get());
   }
}
