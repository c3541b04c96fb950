/*
 * Shows the account registration screen, backed by a RegisterAccountViewModel taken lazily from
 * the activity's ViewModelStore. onCreate binds the activity_register_account layout to the view
 * model, ties the view model to this activity's lifecycle, installs the toolbar with back
 * navigation, and then subscribes to two event streams. A carrier-check event opens an e-mail
 * domain confirmation and passes the user's choice back through the event's own result callback. A
 * result event opens the completion screen. RegisterBaseActivity injects dependencies during
 * super.onCreate.
 */
package com.oblevel.okusuri.ui.myPage.account.register;

import kotlin.Lazy;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.EmailUtilsKt;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.RegisterAccountBinding;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.myPage.account.register.complete.RegisterAccountCompleteActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RegisterAccountActivity
    extends com.oblevel.okusuri.ui.myPage.account.register.RegisterBaseActivity {
   /**
    * One shared starter, built with a null marker that its constructor ignores.
    */
   public static final RegisterAccountActivity.RegisterAccountStarter STARTER = new RegisterAccountActivity.RegisterAccountStarter(null);
   /**
    * Assigned in onCreate; reading it before then throws an uninitialized-property exception.
    */
   private RegisterAccountBinding binding;
   /**
    * Built on first use from this activity's ViewModelStore and its Hilt-wrapped default factory;
    * the null producer means the default creation extras are used.
    */
   private final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegisterAccountViewModel.class), new RegisterViewModelStoreProvider(this), new RegisterDefaultFactoryProvider(this), new RegisterCreationExtrasProvider((Function0)null, this));

   private final RegisterAccountViewModel getViewModel() {
      return (RegisterAccountViewModel)this.viewModelDelegate.getValue();
   }

   /**
    * The up arrow goes through the back dispatcher, so it acts exactly like system back.
    */
   private static final void onNavigationClick(RegisterAccountActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   private final void observeViewModel() {
      // Asks the user to confirm the e-mail domain and reports the answer back to the view model.
      LiveDataExtensionsKt.observeNonNull(this.getViewModel().getCarrierCheckEventsView(), this, (Function1)(new Function1() {
         @Override
         public Object invoke(Object value) {
            this.onEvent((RegisterAccountViewModel.CheckCarrierMailDomainEvent)value);
            return Unit.INSTANCE;
         }

         public final void onEvent(RegisterAccountViewModel.CheckCarrierMailDomainEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            // The Function1 is passed as a method reference to its own invoke, so
            // confirmEmailDomain reports the choice as a boxed Boolean.
            EmailUtilsKt.confirmEmailDomain(RegisterAccountActivity.this, event.getEmail(), ((Function1)(new Function1() {
               @Override
               public Object invoke(Object confirmed) {
                  // Unboxing means a null choice would throw a NullPointerException before
                  // reaching the view model.
                  this.invoke(((Boolean)confirmed).booleanValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(boolean confirmed) {
                  // Each event carries its own result callback, so the answer goes back to the
                  // request that raised it.
                  event.getResult().onResult(confirmed);
               }
            }))::invoke);
         }
      }));
      // Moves on to the completion screen once the account has been registered.
      LiveDataExtensionsKt.observeNonNull(this.getViewModel().getResultEventsView(), this, (Function1)(new Function1() {
         @Override
         public Object invoke(Object value) {
            this.onEvent((BaseViewModel.BaseEvent)value);
            return Unit.INSTANCE;
         }

         public final void onEvent(BaseViewModel.BaseEvent event) {
            Intrinsics.checkNotNullParameter(event, "it");
            // finish is not called, so the registration screen stays on the back stack beneath the
            // completion screen.
            RegisterAccountCompleteActivity.STARTER.start((Context)RegisterAccountActivity.this);
         }
      }));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection and the saved-state holder setup in RegisterBaseActivity happen inside this
      // call, before the view model is first requested.
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView((Activity)this, R.layout.activity_register_account);
      // Throws if setContentView returns null, so binding holds a value for every later read in
      // this method.
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
      RegisterAccountBinding created = (RegisterAccountBinding)contentBinding;
      this.binding = created;
      RegisterAccountBinding toolbarBinding = null;
      RegisterAccountBinding current = created;
      if (created == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      // The layout's expressions update from the view model's LiveData only after the lifecycle
      // owner is set just below.
      current.setViewModel(this.getViewModel());
      ViewDataBinding ownerBinding = this.binding;
      if (ownerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         ownerBinding = null;
      }

      ownerBinding.setLifecycleOwner((LifecycleOwner)this);
      // Makes the view model an observer of this activity's lifecycle.
      this.getLifecycle().addObserver((LifecycleObserver)this.getViewModel());
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      this.setSupportActionBar(current.toolbar);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         toolbarBinding = current;
      }

      RegisterAccountActivity activity = this;
      toolbarBinding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));
      // Subscribing last ensures the layout and toolbar exist before any event can start a dialog
      // or another screen.
      this.observeViewModel();
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Hides the keyboard, through BaseActivity, whenever the screen pauses, including when the
      // completion screen opens on top.
      this.hideKeyboard();
   }

   /**
    * Holder for the start call, reached through STARTER.
    */
   public static final class RegisterAccountStarter {
      private RegisterAccountStarter() {
      }

      public RegisterAccountStarter(DefaultConstructorMarker marker) {
         this();
      }

      // Opens the account registration screen from the given context.
      public final void start(Context activity) {
         // A null context throws here; the Intent carries no extras, so the screen needs no input
         // to start.
         Intrinsics.checkNotNullParameter(activity, "activity");
         activity.startActivity(new Intent(activity, RegisterAccountActivity.class));
      }
   }
}
