/*
 * Gives suspending one-shot access to stored settings in DataStorePreferences: each read takes the
 * first value a settings flow emits, and each write delegates to the store and reports completion
 * as Unit.
 */
package app.repository;

import app.settings.DataStorePreferences;

import com.oblevel.okusuri.model.base.LoadingGuard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class DataStoreRepository extends LoadingGuard {
   private final DataStorePreferences dataStorePreferences;

   public DataStoreRepository(DataStorePreferences dataStorePreferences) {
      super();
      this.dataStorePreferences = dataStorePreferences;
   }

   /**
    * FlowKt.first suspends until the flow emits once, returns that value and stops collecting, so
    * callers get a snapshot rather than updates; the other read methods work the same way.
    */
   public final Object getSettings(Continuation continuation) {
      return FlowKt.first(this.dataStorePreferences.getSettingsFlow(), continuation);
   }

   public final Object getNotificationSettings(Continuation continuation) {
      return FlowKt.first(this.dataStorePreferences.getNotificationSettingsFlow(), continuation);
   }

   /**
    * Returns the COROUTINE_SUSPENDED marker unchanged when the store call suspends, and Unit
    * otherwise, so the store's own return value never reaches callers.
    */
   public final Object clearSettings(Continuation continuation) {
      Object result = this.dataStorePreferences.clearSettings(continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object setSettings(boolean value, Continuation continuation) {
      Object result = this.dataStorePreferences.saveSettings(value, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   /**
    * Always stores true; saveEnabled is called nowhere here with false.
    */
   public final Object enableSettings(Continuation continuation) {
      Object result = this.dataStorePreferences.saveEnabled(true, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object getDeviceSettings(Continuation continuation) {
      return FlowKt.first(this.dataStorePreferences.getDeviceSettingsFlow(), continuation);
   }

   public final Object getLegacySettings(Continuation continuation) {
      return FlowKt.first(this.dataStorePreferences.getLegacySettingsFlow(), continuation);
   }
}
