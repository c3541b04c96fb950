/*
 * Opens the patient part of the prequestionnaire. onCreate binds a view model obtained through
 * ViewModelLazy, registers it as a lifecycle observer, fills a picture list from the pictures the
 * view model holds at that moment, wires the toolbar and subscribes to three streams. A selected
 * index opens the type select screen with that index, a base event empties the temporary
 * directory, and a move-to-check event opens the completion screen with the event's data.
 */
package com.oblevel.okusuri.ui.prequestionnaire.patientStart;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.bindingadapters.ui.FileUtilsKt;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.PrequestionnairePatientStartBinding;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectActivity;
import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteActivity;

import java.util.Collection;

import ui.linear.MedicineInfoBinder;

public final class PrequestionnairePatientStartActivity extends InjectableActivity {
    /**
     * Holds start and startWithName, the two ways other screens open this activity.
     */
    public static final PrequestionnairePatientStartActivity.Companion companion = new PrequestionnairePatientStartActivity.Companion(null);
    private PrequestionnairePatientStartBinding binding;
    /**
     * The view model is created on the first getViewModel call, from this activity's store and its
     * Hilt-wrapped factory. The null producer makes CreationExtrasProvider fall back to the
     * default extras.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(PrequestionnairePatientStartViewModel.class), new StoreProvider(this), new FactoryProvider(this), new CreationExtrasProvider((Function0)null, this)
    );

    private final PrequestionnairePatientStartViewModel getViewModel() {
        return (PrequestionnairePatientStartViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Toolbar navigation goes through the back dispatcher, so registered back callbacks run just
     * as they would for a system back press.
     */
    private static final void onCreate$lambda$1(PrequestionnairePatientStartActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Each observer passes this activity as the lifecycle owner, and each anonymous Function1
     * adapts invoke to a typed handler that returns Unit.
     */
    private final void observeViewModel() {
        LiveDataExtensionsKt.observeNonNull(
            this.getViewModel().getSelectedIndexLiveData(), this, new Function1() {
                public final void onTypeSelected(int selectedIndex) {
                    // The index is forwarded unchanged: an emitted 2 starts the type select screen
                    // with 2.
                    PrequestionnaireTypeSelectActivity.launcher.start(PrequestionnairePatientStartActivity.this, selectedIndex);
                }

                @Override
                public Object invoke(Object o) {
                    // The value arrives boxed, so it is unboxed through Number.intValue before
                    // onTypeSelected runs.
                    this.onTypeSelected(((Number)o).intValue());
                    return Unit.INSTANCE;
                }
            }
        );
        LiveDataExtensionsKt.observeNonNull(
            this.getViewModel().getBaseEventLiveData(), this, new Function1() {
                public final void onEvent(BaseViewModel.BaseEvent it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A base event empties the temporary directory for this context.
                    FileUtilsKt.clearTempDir(PrequestionnairePatientStartActivity.this);
                }

                @Override
                public Object invoke(Object o) {
                    onEvent((BaseViewModel.BaseEvent) o);
                    return Unit.INSTANCE;
                }
            }
        );
        LiveDataExtensionsKt.observeNonNull(
            this.getViewModel().getMoveToCheckEventLiveData(), this, new Function1() {
                public final void onEvent(PrequestionnairePatientStartViewModel.MoveToCheckBeforehandCompleteEvent event) {
                    Intrinsics.checkNotNullParameter(event, "event");
                    // The shop name, enquete and in-app review flag carried by the event are
                    // handed straight to the completion screen's launcher.
                    PrescriptionSendCompleteActivity.launcher
                        .start(
                            PrequestionnairePatientStartActivity.this,
                            event.getShopName(),
                            event.getEnquete(),
                            event.getInAppReviewAvailable()
                        );
                }

                @Override
                public Object invoke(Object o) {
                    onEvent((PrequestionnairePatientStartViewModel.MoveToCheckBeforehandCompleteEvent) o);
                    return Unit.INSTANCE;
                }
            }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_prequestionnaire_patient_start);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        // The returned binding is cast to the patient start binding. Each later re-read of the
        // field is null-checked and throws the Kotlin uninitialized-property exception if it was
        // never set.
        this.binding = (PrequestionnairePatientStartBinding) contentView;
        PrequestionnairePatientStartBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.setViewModel(this.getViewModel());
        // The view model receives this activity's lifecycle callbacks from here on.
        this.getLifecycle().addObserver(this.getViewModel());
        MedicineInfoBinder binder = MedicineInfoBinder.INSTANCE;
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        LinearLayout pictureList = currentBinding.mContentLayout;
        Intrinsics.checkNotNullExpressionValue(pictureList, "pictureList");
        // The list is built once, from the pictures value at this moment, so later changes to that
        // LiveData do not reach this call. The number 21 and the item layout are passed to the
        // binder as they stand.
        binder.bind(pictureList, (Collection)this.getViewModel().getPictures().getValue(), 21, R.layout.item_listening_picture_list);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setSupportActionBar(currentBinding.mToolbar);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.mToolbar.setNavigationOnClickListener(view -> onCreate$lambda$1(this, view));
        this.observeViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts the activity with no extras.
         */
        public final void start(Context activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activity.startActivity(new Intent(activity, PrequestionnairePatientStartActivity.class));
        }

        /**
         * Like start, but the Intent carries the name under KEY_NAME and the selected index under
         * KEY_INDEX.
         */
        public final void startWithName(Context activity, String name, int selectedIndex) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(name, "name");
            Intent intent = new Intent(activity, PrequestionnairePatientStartActivity.class);
            intent.putExtra("KEY_NAME", name);
            intent.putExtra("KEY_INDEX", selectedIndex);
            activity.startActivity(intent);
        }

        /**
         * Marker constructor; it only forwards to the private one so that the static field can
         * create the companion.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
