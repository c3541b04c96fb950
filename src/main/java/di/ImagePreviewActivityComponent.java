package di;

import com.oblevel.okusuri.ui.webView.ImagePreviewActivity;

/**
 * Hilt's per-screen injector for ImagePreviewActivity (the generated ImagePreviewActivity_GeneratedInjector): the
 * activity component implements it, and HiltImagePreviewBase casts its generated component to it.
 */
public interface ImagePreviewActivityComponent {
    void injectImagePreviewActivity(ImagePreviewActivity activity);
}
