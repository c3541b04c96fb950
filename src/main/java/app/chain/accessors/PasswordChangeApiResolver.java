/*
 * Gets the password change API from a ChainContext through providePasswordChangeApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PasswordChangeApi;

public abstract class PasswordChangeApiResolver implements Factory {
   public static PasswordChangeApi resolve(ChainContext context) {
      return (PasswordChangeApi)Preconditions.checkNotNullFromProvides(context.providePasswordChangeApi());
   }
}
