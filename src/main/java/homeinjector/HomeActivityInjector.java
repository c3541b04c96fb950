package homeinjector;

import com.oblevel.okusuri.ui.home.HomeActivity;

/**
 * Hilt's per-screen injector for HomeActivity (the generated HomeActivity_GeneratedInjector): the
 * activity component implements it, and HomeActivityBase casts its generated component to it.
 */
public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity activity);
}
