/*
 * Downloads a PDF from a URL into a new cache file, renders its pages into a horizontal pager of
 * zoomable images, and offers to save the file to device storage. onCreate reads the name and URL
 * extras, creates the cache file, binds the layout and starts the download. On success the
 * listener opens a PdfRenderer and attaches a PageAdapter, whose view holders draw each page when
 * bound. Saving goes through the ViewModel: the menu item or a long press calls requestDownload,
 * and the single event it posts is observed here and turned into a storage download, with a
 * permission request first on older Android versions.
 */
package com.oblevel.okusuri.ui.viewer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.databinding.TabPagerBinding;
import app.dialog.DialogHelper2;
import app.download.FileDownloadListener;
import app.download.FileDownloader;
import com.oblevel.okusuri.R;
import app.bindingadapters.ui.FileUtilsKt;
import app.bindingadapters.ui.LiveDataExtensionsKt;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PdfUrlViewerActivity extends BaseActivity {
    public static final class PdfUrlLauncher {
        private PdfUrlLauncher() {
        }

        /**
         * Both extras must be non-null strings, because onCreate and the ViewModel each check them
         * and fail when a key is missing.
         */
        public final void launch(Activity activity, String fileName, String fileUrl) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");

            Intent intent = new Intent(activity, PdfUrlViewerActivity.class);
            intent.putExtra("KEY_FILE_NAME", fileName);
            intent.putExtra("KEY_FILE_URL", fileUrl);
            activity.startActivity(intent);
        }

        // Constructor used for the companion instance
        public PdfUrlLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final PdfUrlLauncher launcher = new PdfUrlLauncher(null);
    /**
     * Resolves the ViewModel lazily on the first getViewModel call, from this activity's store,
     * default factory and default creation extras, since the extras producer passed here is null.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PdfUrlViewerViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new ViewModelCreationExtrasProvider(null, this));
    private TabPagerBinding binding;
    /**
     * Stays null until the download succeeds; while it is null, PageAdapter reports zero pages and
     * PageViewHolder renders nothing.
     */
    private PdfRenderer pdfRenderer;
    /**
     * Cache file that receives the PDF, named by the creation time in milliseconds so that each
     * opening writes a new file; onDestroy deletes it.
     */
    private File downloadFile;

    private final PdfUrlViewerViewModel getViewModel() {
        return (PdfUrlViewerViewModel) viewModelDelegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        String string = extras.getString("KEY_FILE_NAME");
        Intrinsics.checkNotNull(string);
        Bundle extras2 = getIntent().getExtras();
        Intrinsics.checkNotNull(extras2);
        String string2 = extras2.getString("KEY_FILE_URL");
        Intrinsics.checkNotNull(string2);
        // Registers the ViewModel to receive this activity's lifecycle events; it is also the
        // first call that creates it through the lazy delegate.
        getLifecycle().addObserver(getViewModel());
        // Must be assigned before the download starts, because onSuccess reads it to open the
        // result.
        this.downloadFile = new File(getCacheDir(), String.valueOf(System.currentTimeMillis()));
        ViewDataBinding viewDataBindingContentView = DataBindingUtil.setContentView(this, R.layout.activity_pdf_url_viewer);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingContentView, "setContentView(...)");
        TabPagerBinding tabPagerBinding = (TabPagerBinding) viewDataBindingContentView;
        this.binding = tabPagerBinding;
        setTitle(string);
        TabPagerBinding tabPagerBinding2 = this.binding;
        File file = null;
        // binding is assigned just above, so this check and the ones below always pass here.
        if (tabPagerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabPagerBinding2 = null;
        }
        setSupportActionBar(tabPagerBinding2.toolbar);
        TabPagerBinding tabPagerBinding3 = this.binding;
        if (tabPagerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabPagerBinding3 = null;
        }
        tabPagerBinding3.toolbar.setNavigationOnClickListener(v -> {
            onNavigationClicked(this, v);
        });
        TabPagerBinding tabPagerBinding4 = this.binding;
        if (tabPagerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabPagerBinding4 = null;
        }
        tabPagerBinding4.pager.setOrientation(0);
        // The callbacks share one loading flag: it is set at start and cleared after success or
        // failure.
        FileDownloader fileDownloader = new FileDownloader(new FileDownloadListener() {
            @Override
            public void onStarted() {
                getLoadingState().set(true);
            }

            @Override
            public void onSuccess() {
                try {
                    File file2 = downloadFile;
                    if (file2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadFile");
                        file2 = null;
                    }
                    // Keeps the renderer in the field that the adapter and view holders read, and
                    // attaches the adapter only after that, so the page count is known when
                    // binding begins.
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file2, 268435456);
                    pdfRenderer = new PdfRenderer(descriptor);
                    TabPagerBinding tabPagerBinding5 = binding;
                    if (tabPagerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        tabPagerBinding5 = null;
                    }
                    tabPagerBinding5.pager.setAdapter(new PageAdapter());
                    // Loading is cleared only after the adapter is set; if opening the file
                    // throws, this line is skipped and the exception leaves the callback.
                    getLoadingState().set(false);
                } catch (Throwable thrown) {
                    // Any failure, including the checked I/O exceptions from opening the file or
                    // creating the renderer, is rethrown unwrapped.
                    throw rethrowUnchecked(thrown);
                }
            }

            // Rethrows checked exceptions without wrapping them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                // Casting to the type parameter lets a checked exception escape without being
                // declared or wrapped; the method never returns normally, and the throw at the
                // call site only completes the flow.
                throw (T) thrown;
            }

            @Override
            public void onFailure() {
                getLoadingState().set(false);
                DialogHelper2 instance = DialogHelper2.INSTANCE;
                String string = getString(R.string.downloadFailed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = getString(R.string.okButton);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Shows an untitled dialog with one OK button, and confirming it closes the
                // activity.
                instance.showPositiveDialog(PdfUrlViewerActivity.this, "", string, string2, () -> onDownloadFailureConfirmed(PdfUrlViewerActivity.this));
            }
        });
        File file2 = this.downloadFile;
        if (file2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadFile");
        } else {
            file = file2;
        }
        // The save action later passes this URL to the storage download again rather than copying
        // this cache file.
        fileDownloader.download(string2, file);
        // Observation starts in onCreate, so save events posted later by the menu or a long press
        // reach the download handler.
        observeStartDownload();
    }

    private static final void onNavigationClicked(PdfUrlViewerActivity pdfUrlViewerActivity, View view) {
        Intrinsics.checkNotNullParameter(pdfUrlViewerActivity, "this$0");
        pdfUrlViewerActivity.finish();
    }

    private final void observeStartDownload() {
        // Each event posted by requestDownload is handed to download, with this activity as the
        // lifecycle owner.
        LiveDataExtensionsKt.observeNonNull(getViewModel().getLiveEvent(), this, new Function1<PdfUrlViewerViewModel.StartDownloadEvent, Unit>() {
            @Override
            public Unit invoke(PdfUrlViewerViewModel.StartDownloadEvent event) {
                download(event);
                return Unit.INSTANCE;
            }

            public void download(PdfUrlViewerViewModel.StartDownloadEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                // On Q and later the file is saved with no permission request and no toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileUtilsKt.downloadFile(PdfUrlViewerActivity.this, event.getFileUrl(), event.getFileName());
                } else {
                    // Older versions need storage permissions before saving
                    String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    final PdfUrlViewerActivity pdfUrlViewerActivity = PdfUrlViewerActivity.this;
                    // The callback receives the grant result, which is checked in
                    // onPermissionResult.
                    pdfUrlViewerActivity.requestPermissionsWithCallback(strArr, granted -> onPermissionResult(pdfUrlViewerActivity, event, (Boolean) granted));
                }
            }

            // Saves only when the result equals Boolean.TRUE, so a denied or null result does
            // nothing and shows no message, while a grant shows a started toast first.
            private static final void onPermissionResult(PdfUrlViewerActivity pdfUrlViewerActivity, PdfUrlViewerViewModel.StartDownloadEvent event, Boolean grantedCheck) {
                Intrinsics.checkNotNullParameter(pdfUrlViewerActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                if (Intrinsics.areEqual(grantedCheck, Boolean.TRUE)) {
                    Toast.makeText(pdfUrlViewerActivity, R.string.downloadStarted, 0).show();
                    FileUtilsKt.downloadFile(pdfUrlViewerActivity, event.getFileUrl(), event.getFileName());
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the download item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.pdfViewer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Items other than download return false without calling super; download posts a save
        // event and consumes the click.
        if (item.getItemId() != R.id.download) {
            return false;
        }
        getViewModel().requestDownload();
        return true;
    }

    @Override
    protected void onDestroy() {
        PdfRenderer renderer = this.pdfRenderer;
        if (renderer != null) {
            this.pdfRenderer = null;
            // Closing the renderer also closes the file descriptor it was opened with.
            renderer.close();
        }
        // The cached PDF is deleted when the activity is destroyed; a null field, as when onCreate
        // failed on a missing extra before assigning it, is skipped.
        File file = this.downloadFile;
        if (file != null) {
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadFile");
                file = null;
            }
            file.delete();
        }
        super.onDestroy();
    }

    /**
     * Pages are bound by position, and the count reads the renderer on each call, so it stays zero
     * until the download has succeeded.
     */
    public final class PageAdapter extends RecyclerView.Adapter<PageViewHolder> {
        @Override
        public int getItemCount() {
            PdfRenderer renderer = PdfUrlViewerActivity.this.pdfRenderer;
            int i = 0;
            if (renderer != null) {
                i = renderer.getPageCount();
            }
            return i;
        }

        @Override
        public void onBindViewHolder(PageViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.renderPage(position);
        }

        @Override
        public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Every page uses the same item layout, and its photo view is looked up in
            // PageViewHolder.
            View view = PdfUrlViewerActivity.this.getLayoutInflater().inflate(R.layout.item_pdf_page, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new PageViewHolder(view);
        }
    }

    public final class PageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Last page bitmap drawn by this holder, kept so it can be recycled before the next render
         * and a reused holder holds one bitmap at a time.
         */
        private Bitmap bitmap;
        private final PhotoView photoView;

        public PageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.photoView = (PhotoView) itemView.findViewById(R.id.photoView);
        }

        private static final void onPhotoMatrixChanged(PageViewHolder pageViewHolder, RectF rectF) {
            Intrinsics.checkNotNullParameter(pageViewHolder, "this$0");
            Intrinsics.checkNotNull(rectF);
            pageViewHolder.updateParentIntercept(rectF);
        }

        // Lets the parent take over the swipe once the page touches an edge
        private final void updateParentIntercept(RectF rectF) {
            // Compares the displayed rect with the view's own left and right using exact float
            // equality, so a page panned close to an edge but not onto it keeps the swipe.
            if (rectF.right == this.photoView.getRight() || rectF.left == this.photoView.getLeft()) {
                this.photoView.setAllowParentInterceptOnEdge(true);
            } else {
                this.photoView.setAllowParentInterceptOnEdge(false);
            }
        }

        /**
         * Returning true consumes the long press, so no further click handling runs once the
         * dialog opens.
         */
        private static final boolean onPhotoLongClick(PageViewHolder pageViewHolder, View view) {
            Intrinsics.checkNotNullParameter(pageViewHolder, "this$0");
            pageViewHolder.showSaveDialog();
            return true;
        }

        private final void showSaveDialog() {
            DialogHelper2 instance = DialogHelper2.INSTANCE;
            PdfUrlViewerActivity pdfUrlViewerActivity = PdfUrlViewerActivity.this;
            String string = pdfUrlViewerActivity.getString(R.string.saveConfirm);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = pdfUrlViewerActivity.getString(R.string.okButton);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            PdfUrlViewerActivity pdfUrlViewerActivity2 = PdfUrlViewerActivity.this;
            String string3 = pdfUrlViewerActivity2.getString(R.string.cancelButton);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // Confirming requests the same save as the menu item; the cancel callback is empty.
            instance.showPositiveNegativeDialog(pdfUrlViewerActivity, "", string, string2, () -> onSaveConfirmed(pdfUrlViewerActivity2), string3, PageViewHolder::onSaveCancelled);
        }

        private static final void onSaveConfirmed(PdfUrlViewerActivity pdfUrlViewerActivity) {
            Intrinsics.checkNotNullParameter(pdfUrlViewerActivity, "this$0");
            pdfUrlViewerActivity.getViewModel().requestDownload();
        }

        private static final void onSaveCancelled() {
        }

        // Renders the page at twice its size into the zoomable view
        public final void renderPage(int position) {
            PdfRenderer renderer = PdfUrlViewerActivity.this.pdfRenderer;
            PdfRenderer.Page page = null;
            if (renderer != null) {
                // With no renderer yet, nothing is opened and the holder keeps whatever bitmap it
                // showed before.
                page = renderer.openPage(position);
            }
            if (page == null) {
                return;
            }
            Bitmap bitmap = this.bitmap;
            // The previous bitmap is recycled before the new one is made; the photo view receives
            // the new one right after.
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Example: a page 612 wide and 792 high gives a 1224 by 1584 ARGB_8888 bitmap,
            // 1,938,816 pixels at four bytes each, about 7.8 MB.
            this.bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            Bitmap pageBitmap = this.bitmap;
            if (pageBitmap != null) {
                PageViewHolder pageViewHolder = this;
                page.render(pageBitmap, null, null, 1);
                this.photoView.setImageBitmap(pageBitmap);
                // The listeners are set again on every bind, replacing the ones left from the
                // holder's previous page.
                this.photoView.setOnMatrixChangeListener(rect -> {
                    onPhotoMatrixChanged(pageViewHolder, rect);
                });
                this.photoView.setOnLongClickListener(view -> onPhotoLongClick(pageViewHolder, view));
            }
            // The page is closed on every path that opened it, because PdfRenderer allows only one
            // open page at a time.
            page.close();
        }
    }

    private static final void onDownloadFailureConfirmed(PdfUrlViewerActivity pdfUrlViewerActivity) {
        Intrinsics.checkNotNullParameter(pdfUrlViewerActivity, "this$0");
        pdfUrlViewerActivity.finish();
    }
}
