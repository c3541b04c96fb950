/*
 * Gets the chat API from a ChainContext through provideChatApi, and Dagger's check throws
 * NullPointerException on null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ChatApi;

public abstract class ChatApiResolver implements Factory {
   public static ChatApi resolve(ChainContext context) {
      return (ChatApi)Preconditions.checkNotNullFromProvides(context.provideChatApi());
   }
}
