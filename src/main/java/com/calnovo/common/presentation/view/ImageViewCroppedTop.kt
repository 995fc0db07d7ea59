/*
 * Recomputes a scale-only image matrix whenever the frame changes or a drawable is set, using the
 * larger of the two ratios so the image covers the padded area. With no translation the image
 * stays anchored top-left: a 300×200 area and a 100×100 image give scale 3, a 300×300 image, and
 * 100px cropped off the bottom.
 */
package com.calnovo.common.presentation.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Scales its image to cover the whole view, like centerCrop, but keeps the top of the image and
 * crops only the bottom (and the right side).
 */
class ImageViewCroppedTop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        updateImageMatrix()
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateImageMatrix()
    }

    private fun updateImageMatrix() {
        val image = drawable ?: return
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        // Before layout the size is 0, and some drawables report no intrinsic size; in either case
        // the matrix is left unchanged.
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return
        }
        val scale = maxOf(viewWidth.toFloat() / image.intrinsicWidth,
                viewHeight.toFloat() / image.intrinsicHeight)
        imageMatrix = Matrix().apply { setScale(scale, scale) }
    }
}
