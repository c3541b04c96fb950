/*
 * Shows the subscribed patients for one pharmacy and reacts to PharmacyManageViewModel. The
 * constructor sets up a lazy view model whose store, factory and extras come from the three
 * provider classes, and registers a result launcher. onCreate binds the layout to the view model
 * and lifecycle, then observeViewModel subscribes to five streams. These are the patient list, a
 * cancel confirmation, navigation to the auto registration request screen, a general confirmation,
 * and events that close the screen. Dialog answers go back through the callbacks carried in each
 * event. A RESULT_OK from the launched screen finishes this one.
 */
package com.oblevel.okusuri.ui.myPage.pharmacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.oblevel.okusuri.enums.SubscribedPatientTypeEnum;
import com.oblevel.okusuri.rest.dto.base.FavoriteShop;
import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import callback.ResultCallback;
import app.databinding.PharmacyManageBinding;
import app.dialog.DialogHelper2;
import ui.linear.MedicineInfoBinder;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import model.AutoRegistrationRequest;
import com.oblevel.okusuri.R;

public final class PharmacyManageActivity extends HiltPharmacyManageActivity {
   /**
    * Single shared Launcher instance. The DefaultConstructorMarker argument is ignored, so null is
    * accepted here.
    */
   public static final Launcher LAUNCHER = new Launcher(null);
   private PharmacyManageBinding binding;
   /**
    * Resolved on the first getViewModel call, which happens in onCreate. ViewModelLazy then reads
    * the store, factory and extras from the provider objects.
    */
   private final Lazy viewModel;
   private final ActivityResultLauncher resultLauncher;

