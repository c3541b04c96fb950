/*
 * Runs a medicine search screen where every name change starts a search, results fill a list, and
 * tapping a row asks the view model to open that entry by its number. onCreate sets up the
 * data-bound layout, view model, lifecycle owner, toolbar and a confirm-before-leaving back
 * handler, then calls observeViewModel to subscribe three observers. A separate web-page event
 * from the view model opens WebViewActivity on top of this screen. It sets no result; Launcher
 * starts it directly with an initial medicine name as an extra.
 */
package com.oblevel.okusuri.ui.medicineSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.oblevel.okusuri.ui.webView.WebViewActivity;

import app.databinding.SioriMedicineSearchBinding;

import app.dialog.DialogHelper2;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.bindingadapters.ui.LiveDataExtensionsKt;

import ui.recycler.RecyclerViewHelper;

import com.oblevel.okusuri.R;

public final class SioriMedicineSearchActivity extends SioriMedicineSearchBaseActivity {
    /**
     * Shared Launcher instance; callers start this screen only through it.
     */
    public static final Launcher Companion = new Launcher(null);

    /** Kotlin callers start the screen as SioriMedicineSearchActivity.start(...). */
    public static void start(Context activity, String medicineName) {
        Companion.start(activity, medicineName);
    }

    /**
     * Lazily resolves SioriMedicineSearchViewModel from this activity's store, so all getViewModel
     * calls share one instance.
     */
    private final Lazy viewModelDelegate;

    /**
     * Set only in onCreate and read by QueryObserver and ListObserver, so those must be registered
     * after it is assigned.
     */
    private SioriMedicineSearchBinding binding;

