/*
 * Gets the prescription detail API from a ChainContext through providePrescriptionDetailApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PrescriptionDetailApi;

public abstract class PrescriptionDetailApiResolver implements Factory {
   public static PrescriptionDetailApi resolve(ChainContext context) {
      return (PrescriptionDetailApi)Preconditions.checkNotNullFromProvides(context.providePrescriptionDetailApi());
   }
}
