/*
 * Keeps at most one MediaPlayer bound to the view's Surface. start marks playback as wanted and
 * builds a player whose asynchronous prepare then starts it; the surface callbacks create and drop
 * the Surface, and each player release resets prepared so the next start builds anew.
 * playRequested survives pause, a new video and surface loss; only stop, also reached through
 * release, clears it.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;

/**
 * Plays a raw video resource, looped and muted, scaled as ScalableTextureView scales. Playback
 * asked for before the view has its surface begins once the surface is there.
 */
public class TextureVideoView extends ScalableTextureView implements TextureView.SurfaceTextureListener {
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private int rawId;
    private boolean playRequested;
    private boolean prepared;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    /**
     * A new video replaces the one playing. Callers handle IOException for a resource that can't
     * be read.
     */
    public void setRawData(@RawRes int rawId) throws IOException {
        // An unchanged id keeps the current player; a new id drops it, and the new video plays
        // only after a later start or a new surface.
        if (this.rawId != rawId) {
            this.rawId = rawId;
            releasePlayer();
        }
    }

    public void start() {
        playRequested = true;
        if (mediaPlayer != null) {
            // A player still preparing needs nothing here: its prepared listener starts it now
            // that playRequested is set.
            if (prepared) {
                mediaPlayer.start();
            }
        } else {
            preparePlayer();
        }
    }

    /**
     * Shows the set video from its start.
     */
    public void render() {
        start();
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        // Skips a player still preparing, which starts itself from its listener.
        if (playRequested && mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        playRequested = false;
        releasePlayer();
    }

    public void release() {
        stop();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private void preparePlayer() {
        // Without a surface the request waits for onSurfaceTextureAvailable; rawId 0 means no
        // video was set.
        if (surface == null || rawId == 0) {
            return;
        }
        try (AssetFileDescriptor afd = getResources().openRawResourceFd(rawId)) {
            MediaPlayer player = new MediaPlayer();
            // Stored before setup so that a failure below reaches releasePlayer, which frees this
            // half-built player.
            mediaPlayer = player;
            prepared = false;
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setSurface(surface);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.setOnPreparedListener(mp -> {
                // A callback from a player already replaced or released no longer matches
                // mediaPlayer and is ignored.
                if (mp == mediaPlayer) {
                    prepared = true;
                }
                if (playRequested && mp == mediaPlayer) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        // Each texture gets its own Surface; the previous one was released in
        // onSurfaceTextureDestroyed.
        surface = new Surface(texture);
        if (playRequested) {
            preparePlayer();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        // The scale matrix depends on the view size, so it is recomputed.
        updateScale();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        releasePlayer();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // True lets the view release the texture itself, now that neither player nor Surface uses
        // it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
