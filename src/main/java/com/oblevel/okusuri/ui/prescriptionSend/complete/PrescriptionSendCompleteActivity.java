/*
 * Shows the confirmation screen after a prescription is sent and decides how the user leaves it.
 * Launcher.start passes the shop name, an enquete flag and whether in-app review may be offered.
 * onCreate reads the review flag, binds the layout to a lazily created ViewModel, shows loading
 * and subscribes to the ViewModel's events. A SetTitleEvent fills the title from string resources,
 * while the single event, the system back press and the toolbar button all lead to finishOrReview.
 * That method either opens HomeActivity directly or first runs the Play in-app review flow and
 * tells the ViewModel when it ends.
 */
package com.oblevel.okusuri.ui.prescriptionSend.complete;

import kotlin.Lazy;
import kotlin.LazyKt;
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

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.ui.base.BaseActivity;
import app.databinding.PrescriptionSendCompleteBinding;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.base.BaseViewModel;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class PrescriptionSendCompleteActivity extends InjectedActivityBase {

    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context activity, String shopName, boolean isEnquete, boolean isInAppReviewAvailable) {
            Intent intent = new Intent(activity, PrescriptionSendCompleteActivity.class);
            intent.putExtra("KEY_SHOP_NAME", shopName);
            intent.putExtra("KEY_ENQUETE", isEnquete);
            // KEY_IN_APP_REVIEW_AVAILABLE is read back in onCreate, with false as the default when
            // the extra is missing.
            intent.putExtra("KEY_IN_APP_REVIEW_AVAILABLE", isInAppReviewAvailable);
            activity.startActivity(intent);
        }
    }

    public PrescriptionSendCompleteActivity() {
        ActivityFactoryGetter factoryGetter = new ActivityFactoryGetter(this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrescriptionSendCompleteViewModel.class),
                new ActivityStoreGetter(this), factoryGetter,
                new CreationExtrasGetter(null, this));
    }

    private final Lazy<PrescriptionSendCompleteViewModel> viewModel;
    /**
     * Created on first use, which happens only on the review path, so a session without review
     * never builds a ReviewManager.
     */
    private final Lazy reviewManager = LazyKt.lazy(new Function0<ReviewManager>() {
        @Override
        public ReviewManager invoke() {
            ReviewManager manager = ReviewManagerFactory.create(PrescriptionSendCompleteActivity.this);
            Intrinsics.checkNotNull(manager);
            return manager;
        }
    });
    /**
     * Stays false until onCreate copies it from the intent, and it decides which branch
     * finishOrReview takes.
     */
    private boolean inAppReviewAvailable = false;

    private PrescriptionSendCompleteBinding binding;

    private void finishOrReview() {
        // When review is allowed, navigation to home waits until the review callbacks run.
        if (inAppReviewAvailable) {
            requestReview();
        } else {
            // Mask 2 marks the boolean argument as omitted, so HomeActivity's declared default is
            // used instead of the false passed here.
            HomeActivity.Companion.start(this, true);
        }
    }

    private void requestReview() {
        ReviewManager reviewManager = getReviewManager();
        com.google.android.gms.tasks.Task request = reviewManager.requestReviewFlow();
        // The lambda passed to a forwards the task, together with this activity, to
        // onReviewInfoReceived.
        request.addOnCompleteListener((task) -> onReviewInfoReceived(PrescriptionSendCompleteActivity.this, task));
    }

    private ReviewManager getReviewManager() {
        Object value = reviewManager.getValue();
        return (ReviewManager) value;
    }

    /**
     * Routed through the dispatcher, so the callback added in onCreate handles it and the toolbar
     * button also ends in finishOrReview.
     */
    private static final void onBackClicked(PrescriptionSendCompleteActivity activity, View it) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onReviewInfoReceived(PrescriptionSendCompleteActivity activity, com.google.android.gms.tasks.Task task) {
        // When g() is true, e() is cast to ReviewInfo and the review flow is launched; otherwise
        // home opens at once, so the user still reaches home.
        if (task.isSuccessful()) {
            com.google.android.gms.tasks.Task flow = activity.getReviewManager()
              .launchReviewFlow(activity, (ReviewInfo) task.getResult());
            flow.addOnCompleteListener((c) -> onReviewFinished(activity, c));
        } else {
            HomeActivity.Companion.start(activity, true);
        }
    }

    private static final void onReviewFinished(PrescriptionSendCompleteActivity activity, com.google.android.gms.tasks.Task task) {
        // The ViewModel is told before navigation happens; the task is not inspected, so home
        // opens whatever the flow's outcome.
        activity.getViewModel().markReviewShown();
        HomeActivity.Companion.start(activity, true);
    }

    private PrescriptionSendCompleteViewModel getViewModel() {
        PrescriptionSendCompleteViewModel value = viewModel.getValue();
        return value;
    }

    private void observeViewModel() {
        LiveDataExtensionsKt.observeNonNull(getViewModel().getSetTitle(), this,
                new Function1<PrescriptionSendCompleteViewModel.SetTitleEvent, Unit>() {
                    @Override
                    public Unit invoke(PrescriptionSendCompleteViewModel.SetTitleEvent event) {
                        // isEnquete picks prescriptionSendCompleteTitleShop and otherwise
                        // prescriptionSendCompleteTitle; both are formatted with the shop name and
                        // written to the ViewModel's title.
                        getViewModel().getTitle()
                                .setValue((event.getEnquete() ? getString(R.string.prescriptionSendCompleteTitleShop,
                                        event.getShopName()) :  getString(R.string.prescriptionSendCompleteTitle,
                                        event.getShopName())));
                        return Unit.INSTANCE;
                    }
                });
        LiveDataExtensionsKt.observeNonNull(getViewModel().getNavigate(), this,
                new Function1<BaseViewModel.BaseEvent, Unit>() {
                    @Override
                    public Unit invoke(BaseViewModel.BaseEvent event) {
                        // Every single event leads to finishOrReview, whatever its type.
                        finishOrReview();
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any event or back press can reach finishOrReview; a missing extra gives
        // false, so home opens directly.
        inAppReviewAvailable = getIntent()
                .getBooleanExtra("KEY_IN_APP_REVIEW_AVAILABLE", false);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_prescription_send_complete);
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);

        getLifecycle().addObserver(getViewModel());
        // Mask 1 leaves showLoading's first argument at its default.
        showLoading(null);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(it -> onBackClicked(PrescriptionSendCompleteActivity.this, it));
        // This enabled callback is tied to the activity's lifecycle and replaces the default back
        // behaviour with finishOrReview, so back does not simply close the screen.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(),
            PrescriptionSendCompleteActivity.this,
            true,
            new Function1<OnBackPressedCallback, Unit>() {
                @Override
                public Unit invoke(OnBackPressedCallback callback) {
                    finishOrReview();
                    return Unit.INSTANCE;
                }
            });

        // Subscribed last, after the binding and the callbacks exist.
        observeViewModel();
    }

}
