/*
 * Shows one image, given by URI, under a toolbar titled with text from the caller. The static
 * launcher writes the title and the URI's string form into intent extras. onCreate reads them
 * back, parses the URI into the imageUri property and binds the activity to the layout, so bound
 * views can read that property. The toolbar's navigation button closes the screen.
 */
package com.oblevel.okusuri.ui.viewer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseActivity;
import app.databinding.ImageViewerBinding;
import com.oblevel.okusuri.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUriViewerActivity extends BaseActivity {
    public static final class ImageUriLauncher {
        private ImageUriLauncher() {
        }

        /**
         * Stores the URI as a string rather than as a Parcelable, so onCreate must parse it back,
         * and both keys must match the ones read there.
         */
        public final void launch(Activity activity, String title, Uri uri) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(uri, "uri");

            Intent intent = new Intent(activity, ImageUriViewerActivity.class);
            intent.putExtra("KEY_TITLE", title);
            intent.putExtra("KEY_IMAGE_URI", uri.toString());
            activity.startActivity(intent);
        }

        // Constructor used for the companion instance
        public ImageUriLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * This single shared instance is how callers reach launch, since the no-argument constructor
     * is private.
     */
    public static final ImageUriLauncher launcher = new ImageUriLauncher(null);
    public Uri imageUri;

    /**
     * Throws instead of returning null when read before onCreate has set the URI, so bindings may
     * read it only after setImageUri has run.
     */
    public final Uri getImageUri() {
        Uri uri = imageUri;
        if (uri != null) {
            return uri;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uri");
        return null;
    }

    public final void setImageUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<set-?>");
        imageUri = uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // The title may be null when the extra is absent and is passed to setTitle as is, while
        // the URI extra is parsed with no fallback.
        String title = extras != null ? extras.getString("KEY_TITLE") : null;
        Bundle extras2 = getIntent().getExtras();
        Uri parse = Uri.parse(extras2 != null ? extras2.getString("KEY_IMAGE_URI") : null);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        setImageUri(parse);

        ViewDataBinding viewDataBindingContentView = DataBindingUtil.setContentView(this, R.layout.activity_image_uri_viewer);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingContentView, "setContentView(...)");
        ImageViewerBinding imageViewerBinding = (ImageViewerBinding) viewDataBindingContentView;
        // imageUri is assigned before the activity is handed to the binding, so the layout never
        // sees the property unset.
        imageViewerBinding.setActivity(this);
        imageViewerBinding.setLifecycleOwner(this);
        setTitle(title);
        setSupportActionBar(imageViewerBinding.toolbar);
        imageViewerBinding.toolbar.setNavigationOnClickListener(v -> onNavigationClicked(this, v));
    }

    private static final void onNavigationClicked(ImageUriViewerActivity imageUriViewerActivity, View view) {
        Intrinsics.checkNotNullParameter(imageUriViewerActivity, "this$0");
        imageUriViewerActivity.finish();
    }
}
