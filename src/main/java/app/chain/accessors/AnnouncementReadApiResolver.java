package app.chain.accessors;

import Y7.Factory;
import Y7.Preconditions;

import app.api.AnnouncementReadApi;

public abstract class AnnouncementReadApiResolver implements Factory {
   /**
    * Each call asks the context again; this class keeps no state.
    */
   public static AnnouncementReadApi resolve(ChainContext context) {
      return (AnnouncementReadApi)Preconditions.e(context.provideAnnouncementReadApi());
   }
}