    /**
     * The providers are built now but invoked only when the view model is first read. The null
     * extras producer makes the activity's default extras apply.
     */
    public SioriMedicineSearchActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModelDelegate = (new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(SioriMedicineSearchViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this)));
    }

    private final SioriMedicineSearchViewModel getViewModel() {
        return (SioriMedicineSearchViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * Static handler for the toolbar navigation icon, attached in onCreate.
     */
    private static final void onNavigationClick(SioriMedicineSearchActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    private final void observeViewModel() {
        final class QueryObserver extends Lambda implements Function1 {
            QueryObserver() {
                super(1);
            }

            /**
             * Every name change runs a search. If getProgressVisible holds true at that moment,
             * the cursor is moved to the end of the text and the flag is cleared.
             */
            public final void onQueryChanged(String it) {
                SioriMedicineSearchActivity.this.getViewModel().search();
                if (Intrinsics.areEqual(SioriMedicineSearchActivity.this.getViewModel().getProgressVisible().getValue(), true)) {
                    // Selecting at the text length puts the cursor after the last character; for a
                    // five-letter name the selection index is 5.
                    binding.searchEdit.setSelection(binding.searchEdit.getText().length());
                    // postValue queues the false for the main thread, so the flag still reads true
                    // until that post is applied.
                    SioriMedicineSearchActivity.this.getViewModel().getProgressVisible().postValue(false);
                }

            }

            @Override
            public Object invoke(Object p1) {
                this.onQueryChanged((String)p1);
                return Unit.INSTANCE;
            }
        }

        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getMedicineName(), this, new QueryObserver());
        final class ListObserver extends Lambda implements Function1 {

            /**
             * A click passes only the number held in the clicked Pair, as an int, to openMedicine;
             * the row's other data is not used here.
             */
            private static final void onItemClick(SioriMedicineSearchActivity this$0, Pair it) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.getViewModel().openMedicine(((Number)it.getFirst()).intValue());
            }

            ListObserver() {
                super(1);
            }

            public final void bindList(List list) {
                Intrinsics.checkNotNullParameter(list, "list");
                // Item animations are disabled before each rebind so replacing the list does not
                // animate every row.
                binding.medicineList.setItemAnimator(null);
                // Uses the Siori row layout; 21 is passed to the helper unchanged.
                RecyclerViewHelper.INSTANCE.setItemsWithClick(binding.medicineList, (Collection) list, R.layout.item_siori_medicine, 21,
                        item -> ListObserver.onItemClick(SioriMedicineSearchActivity.this, (Pair) item));
            }

            @Override
            public Object invoke(Object p1) {
                this.bindList((List)p1);
                return Unit.INSTANCE;
            }
        }

        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getSearchResults(), this, new ListObserver());
        final class WebLinkObserver extends Lambda implements Function1 {
            WebLinkObserver() {
                super(1);
            }

            /**
             * Opens the web view with the event's name and url. Nothing here finishes this screen,
             * so it stays open beneath the web view.
             */
            public final void openWebView(SioriMedicineSearchViewModel.OtcWebPageEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                WebViewActivity.Companion.start(SioriMedicineSearchActivity.this, event.getName(), event.getUrl());
            }

            @Override
            public Object invoke(Object p1) {
                this.openWebView((SioriMedicineSearchViewModel.OtcWebPageEvent)p1);
                return Unit.INSTANCE;
            }
        }

        // Three observers in all; unlike MedicineSearchActivity, none of them sets a result or
        // finishes the activity.
        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getWebPageEventLiveData(), this, new WebLinkObserver());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content; everything below depends on this.binding
        // being assigned here.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_siori_medicine_search);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        SioriMedicineSearchBinding binding = (SioriMedicineSearchBinding)contentView;
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Gives the layout the view model; the lifecycle owner set next lets its LiveData bindings
        // update the views.
        binding.setViewModel(this.getViewModel());
        ViewDataBinding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lifecycleBinding = null;
        }

        lifecycleBinding.setLifecycleOwner(this);
        this.getLifecycle().addObserver(this.getViewModel());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        this.setSupportActionBar(binding.toolbar);
        SioriMedicineSearchBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }

        toolbarBinding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        // On back press, shows the back dialog and finishes only on the positive button; the
        // negative button keeps the screen.
        final class BackPressCallback extends Lambda implements Function1 {
            BackPressCallback() {
                super(1);
            }

            private static final void finishActivity(SioriMedicineSearchActivity this$0) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
            }

            private static final void doNothing() {
            }

            public final void invoke(OnBackPressedCallback $this$addCallback) {
                Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
                DialogHelper2.INSTANCE.showPositiveNegativeDialog(SioriMedicineSearchActivity.this, SioriMedicineSearchActivity.this.getString(R.string.backDialogTitle), SioriMedicineSearchActivity.this.getString(R.string.backDialogMessage), SioriMedicineSearchActivity.this.getString(R.string.dialogPositive), new Runnable() {

                    @Override
                    public void run() {
                        BackPressCallback.finishActivity(SioriMedicineSearchActivity.this);
                    }
                }, SioriMedicineSearchActivity.this.getString(R.string.dialogNegative), new Runnable() {

                    @Override
                    public void run() {
                        BackPressCallback.doNothing();
                    }
                });
            }

            @Override
            public Object invoke(Object p1) {
                this.invoke((OnBackPressedCallback)p1);
                return Unit.INSTANCE;
            }
        }

        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, new BackPressCallback());
        // Observers are subscribed last, once binding and toolbar are ready.
        this.observeViewModel();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Starts the screen at once rather than returning an intent. Only the context is checked,
         * so medicineName may be null.
         */
        public final void start(Context activity, String medicineName) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, SioriMedicineSearchActivity.class);
            intent.putExtra("KEY_MEDICINE_NAME", medicineName);
            activity.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Gives ViewModelLazy the activity's default factory on first creation.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        final ComponentActivity $this_viewModels;

        public ViewModelFactoryProvider(ComponentActivity $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Gives ViewModelLazy this activity's ViewModelStore.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final ComponentActivity $this_viewModels;

        public ViewModelStoreProvider(ComponentActivity $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }

        @Override
        public final ViewModelStore invoke() {
            return this.$this_viewModels.getViewModelStore();
        }
    }

    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        final ComponentActivity $this_viewModels;
        final Function0 extrasProducer;

        public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.$this_viewModels = activity;
        }

        @Override
        public final CreationExtras invoke() {
            Function0 producer = this.extrasProducer;
            CreationExtras extras;
            // Prefers the producer's non-null extras; with the null producer always passed here,
            // it returns the activity's default creation extras.
            if (producer == null || (extras = (CreationExtras)producer.invoke()) == null) {
                extras = this.$this_viewModels.getDefaultViewModelCreationExtras();
            }

            return extras;
        }
    }
}
