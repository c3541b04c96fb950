/*
 * Gets the MessageFileUrlsApi from a ChainContext; Dagger's null check throws if the context's
 * provider method returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MessageFileUrlsApi;

public abstract class MessageFileUrlsApiResolver implements Factory {
   public static MessageFileUrlsApi resolve(ChainContext context) {
      return (MessageFileUrlsApi)Preconditions.checkNotNullFromProvides(context.provideMessageFileUrlsApi());
   }
}
