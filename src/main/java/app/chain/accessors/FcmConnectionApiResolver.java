/*
 * Gets the FCM connection API from a ChainContext through provideFcmConnectionApi, and Dagger's
 * check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.FcmConnectionApi;

public abstract class FcmConnectionApiResolver implements Factory {
   public static FcmConnectionApi resolve(ChainContext context) {
      return (FcmConnectionApi)Preconditions.checkNotNullFromProvides(context.provideFcmConnectionApi());
   }
}
