package videochatinjector;

import com.oblevel.okusuri.ui.chat.videoChat.VideoChatActivity;

/**
 * Hilt's per-screen injector for VideoChatActivity (the generated VideoChatActivity_GeneratedInjector): the
 * activity component implements it, and VideoChatActivityBase casts its generated component to it.
 */
public interface VideoChatActivityInjector {
    void injectVideoChatActivity(VideoChatActivity activity);
}
