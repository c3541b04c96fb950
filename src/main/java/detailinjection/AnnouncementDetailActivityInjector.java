package detailinjection;

import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailActivity;

/**
 * Hilt's per-screen injector for AnnouncementDetailActivity (the generated AnnouncementDetailActivity_GeneratedInjector): the
 * activity component implements it, and AnnouncementDetailBaseActivity casts its generated component to it.
 */
public interface AnnouncementDetailActivityInjector {
    void injectAnnouncementDetailActivity(AnnouncementDetailActivity activity);
}
