/*
 * Shows the questionnaire answers for review and acts on what the view model decides next. Like
 * the questionnaire screen, it resolves its view model lazily through ViewModelLazy with store,
 * Hilt factory and default-extras providers, and first touches it when binding it in onCreate.
 * Five observers turn view model output into actions: re-binding the answer list, opening a file,
 * starting the patient-start screen, starting the prescription-send completion screen with a
 * result, or finishing. This class adds no confirm-on-back callback.
 */
package com.oblevel.okusuri.ui.prequestionnaire.confirm;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.FileUtilsKt;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartActivity;
import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteActivity;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import ui.linear.MedicineInfoBinder;

public final class PrequestionnaireConfirmActivity extends com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmBaseActivity {
    /**
     * Set in onCreate before observeViewModel, because the list observer writes into
     * binding.question.
     */
    private app.databinding.PrequestionnaireConfirmBinding binding;
    @org.jetbrains.annotations.NotNull()
    private final kotlin.Lazy viewModel$delegate;
    @org.jetbrains.annotations.NotNull()
    public static final com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmActivity.Companion Companion = new com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmActivity.Companion(null);
    
    public PrequestionnaireConfirmActivity() {
        super();
        PrequestionnaireConfirmViewModelFactoryProvider factoryProducer = new PrequestionnaireConfirmViewModelFactoryProvider(this);
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrequestionnaireConfirmViewModel.class),
                new PrequestionnaireConfirmViewModelStoreProvider(this), factoryProducer,
                new PrequestionnaireConfirmCreationExtrasProvider(null, this));
    }
    
    private final com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel getViewModel() {
        return (PrequestionnaireConfirmViewModel) viewModel$delegate.getValue();
    }
    
    private final void observeViewModel() {
        // Uses the same binder as the questionnaire screen but with the confirm item layout,
        // re-binding the whole list on each change.
        LiveDataExtensionsKt.observe(getViewModel().getCheckBeforehandModel().getAnswerStore(), this, list -> {
            MedicineInfoBinder.INSTANCE.bindItems(binding.contentLayout, list, 21, R.layout.item_check_beforehand_question_confirmation);
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observe(getViewModel().getFinishEventLiveData(), this, it -> {
            // Sent: the prescription photos kept in the temp folder are deleted.
            FileUtilsKt.clearTempDir(this);
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observe(getViewModel().getListeningStartLiveData(), this, event -> {
            // Forwards the event's select type and index unchanged to the patient-start screen.
            PrequestionnairePatientStartActivity.companion.startWithName(this, event.getPatientName(), event.getIndex());
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observe(getViewModel().getCheckBeforehandCompleteLiveData(), this, event -> {
            // Unlike the other launchers, this one also passes the event's result to the
            // completion screen.
            PrescriptionSendCompleteActivity.launcher.start(this, event.getShopName(), event.getEnquete(),
                    event.getInAppReviewAvailable());
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observe(getViewModel().getEvents(), this, it -> {
            // Closes only this screen. The questionnaire activity that started it was not
            // finished, so it stays below in the back stack.
            finish();
            return Unit.INSTANCE;
        });
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prequestionnaire_confirm);
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);
        // Lets the view model follow this activity's lifecycle. The binding call above has already
        // created it.
        getLifecycle().addObserver(getViewModel());
        setSupportActionBar(binding.toolbar);
        // Routed through the dispatcher, so the arrow behaves exactly like a system back press.
        binding.toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        observeViewModel();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Uses the same extra keys as PrequestionnaireActivity's launcher, so one select type and
         * index travel through both screens.
         */
        public final void launch(Context activity, int selectType, int index) {
            Intent intent = new Intent(activity, PrequestionnaireConfirmActivity.class);
            intent.putExtra("KEY_SELECT_TYPE", selectType);
            intent.putExtra("KEY_INDEX", index);
            activity.startActivity(intent);
        }
        
        /**
         * Exists only for the static Companion field, which passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
