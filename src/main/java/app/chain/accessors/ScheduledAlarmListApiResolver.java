/*
 * Gets the ScheduledAlarmListApi from a ChainContext; Dagger's null check throws if the context's
 * provider method returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ScheduledAlarmListApi;

public abstract class ScheduledAlarmListApiResolver implements Factory {
   public static ScheduledAlarmListApi resolve(ChainContext context) {
      return (ScheduledAlarmListApi)Preconditions.checkNotNullFromProvides(context.provideScheduledAlarmListApi());
   }
}
