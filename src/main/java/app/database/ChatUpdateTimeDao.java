/*
 * Declares access to per-shop chat update time rows, with an upsert default that updates when a
 * row for the entity's shopId exists and inserts otherwise.
 */
package app.database;

import app.clinic.entity.ChatUpdateTimeEntityImpl;

import kotlin.jvm.internal.Intrinsics;

public interface ChatUpdateTimeDao {
    void insert(ChatUpdateTimeEntityImpl chatUpdateTimeEntity);

    void update(ChatUpdateTimeEntityImpl chatUpdateTimeEntity);

    void deleteAll();

    abstract class ChatUpdateTimeDaoDefaults {
        public static void upsert(ChatUpdateTimeDao dao, ChatUpdateTimeEntityImpl chatUpdateTime) {
            // A null entity fails here, before exists is queried; the check and the write are two
            // separate DAO calls.
            Intrinsics.checkNotNullParameter(chatUpdateTime, "chatUpdateTime");
            if (dao.exists(chatUpdateTime.getShopId())) {
                dao.update(chatUpdateTime);
            } else {
                dao.insert(chatUpdateTime);
            }
        }
    }

    boolean exists(int shopId);

    void upsert(ChatUpdateTimeEntityImpl chatUpdateTimeEntity);

    ChatUpdateTimeEntityImpl getById(int shopId);
}
