/*
 * Declares read, insert and delete operations for announcements stored per shop.
 */
package app.database;

import app.clinic.entity.AnnouncementEntityImpl;

import java.util.List;

public interface AnnouncementDao {
    void deleteAll();

    void deleteByShopId(int shopId);

    void insertAll(List announcements);

    List getByShopId(int shopId);

    AnnouncementEntityImpl getEarliestByShopId(int shopId);
}
