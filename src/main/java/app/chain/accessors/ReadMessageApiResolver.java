/*
 * Gets the read message API from a ChainContext through provideReadMessageApi, and Dagger's check
 * throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ReadMessageApi;

public abstract class ReadMessageApiResolver implements Factory {
   public static ReadMessageApi resolve(ChainContext context) {
      return (ReadMessageApi)Preconditions.checkNotNullFromProvides(context.provideReadMessageApi());
   }
}
