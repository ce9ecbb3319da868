// Replacement for Android-ScalableVideoView (JitPack only): plays a raw video resource, looping or
// not, through the platform's VideoView; the video keeps the platform's scaling.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.io.IOException;

public class ScalableVideoView extends VideoView {
    private boolean looping;

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRawData(int id) throws IOException {
        setVideoURI(Uri.parse("android.resource://" + getContext().getPackageName() + "/" + id));
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setScalableType(ScalableType scalableType) {
    }

    public void prepare() throws IOException {
        setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(looping));
    }
}
