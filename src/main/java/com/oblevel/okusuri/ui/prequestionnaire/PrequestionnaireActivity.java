/*
 * Shows the pre-visit questionnaire screen and sends the user on to its confirmation screen. The
 * view model is built lazily by ViewModelLazy, which is fed by three small providers: one for the
 * store, one for the Hilt-aware factory and one for the creation extras. It is first resolved in
 * onCreate, when it is handed to the data binding. Two observers then drive the screen: one
 * re-binds the question list whenever it changes, and one turns a navigate event into a launch of
 * the confirm activity. Every back press, including the toolbar arrow, goes through a discard
 * dialog.
 */
package com.oblevel.okusuri.ui.prequestionnaire;

import android.content.Context;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.dialog.DialogHelper2;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmActivity;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import ui.linear.MedicineInfoBinder;

public final class PrequestionnaireActivity extends com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireBaseActivity {
    /**
     * Assigned in onCreate before observeViewModel runs, because the list observer writes into
     * binding.question.
     */
    private app.databinding.PrequestionnaireBinding binding;
    @org.jetbrains.annotations.NotNull()
    private final kotlin.Lazy viewModel$delegate;
    @org.jetbrains.annotations.NotNull()
    public static final com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireActivity.Companion Companion = new com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireActivity.Companion(null);
    
    public PrequestionnaireActivity() {
        super();
        PrequestionnaireViewModelFactoryProvider factoryProducer = new PrequestionnaireViewModelFactoryProvider(this);
        // The extras provider gets a null producer, so it always falls back to the activity's
        // default creation extras.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrequestionnaireViewModel.class),
                new PrequestionnaireViewModelStoreProvider(this), factoryProducer,
                new PrequestionnaireCreationExtrasProvider(null, this));
    }
    
    private final com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel getViewModel() {
        return (PrequestionnaireViewModel) viewModel$delegate.getValue();
    }
    
    private final void observeViewModel() {
        // The select type and index carried by the event are forwarded unchanged as the confirm
        // screen's intent extras.
        LiveDataExtensionsKt.observe(getViewModel().getMoveToNext(), this, event -> {
            PrequestionnaireConfirmActivity.Companion.launch(this, event.getType(), event.getIndex());
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observe(getViewModel().getCheckBeforehandModel().getAnswerStore(), this, list -> {
            // Every change re-binds the full list into the question container, using the
            // questionnaire item layout.
            MedicineInfoBinder.INSTANCE.bindItems(binding.contentLayout, list, 21, R.layout.item_check_beforehand_question);
            return Unit.INSTANCE;
        });
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prequestionnaire);
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);
        // Registering the view model as a lifecycle observer lets it follow this activity's
        // lifecycle. setViewModel above has already created it through the Hilt factory.
        getLifecycle().addObserver(getViewModel());
        setSupportActionBar(binding.toolbar);
        // The arrow does not finish the activity directly. It goes through the dispatcher, so the
        // confirm-on-back callback below handles it too.
        binding.toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        // Ask for confirmation before leaving the questionnaire
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callback -> {
            // Discard calls finish(). Cancel does nothing, so the dialog closes and the user stays
            // here. Because the callback stays enabled, finish() is the only way back leaves this
            // screen.
            DialogHelper2.INSTANCE.showPositiveNegativeDialog(this,
                    getString(R.string.prequestionnaire_back_title),
                    getString(R.string.prequestionnaire_back_message),
                    getString(R.string.discard),
                    () -> finish(),
                    getString(R.string.cancel),
                    () -> {});
            return Unit.INSTANCE;
        });
        observeViewModel();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Puts the select type and index under KEY_SELECT_TYPE and KEY_INDEX, the same keys that
         * PrequestionnaireConfirmActivity's launcher uses.
         */
        public final void launch(Context activity, int selectType, int index) {
            Intent intent = new Intent(activity, PrequestionnaireActivity.class);
            intent.putExtra("KEY_SELECT_TYPE", selectType);
            intent.putExtra("KEY_INDEX", index);
            activity.startActivity(intent);
        }
        
        /**
         * Used only by the static Companion field, which passes null. The marker only sets this
         * constructor apart from the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
