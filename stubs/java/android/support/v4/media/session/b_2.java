// Stand-in for the small synthetic helper class that the code shrinker placed in the
// android.support.v4.media.session package (shrinker output, not a published library, so no
// registry serves it). PatientRegisterActivity hands it the error event before showing the error;
// the helper only takes the value.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static void a(Object value) {
    }
}
