package di;

import com.oblevel.okusuri.ui.webView.WebImageViewActivity;

/**
 * Hilt's per-screen injector for WebImageViewActivity (the generated WebImageViewActivity_GeneratedInjector): the
 * activity component implements it, and HiltWebImageBase casts its generated component to it.
 */
public interface WebImageViewActivityComponent {
    void injectWebImageViewActivity(WebImageViewActivity activity);
}
