/*
 * Gets the password reset API from a ChainContext through providePasswordResetApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PasswordResetApi;

public abstract class PasswordResetApiResolver implements Factory {
   public static PasswordResetApi resolve(ChainContext context) {
      return (PasswordResetApi)Preconditions.checkNotNullFromProvides(context.providePasswordResetApi());
   }
}
