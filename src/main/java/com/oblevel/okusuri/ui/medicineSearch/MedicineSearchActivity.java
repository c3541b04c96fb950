/*
 * Runs a medicine search screen that ends by handing the chosen medicine back to its caller as an
 * activity result. onCreate inflates the data-bound layout, gives it the view model and this
 * activity as lifecycle owner, wires the toolbar and a confirm-before-leaving back handler, and
 * calls observeViewModel last. That method subscribes six observers. Search results fill the list,
 * text changes trigger a fetch, and a row pick becomes the current selection. Either of two result
 * events packs data into an Intent, sets RESULT_OK and finishes, and a registered event asks the
 * user to confirm through a dialog. The companion builds, without starting, launch intents for the
 * alarm and medical-note flows.
 */
package com.oblevel.okusuri.ui.medicineSearch;

import android.app.Activity;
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

import callback.ResultCallback;

import com.oblevel.okusuri.enums.MedicineSearchFlowTypeEnum;
import com.oblevel.okusuri.rest.dto.response.MedicineAlarmSetting;
import com.oblevel.okusuri.rest.dto.response.Medicines;

import app.databinding.MedicineSearchBinding2;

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

import app.medicine.search.AlarmMedicineData;
import app.medicine.search.MedicineData;

import ui.recycler.RecyclerViewHelper;

import com.oblevel.okusuri.R;

public final class MedicineSearchActivity extends BaseActivity {
    /**
     * Shared instance of the intent builders; callers use it to build the launch intent for either
     * flow.
     */
    public static final BaseMedicineSearchActivity Companion = new BaseMedicineSearchActivity(null);

    /**
     * ViewModelLazy resolves the view model on first getValue from this activity's ViewModelStore.
     * Every getViewModel call therefore gets the same instance, and it outlives configuration
     * changes.
     */
    private final Lazy viewModelDelegate;

    /**
     * Assigned only in onCreate. The observers created in observeViewModel read it, so they must
     * not be registered before onCreate has set it.
     */
    private MedicineSearchBinding2 binding;

