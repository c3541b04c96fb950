/*
 * Answers isEnabled from whether the token store holds an access token, with no cached result
 * here.
 */
package app.repository;

import app.storage.TokenStore;

import com.oblevel.okusuri.model.base.LoadingGuard;

public final class PreferenceRepository extends LoadingGuard {
   private final TokenStore tokenStore;

   public PreferenceRepository(TokenStore preferences) {
      super();
      this.tokenStore = preferences;
   }

   public final boolean isEnabled() {
      return this.tokenStore.hasAccessToken();
   }
}
