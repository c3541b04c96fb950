package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.MedicalChartApi;

public abstract class MedicalChartApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static MedicalChartApi resolve(ChainContext context) {
      return (MedicalChartApi)Preconditions.e(context.provideMedicalChartApi());
   }
}
