// Stand-in for com.github.chrisbanes.photoview.OnMatrixChangedListener (PhotoView library, served
// only from JitPack, which the build does not use). Told the displayed rectangle of the picture.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
