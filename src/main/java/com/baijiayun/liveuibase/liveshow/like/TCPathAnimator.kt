/*
 * Shows a "like" burst by adding a heart-sized child at the end side of the parent and moving it
 * along a curved path while it fades and shrinks, then removing it when the animation ends. Up to
 * MAX_PATH_COUNTS paths come from createPath and are cached under keys 1..MAX_PATH_COUNTS. Later
 * calls reuse a random cached path. mCounter counts animations in flight and is handed to
 * createPath. FloatAnimation moves a view along a path by matrix but is not used by start.
 */
package com.baijiayun.liveuibase.liveshow.like

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.RelativeLayout
import java.util.HashMap
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/**
 * config must be non-null, or the constructor throws.
 */
class TCPathAnimator(config: TCAbstractPathAnimator.Config?) : TCAbstractPathAnimator(config!!) {

    companion object {

        private const val TAG = "TCPathAnimator"
        private const val MAX_PATH_COUNTS = 10
    }

    private val mCounter = AtomicInteger(0)
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Counts every start() call and becomes the cache key for each new path, so keys run
     * 1..MAX_PATH_COUNTS.
     */
    private var mCurrentPathCounts = 0
    private val mRandom = Random()

    private var mPathVec: HashMap<Int, Path> = HashMap()

    class FloatAnimation(path: Path?, rotation: Float, view: View?, animView: View?) : Animation() {
        private val mPm: PathMeasure = PathMeasure(path, false)
        private val mView: View?
        private val mRotation: Float
        private val mDistance: Float

        init {
            mDistance = mPm.length
            mView = animView
            mRotation = rotation
            // Puts the hardware layer on view, while the scale and rotation changes go to
            // animView.
            view!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val matrix = t.matrix
            // Maps elapsed fraction to distance along the path, e.g. interpolatedTime 0.5 on a
            // 300px path places the view at 150px.
            mPm.getMatrix(mDistance * interpolatedTime, matrix, PathMeasure.POSITION_MATRIX_FLAG)
            mView!!.rotation = mRotation
            // Cubic shrink from 1 down to 0.4 at the end; at 0.5 the scale is 1 - 0.125*0.6 =
            // 0.925.
            val scale = 1 - interpolatedTime * interpolatedTime * interpolatedTime * 0.6f
            Log.d(TAG, scale.toString() + "***" + interpolatedTime * mRotation + "***" + interpolatedTime)
            mView.scaleX = scale
            mView.scaleY = scale
            // Opacity falls linearly to fully transparent at the end.
            t.alpha = 1f - interpolatedTime
        }
    }

    override fun start(child: View, parent: ViewGroup, margin: Int) {
        parent.addView(child, RelativeLayout.LayoutParams(
                mConfig.heartWidth, mConfig.heartHeight
        ).also {
            it.addRule(RelativeLayout.ALIGN_PARENT_END)
            it.marginEnd = margin
        })

        // after MAX_PATH_COUNTS paths have been created, reuse a random cached one
        val path: Path?
        if (++mCurrentPathCounts > MAX_PATH_COUNTS) {
            // The remainder lies in -9..9, so abs gives 0..9 and +1 matches the cached keys 1..10;
            // e.g. nextInt -23 gives -3, then 3, then key 4.
            path = mPathVec[abs(mRandom.nextInt() % MAX_PATH_COUNTS) + 1]
        } else {
            path = createPath(mCounter, parent, 2)
            mPathVec[mCurrentPathCounts] = path
        }

        // Two property names with one Path drive translationX and translationY together from the
        // path's x and y coordinates.
        val translator = ObjectAnimator.ofFloat(child, "translationX", "translationY", path)
        child.also {
            it.rotation = randomRotation()
        }

        // Fades alpha in steps 1 → 0.6 → 0.2 → 0 over the set's duration.
        val rotator = ObjectAnimator.ofFloat(child, "alpha", 1f, 0.6f, .2f, 0f)
        val xAnim = ObjectAnimator.ofFloat(child, "scaleX", 1f, .8f, .6f, .4f)
        val yAnim = ObjectAnimator.ofFloat(child, "scaleY", 1f, .8f, .6f, .4f)
        xAnim.interpolator = DecelerateInterpolator()
        yAnim.interpolator = DecelerateInterpolator()

        val set = AnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    mCounter.incrementAndGet()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Removal is posted to the main looper, so it runs after this end callback
                    // returns rather than inside it.
                    mHandler.post { parent.removeView(child) }
                    mCounter.decrementAndGet()
                }
            })

            playTogether(translator, rotator, xAnim, yAnim)
            duration = mConfig.animDuration.toLong()
            interpolator = LinearInterpolator()
            start()
        }

    }
}
