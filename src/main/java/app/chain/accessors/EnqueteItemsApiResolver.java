/*
 * Gets the enquete items API from a ChainContext through provideEnqueteItemsApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.EnqueteItemsApi;

public abstract class EnqueteItemsApiResolver implements Factory {
   public static EnqueteItemsApi resolve(ChainContext context) {
      return (EnqueteItemsApi)Preconditions.checkNotNullFromProvides(context.provideEnqueteItemsApi());
   }
}
