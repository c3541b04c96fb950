/*
 * Gets the ResendBackupApi from a ChainContext; Dagger's null check throws if the context's
 * provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ResendBackupApi;

public abstract class ResendBackupApiResolver implements Factory {
   public static ResendBackupApi resolve(ChainContext context) {
      return (ResendBackupApi)Preconditions.checkNotNullFromProvides(context.provideResendBackupApi());
   }
}
