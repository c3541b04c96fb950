/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener. Each
 * event given to onTouchEvent goes first to a ScaleGestureDetector, which reports scale factors
 * with their focus point. It then goes to handleMotionEvent, which follows one active pointer,
 * starts a drag once movement passes the touch slop, and measures release speed with a
 * VelocityTracker for flings. The pointer index used for coordinate lookups is recomputed after
 * each event.
 */
package ui.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class TouchGestureDetector {
    private GestureListener listener;
    private final ScaleGestureDetector scaleDetector;
    private final float minFlingVelocity;
    private final float touchSlop;

    private VelocityTracker velocityTracker;
    private boolean dragging;

    /**
     * Id of the pointer whose coordinates drive drags. activePointerIndex is its index as found
     * after the previous event, and lastX/lastY hold the point that the next move's delta is
     * measured from.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private int activePointerIndex = 0;
    private float lastX;
    private float lastY;
    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param listener ジェスチャーリスナー
     */
    TouchGestureDetector(Context context, GestureListener listener) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();

        this.listener = listener;
        final ScaleGestureDetector.OnScaleGestureListener scaleListener =
                new ScaleGestureDetector.OnScaleGestureListener() {
                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        return true;
                    }

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scaleFactor = detector.getScaleFactor();
                        // A NaN or infinite factor is not forwarded. Returning false leaves the
                        // detector's previous span in place, so the next factor is measured from
                        // that same span.
                        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)){
                            return false;
                        }
                        if (scaleFactor >= 0) {
                            TouchGestureDetector.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                        }
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                    }
                };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * イベントがアクティブなX座標を返す
     * @param event
     * @return X座標
     */
    private float getActiveX(MotionEvent event) {
        // activePointerIndex is -1 when findPointerIndex found no such pointer, and it may be out
        // of range for this event. If the lookup throws, the first pointer's coordinate is used.
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    /**
     * イベントがアクティブなY座標を返す
     * @param event
     * @return Y座標
     */
    private float getActiveY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    /**
     * モーションイベント処理
     * @param event
     * @return 常に true
     */
    // Touch events handling
    private boolean handleMotionEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);

                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }

                lastX = getActiveX(event);
                lastY = getActiveY(event);
                dragging = false;

                break;

            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(event);
                final float y = getActiveY(event);

                final float dx = x - lastX;
                final float dy = y - lastY;

                // lastX/lastY do not move until dragging starts, so the slop test uses the total
                // distance from the down point. With a slop of 8, two 5 px moves along x give
                // distances 5 and then 10. The second move starts the drag and reports onDrag(10,
                // 0).
                if (!dragging) {
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    // Apart from the down event, only moves made after the drag starts reach the
                    // tracker.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }

                break;

            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (dragging && velocityTracker != null) {
                    lastX = getActiveX(event);
                    lastY = getActiveY(event);

                    velocityTracker.addMovement(event);
                    // A unit of 1000 gives pixels per second, which compares with
                    // minFlingVelocity. A fling needs either axis at or above that value, and the
                    // listener receives both velocities negated along with the release point.
                    velocityTracker.computeCurrentVelocity(1000);

                    final float currentVelocityX = velocityTracker.getXVelocity();
                    final float currentVelocityY = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(currentVelocityX), Math.abs(currentVelocityY)) >= minFlingVelocity) {
                        listener.onFling(lastX, lastY, -currentVelocityX, -currentVelocityY);
                    }
                }

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel releases the tracker without a fling; dragging keeps its value until the
                // next down.
                activePointerId = MotionEvent.INVALID_POINTER_ID;

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = PointerCompat.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        // Recomputed for the next event's lookups; when there is no active pointer, pointer id 0
        // is looked up instead.
        activePointerIndex = event.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }

    /**
     * ドラッグ中かどうか
     * @return ドラッグ中か
     */
    public boolean isDragging() {
        return dragging;
    }

    /**
     * スケール中かどうか
     * @return スケール中か
     */
    public boolean isScaleInProgress() {
        return scaleDetector.isInProgress();
    }

    /**
     * タッチイベント処理
     * @param event タッチイベント
     *
     */
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The scale detector sees every event before drag handling does. An
            // IllegalArgumentException from either is swallowed, and the event is still reported
            // as handled.
            scaleDetector.onTouchEvent(event);
            return handleMotionEvent(event);
        } catch (IllegalArgumentException e) {
            // 例外時もイベントは処理済みとして扱う
            return true;
        }
    }
}
