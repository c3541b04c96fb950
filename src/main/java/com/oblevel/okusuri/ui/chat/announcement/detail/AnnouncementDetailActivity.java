/*
 * Shows one announcement: the shop name as the title and the announcement's file list in a
 * data-bound layout. Tapping an image file opens a preview. Tapping a PDF goes through the view
 * model, whose PdfUrlViewerEvent opens the PDF viewer, after a storage-permission request on API
 * levels below 29. Back presses only close the screen once the view model reports it loaded, and
 * then return the announcement id as the result. The Companion builds the launching Intent with
 * the shop name and announcement id extras.
 */
package com.oblevel.okusuri.ui.chat.announcement.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import ui.linear.MedicineInfoBinder;
import app.databinding.AnnouncementDetailBindingBase;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.viewmodel2.AnnouncementFileItem;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.enums.FileTypeEnum;
import com.oblevel.okusuri.ui.viewer.PdfUrlViewerActivity;
import com.oblevel.okusuri.ui.webView.ImagePreviewActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/** @noinspection unused*/
public final class AnnouncementDetailActivity extends AnnouncementDetailBaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Holds the view model, which is created on first access from this activity's store and the
     * Hilt-aware default factory. It must therefore not be read before the activity is attached.
     */
    private final Lazy viewModelLazy$delegate;
    private AnnouncementDetailBindingBase binding;
    
    public AnnouncementDetailActivity() {
        final Function0 factoryProducer = new Function0() {
            @NotNull
            public final ViewModelProvider.Factory invoke() {
                return AnnouncementDetailActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        final Function0 storeProducer = new Function0() {
            @NotNull
            public final ViewModelStore invoke() {
                return AnnouncementDetailActivity.this.getViewModelStore();
            }
        };
        final Function0 extrasProducer = null;
        // extrasProducer is always null, so this producer always falls back to
        // getDefaultViewModelCreationExtras(), which carries the intent extras to the view model's
        // SavedStateHandle.
        final Function0 extrasProducer2 = new Function0() {
            @NotNull
            public final CreationExtras invoke() {
                final Function0 producer = extrasProducer;
                CreationExtras defaultVmCreationExtras;
                if (producer != null) {
                    defaultVmCreationExtras = (CreationExtras)producer.invoke();
                    if (defaultVmCreationExtras != null) {
                        return defaultVmCreationExtras;
                    }
                }
                defaultVmCreationExtras = AnnouncementDetailActivity.this.getDefaultViewModelCreationExtras();
                return defaultVmCreationExtras;
            }
        };
        this.viewModelLazy$delegate = (Lazy)new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnnouncementDetailViewModel.class), storeProducer, factoryProducer, extrasProducer2);
    }
    
    private final AnnouncementDetailViewModel getViewModel() {
        return (AnnouncementDetailViewModel)this.viewModelLazy$delegate.getValue();
    }
    
    /**
     * Sends the toolbar's navigation click through the back dispatcher, so it hits the same loaded
     * check as the system back gesture.
     */
    private static final void onNavigationClick(final AnnouncementDetailActivity this$0, final View it) {
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }
    
    /**
     * Must run after binding is assigned, because the detail observer writes into
     * binding.contentLayout.
     */
    private final void bindObservers() {
        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getDetail(), this, new Function1<List, Unit>() {
            @Override
            public Unit invoke(@NotNull final List list) {
                // Each list element reaches the click callback as a Pair whose second value is the
                // AnnouncementFileItem. The 21 is passed through as the binding variable id for
                // the item layout.
                MedicineInfoBinder.INSTANCE.bindItems(AnnouncementDetailActivity.this.binding.contentLayout, (Collection)list, 21, R.layout.item_announcement_detail_file, new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(final Object it) {
                        final AnnouncementFileItem item = (AnnouncementFileItem)((Pair)it).getSecond();
                        final FileTypeEnum typeCode = item.getFile().getTypeCode();
                        // Only IMAGE and PDF react to a click. For any other file type, the tap
                        // does nothing.
                        switch (typeCode) {
                            case IMAGE:
                                ImagePreviewActivity.start(AnnouncementDetailActivity.this, item.getFile().getName(), item.getFile().getUrl());
                                break;
                            case PDF:
                                AnnouncementDetailActivity.this.getViewModel().openPdfUrl(item.getFile().getUrl(), item.getFile().getName());
                                break;
                            default:
                                break;
                        }
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        LiveDataExtensionsKt.observeNonNull(this.getViewModel().getPdfUrlEvents(), this, new Function1<AnnouncementDetailViewModel.PdfUrlViewerEvent, Unit>() {
            @Override
            public Unit invoke(@NotNull final AnnouncementDetailViewModel.PdfUrlViewerEvent event) {
                // On API 29 and above, the viewer opens at once. Below that, read and write
                // external storage permissions are requested first. The viewer opens only when the
                // callback reports TRUE, and a false or null result drops the event.
                if (Build.VERSION.SDK_INT >= 29) {
                    PdfUrlViewerActivity.launcher.launch(AnnouncementDetailActivity.this, event.getFileName(), event.getFileUrl());
                }
                else {
                    AnnouncementDetailActivity.this.requestPermissionsWithCallback(new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, new callback.ResultCallback<Boolean>() {
                        @Override
                        public void onResult(final Boolean granted) {
                            if (Boolean.TRUE.equals(granted)) {
                                PdfUrlViewerActivity.launcher.launch(AnnouncementDetailActivity.this, event.getFileName(), event.getFileUrl());
                            }
                        }
                    });
                }
                return Unit.INSTANCE;
            }
        });
    }
    
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString with a default gives "" when the key is absent. shopName is therefore null
        // only when there are no extras at all, and the next check turns that into "".
        final Bundle extras = this.getIntent().getExtras();
        String shopName;
        if (extras != null) {
            shopName = extras.getString("KEY_SHOP_NAME", "");
        }
        else {
            shopName = null;
        }
        if (shopName == null) {
            shopName = "";
        }
        final ViewDataBinding setContentView = DataBindingUtil.setContentView((Activity)this, R.layout.activity_announcement_detail);
        (this.binding = (AnnouncementDetailBindingBase)setContentView).setViewModel(this.getViewModel());
        final ViewDataBinding binding = this.binding;
        binding.setLifecycleOwner(this);
        // Registers the view model as a lifecycle observer so it gets this activity's resume and
        // pause callbacks.
        this.getLifecycle().addObserver(this.getViewModel());
        this.setTitle((CharSequence)shopName);
        this.setSupportActionBar(this.binding.toolbar);
        this.binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        // This callback is always enabled, so it takes every back press. While getLoaded() is
        // false, the press is consumed and the screen stays open. When it is true, RESULT_OK (-1)
        // is set with the announcement id under "RESULT", and the activity finishes.
        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(@NotNull final OnBackPressedCallback $this$addCallback) {
                if (AnnouncementDetailActivity.this.getViewModel().getLoaded()) {
                    final Intent intent = new Intent();
                    intent.putExtra("RESULT", AnnouncementDetailActivity.this.getViewModel().getAnnouncementId());
                    AnnouncementDetailActivity.this.setResult(-1, intent);
                    AnnouncementDetailActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        });
        this.bindObservers();
    }
    
    /**
     * Returns the Intent instead of starting it, for callers that want the "RESULT" extra back;
     * start launches directly and ignores the result.
     */
    public static Intent createIntent(final Activity activity, final String shopName, final int announceId) {
        return Companion.createIntent(activity, shopName, announceId);
    }

    public static void start(final Context activity, final String shopName, final int announceId) {
        Companion.start(activity, shopName, announceId);
    }

    /**
     * The private constructor makes the static Companion field the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
        
        @NotNull
        public final Intent createIntent(@NotNull final Activity activity, @NotNull final String shopName, final int announceId) {
            final Intent intent = new Intent((Context)activity, (Class)AnnouncementDetailActivity.class);
            intent.putExtra("KEY_SHOP_NAME", shopName);
            intent.putExtra("KEY_ANNOUNCE_ID", announceId);
            return intent;
        }
        
        public final void start(@NotNull final Context activity, @NotNull final String shopName, final int announceId) {
            final Intent intent = new Intent(activity, (Class)AnnouncementDetailActivity.class);
            intent.putExtra("KEY_SHOP_NAME", shopName);
            intent.putExtra("KEY_ANNOUNCE_ID", announceId);
            activity.startActivity(intent);
        }
    }
}
