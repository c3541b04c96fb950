package announcementinjection;

import com.oblevel.okusuri.ui.chat.announcement.AnnouncementListActivity;

/**
 * Hilt's per-screen injector for AnnouncementListActivity (the generated AnnouncementListActivity_GeneratedInjector): the
 * activity component implements it, and AnnouncementListBaseActivity casts its generated component to it.
 */
public interface AnnouncementListActivityInjector {
    void injectAnnouncementListActivity(AnnouncementListActivity activity);
}
