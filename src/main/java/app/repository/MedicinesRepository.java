/*
 * Routes keyword searches to three separate medicine lookup clients, a general search, an Otc
 * lookup and a Siori search, each returning its own response type through a suspending call.
 */
package app.repository;

import app.api.MedicineSearchApi;
import app.api.OtcMedicineApi;
import app.api.SioriMedicineSearchApi;

import com.oblevel.okusuri.model.base.LoadingGuard;
import com.oblevel.okusuri.rest.dto.response.Medicines;
import com.oblevel.okusuri.rest.dto.response.OtcMedicine;
import com.oblevel.okusuri.rest.dto.response.SioriMedicines;

import kotlin.coroutines.Continuation;

public final class MedicinesRepository extends LoadingGuard {
   private final MedicineSearchApi medicinesApi;
   private final OtcMedicineApi otcMedicinesApi;
   private final SioriMedicineSearchApi sioriMedicinesApi;

   public MedicinesRepository(MedicineSearchApi medicinesApi, OtcMedicineApi otcMedicinesApi, SioriMedicineSearchApi sioriMedicinesApi) {
      super();
      this.medicinesApi = medicinesApi;
      this.otcMedicinesApi = otcMedicinesApi;
      this.sioriMedicinesApi = sioriMedicinesApi;
   }

   /**
    * The keyword is passed through untouched; trimming or empty-string handling is not done here.
    */
   public final Object getMedicines(final String keyword, Continuation<? super Medicines> continuation) {
      return this.medicinesApi.searchMedicines(keyword, continuation);
   }

   /**
    * The continuation is typed for OtcMedicine, so the result is the client's OtcMedicine value,
    * or the COROUTINE_SUSPENDED marker while the call is pending.
    */
   public final Object getOtcMedicines(final String keyword, Continuation<? super OtcMedicine> continuation) {
      return this.otcMedicinesApi.fetchOtcMedicine(keyword, continuation);
   }

   public final Object getSioriMedicines(final String keyword, Continuation<? super SioriMedicines> continuation) {
      return this.sioriMedicinesApi.searchSioriMedicines(keyword, continuation);
   }
}
