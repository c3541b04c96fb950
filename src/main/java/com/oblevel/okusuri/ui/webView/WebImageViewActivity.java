/*
 * Shows a web page in a WebView with a bearer-token header and asks for a token after the first
 * HTTP error. onCreate reads the title and URL from the launch extras, binds the layout and
 * configures zoomable overview rendering. It then hands the URL to WebImageViewViewModel and
 * observes two of its LiveData streams. An HTTP error makes the WebViewClient call fetchToken;
 * each emitted token or result URL reloads the view model's current URL through loadUrlWithToken
 * with an Authorization header. Back presses step back through WebView history before the activity
 * finishes.
 */
package com.oblevel.okusuri.ui.webView;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.databinding.WebImageViewBinding;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.BaseApplication;
import com.oblevel.okusuri.rest.dto.response.KakariToken;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WebImageViewActivity extends HiltWebImageBase {

    public static final Companion companion = new Companion(null);
    /**
     * Set on the first HTTP error so that only that error calls fetchToken; this class only ever
     * sets it to true.
     */
    private boolean httpErrorReceived;
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WebImageViewViewModel.class), new ViewModelLazyKt$special$$inlined$viewModels$default$2(this), new ViewModelLazyKt$special$$inlined$viewModels$default$1(this), new ViewModelLazyKt$special$$inlined$viewModels$default$3(null, this));
    /**
     * Public and assigned in onCreate; getWebView throws if it is read earlier.
     */
    public WebView webView;
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
            // Errors after the first get only the default handling, so a page with several failing
            // resources still causes a single fetchToken call.
            if (WebImageViewActivity.this.isHttpErrorReceived()) {
                return;
            }
            WebImageViewActivity.this.setHttpErrorReceived(true);
            WebImageViewActivity.this.getViewModel().fetchToken();
        }
    };

    static final class ViewModelLazyKt$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
        final ComponentActivity $this_viewModels;

        ViewModelLazyKt$special$$inlined$viewModels$default$2(ComponentActivity componentActivity) {
            super(0);
            this.$this_viewModels = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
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
            // The producer passed in is null, so this always returns the activity's default
            // creation extras.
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
        Bundle extras = getIntent().getExtras();
        // Missing extras throw NullPointerException; the title may be absent, but the check below
        // requires KEY_WEB_URL.
        Intrinsics.checkNotNull(extras);
        String title = extras.getString("KEY_WEB_TITLE");
        Bundle extras2 = getIntent().getExtras();
        Intrinsics.checkNotNull(extras2);
        final String url = extras2.getString("KEY_WEB_URL");
        Intrinsics.checkNotNull(url);
        final WebImageViewBinding binding = (WebImageViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_web_image_view);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        // Registers the view model for lifecycle events; the call also creates it on first use.
        getLifecycle().addObserver(getViewModel());
        setTitle(title);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebImageViewActivity.closeOnNavigate(WebImageViewActivity.this, view);
            }
        });
        WebView webView2 = binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        setWebView(webView2);
        // Wide viewport with overview mode zooms out to fit the page width, and built-in zoom
        // controls let the user zoom in.
        getWebView().getSettings().setUseWideViewPort(true);
        getWebView().getSettings().setLoadWithOverviewMode(true);
        getWebView().getSettings().setBuiltInZoomControls(true);
        // Pages are loaded only in loadUrlWithToken, from the view model's current-URL LiveData,
        // not directly from this value.
        getViewModel().setUrl(url);
        // Installed before the observers below, so the HTTP-error hook is in place for every load
        // they start.
        getWebView().setWebViewClient(this.webViewClient);
        getViewModel().getResultUrlLiveData().observe(this, new ObserverWrapper(new Function1() {
            public final void onResultUrl(String str) {
                WebImageViewActivity webImageViewActivity = WebImageViewActivity.this;
                // Throws NullPointerException if null is emitted; the value is passed as the token
                // argument with clearHeader false.
                Intrinsics.checkNotNull(str);
                webImageViewActivity.loadUrlWithToken(str, false);
            }

            @Override
            public Object invoke(Object obj) {
                onResultUrl((String) obj);
                return Unit.INSTANCE;
            }
        }));
        getViewModel().getTokenLiveData().observe(this, new ObserverWrapper(new Function1() {
            public final void onToken(KakariToken kakariToken) {
                // Loads the current URL again, this time with the fetched access token in the
                // Authorization header.
                WebImageViewActivity.this.loadUrlWithToken(kakariToken.getAccessToken(), true);
            }

            @Override
            public Object invoke(Object obj) {
                onToken((KakariToken) obj);
                return Unit.INSTANCE;
            }
        }));
        // The callback is enabled and tied to this lifecycle, so it replaces the default back
        // action while the activity is active.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new Function1() {
            public final void handleBack(OnBackPressedCallback addCallback) {
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                if (WebImageViewActivity.this.getWebView().canGoBack()) {
                    WebImageViewActivity.this.getWebView().goBack();
                } else {
                    WebImageViewActivity.this.finish();
                }
            }

            @Override
            public Object invoke(Object obj) {
                handleBack((OnBackPressedCallback) obj);
                return Unit.INSTANCE;
            }
        });
    }

    private static final void closeOnNavigate(WebImageViewActivity this$0, View it) {
        this$0.finish();
    }

    private final void loadUrlWithToken(String token, boolean clearHeader) {
        // A new map is built on each call, so each load sends only the header added here.
        HashMap hashMap = new HashMap();
        if (clearHeader) {
            hashMap.clear();
        }
        // For a token abc the header becomes Authorization: Bearer abc.
        hashMap.put("Authorization", "Bearer " + token);
        // The user agent from BaseApplication is applied before each load.
        getWebView().getSettings().setUserAgentString(BaseApplication.companion.getUserAgent());
        // The target URL always comes from the view model's current-URL LiveData, not from the
        // token argument or the intent.
        getWebView().loadUrl((String) LiveDataExtensionsKt.requireValue(getViewModel().getCurrentUrlLiveData()), hashMap);
    }

    public final boolean isHttpErrorReceived() {
        return this.httpErrorReceived;
    }

    public final WebImageViewViewModel getViewModel() {
        return (WebImageViewViewModel) this.viewModel.getValue();
    }

    public final WebView getWebView() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        return null;
    }

    public final void setHttpErrorReceived(boolean z) {
        this.httpErrorReceived = z;
    }

    public final void setWebView(WebView webView2) {
        Intrinsics.checkNotNullParameter(webView2, "<set-?>");
        this.webView = webView2;
    }

    // Adapts a Kotlin function to a LiveData observer.
    static final class ObserverWrapper implements Observer, FunctionAdapter {
        private final Function1 function;

        ObserverWrapper(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function getFunctionDelegate() {
            return function;
        }

        @Override
        public final boolean equals(Object o) {
            // Equality and hashCode follow the wrapped function, so two wrappers around the same
            // function compare equal.
            return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object o) {
            // Forwards each LiveData value unchanged to the wrapped function.
            function.invoke(o);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The extra keys must match those onCreate reads; each argument is checked for null before
         * the intent is built.
         */
        public final void start(Activity activity, String title, String url) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(activity, WebImageViewActivity.class);
            intent.putExtra("KEY_WEB_TITLE", title);
            intent.putExtra("KEY_WEB_URL", url);
            activity.startActivity(intent);
        }
    }
}
