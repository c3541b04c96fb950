/*
 * Gives ViewModelLazy the activity's default view model factory when it asks for one. The base
 * activity overrides that method, so the factory returned here is the Hilt-wrapped one that can
 * build injected view models.
 */
package com.oblevel.okusuri.ui.prequestionnaire;

public final class PrequestionnaireViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final androidx.activity.ComponentActivity $activity;
    
    public PrequestionnaireViewModelFactoryProvider(androidx.activity.ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
    
    @java.lang.Override()
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return $activity.getDefaultViewModelProviderFactory();
    }
}
