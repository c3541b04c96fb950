/*
 * Gets the dysphagia answer API from a ChainContext through provideDysphagiaAnswerApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.DysphagiaAnswerApi;

public abstract class DysphagiaAnswerApiResolver implements Factory {
   public static DysphagiaAnswerApi resolve(ChainContext context) {
      return (DysphagiaAnswerApi)Preconditions.checkNotNullFromProvides(context.provideDysphagiaAnswerApi());
   }
}
