// Stand-in for a mediation adapter's native ad with an optional video-complete callback.
package mediation;

public class VideoHolder {
    public interface Callback {
        void onVideoComplete();
    }

    public Callback callback;
}
