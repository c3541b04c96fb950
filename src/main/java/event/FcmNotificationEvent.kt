package event

import com.oblevel.okusuri.enums.NotificationTypeEnum

/** Posted on the EventBus when a push message arrives; [chatId] is the id in its deep link, if any. */
class FcmNotificationEvent(val type: NotificationTypeEnum, val chatId: Int?)
