/*
 * Gets the dynamic link API from a ChainContext through provideDynamicLinkApi, and Dagger's check
 * throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.DynamicLinkApi;

public abstract class DynamicLinkApiResolver implements Factory {
   public static DynamicLinkApi resolve(ChainContext context) {
      return (DynamicLinkApi)Preconditions.checkNotNullFromProvides(context.provideDynamicLinkApi());
   }
}
