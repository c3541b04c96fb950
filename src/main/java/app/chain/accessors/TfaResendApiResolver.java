/*
 * Gets the TFA resend API from a ChainContext through provideTfaResendApi, and Dagger's check
 * throws NullPointerException on null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.TfaResendApi;

public abstract class TfaResendApiResolver implements Factory {
   public static TfaResendApi resolve(ChainContext context) {
      return (TfaResendApi)Preconditions.checkNotNullFromProvides(context.provideTfaResendApi());
   }
}
