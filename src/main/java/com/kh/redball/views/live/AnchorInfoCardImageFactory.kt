/*
 * Creates ImageViews for a given Context, set to center-crop so images fill their bounds and the
 * overflow is trimmed.
 */
package com.kh.redball.views.live

import android.content.Context
import android.widget.ImageView

internal object AnchorInfoCardImageFactory : (Context) -> ImageView {
    override fun invoke(context: Context): ImageView {
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
