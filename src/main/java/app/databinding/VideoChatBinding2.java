/*
 * Binds a video-chat view model to a call screen through seven observed sources: call type, local
 * width, call ended, audio enabled, loading, local height and video enabled. Each source owns one
 * low bit of mDirtyFlags, with 0x80 for a new view model and 0x100 for a full rebind. Change
 * callbacks set those bits and request a rebind. executeBindings snapshots and clears them, reads
 * only the sources whose bits are set, and ORs derived bits into its local copy to remember which
 * branch each value took. Later steps then load only the drawables and flags they need. Four icon
 * clicks reach onClick through ClickListener source ids and forward to the current view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import androidx.appcompat.content.res.AppCompatResources;

import com.oblevel.okusuri.enums.VideoChatTypeEnum;
import com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel;

/**
 * Implements ClickHandler so the four ClickListener objects built in the constructor route back
 * into onClick with ids 1 to 4.
 */
public class VideoChatBinding2 extends VideoChatBinding implements callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These two containers have ids but no bound expressions. They sit at indices 12 and 13 of the
     * mapped array, after the twelve tagged views, and are handed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoContainer, 12);
        sViewsWithIds.put(R.id.previewContainer, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameContainer;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameSecond;
    @androidx.annotation.NonNull
    private final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    private final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameThird;
    @androidx.annotation.NonNull
    private final android.widget.TextView detailText;
    // listeners
    private final android.view.View.OnClickListener onPrimaryClick;
    private final android.view.View.OnClickListener onSecondaryClick;
    private final android.view.View.OnClickListener onTertiaryClick;
    private final android.view.View.OnClickListener onQuaternaryClick;

    public VideoChatBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps fourteen slots: 0 to 11 for tagged views, and 12 and 13 for the containers listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }
    private VideoChatBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the number of observed local fields, matching slots 0 to 6 in onFieldChange,
        // followed by six views that become inherited fields.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            );
        this.mMicIcon.setTag(null);
        this.mCameraIcon.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.frameSecond = (android.widget.FrameLayout) bindings[3];
        this.frameSecond.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.frameThird = (android.widget.FrameLayout) bindings[6];
        this.frameThird.setTag(null);
        this.detailText = (android.widget.TextView) bindings[7];
        this.detailText.setTag(null);
        this.mEndCallIcon.setTag(null);
        this.mSpeakerIcon.setTag(null);
        setRootTag(root);
        // listeners
        onPrimaryClick = new callback.ClickListener(this, 3);
        onSecondaryClick = new callback.ClickListener(this, 4);
        onTertiaryClick = new callback.ClickListener(this, 1);
        onQuaternaryClick = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x100. Every base mask in executeBindings
                // includes 0x100, so this alone re-reads every source and reattaches the click
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots registered in executeBindings. Slot 0 is the call-type
        // ObservableField. Slots 1 to 6 are LiveData for local width, call ended, audio enabled,
        // loading, local height and video enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit (0x1 up to 0x40, in slot order) only for field id 0. Any
     * other id returns false and requests no rebind.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableField ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Every case copies mViewModel to a local and calls it only when it is non-null, so a
            // click while no view model is set does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startVoiceCall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.rejectCall();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startVideoCall();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelCall();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x80 so other pending changes are kept. Every base mask includes 0x80, so a
            // new view model re-reads every source, but, unlike 0x100, it does not reattach
            // listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change during the pass schedules a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoChatViewModel viewModel = mViewModel;
        String titleString;
        boolean flagValue;
        boolean statusValue;
        androidx.databinding.ObservableField viewModelType;
        boolean notConnecting;
        String subtitleString;
        boolean enabledValue;
        boolean isNonConnect;
        boolean labelValue;
        boolean isConnecting;
        boolean countIsZero;
        VideoChatTypeEnum typeValue;
        String typeLabel;
        LiveData viewModelCount;
        Integer countValue;

        // 0x1ff covers every base bit. Each nested mask combines 0x100 and 0x80 with the bits of
        // the sources that block depends on.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 re-registers slot 0 with updateRegistration, because the call type is an
            // ObservableField rather than LiveData.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.type
                viewModelType = (viewModel != null) ? viewModel.getCallType() : null;
                updateRegistration(0, viewModelType);

                typeValue = (viewModelType != null) ? (VideoChatTypeEnum) viewModelType.get() : null;
                // read viewModel.type.getValue().getLabel()
                typeLabel = (typeValue != null) ? typeValue.getLabel() : null;

                // A null type makes both comparisons false, which is treated like any other state
                // below.
                isNonConnect = typeValue == VideoChatTypeEnum.NON_CONNECT;
                isConnecting = typeValue == VideoChatTypeEnum.CONNECTING;

                // Sets 0x40000000 for NON_CONNECT and 0x20000000 otherwise; only the latter lets
                // the NONE check run later. 0x400000 or 0x200000 records connecting or not.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (isNonConnect) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= isConnecting ? 0x400000L : 0x200000L;
                }
                notConnecting = !isConnecting;
            } else {
                notConnecting = false;
                isNonConnect = false;
                isConnecting = false;
                viewModelType = null;
                typeValue = null;
                typeLabel = null;
            }

            // Mask 0x1a6 includes the width (0x2) and height (0x20) bits as well as call ended,
            // because all three feed the frame size. A missing value unboxes to false.
            if ((dirtyFlags & 0x1a6L) != 0) {
                // read viewModel.status
                LiveData viewModelStatus = (viewModel != null) ? viewModel.getCallEnded() : null;
                updateLiveDataRegistration(2, viewModelStatus);
                statusValue = safeUnbox((viewModelStatus != null) ? (Boolean) viewModelStatus.getValue() : null);
                if ((dirtyFlags & 0x1a6L) != 0) {
                    // 0x101000 sets 0x100000 and 0x1000, and 0x80800 sets 0x80000 and 0x800.
                    // Either pair later triggers the width read and the height re-read.
                    dirtyFlags |= statusValue ? 0x101000L : 0x80800L;
                }
            } else {
                statusValue = false;
            }

            if ((dirtyFlags & 0x189L) != 0) {
                // read viewModel.label
                LiveData viewModelLabel = (viewModel != null) ? viewModel.getAudioEnabled() : null;
                updateLiveDataRegistration(3, viewModelLabel);
                labelValue = safeUnbox((viewModelLabel != null) ? (Boolean) viewModelLabel.getValue() : null);
                if ((dirtyFlags & 0x189L) != 0) {
                    // 0x4000 asks for the labelled end-call drawable and 0x2000 for the plain one,
                    // so only the matching pair is loaded.
                    dirtyFlags |= labelValue ? 0x4000L : 0x2000L;
                }
            } else {
                labelValue = false;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.enabled
                LiveData viewModelEnabled = (viewModel != null) ? viewModel.getLoading() : null;
                updateLiveDataRegistration(4, viewModelEnabled);
                enabledValue = safeUnbox(safeUnbox((viewModelEnabled != null) ? (Boolean) viewModelEnabled.getValue() : null));
            } else {
                enabledValue = false;
            }

            if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel.name
                String name = (viewModel != null) ? viewModel.getShopName() : null;
                titleString = titleText.getResources().getString(R.string.videoChatTitleFormat, name);
                subtitleString = subtitleText.getResources().getString(R.string.videoChatSubtitleFormat, name);
            } else {
                titleString = null;
                subtitleString = null;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.count
                viewModelCount = (viewModel != null) ? viewModel.getLocalHeight() : null;
                updateLiveDataRegistration(5, viewModelCount);
                countValue = (viewModelCount != null) ? (Integer) viewModelCount.getValue() : null;
                // A null height unboxes to 0, so countIsZero is true both for zero and for a
                // missing value.
                countIsZero = safeUnbox(countValue) == 0;
            } else {
                viewModelCount = null;
                countValue = null;
                countIsZero = false;
            }

            if ((dirtyFlags & 0x1c1L) != 0) {
                // read viewModel.flag
                LiveData viewModelFlag = (viewModel != null) ? viewModel.getVideoEnabled() : null;
                updateLiveDataRegistration(6, viewModelFlag);
                flagValue = safeUnbox((viewModelFlag != null) ? (Boolean) viewModelFlag.getValue() : null);
                // 0x1000000 requests the flag mic drawables and 0x800000 the plain ones.
                if ((dirtyFlags & 0x1c1L) != 0) {
                    if (flagValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                flagValue = false;
            }
        } else {
            titleString = null;
            subtitleString = null;
            typeLabel = null;
            countValue = null;
            viewModelCount = null;
            viewModelType = null;
            typeValue = null;
            statusValue = false;
            enabledValue = false;
            notConnecting = false;
            flagValue = false;
            countIsZero = false;
            isNonConnect = false;
            isConnecting = false;
            labelValue = false;
        }

        Drawable micDrawable;
        Drawable endCallDrawable;
        boolean isNone;
        Drawable endCallLabelDrawable;
        Drawable micFlagDrawable;
        // Runs when the type is not NON_CONNECT (0x20000000, needed for the NONE test) or when any
        // icon drawable is needed (0x800000, 0x1000000, 0x2000, 0x4000). With no view model it
        // falls back to viewModelType from above, which may be null.
        if ((dirtyFlags & 0x21806000L) != 0) {
            androidx.databinding.ObservableField typeObservable = (viewModel != null) ? viewModel.getCallType() : viewModelType;
            // Registers slot 0 again, so the type stays observed even when the 0x181 block did not
            // run in this pass.
            updateRegistration(0, typeObservable);
            if (typeObservable != null) {
                typeValue = (VideoChatTypeEnum) typeObservable.get();
            }

            if ((dirtyFlags & 0x1806000L) != 0) {
                // read viewModel.type.getValue().getEnable()
                boolean enable = (typeValue != null) ? typeValue.getEnable() : false;
                if ((dirtyFlags & 0x800000L) != 0) {
                    dirtyFlags |= enable ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    dirtyFlags |= enable ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= enable ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= enable ? 0x10000000L : 0x8000000L;
                }

                // Each drawable is resolved only when its branch bit was set above. At most one
                // mic pair and one end-call pair is loaded per pass; the others stay null.
                if ((dirtyFlags & 0x800000L) != 0) {
                    micDrawable = enable
                            ? AppCompatResources.getDrawable(mMicIcon.getContext(), R.drawable.micIcon)
                            : AppCompatResources.getDrawable(mMicIcon.getContext(), R.drawable.micIconDisabled);
                } else {
                    micDrawable = null;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    endCallDrawable = enable
                            ? AppCompatResources.getDrawable(mEndCallIcon.getContext(), R.drawable.endCallIcon)
                            : AppCompatResources.getDrawable(mEndCallIcon.getContext(), R.drawable.endCallIconDisabled);
                } else {
                    endCallDrawable = null;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    endCallLabelDrawable = enable
                            ? AppCompatResources.getDrawable(mEndCallIcon.getContext(), R.drawable.endCallIconLabel)
                            : AppCompatResources.getDrawable(mEndCallIcon.getContext(), R.drawable.endCallIconLabelDisabled);
                } else {
                    endCallLabelDrawable = null;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    micFlagDrawable = enable
                            ? AppCompatResources.getDrawable(mMicIcon.getContext(), R.drawable.micIconFlag)
                            : AppCompatResources.getDrawable(mMicIcon.getContext(), R.drawable.micIconFlagDisabled);
                } else {
                    micFlagDrawable = null;
                }
            } else {
                micFlagDrawable = null;
                endCallLabelDrawable = null;
                micDrawable = null;
                endCallDrawable = null;
            }

            if ((dirtyFlags & 0x20000000L) != 0) {
                isNone = typeValue == VideoChatTypeEnum.NONE;
            } else {
                isNone = false;
            }
        } else {
            micFlagDrawable = null;
            endCallLabelDrawable = null;
            micDrawable = null;
            endCallDrawable = null;
            isNone = false;
        }

        Integer titleValue;
        // 0x100800 holds one bit from each call-ended outcome, so the width is read whenever the
        // frame size is recomputed.
        if ((dirtyFlags & 0x100800L) != 0) {
            // read viewModel.title
            LiveData viewModelTitle = (viewModel != null) ? viewModel.getLocalWidth() : null;
            updateLiveDataRegistration(1, viewModelTitle);
            titleValue = (viewModelTitle != null) ? (Integer) viewModelTitle.getValue() : null;
        } else {
            titleValue = null;
        }

        boolean nonConnectOrConnecting;
        if ((dirtyFlags & 0x181L) != 0) {
            nonConnectOrConnecting = isConnecting ? true : isNonConnect;
            // 0x2000000 means neither CONNECTING nor NON_CONNECT. It is the only case in which
            // typeIsNone below compares the type with NONE again.
            if ((dirtyFlags & 0x181L) != 0) {
                if (nonConnectOrConnecting) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            nonConnectOrConnecting = false;
        }

        // The height was read above only under 0x1a0. When the size path ran because only the
        // width or call ended changed, this re-read (either call-ended outcome) keeps countValue
        // from being left null.
        if ((dirtyFlags & 0x81000L) != 0) {
            if (viewModel != null) {
                viewModelCount = viewModel.getLocalHeight();
            }
            updateLiveDataRegistration(5, viewModelCount);
            if (viewModelCount != null) {
                countValue = (Integer) viewModelCount.getValue();
            }
        }

        // status selects which of count and title is passed first
        int firstSize;
        int secondSize;
        if ((dirtyFlags & 0x1a6L) != 0) {
            // When the call has ended, height goes first and width second; otherwise width goes
            // first. Example: call not ended, width 320, height 240 gives setSize(frameThird, 320,
            // 240). Null sizes unbox to 0.
            Integer secondSizeValue = !statusValue ? countValue : titleValue;
            firstSize = safeUnbox(statusValue ? countValue : titleValue);
            secondSize = safeUnbox(secondSizeValue);
        } else {
            firstSize = 0;
            secondSize = 0;
        }

        // Audio enabled picks the labelled end-call drawable, and video enabled picks the flag mic
        // drawable, from the pairs loaded above. Outside their masks both stay null and are not
        // applied.
        Drawable endCallIconDrawable = ((dirtyFlags & 0x189L) != 0) ? (labelValue ? endCallLabelDrawable : endCallDrawable) : null;
        Drawable micIconDrawable = ((dirtyFlags & 0x1c1L) != 0) ? (flagValue ? micFlagDrawable : micDrawable) : null;
        // True unless the type is NON_CONNECT or NONE; it drives statusText's gone flag.
        boolean neitherNonConnectNorNone = ((dirtyFlags & 0x181L) != 0) ? !(isNonConnect ? true : isNone) : false;
        boolean typeIsNone = ((dirtyFlags & 0x2000000L) != 0) ? typeValue == VideoChatTypeEnum.NONE : isNone;
        // True only when the type is none of CONNECTING, NON_CONNECT and NONE, which includes a
        // null type; it drives frameSecond.
        boolean neitherConnectStateNorNone = ((dirtyFlags & 0x181L) != 0) ? !(nonConnectOrConnecting ? true : typeIsNone) : false;
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            this.mMicIcon.setOnClickListener(onPrimaryClick);
            this.mCameraIcon.setOnClickListener(onQuaternaryClick);
            this.mEndCallIcon.setOnClickListener(onTertiaryClick);
            this.mSpeakerIcon.setOnClickListener(onSecondaryClick);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mMicIcon, micIconDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // frameContainer's gone flag follows the loading LiveData directly.
            ViewUtils.setGone(this.frameContainer, enabledValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
        }
        // For CONNECTING, frameSecond and subtitleText get false and statusText gets true. For
        // NONE, frameSecond and statusText get false and subtitleText gets true.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewUtils.setGone(this.frameSecond, neitherConnectStateNorNone);
            ViewUtils.setGone(this.subtitleText, notConnecting);
            TextViewBindingAdapter.setText(this.statusText, typeLabel);
            ViewUtils.setGone(this.statusText, neitherNonConnectNorNone);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // A zero or missing height passes true to setGone for frameThird, while the size below
            // is still applied.
            ViewUtils.setGone(this.frameThird, countIsZero);
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
            ViewUtils.setSize(this.frameThird, firstSize, secondSize);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Mask 0x1c0 leaves out the type bit, so a call-type change alone never touches
            // detailText.
            ViewUtils.setGone(this.detailText, flagValue);
        }
        if ((dirtyFlags & 0x189L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mEndCallIcon, endCallIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
