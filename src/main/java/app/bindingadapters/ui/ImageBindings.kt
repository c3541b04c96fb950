/*
 * Data-binding adapters that load images into an ImageView, each keyed by its own layout
 * attribute. Most go through Coil's shared image loader. Path adapters send a string starting with
 * http to Coil as a URL and any other string as a local File, while the URI adapters pass the Uri
 * as is. Each adapter with a nullable argument returns early on null or blank input, so the view
 * keeps whatever it showed before. The Coil variants differ only in placeholder, error drawable,
 * requested size or transformation.
 */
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
import com.oblevel.okusuri.R
import java.io.File

object ImageBindings {

    @BindingAdapter("imagePath")
    @JvmStatic
    fun loadImage(imageView: ImageView, path: String?) {
        if (path.isNullOrBlank()) return
        val imagePath = if (path.startsWith("http")) path else File(path)
        val imageLoader = coil.Coil.imageLoader(imageView.context)
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(imagePath)
            .target(imageView)
            .apply { placeholder(R.drawable.placeholder) }
            .build()
        // enqueue returns at once, and the placeholder shows while the request runs.
        imageLoader.enqueue(request)
    }

    @BindingAdapter("imagePathFitScreen")
    @JvmStatic
    fun loadImageFitScreen(imageView: ImageView, path: String?) {
        if (path.isNullOrBlank()) return
        // On API 30 and later the width comes from the current window bounds. Older versions read
        // the default display's metrics, whose API is deprecated on newer ones.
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
        // With zero width no request is made, and the view keeps its previous content.
        if (screenWidth == 0) return

        val imagePath = if (path.startsWith("http")) path else File(path)
        val imageLoader = coil.Coil.imageLoader(imageView.context)
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(imagePath)
            .target(imageView)
            .apply {
                // The error drawable replaces the placeholder only when the load fails.
                error(R.drawable.errorPlaceholder)
                placeholder(R.drawable.defaultPlaceholder)
                // The screen width is passed, not the view's own measured width.
                transformations(n1.FitWidthTransformation(screenWidth))
            }
            .build()
        imageLoader.enqueue(request)
    }

    @BindingAdapter("image")
    @JvmStatic
    fun setBitmap(imageView: ImageView, bitmap: Bitmap?) {
        bitmap ?: return
        // The software layer is set before the bitmap and stays on the view for any later content.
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
        val imageLoader = coil.Coil.imageLoader(imageView.context)
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .apply { placeholder(R.drawable.defaultPlaceholder) }
            .build()
        imageLoader.enqueue(request)
    }

    @BindingAdapter("imageThumbnailPath")
    @JvmStatic
    fun loadThumbnail(imageView: ImageView, path: String?) {
        if (path.isNullOrBlank()) return
        val imagePath = if (path.startsWith("http")) path else File(path)
        val imageLoader = coil.Coil.imageLoader(imageView.context)
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(imagePath)
            .target(imageView)
            .apply {
                placeholder(R.drawable.defaultPlaceholder)
                // A fixed 800 pixel target size is used for decoding, independent of the view's
                // measured size.
                size(800)
            }
            .build()
        imageLoader.enqueue(request)
    }

    @BindingAdapter("imagePathFitCenter")
    @JvmStatic
    fun loadImageFitCenter(imageView: ImageView, path: String?) {
        if (path.isNullOrBlank()) return
        val imagePath = if (path.startsWith("http")) path else File(path)
        val imageLoader = coil.Coil.imageLoader(imageView.context)
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(imagePath)
            .target(imageView)
            .apply { placeholder(R.drawable.fitCenterPlaceholder) }
            .build()
        imageLoader.enqueue(request)
    }

    @BindingAdapter("circleImagePath")
    @JvmStatic
    fun loadCircleImage(imageView: ImageView, path: String?) {
        if (path.isNullOrBlank()) return
        val imagePath = if (path.startsWith("http")) path else File(path)
        val imageLoader = coil.Coil.imageLoader(imageView.context)
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(imagePath)
            .target(imageView)
            .apply {
                placeholder(R.drawable.defaultPlaceholder)
                // Crops the loaded image to a circle.
                transformations(coil.transform.CircleCropTransformation())
            }
            .build()
        imageLoader.enqueue(request)
    }

    @BindingAdapter("imageUriResized")
    @JvmStatic
    fun loadUriResized(imageView: ImageView, uri: Uri?) {
        uri ?: return
        // Converts the dimension resource to whole pixels for the current density; for example,
        // 80dp at density 2.0 gives 160.
        val thumbnailSize = imageView.context.resources.getDimensionPixelSize(R.dimen.imageThumbnailSize)
        val imageLoader = coil.Coil.imageLoader(imageView.context)
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .apply {
                placeholder(R.drawable.defaultPlaceholder)
                size(thumbnailSize)
            }
            .build()
        imageLoader.enqueue(request)
    }
}
