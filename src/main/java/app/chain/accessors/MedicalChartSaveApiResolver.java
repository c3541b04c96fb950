/*
 * Hands out ChainContext's MedicalChartSaveApi through a static call, and a null from the provider
 * is rejected by Dagger's check.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MedicalChartSaveApi;

public abstract class MedicalChartSaveApiResolver implements Factory {
   public static MedicalChartSaveApi resolve(ChainContext context) {
      return (MedicalChartSaveApi)Preconditions.checkNotNullFromProvides(context.provideMedicalChartSaveApi());
   }
}
