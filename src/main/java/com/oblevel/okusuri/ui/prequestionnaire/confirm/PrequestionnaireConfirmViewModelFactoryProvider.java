/*
 * Gives ViewModelLazy the confirm activity's default view model factory when asked. Because the
 * base activity overrides that method, the factory is the Hilt-wrapped one that can build injected
 * view models.
 */
package com.oblevel.okusuri.ui.prequestionnaire.confirm;

public final class PrequestionnaireConfirmViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final androidx.activity.ComponentActivity $activity;
    
    public PrequestionnaireConfirmViewModelFactoryProvider(androidx.activity.ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
    
    @java.lang.Override()
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return $activity.getDefaultViewModelProviderFactory();
    }
}
