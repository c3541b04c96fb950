/*
 * Produces the CreationExtras for creating the confirm view model. A non-null result from an
 * explicit producer wins. Otherwise the activity's default extras are returned, and these carry
 * the starting intent's extras as default arguments.
 */
package com.oblevel.okusuri.ui.prequestionnaire.confirm;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PrequestionnaireConfirmCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 $extrasProducer;
    final androidx.activity.ComponentActivity $activity;
    
    public PrequestionnaireConfirmCreationExtrasProvider(kotlin.jvm.functions.Function0 $extrasProducer, androidx.activity.ComponentActivity $activity) {
        super(0);
        this.$extrasProducer = $extrasProducer;
        this.$activity = $activity;
    }
    
    @java.lang.Override()
    public final CreationExtras invoke() {
        kotlin.jvm.functions.Function0 producer = $extrasProducer;
        // PrequestionnaireConfirmActivity passes a null producer, so the default extras below are
        // always what it gets.
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return $activity.getDefaultViewModelCreationExtras();
    }
}
