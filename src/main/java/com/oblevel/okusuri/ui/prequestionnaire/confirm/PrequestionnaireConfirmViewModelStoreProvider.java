/*
 * Gives ViewModelLazy the confirm activity's own ViewModelStore. This scopes the confirm view
 * model to that activity and keeps it across configuration changes.
 */
package com.oblevel.okusuri.ui.prequestionnaire.confirm;

public final class PrequestionnaireConfirmViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final androidx.activity.ComponentActivity $activity;
    
    public PrequestionnaireConfirmViewModelStoreProvider(androidx.activity.ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
    
    @java.lang.Override()
    public final androidx.lifecycle.ViewModelStore invoke() {
        return $activity.getViewModelStore();
    }
}
