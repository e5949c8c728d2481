/*
 * Contract for a view that draws video from an attached player, takes size, rotation and
 * scale-type updates, and is released when done.
 */
package app.render;

import android.view.View;

import androidx.annotation.NonNull;

public interface RenderView {

    void attachPlayer(@NonNull com.dueeeke.videoplayer.player.AbstractPlayer player);

    View getView();

    void setScaleType(int scaleType);

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoRotation(int degree);

    void release();
}
