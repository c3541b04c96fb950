/*
 * Abstract binding for a video-call screen. It exposes six views as public final fields
 * (microphone, camera, speaker and end-call icons, plus local and remote video containers) and
 * holds a VideoChatViewModel variable. The constructor forwards its first three arguments to
 * ViewDataBinding and stores the views; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel;

public abstract class VideoChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mMicIcon;
    @NonNull
    public final ImageView mCameraIcon;
    @NonNull
    public final FrameLayout mLocalVideoLayout;
    @NonNull
    public final ImageView mEndCallIcon;
    @NonNull
    public final FrameLayout mRemoteVideoLayout;
    @NonNull
    public final ImageView mSpeakerIcon;

    protected VideoChatViewModel mViewModel;

    protected VideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView micIcon
        , ImageView cameraIcon
        , FrameLayout localVideoLayout
        , ImageView endCallIcon
        , FrameLayout remoteVideoLayout
        , ImageView speakerIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mMicIcon = micIcon;
        this.mCameraIcon = cameraIcon;
        this.mLocalVideoLayout = localVideoLayout;
        this.mEndCallIcon = endCallIcon;
        this.mRemoteVideoLayout = remoteVideoLayout;
        this.mSpeakerIcon = speakerIcon;
    }

    public abstract void setViewModel(@Nullable VideoChatViewModel viewModel);

    @Nullable
    public VideoChatViewModel getViewModel() {
        // Returns the field as it is, so the result is null until a subclass setter has stored a
        // view model.
        return mViewModel;
    }
}
