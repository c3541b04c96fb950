/*
 * Gets the MessageDeleteApi from a ChainContext; Dagger's null check throws if the context's
 * provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MessageDeleteApi;

public abstract class MessageDeleteApiResolver implements Factory {
   public static MessageDeleteApi resolve(ChainContext context) {
      return (MessageDeleteApi)Preconditions.checkNotNullFromProvides(context.provideMessageDeleteApi());
   }
}
