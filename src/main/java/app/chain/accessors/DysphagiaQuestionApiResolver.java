/*
 * Gets the dysphagia question API from a ChainContext through provideDysphagiaQuestionApi, and
 * Dagger's check throws NullPointerException if that returns null.
 */
package app.chain.accessors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.DysphagiaQuestionApi;

public abstract class DysphagiaQuestionApiResolver implements Factory {
   public static DysphagiaQuestionApi resolve(ChainContext context) {
      return (DysphagiaQuestionApi)Preconditions.checkNotNullFromProvides(context.provideDysphagiaQuestionApi());
   }
}
