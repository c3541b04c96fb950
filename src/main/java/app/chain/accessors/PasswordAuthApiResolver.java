/*
 * Gets the password auth API from a ChainContext through providePasswordAuthApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.PasswordAuthApi;

public abstract class PasswordAuthApiResolver implements Factory {
   public static PasswordAuthApi resolve(ChainContext context) {
      return (PasswordAuthApi)Preconditions.checkNotNullFromProvides(context.providePasswordAuthApi());
   }
}