    /**
     * The three providers run only when the lazy is first read, so they can be built here before
     * the activity has a store or extras. Passing null as the extras producer makes
     * CreationExtrasProvider fall back to the activity's defaults.
     */
    public MedicineSearchActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModelDelegate = (new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(MedicineSearchViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(null, this)));
    }

    private final MedicineSearchViewModel getViewModel() {
        return (MedicineSearchViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * Static handler for the toolbar navigation icon, attached in onCreate. It receives the
     * activity explicitly because it has no instance of its own.
     */
    private static final void onNavigationClick(MedicineSearchActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    private final void observeViewModel() {
        // Rebuilds the list whenever search results arrive, and turns a row click into a new
        // selection on the view model.
        final class ListObserver extends Lambda implements Function1 {
            ListObserver() {
                super(1);
            }

            private static final void onItemClick(MedicineSearchActivity this$0, Pair it) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The clicked item is a Pair whose Medicine supplies the product name and yjCode
                // for a new MedicineData; false, 1 and null are passed as shown. Setting this
                // value is what SelectionObserver below reacts to.
                this$0.getViewModel().getSearchDataLiveData().setValue(new MedicineData(false, ((Medicines.Medicine) it.getSecond()).getProductName(), ((Medicines.Medicine) it.getSecond()).getYjCode(), 1, null));
            }

            public final void bindList(List list) {
                Intrinsics.checkNotNullParameter(list, "list");
                // Item animations are switched off before every rebind, so replacing the whole
                // list does not animate each row.
                binding.medicineList.setItemAnimator(null);
                // The click lambda receives each row's item as a Pair; 21 and the row layout id
                // are passed to the helper unchanged.
                RecyclerViewHelper.INSTANCE.setItemsWithClick(binding.medicineList, (Collection) list, R.layout.item_medicines, 21,
                        item -> ListObserver.onItemClick(MedicineSearchActivity.this, (Pair) item));
            }

            @Override
            public Object invoke(Object p1) {
                this.bindList((List)p1);
                return Unit.INSTANCE;
            }
        }

        // The observers are subscribed once per onCreate, in this order. Each one's invoke casts
        // the emitted value, calls the typed handler and returns Unit.
        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getSearchResults(), this, new ListObserver());
        final class QueryObserver extends Lambda implements Function1 {
            QueryObserver() {
                super(1);
            }

            public final void onQueryChanged(String it) {
                // Every change of the search text starts a new fetch. The text itself is not read
                // here; fetchMedicines takes what it needs from the view model.
                MedicineSearchActivity.this.getViewModel().fetchMedicines();
            }

            @Override
            public Object invoke(Object p1) {
                this.onQueryChanged((String)p1);
                return Unit.INSTANCE;
            }
        }

        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getSearchText(), this, new QueryObserver());
        final class SelectionObserver extends Lambda implements Function1 {
            SelectionObserver() {
                super(1);
            }

            public final void onSelectionChanged(MedicineData data) {
                // Called after a row is picked; the picked data is not read here, only
                // restoreSearchText is triggered.
                MedicineSearchActivity.this.getViewModel().restoreSearchText();
            }

            @Override
            public Object invoke(Object p1) {
                this.onSelectionChanged((MedicineData)p1);
                return Unit.INSTANCE;
            }
        }

        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getSearchDataLiveData(), this, new SelectionObserver());
        final class ResultObserver extends Lambda implements Function1 {
            ResultObserver() {
                super(1);
            }

            /**
             * Result for the medical-note flow. It returns both the chosen data and an index,
             * using the same KEY_MEDICINE_INDEX key that createMedicalNoteIntent sends in.
             */
            public final void onMedicineResultReady(MedicineSearchViewModel.NotebookResultEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                Intent intent = new Intent();
                intent.putExtra("KEY_MEDICINE_SEARCH", event.getSearchData());
                intent.putExtra("KEY_MEDICINE_INDEX", event.getIndex());
                // -1 is Activity.RESULT_OK. Finishing straight after setResult delivers this
                // intent to the caller's result handler.
                MedicineSearchActivity.this.setResult(-1, intent);
                MedicineSearchActivity.this.finish();
            }

            @Override
            public Object invoke(Object p1) {
                this.onMedicineResultReady((MedicineSearchViewModel.NotebookResultEvent)p1);
                return Unit.INSTANCE;
            }
        }

        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getNotebookEventLiveData(), this, new ResultObserver());
        final class SearchDataObserver extends Lambda implements Function1 {
            SearchDataObserver() {
                super(1);
            }

            /**
             * Result for the other flow: only the AlarmMedicineData goes back, under
             * KEY_MEDICINE_SEARCH, with no index.
             */
            public final void onSearchDataReady(AlarmMedicineData searchData) {
                Intrinsics.checkNotNullParameter(searchData, "searchData");
                Intent intent = new Intent();
                intent.putExtra("KEY_MEDICINE_SEARCH", searchData);
                MedicineSearchActivity.this.setResult(-1, intent);
                MedicineSearchActivity.this.finish();
            }

            @Override
            public Object invoke(Object p1) {
                this.onSearchDataReady((AlarmMedicineData)p1);
                return Unit.INSTANCE;
            }
        }

        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getResultLiveData(), this, new SearchDataObserver());
        // Answers a ResultCallback emitted by the view model with a yes/no dialog. Only the
        // positive button calls it, passing TRUE, so on the negative button the callback is never
        // called.
        final class ConfirmDialogObserver extends Lambda implements Function1 {

            private static final void confirmAction(ResultCallback $result) {
                Intrinsics.checkNotNullParameter($result, "$result");
                $result.onResult(Boolean.TRUE);
            }

            private static final void doNothing() {
            }

            ConfirmDialogObserver() {
                super(1);
            }

            public final void showConfirmDialog(ResultCallback result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // The title is empty; the message and button labels come from string resources,
                // and each runnable runs when its button is pressed.
                DialogHelper2.INSTANCE.showPositiveNegativeDialog(MedicineSearchActivity.this, "", MedicineSearchActivity.this.getString(R.string.confirmDialogMessage), MedicineSearchActivity.this.getString(R.string.dialogPositive), new Runnable() {

                    @Override
                    public void run() {
                        ConfirmDialogObserver.confirmAction(result);
                    }
                }, MedicineSearchActivity.this.getString(R.string.dialogNegative), new Runnable() {

                    @Override
                    public void run() {
                        ConfirmDialogObserver.doNothing();
                    }
                });
            }

            @Override
            public Object invoke(Object p1) {
                this.showConfirmDialog((ResultCallback)p1);
                return Unit.INSTANCE;
            }
        }

        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getRegisteredEventLiveData(), this, new ConfirmDialogObserver());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and makes it the activity's content. The binding
        // must exist before any of the steps below read this.binding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_medicine_search);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        MedicineSearchBinding2 binding = (MedicineSearchBinding2)contentView;
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Handing the view model to the binding lets layout expressions use its LiveData. The
        // lifecycle owner set next is what lets those bindings refresh the views.
        binding.setMedicineSearchViewModel(this.getViewModel());
        ViewDataBinding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lifecycleBinding = null;
        }

        lifecycleBinding.setLifecycleOwner(this);
        this.getLifecycle().addObserver(this.getViewModel());
        MedicineSearchBinding2 toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }

        // The toolbar becomes the action bar before its navigation listener is attached.
        this.setSupportActionBar(toolbarBinding.toolbar);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        // Runs on back press. It shows the back dialog and finishes the activity only on the
        // positive button; the negative button leaves the screen open.
        final class BackPressCallback extends Lambda implements Function1 {
            BackPressCallback() {
                super(1);
            }

            private static final void finishActivity(MedicineSearchActivity this$0) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
            }

            private static final void doNothing() {
            }

            public final void invoke(OnBackPressedCallback $this$addCallback) {
                Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
                DialogHelper2.INSTANCE.showPositiveNegativeDialog(MedicineSearchActivity.this, MedicineSearchActivity.this.getString(R.string.backDialogTitle), MedicineSearchActivity.this.getString(R.string.backDialogMessage), MedicineSearchActivity.this.getString(R.string.dialogPositive), new Runnable() {

                    @Override
                    public void run() {
                        BackPressCallback.finishActivity(MedicineSearchActivity.this);
                    }
                }, MedicineSearchActivity.this.getString(R.string.dialogNegative), new Runnable() {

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
        // Observers are registered last, so every one of them sees a fully set-up binding and
        // toolbar.
        this.observeViewModel();
    }

    public static final class BaseMedicineSearchActivity {
        private BaseMedicineSearchActivity() {
        }

        /**
         * Alarm flow. Carries the alarm setting and MEDICINE_ALARM as the flow type, and returns
         * the intent unstarted so the caller chooses how to launch it.
         */
        public final Intent createAlarmIntent(Activity activity, MedicineAlarmSetting alarmSetting) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(alarmSetting, "alarmSetting");
            Intent intent = new Intent(activity, MedicineSearchActivity.class);
            intent.putExtra("KEY_ALARM_SETTING", alarmSetting);
            intent.putExtra("KEY_MEDICINE_SEARCH_TYPE", MedicineSearchFlowTypeEnum.MEDICINE_ALARM);
            return intent;
        }

        /**
         * Medical-note flow. Only activity is checked, so medicineData may be null. The index and
         * MEDICAL_NOTE travel with the intent.
         */
        public final Intent createMedicalNoteIntent(Activity activity, int index, MedicineData medicineData) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, MedicineSearchActivity.class);
            intent.putExtra("KEY_MEDICINE_INDEX", index);
            intent.putExtra("KEY_MEDICINE_NAME", medicineData);
            intent.putExtra("KEY_MEDICINE_SEARCH_TYPE", MedicineSearchFlowTypeEnum.MEDICAL_NOTE);
            return intent;
        }

        /**
         * Public constructor whose marker argument is unused; it only delegates to the private
         * constructor, and Companion is built through it.
         */
        public BaseMedicineSearchActivity(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory to ViewModelLazy, and is invoked
     * only when the view model is first created.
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
     * Supplies this activity's ViewModelStore, which decides how long the view model lives.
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
            // Uses the producer's extras when a producer exists and returns non-null. Otherwise,
            // as always in this file where null is passed, it falls back to the activity's default
            // creation extras.
            if (producer == null || (extras = (CreationExtras)producer.invoke()) == null) {
                extras = this.$this_viewModels.getDefaultViewModelCreationExtras();
            }

            return extras;
        }
    }
}
