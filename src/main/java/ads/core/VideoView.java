/*
 * A TextureView that gives its surface to a MediaPlayer and tracks playback state through the
 * player's callbacks. The surface and the player may arrive in either order:
 * onSurfaceTextureAvailable attaches the new surface to a player that already exists, and the
 * surface is also kept in a field. prepared gates VideoAction's playback commands, and dispose
 * tears everything down after an error.
 */
package ads.core;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.widget.ProgressBar;

import java.util.concurrent.ExecutorService;

/** A video in an ad container: a texture view that its MediaPlayer draws into. */
public final class VideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public boolean ready;
    public Paint paint;
    public Paint strokePaint;
    public RectF bounds;
    public SynchronizedJson extras;
    public ExecutorService executor;
    public AdContainer container;
    public int id;
    public String sessionId;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean enableTimer;
    public boolean enableProgress;
    public String filePath;
    public int videoWidth;
    public int videoHeight;
    public float density;
    public ProgressBar progressBar;
    public MediaPlayer mediaPlayer;
    public boolean prepared;
    public boolean remote;
    public boolean completed;
    public Surface surface;
    public boolean stopped;

    public VideoView(Context context) {
        super(context);
    }

    /**
     * Requires a non-null mediaPlayer; dispose checks for that before calling.
     */
    public void release() {
        mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
    }

    /** After a failed setup: no player and no spinner. */
    public void dispose() {
        if (mediaPlayer != null) {
            release();
        }
        if (progressBar != null && container != null) {
            container.removeView(progressBar);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        // Returning true lets TextureView release the SurfaceTexture itself; the Surface wrapper
        // is dropped here but not released.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // Any player error releases the player and removes the spinner. Returning true marks the
        // error as handled, so MediaPlayer does not go on to call onCompletion.
        dispose();
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        prepared = true;
        // Only progressBar is checked here, so container must be set whenever a spinner exists.
        if (progressBar != null) {
            container.removeView(progressBar);
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Nothing here resets it, so it stays true once playback has ended.
        completed = true;
    }
}
