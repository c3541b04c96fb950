/*
 * Lists prescription history and reacts to three view model streams. The history list is bound
 * into rows of historyList. A sort-dialog event opens a SelectionFragment whose choice is passed
 * back through the event's own result callback. An open-detail event starts
 * PrescriptionHistoryDetailActivity with the emitted id. The view model is created lazily in
 * onCreate, after the sort label has been added to the intent, and is registered as a lifecycle
 * observer.
 */
package com.oblevel.okusuri.ui.myPage.prescriptionHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.Unit;

import app.databinding.PrescriptionHistoryBinding2;
import com.oblevel.okusuri.R;
import app.dialog.SelectionFragment;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import ui.linear.MedicineInfoBinder;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrescriptionHistoryActivity extends PrescriptionHistoryActivityBase {
   public static final PrescriptionHistoryActivity.Companion companion = new PrescriptionHistoryActivity.Companion(null);
   private PrescriptionHistoryBinding2 binding;
   private final Lazy viewModelLazy;

   public PrescriptionHistoryActivity() {
      DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
      viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrescriptionHistoryViewModel.class),
            new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
   }

   private PrescriptionHistoryViewModel getViewModel() {
      return (PrescriptionHistoryViewModel) viewModelLazy.getValue();
   }

   /**
    * Hands the picked index to the result callback carried by the event; the activity itself keeps
    * no sort state.
    */
   private static void selectSort(PrescriptionHistoryViewModel.ShowSortSelectDialogEvent event, int index) {
      event.getResult().onResult(index);
   }

   private void observeViewModel() {
      LiveDataExtensionsKt.observeNonNull(getViewModel().getHistoryList(), this, list -> {
         LinearLayout layout = binding.historyList;
         // Each emitted list is handed, with the item_prescription_history row layout, to
         // MedicineInfoBinder for the historyList container.
         MedicineInfoBinder.INSTANCE.bindItems(layout, (Collection) list, 21, R.layout.item_prescription_history);
         return Unit.INSTANCE;
      });
      LiveDataExtensionsKt.observeNonNull(getViewModel().getSortDialogEvent(), this, eventObject -> {
         PrescriptionHistoryViewModel.ShowSortSelectDialogEvent event = (PrescriptionHistoryViewModel.ShowSortSelectDialogEvent) eventObject;
         // The event's position is passed as the preselected entry and its patient list as the
         // options; both come from the event, not from activity state.
         Integer selectedIndex = event.getPosition();
         String title = getString(R.string.sortDialogTitle);
         // The fragment is shown under the tag SelectRadioButtonDialog, and its callback receives
         // the selected index boxed as an Integer.
         SelectionFragment.factory.create(selectedIndex, title, event.getPatientList(), selected -> selectSort(event, (Integer) selected))
               .show(getSupportFragmentManager(), "SelectRadioButtonDialog");
         return Unit.INSTANCE;
      });
      LiveDataExtensionsKt.observeNonNull(getViewModel().getOpenDetailEvent(), this, id -> {
         // The emitted value is read as a Number and narrowed to int for the detail screen's start
         // call.
         PrescriptionHistoryDetailActivity.companion.start(this, ((Number) id).intValue());
         return Unit.INSTANCE;
      });
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // label of the "all" sort option, handed over through the intent extras
      getIntent().putExtra("KEY_SORT_LABEL_ALL", getString(R.string.sortLabelAll));
      binding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_history);
      binding.setViewModel(getViewModel());
      binding.setLifecycleOwner(this);
      // The view model becomes a lifecycle observer, so its lifecycle hooks follow the activity.
      getLifecycle().addObserver(getViewModel());
      setSupportActionBar(binding.toolbar);
      // The navigation icon goes through the back dispatcher, matching the system back action.
      binding.toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
      observeViewModel();
   }

   public static final class Companion {
      private Companion() {
      }

      public final void start(Context activity) {
         // Starts the screen with no extras; onCreate adds the sort label itself.
         activity.startActivity(new Intent(activity, PrescriptionHistoryActivity.class));
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
      private final ComponentActivity activity;

      public DefaultViewModelFactoryProvider(ComponentActivity activity) {
         super(0);
         this.activity = activity;
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         return this.activity.getDefaultViewModelProviderFactory();
      }
   }

   public static final class ViewModelStoreProvider extends Lambda implements Function0 {
      private final ComponentActivity activity;

      public ViewModelStoreProvider(ComponentActivity activity) {
         super(0);
         this.activity = activity;
      }

      @Override
      public final ViewModelStore invoke() {
         return this.activity.getViewModelStore();
      }
   }

   public static final class CreationExtrasProvider extends Lambda implements Function0 {
      private final Function0 extrasProducer;
      private final ComponentActivity activity;

      public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
         super(0);
         this.extrasProducer = extrasProducer;
         this.activity = activity;
      }

      @Override
      public final CreationExtras invoke() {
         CreationExtras creationExtras;
         CreationExtras producedExtras;
         Function0 producer = this.extrasProducer;
         // The activity passes a null producer, so the activity's default creation extras, which
         // include the intent extras, are used here.
         if (producer != null && (producedExtras = (CreationExtras)producer.invoke()) != null) {
            creationExtras = producedExtras;
         } else {
            creationExtras = this.activity.getDefaultViewModelCreationExtras();
         }

         return creationExtras;
      }
   }

   /** For Kotlin callers. */
   public static void launch(Context activity) {
      // Delegates to Companion.start, so both entry points open the screen the same way.
      companion.start(activity);
   }
}
