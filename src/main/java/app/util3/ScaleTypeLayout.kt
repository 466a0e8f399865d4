/*
 * Computes the translation and scale that would place an image of a given size inside a view for a
 * chosen ImageView.ScaleType, without touching any view. layout resets every field and then writes
 * the scale factors and offsets, which a caller reads afterwards. fitWidth records whether the
 * width axis set the uniform scale.
 */
package app.util3

import android.widget.ImageView
import kotlin.math.max

class ScaleTypeLayout {
  var translateX = 0.0f
  var translateY = 0.0f
  var scaleX = 1.0f
  var scaleY = 1.0f
  var scale = 1.0f

  //true 宽度更长
  var fitWidth = false

  fun layout(
    viewWidth: Float,
    viewHeight: Float,
    imageWidth: Float,
    imageHeight: Float,
    scaleType: ImageView.ScaleType
  ) {
    // Zero sizes return before reset, so the previous result is left unchanged.
    if (viewWidth == 0.0f || viewHeight == 0.0f) return
    if (imageWidth == 0.0f || imageHeight == 0.0f) return
    reset()
    val dx = (viewWidth - imageWidth) / 2
    val dy = (viewHeight - imageHeight) / 2
    // Comparing imageRatio with viewRatio picks the axis. For example, a 400x200 image (ratio 2)
    // in a 300x300 view (ratio 1) is wider, so heightScale is 1.5 and widthScale is 0.75.
    val imageRatio = imageWidth / imageHeight
    val viewRatio = viewWidth / viewHeight
    val heightScale = viewHeight / imageHeight
    val widthScale = viewWidth / imageWidth
    when (scaleType) {
      // The image keeps its native size and is centered; dx or dy goes negative when the image is
      // larger than the view.
      ImageView.ScaleType.CENTER -> {
        translateX = dx
        translateY = dy
      }
      // Covers the view by using the larger scale and centering the overflowing axis. In the
      // example, scale is 1.5 and translateX is (300 - 600) / 2 = -150.
      ImageView.ScaleType.CENTER_CROP -> {//保比例最小
        // Scale horizontally
        if (imageRatio > viewRatio) {
          scale = heightScale
          fitWidth = false
          scaleX = scale
          scaleY = scale
          translateX = (viewWidth - imageWidth * heightScale) / 2
          // Scale vertically
        } else {
          scale = widthScale
          fitWidth = true
          scaleX = scale
          scaleY = scale
          translateY = (viewHeight - imageHeight * widthScale) / 2
        }
      }
      // An image smaller than the view on both axes is only centered at scale 1; otherwise it
      // scales exactly as FIT_CENTER does.
      ImageView.ScaleType.CENTER_INSIDE -> {//都小于view，在中间，否则保比例最大
        if (imageWidth < viewWidth && imageHeight < viewHeight) {
          translateX = dx
          translateY = dy

        } else {
          if (imageRatio > viewRatio) {
            scale = widthScale
            fitWidth = true
            scaleX = scale
            scaleY = scale
            translateY = (viewHeight - imageHeight * widthScale) / 2
          } else {
            scale = heightScale
            fitWidth = false
            scaleX = scale
            scaleY = scale
            translateX = (viewWidth - imageWidth * heightScale) / 2
          }
        }
      }
      // Fits inside the view using the smaller scale and centers the other axis. In the example,
      // scale is 0.75 and translateY is (300 - 150) / 2 = 75.
      ImageView.ScaleType.FIT_CENTER -> {//始终保比例最大
        if (imageRatio > viewRatio) {
          scale = widthScale
          fitWidth = true
          scaleX = scale
          scaleY = scale
          translateY = (viewHeight - imageHeight * widthScale) / 2
        } else {
          scale = heightScale
          fitWidth = false
          scaleX = scale
          scaleY = scale
          translateX = (viewWidth - imageWidth * heightScale) / 2
        }
      }
      // Uses the same scale as FIT_CENTER, but the offsets stay 0, which pins the image to the
      // top-left.
      ImageView.ScaleType.FIT_START -> {//左上 始终保比例最大
        if (imageRatio > viewRatio) {
          scale = widthScale
          fitWidth = true
          scaleX = scale
          scaleY = scale
        } else {
          scale = heightScale
          fitWidth = false
          scaleX = scale
          scaleY = scale
        }
      }
      // Puts all of the leftover space into the offset, which pins the image to the bottom or
      // right edge.
      ImageView.ScaleType.FIT_END -> {//右下 始终保比例最大
        if (imageRatio > viewRatio) {
          scale = widthScale
          fitWidth = true
          scaleX = scale
          scaleY = scale
          translateY = viewHeight - imageHeight * widthScale
        } else {
          scale = heightScale
          fitWidth = false
          scaleX = scale
          scaleY = scale
          translateX = viewWidth - imageWidth * heightScale
        }
      }
      // Scales each axis independently to fill the view; scale keeps the larger factor for callers
      // that need a single value.
      ImageView.ScaleType.FIT_XY -> {//放大到全屏 - 拉伸
        scale = max(widthScale, heightScale)
        fitWidth = widthScale > heightScale
        scaleX = widthScale
        scaleY = heightScale
      }
      else -> {//放大到全屏 - 等比例 fillWidth
        // Only MATRIX reaches this branch, and it is scaled uniformly so the width fills the view.
        scale = widthScale
        fitWidth = true
        scaleX = scale
        scaleY = scale
      }
    }
  }

  /**
   * Restores the identity transform. layout calls this first, so a branch that sets only some
   * fields leaves the rest neutral.
   */
  fun reset() {
    translateX = 0.0f
    translateY = 0.0f
    scaleX = 1.0f
    scaleY = 1.0f
    scale = 1.0f
    fitWidth = false
  }
}