   public PharmacyManageActivity() {
      Function0 factoryProducer = new ViewModelFactoryProvider(this);
      Function0 extrasProducer = new CreationExtrasProvider(null, this);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PharmacyManageViewModel.class), new ViewModelStoreProvider(this), factoryProducer, extrasProducer);
      // Registered in the constructor because registerForActivityResult must be called before the
      // activity is started. The callback may close this screen when the launched screen returns.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onResultFinish(this, result));
      this.resultLauncher = launcher;
   }

   /**
    * Lets the local observer classes read binding.
    */
   public static final PharmacyManageBinding access$getBinding$p(PharmacyManageActivity $this) {
      return $this.binding;
   }

   public static final ActivityResultLauncher access$getResultLauncher$p(PharmacyManageActivity $this) {
      return $this.resultLauncher;
   }

   private final PharmacyManageViewModel getViewModel() {
      return (PharmacyManageViewModel)this.viewModel.getValue();
   }

   /**
    * Goes through the back dispatcher rather than finish(), so any registered back callbacks still
    * run first.
    */
   private static final void onNavigationClick(PharmacyManageActivity activity, View view) {
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   /**
    * Must run after binding is assigned in onCreate, because the patient observer reads binding
    * when it fires. Each stream is observed with observeNonNull and this activity as lifecycle
    * owner.
    */
   private final void observeViewModel() {
      // Shows the selected patients in the patients layout.
      final class PatientListObserver extends Lambda implements Function1 {
         /**
          * Fills contentLayout with one item_subscribed_patient row per list entry, using
          * MedicineInfoBinder.
          */
         public final void showPatients(List list) {
            MedicineInfoBinder binder = MedicineInfoBinder.INSTANCE;
            PharmacyManageBinding currentBinding = PharmacyManageActivity.access$getBinding$p(PharmacyManageActivity.this);
            LinearLayout layout = currentBinding.contentLayout;
            binder.bind(layout, (Collection)list, 21, R.layout.item_subscribed_patient);
         }

         @Override
         public Object invoke(Object o) {
            showPatients((List)o);
            return Unit.INSTANCE;
         }

         PatientListObserver() {
            super(1);
         }
      }
      LiveDataExtensionsKt.observeNonNull(this.getViewModel().getSelectedPatients(), this, new PatientListObserver());

      // Asks for confirmation depending on the subscription state and reports the answer.
      final class SubscriptionDialogObserver extends Lambda implements Function1 {
         private static final void onPositive(PharmacyManageViewModel.ShowCancelAutoRegistrationConfirmDialogEvent event) {
            event.getCallback().onResult(Boolean.TRUE);
         }

         private static final void onNegative(PharmacyManageViewModel.ShowCancelAutoRegistrationConfirmDialogEvent event) {
            event.getCallback().onResult(Boolean.FALSE);
         }

         /**
          * The dialog text depends on the patient's type. Approved and Waiting each use their own
          * message, with the patient's name filled in, and their own positive label. Any other
          * type gets empty text. The title is always empty. The positive button reports TRUE and
          * the negative button reports FALSE to the event's callback, so the view model decides
          * what happens next.
          */
         public final void showDialog(PharmacyManageViewModel.ShowCancelAutoRegistrationConfirmDialogEvent event) {
            SubscribedPatientTypeEnum type = event.getType();
            String message;
            String positiveLabel;
            switch (type) {
               case Approved:
                  message = PharmacyManageActivity.this.getString(R.string.approved_dialog_message, event.getName());
                  positiveLabel = PharmacyManageActivity.this.getString(R.string.approved_dialog_positive);
                  break;
               case Waiting:
                  message = PharmacyManageActivity.this.getString(R.string.waiting_dialog_message, event.getName());
                  positiveLabel = PharmacyManageActivity.this.getString(R.string.waiting_dialog_positive);
                  break;
               default:
                  message = "";
                  positiveLabel = "";
                  break;
            }
            DialogHelper2 helper = DialogHelper2.INSTANCE;
            PharmacyManageActivity activity = PharmacyManageActivity.this;
            Runnable positiveAction = () -> onPositive(event);
            String negativeLabel = PharmacyManageActivity.this.getString(R.string.dialog_negative);
            helper.showPositiveNegativeDialog(activity, "", message, positiveLabel, positiveAction, negativeLabel, () -> onNegative(event));
         }

         @Override
         public Object invoke(Object o) {
            showDialog((PharmacyManageViewModel.ShowCancelAutoRegistrationConfirmDialogEvent)o);
            return Unit.INSTANCE;
         }

         SubscriptionDialogObserver() {
            super(1);
         }
      }
      LiveDataExtensionsKt.observeNonNull(this.getViewModel().getCancelDialog(), this, new SubscriptionDialogObserver());

      // Opens the auto registration request screen for the given request.
      final class RegistrationObserver extends Lambda implements Function1 {
         /**
          * Launches through resultLauncher rather than startActivity, so onResultFinish can close
          * this screen when the request screen returns RESULT_OK.
          */
         public final void launchRequest(AutoRegistrationRequest request) {
            PharmacyManageActivity.access$getResultLauncher$p(PharmacyManageActivity.this)
                  .launch(MedicineNotebookAutoRegistrationRequestActivity.Companion.createIntent(PharmacyManageActivity.this, request));
         }

         @Override
         public Object invoke(Object o) {
            launchRequest((AutoRegistrationRequest)o);
            return Unit.INSTANCE;
         }

         RegistrationObserver() {
            super(1);
         }
      }
      LiveDataExtensionsKt.observeNonNull(this.getViewModel().getNavigate(), this, new RegistrationObserver());

      // Shows a confirmation dialog and reports the answer.
      final class ResultDialogObserver extends Lambda implements Function1 {
         private static final void onPositive(ResultCallback result) {
            result.onResult(Boolean.TRUE);
         }

         private static final void onNegative(ResultCallback result) {
            result.onResult(Boolean.FALSE);
         }

         /**
          * Uses the same two-button dialog as the cancel confirmation, but with fixed title and
          * message strings. The answer goes to the ResultCallback emitted by getConfirmDialog.
          */
         public final void showConfirmDialog(ResultCallback result) {
            DialogHelper2 helper = DialogHelper2.INSTANCE;
            PharmacyManageActivity activity = PharmacyManageActivity.this;
            String title = activity.getString(R.string.confirm_dialog_title);
            String message = PharmacyManageActivity.this.getString(R.string.confirm_dialog_message);
            String positiveLabel = PharmacyManageActivity.this.getString(R.string.confirm_dialog_positive);
            Runnable positiveAction = () -> onPositive(result);
            String negativeLabel = PharmacyManageActivity.this.getString(R.string.dialog_negative);
            helper.showPositiveNegativeDialog(activity, title, message, positiveLabel, positiveAction, negativeLabel, () -> onNegative(result));
         }

         @Override
         public Object invoke(Object o) {
            showConfirmDialog((ResultCallback)o);
            return Unit.INSTANCE;
         }

         ResultDialogObserver() {
            super(1);
         }
      }
      LiveDataExtensionsKt.observeNonNull(this.getViewModel().getConfirmDialog(), this, new ResultDialogObserver());

      // Closes the screen on any event.
      final class FinishObserver extends Lambda implements Function1 {
         /**
          * The event's content is ignored, so any non-null event from getEvents finishes the
          * activity.
          */
         public final void onEvent(BaseViewModel.BaseEvent it) {
            PharmacyManageActivity.this.finish();
         }

         @Override
         public Object invoke(Object o) {
            onEvent((BaseViewModel.BaseEvent)o);
            return Unit.INSTANCE;
         }

         FinishObserver() {
            super(1);
         }
      }
      LiveDataExtensionsKt.observeNonNull(this.getViewModel().getEvents(), this, new FinishObserver());
   }

   private static final void onResultFinish(PharmacyManageActivity this$0, ActivityResult activityResult) {
      // -1 is Activity.RESULT_OK. A null result or any other code, such as a cancel, leaves this
      // screen open.
      if (activityResult != null && activityResult.getResultCode() == -1) {
         this$0.finish();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // DataBindingUtil inflates the layout, attaches it as content and returns its binding, which
      // is then cast to PharmacyManageBinding.
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_pharmacy_manage);
      this.binding = (PharmacyManageBinding)contentBinding;
      this.binding.setViewModel(this.getViewModel());
      ViewDataBinding lifecycleBinding = this.binding;
      // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
      // update the views.
      lifecycleBinding.setLifecycleOwner(this);
      // The view model receives this activity's lifecycle callbacks.
      this.getLifecycle().addObserver(this.getViewModel());
      this.setSupportActionBar(this.binding.toolbar);
      this.binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
      // Called last, so binding and the lifecycle observer are in place before any observed value
      // is delivered.
      this.observeViewModel();
   }

   public static final class Launcher {
      private Launcher() {
      }

      /**
       * Puts the shop under the key KEY_STORE_DATA, so any code reading it back must use that same
       * key. The activity is started from whatever Context is passed in.
       */
      public final void start(Context activity, FavoriteShop shopInfo) {
         Intent intent = new Intent(activity, PharmacyManageActivity.class);
         intent.putExtra("KEY_STORE_DATA", shopInfo);
         activity.startActivity(intent);
      }

      public Launcher(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /** For Kotlin callers, which call LAUNCHER.start on the class. */
   public static void start(Context activity, FavoriteShop shopInfo) {
      LAUNCHER.start(activity, shopInfo);
   }
}
