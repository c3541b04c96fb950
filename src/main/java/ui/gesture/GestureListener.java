package ui.gesture;

/**
 * Receives what TouchGestureDetector recognises: pinch scaling around a focus point, drags by a
 * pixel offset and flings with their start point and (inverted) velocity.
 */
interface GestureListener {
    void onScale(float scaleFactor, float focusX, float focusY);

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);
}
