package camera.preview;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A thread that runs a Handler to synchronize camera functions.
 */
class CameraThread {
    private static CameraThread instance;

    private int openCount = 0;
    /**
     * Guards openCount, thread and handler together; every method touching them takes this lock.
     */
    private final Object lock = new Object();
    private HandlerThread thread;
    private Handler handler;

    private CameraThread()
    {
    }

    /**
     * Creates the thread and handler on first use after open(). They persist until close() brings
     * the count back to zero.
     */
    private void startThreadIfNeeded()
    {
        synchronized (lock)
        {
            if (handler == null)
            {
                // Posting with no open() outstanding throws instead of starting a thread that no
                // close() would stop.
                if (openCount <= 0)
                {
                    throw new IllegalStateException("CameraThread is not open");
                }

                thread = new HandlerThread("CameraThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
    }

    /**
     * @return The single instance.
     */
    public static CameraThread getInstance()
    {
        if (instance == null)
        {
            instance = new CameraThread();
        }
        return instance;
    }

    private void stopThread()
    {
        synchronized (lock)
        {
            // quit() drops runnables still queued, so work posted before the last close() may
            // never run.
            thread.quit();
            thread = null;
            handler = null;
        }
    }

    /**
     * Signal that a camera function has been completed. If there are no pending
     * operations it will let the thread stop.
     */
    protected void close()
    {
        // Each open() must be matched by one close(). Only the close that reaches zero quits the
        // thread, and a later open() starts a new one.
        synchronized (lock)
        {
            openCount--;
            if (openCount == 0)
            {
                stopThread();
            }
        }
    }

    /**
     * Post a runnable to the camera thread.
     *
     * @param runnable The task to run on the camera thread.
     */
    protected void post(Runnable runnable)
    {
        synchronized (lock)
        {
            startThreadIfNeeded();
            handler.post(runnable);
        }
    }

    /**
     * Signal that a camera function should happen. If the thread was stopped it
     * will start again.
     *
     * @param openCallback The task to run on the camera thread.
     */
    protected void open(Runnable openCallback)
    {
        synchronized (lock)
        {
            // The count is raised before posting so startThreadIfNeeded sees an open camera. Java
            // locks are reentrant, so post can take the lock again.
            openCount++;
            post(openCallback);
        }
    }

}
