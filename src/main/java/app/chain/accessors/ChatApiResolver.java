package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.ChatApi;

public abstract class ChatApiResolver implements Factory {
   /**
    * Each call asks the context again; nothing is cached in this class.
    */
   public static ChatApi resolve(ChainContext context) {
      return (ChatApi)Preconditions.e(context.provideChatApi());
   }
}
