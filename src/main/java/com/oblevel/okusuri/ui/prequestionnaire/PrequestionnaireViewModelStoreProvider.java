/*
 * Gives ViewModelLazy the activity's own ViewModelStore. This scopes the questionnaire view model
 * to this activity and keeps it across configuration changes.
 */
package com.oblevel.okusuri.ui.prequestionnaire;

public final class PrequestionnaireViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final androidx.activity.ComponentActivity $activity;
    
    public PrequestionnaireViewModelStoreProvider(androidx.activity.ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
    
    @java.lang.Override()
    public final androidx.lifecycle.ViewModelStore invoke() {
        return $activity.getViewModelStore();
    }
}
