/*
 * Shows the prequestionnaire type selection screen and passes the user's choice on to
 * PrequestionnaireActivity. Launcher.start opens it with an index in the intent. The constructor
 * sets up a ViewModel that is created lazily from the store, factory and extras getters. onCreate
 * binds the layout to that ViewModel, registers it as a lifecycle observer and subscribes to its
 * single events. Each NavigateEvent opens PrequestionnaireActivity with the event's selected value
 * and index, and the toolbar's navigation button is routed to the back dispatcher.
 */
package com.oblevel.okusuri.ui.prequestionnaire.typeSelect;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.PrequestionnaireTypeSelectBinding;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireActivity;

public final class PrequestionnaireTypeSelectActivity extends InjectedActivityBase {

    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context activity, int index) {
            Intent intent = new Intent(activity, PrequestionnaireTypeSelectActivity.class);
            // The index is stored under KEY_INDEX, so any code that reads it must use the same
            // key.
            intent.putExtra("KEY_INDEX", index);
            activity.startActivity(intent);
        }

        // Kotlin default parameter overload
        public static void start$default(Launcher launcher, Context context, int index, int mask, Object o) {
            // Bit 2 of mask marks index as omitted: mask 2 with index 5 starts the screen with 0,
            // while mask 0 keeps 5.
            launcher.start(context, (mask & 2) != 0 ? 0 : index);
        }
    }

    public PrequestionnaireTypeSelectActivity() {
        ActivityFactoryGetter factoryGetter = new ActivityFactoryGetter(this);
        // Nothing is built here; the ViewModel is created on the first getValue call from this
        // activity's store and factory, and that first call happens in onCreate, after the
        // activity is attached.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrequestionnaireTypeSelectViewModel.class),
                new ActivityStoreGetter(this), factoryGetter,
                new CreationExtrasGetter(null, this));
    }

    private final Lazy viewModel;

    private PrequestionnaireTypeSelectViewModel getViewModel() {
        PrequestionnaireTypeSelectViewModel value = (PrequestionnaireTypeSelectViewModel) viewModel.getValue();
        return value;
    }

    private PrequestionnaireTypeSelectBinding binding;

    private static final void onBackClicked(PrequestionnaireTypeSelectActivity activity, View it) {
        // Goes through the dispatcher rather than finishing directly, so any registered back
        // callbacks get the press first.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private final void observeEvents() {
        LiveDataExtensionsKt.observeNonNull(getViewModel().getMoveToNextEventLiveData(), this,
                new Function1<PrequestionnaireTypeSelectViewModel.MoveToNextEvent, Unit>() {
                    @Override
                    public Unit invoke(PrequestionnaireTypeSelectViewModel.MoveToNextEvent event) {
                        PrequestionnaireActivity.Companion.launch(PrequestionnaireTypeSelectActivity.this,
                                event.getType(), event.getIndex());
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_listening_choice);
        // setLifecycleOwner lets LiveData expressions in the layout update while the activity is
        // active.
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);

        getLifecycle().addObserver(getViewModel());

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(it -> onBackClicked(PrequestionnaireTypeSelectActivity.this, it));
        observeEvents();
    }
}
