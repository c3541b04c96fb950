/*
 * Produces the CreationExtras used when the questionnaire view model is created. An explicit
 * producer wins if it returns non-null extras. Otherwise the activity's default extras are used,
 * and these carry the starting intent's extras as default arguments.
 */
package com.oblevel.okusuri.ui.prequestionnaire;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PrequestionnaireCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 $extrasProducer;
    final androidx.activity.ComponentActivity $activity;
    
    public PrequestionnaireCreationExtrasProvider(kotlin.jvm.functions.Function0 $extrasProducer, androidx.activity.ComponentActivity $activity) {
        super(0);
        this.$extrasProducer = $extrasProducer;
        this.$activity = $activity;
    }
    
    @java.lang.Override()
    public final CreationExtras invoke() {
        kotlin.jvm.functions.Function0 producer = $extrasProducer;
        // PrequestionnaireActivity passes a null producer, so this branch is skipped and the
        // default below is always returned.
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return $activity.getDefaultViewModelCreationExtras();
    }
}
