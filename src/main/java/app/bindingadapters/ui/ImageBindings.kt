package app.bindingadapters.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.di.DimenIds
import app.di.DrawableRes
import java.io.File

/**
 * On null or blank input, each loader-based adapter returns early and leaves the view showing
 * whatever it had before.
 */
object ImageBindings {

    @BindingAdapter("imagePath")
    @JvmStatic
    fun loadImage(imageView: ImageView, path: String?) {
        if (path.isNullOrBlank()) return
        // Any path starting with "http", "https" included, stays a string. Everything else is
        // treated as a local file path.
        val imagePath = if (path.startsWith("http")) path else File(path)
        val imageLoader = W0.a_2.a(imageView.context)
        val request = g1.g_2.a_2(imageView.context)
            .b(imagePath)
            .o(imageView)
            .apply { d(DrawableRes.placeholder) }
            .a()
        imageLoader.a(request)
    }

    @BindingAdapter("imagePathFitScreen")
    @JvmStatic
    fun loadImageFitScreen(imageView: ImageView, path: String?) {
        if (path.isNullOrBlank()) return
        // API 30 and later read the current window's bounds. Older releases use the default
        // display's metrics.
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.currentWindowMetrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            val wm = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
        // A zero width gives no usable size, so no request is made.
        if (screenWidth == 0) return

        val imagePath = if (path.startsWith("http")) path else File(path)
        val imageLoader = W0.a_2.a(imageView.context)
        val request = g1.g_2.a_2(imageView.context)
            .b(imagePath)
            .o(imageView)
            .apply {
                e(DrawableRes.errorPlaceholder)
                d(DrawableRes.defaultPlaceholder)
                r(n1.a_2(screenWidth))
            }
            .a()
        imageLoader.a(request)
    }

    @BindingAdapter("image")
    @JvmStatic
    fun setBitmap(imageView: ImageView, bitmap: Bitmap?) {
        bitmap ?: return
        // Switches this view to a software layer before setting the bitmap. A null bitmap returns
        // first and changes neither the layer nor the image.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        imageView.setImageBitmap(bitmap)
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun ImageView.setImageResourceId(resId: Int) {
        this.setImageResource(resId)
    }

    @BindingAdapter("imageUri")
    @JvmStatic
    fun loadUri(imageView: ImageView, uri: Uri?) {
        uri ?: return
        val imageLoader = W0.a_2.a(imageView.context)
        val request = g1.g_2.a_2(imageView.context)
            .b(uri)
            .o(imageView)
            .apply { d(DrawableRes.defaultPlaceholder) }
            .a()
        imageLoader.a(request)
    }

    @BindingAdapter("imageThumbnailPath")
    @JvmStatic
    fun loadThumbnail(imageView: ImageView, path: String?) {
        if (path.isNullOrBlank()) return
        val imagePath = if (path.startsWith("http")) path else File(path)
        val imageLoader = W0.a_2.a(imageView.context)
        val request = g1.g_2.a_2(imageView.context)
            .b(imagePath)
            .o(imageView)
            .apply {
                d(DrawableRes.defaultPlaceholder)
                k(800)
            }
            .a()
        imageLoader.a(request)
    }

    @BindingAdapter("imagePathFitCenter")
    @JvmStatic
    fun loadImageFitCenter(imageView: ImageView, path: String?) {
        if (path.isNullOrBlank()) return
        val imagePath = if (path.startsWith("http")) path else File(path)
        val imageLoader = W0.a_2.a(imageView.context)
        val request = g1.g_2.a_2(imageView.context)
            .b(imagePath)
            .o(imageView)
            .apply { d(DrawableRes.fitCenterPlaceholder) }
            .a()
        imageLoader.a(request)
    }

    @BindingAdapter("imageUriResized")
    @JvmStatic
    fun loadUriResized(imageView: ImageView, uri: Uri?) {
        uri ?: return
        // The size comes from a dimension resource, converted to whole pixels for the current
        // density.
        val thumbnailSize = imageView.context.resources.getDimensionPixelSize(DimenIds.imageThumbnailSize)
        val imageLoader = W0.a_2.a(imageView.context)
        val request = g1.g_2.a_2(imageView.context)
            .b(uri)
            .o(imageView)
            .apply {
                d(DrawableRes.defaultPlaceholder)
                k(thumbnailSize)
            }
            .a()
        imageLoader.a(request)
    }
}
