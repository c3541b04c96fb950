/*
 * Gets the VideoChatsApi from a ChainContext; Dagger's null check throws if the context's provider
 * returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.VideoChatsApi;

public abstract class VideoChatsApiResolver implements Factory {
   public static VideoChatsApi resolve(ChainContext context) {
      return (VideoChatsApi)Preconditions.checkNotNullFromProvides(context.provideVideoChatsApi());
   }
}
