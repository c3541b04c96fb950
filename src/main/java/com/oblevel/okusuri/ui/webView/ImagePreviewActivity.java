/*
 * Shows a titled image-preview screen for a URL passed in its launch intent. Companion.start, or
 * the static start that delegates to it, packs the title and URL into intent extras, and onCreate
 * reads them back. onCreate then stores the URL, inflates the data-binding layout with this
 * activity bound to it, and registers the shared WebImageViewViewModel as a lifecycle observer. It
 * also makes the toolbar's navigation button finish the activity. The view model comes from a
 * ViewModelLazy fed by three nested function objects that supply the store, the factory and the
 * creation extras.
 */
package com.oblevel.okusuri.ui.webView;

import kotlin.Lazy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.databinding.ImagePreviewActivityBinding;
import com.oblevel.okusuri.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImagePreviewActivity extends HiltImagePreviewBase {

    public ImagePreviewActivity() {
        super();
    }
    /**
     * Resolved on the first getViewModel call and cached afterwards, using this activity's
     * ViewModelStore and its Hilt-wrapped default factory.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WebImageViewViewModel.class), new ViewModelLazyKt$special$$inlined$viewModels$default$2(this), new ViewModelLazyKt$special$$inlined$viewModels$default$1(this), new ViewModelLazyKt$special$$inlined$viewModels$default$3(null, this));
    public static final Companion companion = new Companion(null);
    /**
     * Public and unset until onCreate; read it through getUrl, which throws instead of returning
     * null.
     */
    public String url;

    private static final void closeOnNavigate(ImagePreviewActivity this$0, View it) {
        this$0.finish();
    }

    public final String getUrl() {
        String str = this.url;
        if (str != null) {
            return str;
        }
        // Throws UninitializedPropertyAccessException when url has not been set, so the return
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("url");
        return null;
    }

    public final WebImageViewViewModel getViewModel() {
        return (WebImageViewViewModel) viewModel.getValue();
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }

    static final class ViewModelLazyKt$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
        final ComponentActivity $this_viewModels;

        ViewModelLazyKt$special$$inlined$viewModels$default$2(ComponentActivity componentActivity) {
            super(0);
            this.$this_viewModels = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            // Scopes the view model to this activity's store, so it survives configuration changes
            // of the same activity.
            return this.$this_viewModels.getViewModelStore();
        }
    }

    static final class ViewModelLazyKt$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
        final Function0 $extrasProducer;
        final ComponentActivity $this_viewModels;

        ViewModelLazyKt$special$$inlined$viewModels$default$3(Function0 function0, ComponentActivity componentActivity) {
            super(0);
            this.$extrasProducer = function0;
            this.$this_viewModels = componentActivity;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras creationExtras;
            Function0 function0 = this.$extrasProducer;
            // Uses the producer's extras when it yields any; with the null producer passed here,
            // the activity's default creation extras are always used.
            return (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) ? this.$this_viewModels.getDefaultViewModelCreationExtras() : creationExtras;
        }
    }

    static final class ViewModelLazyKt$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
        final ComponentActivity $this_viewModels;

        ViewModelLazyKt$special$$inlined$viewModels$default$1(ComponentActivity componentActivity) {
            super(0);
            this.$this_viewModels = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws NullPointerException when the intent carries no extras; a missing title is
        // allowed and gives a null title.
        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        String title = extras.getString("KEY_TITLE");
        Bundle extras2 = getIntent().getExtras();
        Intrinsics.checkNotNull(extras2);
        String url = extras2.getString("KEY_IMAGE_URL");
        // The image URL is required, so a launch without KEY_IMAGE_URL fails here before any
        // layout is set.
        Intrinsics.checkNotNull(url);
        setUrl(url);
        final ImagePreviewActivityBinding binding = (ImagePreviewActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        // Setting the activity and lifecycle owner lets layout expressions reach this activity and
        // observe LiveData only while it is active.
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        // Registers the view model for this activity's lifecycle events; the getViewModel call
        // also creates it on first use.
        getLifecycle().addObserver(getViewModel());
        setTitle(title);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImagePreviewActivity.closeOnNavigate(ImagePreviewActivity.this, view);
            }
        });
    }

    public static void start(Activity activity, String title, String url) {
        companion.start(activity, title, url);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The extra keys must match the ones onCreate reads; null arguments are rejected before
         * the intent is built.
         */
        public final void start(Activity activity, String title, String url) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(activity, ImagePreviewActivity.class);
            intent.putExtra("KEY_TITLE", title);
            intent.putExtra("KEY_IMAGE_URL", url);
            activity.startActivity(intent);
        }
    }
}
