/*
 * Gets the MessageListApi from a ChainContext; Dagger's null check throws if the context's
 * provider returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MessageListApi;

public abstract class MessageListApiResolver implements Factory {
   public static MessageListApi resolve(ChainContext context) {
      return (MessageListApi)Preconditions.checkNotNullFromProvides(context.provideMessageListApi());
   }
}
