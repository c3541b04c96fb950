package event

/** Posted on the EventBus when the server refuses the account. */
class ForbiddenAccountErrorEvent
