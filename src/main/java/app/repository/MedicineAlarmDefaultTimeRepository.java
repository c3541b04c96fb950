/*
 * Wraps two API clients for the default medicine-alarm time, one for reading and one for updating,
 * and forwards each suspending call with its continuation unchanged.
 */
package app.repository;

import app.api.MedicineAlarmDefaultTimeApi;
import app.api.MedicineAlarmDefaultTimeUpdateApi;

import com.oblevel.okusuri.model.base.LoadingGuard;
import com.oblevel.okusuri.rest.dto.base.MedicineAlarmDefaultTime;

import kotlin.coroutines.Continuation;

public final class MedicineAlarmDefaultTimeRepository extends LoadingGuard {
   private final MedicineAlarmDefaultTimeApi medicineAlarmDefaultTimeGetApi;
   private final MedicineAlarmDefaultTimeUpdateApi medicineAlarmDefaultTimePutApi;

   public MedicineAlarmDefaultTimeRepository(MedicineAlarmDefaultTimeApi medicineAlarmDefaultTimeGetApi, MedicineAlarmDefaultTimeUpdateApi medicineAlarmDefaultTimePutApi) {
      super();
      this.medicineAlarmDefaultTimeGetApi = medicineAlarmDefaultTimeGetApi;
      this.medicineAlarmDefaultTimePutApi = medicineAlarmDefaultTimePutApi;
   }

   /**
    * Returns whatever the API call returns, including the COROUTINE_SUSPENDED marker if it
    * suspends; nothing is transformed here.
    */
   public final Object getDefaultTime(Continuation continuation) {
      return this.medicineAlarmDefaultTimeGetApi.getMedicineAlarmDefaultTime(continuation);
   }

   /**
    * The time object goes to the update client as given, with no null or range check in this
    * class.
    */
   public final Object updateDefaultTime(MedicineAlarmDefaultTime time, Continuation continuation) {
      return this.medicineAlarmDefaultTimePutApi.updateMedicineAlarmDefaultTime(time, continuation);
   }
}
