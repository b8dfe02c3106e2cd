/*
 * Each instance handles one video command type for one view and ignores messages for other view
 * ids or containers; every change runs on the main thread.
 */
package ads.core;

import android.view.View;

/** One video command for one VideoView: 0 play, 1 set_bounds, 2 set_visible, 3 pause, 4 seek_to_time, 5 set_volume. */
public final class VideoAction implements MessageListener {
    public final VideoView view;
    public final int mode;

    public VideoAction(VideoView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onMessage(ModuleMessage message) {
        SynchronizedJson data = message.data;
        if (data.getIntOrZero("id") != view.id || !view.container.matches(message)) {
            return;
        }
        AsyncUtils.post(() -> {
            // Bounds and visibility apply at any time. Playback commands need a prepared player
            // and are otherwise dropped without notice.
            if (mode == 1) {
                view.setLayoutParams(AdContainer.bounds(data));
            } else if (mode == 2) {
                view.setVisibility(app.util.AppHelpers.getBoolean(data, "visible") ? View.VISIBLE : View.INVISIBLE);
            } else if (view.mediaPlayer != null && view.prepared) {
                if (mode == 0) {
                    view.mediaPlayer.start();
                } else if (mode == 3) {
                    view.mediaPlayer.pause();
                } else if (mode == 4) {
                    // time is whole seconds converted to milliseconds; for example, 3 seeks to
                    // 3000 ms.
                    view.mediaPlayer.seekTo(data.getIntOrZero("time") * 1000);
                } else {
                    // A missing volume means 1.0, full volume; both channels get the same level on
                    // MediaPlayer's 0.0 to 1.0 scale.
                    float volume = (float) data.json.optDouble("volume", 1.0);
                    view.mediaPlayer.setVolume(volume, volume);
                }
            }
        });
    }
}
