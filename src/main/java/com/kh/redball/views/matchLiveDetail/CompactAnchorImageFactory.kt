/*
 * A stateless singleton that acts as a function, building a new ImageView for each context passed
 * in.
 */
package com.kh.redball.views.matchLiveDetail

import android.content.Context
import android.widget.ImageView

/**
 * 工厂函数：创建 ImageView 并设置默认 scaleType = CENTER_CROP
 */
internal object CompactAnchorImageFactory : (Context) -> ImageView {
      override fun invoke(context: Context) =
            ImageView(context).apply {
                  // CENTER_CROP scales evenly to fill the view and crops any overflow.
                  scaleType = ImageView.ScaleType.CENTER_CROP
            }
}
