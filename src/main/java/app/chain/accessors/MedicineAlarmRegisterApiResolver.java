/*
 * Gets the MedicineAlarmRegisterApi from a ChainContext through its provider method; Dagger's null
 * check throws if that provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicineAlarmRegisterApi;

public abstract class MedicineAlarmRegisterApiResolver implements Factory {
   public static MedicineAlarmRegisterApi resolve(ChainContext context) {
      return (MedicineAlarmRegisterApi)Preconditions.checkNotNullFromProvides(context.provideMedicineAlarmRegisterApi());
   }
}
