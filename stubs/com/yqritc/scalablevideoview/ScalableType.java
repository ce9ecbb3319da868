// Replacement for Android-ScalableVideoView (JitPack only): how the video fills its view.
package com.yqritc.scalablevideoview;

public enum ScalableType {
    /**
     * The library has many more types.
     */
    CENTER_TOP_CROP
}
