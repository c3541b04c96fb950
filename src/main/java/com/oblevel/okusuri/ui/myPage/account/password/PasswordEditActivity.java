/*
 * Shows the password edit screen. onCreate binds the activity_password_edit layout to a
 * PasswordEditViewModel taken lazily from the activity's ViewModelStore, makes the view model a
 * lifecycle observer, installs the toolbar with back navigation, and then subscribes to the view
 * model's events. Each delivered event shows a confirmation toast and finishes the activity.
 * PasswordBaseActivity injects dependencies during super.onCreate, and the keyboard is hidden on
 * every pause. Other screens open it through STARTER or start.
 */
package com.oblevel.okusuri.ui.myPage.account.password;

import kotlin.Lazy;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.LiveDataExtensionsKt;
import databinding.PasswordEditBinding;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PasswordEditActivity
    extends com.oblevel.okusuri.ui.myPage.account.password.PasswordBaseActivity {
   /**
    * One shared starter, built with a null marker that its constructor ignores.
    */
   public static final PasswordEditActivity.PasswordEditStarter STARTER = new PasswordEditActivity.PasswordEditStarter(null);

   // Kotlin callers write PasswordEditActivity.start(context).
   public static void start(Context activity) {
      STARTER.start(activity);
   }
   /**
    * Assigned in onCreate; reading it before then throws an uninitialized-property exception.
    */
   private PasswordEditBinding binding;
   /**
    * Resolved on the first getViewModel call from the activity's ViewModelStore, so the same view
    * model survives configuration changes; the null producer makes PasswordCreationExtrasProvider
    * use the default extras.
    */
   private final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PasswordEditViewModel.class), new PasswordViewModelStoreProvider(this), new PasswordDefaultFactoryProvider(this), new PasswordCreationExtrasProvider((Function0)null, this));

   private final PasswordEditViewModel getViewModel() {
      return (PasswordEditViewModel)this.viewModelDelegate.getValue();
   }

   /**
    * Routes the toolbar's up arrow through the back dispatcher, so it behaves like system back,
    * including any registered callbacks.
    */
   private static final void onNavigationClick(PasswordEditActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   /**
    * The handler ignores what the event contains; receiving any event is treated as a completed
    * change.
    */
   private final void observeViewModel() {
      // Shows a confirmation toast and closes the screen once the password has been changed.
      LiveDataExtensionsKt.observeNonNull(this.getViewModel().getEvents(), this, (Function1)(new Function1() {
         @Override
         public Object invoke(Object value) {
            this.onEvent((BaseViewModel.BaseEvent)value);
            return Unit.INSTANCE;
         }

         public final void onEvent(BaseViewModel.BaseEvent event) {
            Intrinsics.checkNotNullParameter(event, "it");
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText((Context)PasswordEditActivity.this, (CharSequence)PasswordEditActivity.this.getString(R.string.password_edit_done), 0).show();
            PasswordEditActivity.this.finish();
         }
      }));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection and the holder setup in PasswordBaseActivity both happen here, before the view
      // model is first requested below.
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView((Activity)this, R.layout.activity_password_edit);
      // Throws if setContentView returns null, so binding holds a value for the remaining steps.
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
      PasswordEditBinding created = (PasswordEditBinding)contentBinding;
      this.binding = created;
      PasswordEditBinding toolbarBinding = null;
      PasswordEditBinding current = created;
      if (created == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      // Binding expressions only react to the view model's LiveData after a lifecycle owner is set
      // on the next step.
      current.setViewModel(this.getViewModel());
      ViewDataBinding ownerBinding = this.binding;
      if (ownerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         ownerBinding = null;
      }

      ownerBinding.setLifecycleOwner((LifecycleOwner)this);
      // Registering the view model as an observer lets it receive this activity's lifecycle
      // callbacks.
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

      PasswordEditActivity activity = this;
      toolbarBinding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));
      // Subscribing last means events are handled only after the views and the toolbar are in
      // place.
      this.observeViewModel();
   }

   @Override
   protected void onPause() {
      super.onPause();
      // hideKeyboard is inherited from BaseActivity and runs on every pause, including when the
      // screen finishes after a successful change.
      this.hideKeyboard();
   }

   /**
    * Holder for the start call, reached through STARTER.
    */
   public static final class PasswordEditStarter {
      private PasswordEditStarter() {
      }

      public PasswordEditStarter(DefaultConstructorMarker marker) {
         this();
      }

      // Opens the password edit screen from the given context.
      public final void start(Context activity) {
         // Throws on a null context before anything is started; the explicit Intent carries no
         // extras.
         Intrinsics.checkNotNullParameter(activity, "activity");
         activity.startActivity(new Intent(activity, PasswordEditActivity.class));
      }
   }
}
