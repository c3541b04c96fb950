// Stand-in for CameraX (androidx.camera), which the build's registry does not serve. It drives the
// device camera through the platform android.hardware.Camera API; only the members the project calls.
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

/** Focus and metering on a point; cancelled again after the auto-cancel duration (0 keeps it). */
public final class FocusMeteringAction {
    private final MeteringPoint point;
    private final long autoCancelDurationMillis;

    private FocusMeteringAction(MeteringPoint point, long autoCancelDurationMillis) {
        this.point = point;
        this.autoCancelDurationMillis = autoCancelDurationMillis;
    }

    public MeteringPoint getPoint() {
        return point;
    }

    public long getAutoCancelDurationInMillis() {
        return autoCancelDurationMillis;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private long autoCancelDurationMillis = 5000;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            this.autoCancelDurationMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder disableAutoCancel() {
            this.autoCancelDurationMillis = 0;
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, autoCancelDurationMillis);
        }
    }
}
