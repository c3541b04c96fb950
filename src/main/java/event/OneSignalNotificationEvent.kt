package event

import com.oblevel.okusuri.enums.NotificationTypeEnum

/** Posted on the EventBus when a OneSignal push arrives; routed like [FcmNotificationEvent]. */
class OneSignalNotificationEvent(val type: NotificationTypeEnum, val chatId: Int?)
