/*
 * Reads a patient's medicine-taking schedule for a date and writes three kinds of updates, a memo,
 * a single scheduled intake and a bulk mark-as-taken, through four separate API clients. Reads
 * return the client's result directly, while each write discards the client's value and yields
 * Unit once it completes, passing the COROUTINE_SUSPENDED marker through when the call suspends.
 */
package app.repository;

import app.api.TakingMedicineBulkTakenApi;
import app.api.TakingMedicineMemoUpdateApi;
import app.api.TakingMedicineSchedulesApi;
import app.api.TakingScheduledMedicineUpdateApi;

import com.oblevel.okusuri.model.base.LoadingGuard;
import com.oblevel.okusuri.rest.dto.request.TakingMedicineMemoParam;
import com.oblevel.okusuri.rest.dto.request.TakingMedicineParam;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TakingMedicineRepository extends LoadingGuard {
   private final TakingMedicineSchedulesApi takingMedicineSchedulesApi;
   private final TakingScheduledMedicineUpdateApi takingMedicineApi;
   private final TakingMedicineBulkTakenApi takingMedicineBulkApi;
   private final TakingMedicineMemoUpdateApi takingMedicineMemoApi;

   public TakingMedicineRepository(TakingMedicineSchedulesApi takingMedicineSchedulesApi, TakingScheduledMedicineUpdateApi takingMedicineApi, TakingMedicineBulkTakenApi takingMedicineBulkApi, TakingMedicineMemoUpdateApi takingMedicineMemoApi) {
      super();
      this.takingMedicineSchedulesApi = takingMedicineSchedulesApi;
      this.takingMedicineApi = takingMedicineApi;
      this.takingMedicineBulkApi = takingMedicineBulkApi;
      this.takingMedicineMemoApi = takingMedicineMemoApi;
   }

   /**
    * The date is a String handed to the API unchanged; its format is neither parsed nor checked
    * here.
    */
   public final Object getTakingMedicineSchedules(final int patientId, final String date, Continuation continuation) {
      return this.takingMedicineSchedulesApi.getTakingMedicineSchedules(patientId, date, continuation);
   }

   public final Object saveTakingMedicineMemo(final int patientId, TakingMedicineMemoParam param, Continuation continuation) {
      Object result = this.takingMedicineMemoApi.updateTakingMedicineMemo(patientId, param, continuation);
      // Comparing by identity with the marker keeps suspension working: returning Unit while the
      // call is still pending would let the caller continue as if the write had finished.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object saveTakingMedicine(final int patientId, TakingMedicineParam param, Continuation continuation) {
      Object result = this.takingMedicineApi.updateTakingScheduledMedicine(patientId, param, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   /**
    * No selection of intakes is passed, only the patient id.
    */
   public final Object saveTakingMedicineBulk(final int patientId, Continuation continuation) {
      Object result = this.takingMedicineBulkApi.markTakingMedicinesTaken(patientId, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
