package event

/** Posted on the EventBus to ask the shown screen to close the soft keyboard. */
class HideKeyboardEvent
