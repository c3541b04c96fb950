/*
 * Gets the MessagePostApi from a ChainContext; Dagger's null check throws if the context's
 * provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MessagePostApi;

public abstract class MessagePostApiResolver implements Factory {
   public static MessagePostApi resolve(ChainContext context) {
      return (MessagePostApi)Preconditions.checkNotNullFromProvides(context.provideMessagePostApi());
   }
}
