/*
 * Shows the questionnaire answers attached to one prescription history entry. Companion.start puts
 * a PrescriptionsHistoryEnquetes object into the intent under KEY_PRESCRIPTION_HISTORY_ENQUETES.
 * The view model is built lazily through the three provider classes, using the activity's default
 * factory and creation extras, and reads that object from its SavedStateHandle. onCreate binds the
 * layout, registers the view model as a lifecycle observer, then observes its enquete list and
 * rebuilds the rows of contentLayout whenever the list changes.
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

import app.ui.base.BaseActivity;
import app.databinding.PrescriptionHistoryBaseBinding;
import com.oblevel.okusuri.R;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import ui.linear.MedicineInfoBinder;

import model.PrescriptionsHistoryEnquetes;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrequestionnaireHistoryActivity extends BaseActivity {
   public static final PrequestionnaireHistoryActivity.Companion companion = new PrequestionnaireHistoryActivity.Companion(null);
   private PrescriptionHistoryBaseBinding binding;
   /**
    * Created in the constructor but resolved only on the first getViewModel call. That call comes
    * in onCreate after super.onCreate, so the activity's view model store is not reached before
    * the activity is attached.
    */
   private final Lazy viewModelLazy;

   public PrequestionnaireHistoryActivity() {
      DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
      viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrequestionnaireHistoryViewModel.class),
            new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
   }

   private PrequestionnaireHistoryViewModel getViewModel() {
      return (PrequestionnaireHistoryViewModel) viewModelLazy.getValue();
   }

   private void observeViewModel() {
      // Hands each emitted list, with the item_prequestionnaire_history_enquete row layout, to
      // MedicineInfoBinder for contentLayout. The callback reads binding, so observation must
      // start after setContentView has assigned it.
      LiveDataExtensionsKt.observeNonNull(getViewModel().getEnqueteList(), this, list -> {
         LinearLayout layout = binding.contentLayout;
         MedicineInfoBinder.INSTANCE.bindItems(layout, (Collection) list, 21, R.layout.item_prequestionnaire_history_enquete);
         return Unit.INSTANCE;
      });
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_prequestionnaire_history);
      binding.setViewModel(getViewModel());
      // Without a lifecycle owner the binding would not follow the view model's LiveData values.
      binding.setLifecycleOwner(this);
      // Registering the view model lets its onStart hook run when the activity starts, and that
      // hook fills the enquete list.
      getLifecycle().addObserver(getViewModel());
      setSupportActionBar(binding.toolbar);
      // The toolbar's navigation icon goes through the back dispatcher, so it behaves like the
      // system back action.
      binding.toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
      observeViewModel();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The extra under this key is required: the view model's constructor throws when it is
       * missing.
       */
      public final void start(Context activity, PrescriptionsHistoryEnquetes prescriptionHistoryEnquetes) {
         Intent intent = new Intent(activity, PrequestionnaireHistoryActivity.class);
         intent.putExtra("KEY_PRESCRIPTION_HISTORY_ENQUETES", prescriptionHistoryEnquetes);
         activity.startActivity(intent);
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
         // The activity passes null as producer, so the activity's default creation extras are
         // used; these carry the intent extras that feed the SavedStateHandle.
         if (producer != null && (producedExtras = (CreationExtras)producer.invoke()) != null) {
            creationExtras = producedExtras;
         } else {
            creationExtras = this.activity.getDefaultViewModelCreationExtras();
         }

         return creationExtras;
      }
   }
}
