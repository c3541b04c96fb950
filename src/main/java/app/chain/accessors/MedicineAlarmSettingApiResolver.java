/*
 * Gets the MedicineAlarmSettingApi from a ChainContext through its provider method; Dagger's null
 * check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicineAlarmSettingApi;

public abstract class MedicineAlarmSettingApiResolver implements Factory {
   public static MedicineAlarmSettingApi resolve(ChainContext context) {
      return (MedicineAlarmSettingApi)Preconditions.checkNotNullFromProvides(context.provideMedicineAlarmSettingApi());
   }
}
