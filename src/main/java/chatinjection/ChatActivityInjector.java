package chatinjection;

import com.oblevel.okusuri.ui.chat.ChatActivity;

/**
 * Hilt's per-screen injector for ChatActivity (the generated ChatActivity_GeneratedInjector): the
 * activity component implements it, and ChatBaseActivity casts its generated component to it.
 */
public interface ChatActivityInjector {
    void injectChatActivity(ChatActivity activity);
}
