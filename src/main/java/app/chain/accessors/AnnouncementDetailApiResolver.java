package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.AnnouncementDetailApi;

public abstract class AnnouncementDetailApiResolver implements Factory {
   /**
    * Each call asks the context again; nothing is cached in this class.
    */
   public static AnnouncementDetailApi resolve(ChainContext context) {
      return (AnnouncementDetailApi)Preconditions.e(context.provideAnnouncementDetailApi());
   }
}
