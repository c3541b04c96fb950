// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/** Shows the camera preview in a TextureView filling this layout. */
public class PreviewView extends FrameLayout {
    private final TextureView textureView;
    private SurfaceRequest pendingRequest;

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
        @Override
        public void onSurfaceRequested(SurfaceRequest request) {
            if (textureView.isAvailable()) {
                request.provideSurface(textureView.getSurfaceTexture());
            } else {
                pendingRequest = request;
            }
        }
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        // This stub always draws into a plain TextureView and never scales the frames, whereas
        // CameraX's PreviewView may use a SurfaceView and by default scales the preview to fill
        // the view, centred.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (pendingRequest != null) {
                    pendingRequest.provideSurface(surface);
                    pendingRequest = null;
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Metering points from coordinates of this view. */
    public MeteringPointFactory getMeteringPointFactory() {
        // In this stub the point is simply the view coordinate divided by the view's size, with no
        // regard for crop, scaling or rotation of the preview, unlike CameraX, whose factory maps
        // through the preview's transform; a zero width or height gives 0.5.
        return new androidx.camera.core.SurfaceOrientedMeteringPointFactory(getWidth(), getHeight());
    }
}
