/*
 * Gets the medical chart API from a ChainContext through provideMedicalChartApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalChartApi;

public abstract class MedicalChartApiResolver implements Factory {
   public static MedicalChartApi resolve(ChainContext context) {
      return (MedicalChartApi)Preconditions.checkNotNullFromProvides(context.provideMedicalChartApi());
   }
}
