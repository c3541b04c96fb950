package event

/** Posted on the EventBus to ask the shown screen to scroll its form back to the top. */
class ScrollViewEvent
