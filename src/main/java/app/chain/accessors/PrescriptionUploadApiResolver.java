/*
 * Gets the prescription upload API from a ChainContext through providePrescriptionUploadApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PrescriptionUploadApi;

public abstract class PrescriptionUploadApiResolver implements Factory {
   public static PrescriptionUploadApi resolve(ChainContext context) {
      return (PrescriptionUploadApi)Preconditions.checkNotNullFromProvides(context.providePrescriptionUploadApi());
   }
}
