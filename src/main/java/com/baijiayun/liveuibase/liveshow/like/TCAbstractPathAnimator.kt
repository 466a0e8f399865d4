/*
 * Builds random flight paths for floating heart views, and subclasses decide in start how to
 * animate a view along them. Config holds the sizes, offsets and timings, read by fromTypeArray
 * from layout attributes with fallbacks to arguments and resources. createPath joins two cubic
 * Bezier curves from a point near the bottom of the view upward, with both bend points shifted
 * sideways at random. randomRotation gives a tilt for each heart.
 */
package com.baijiayun.liveuibase.liveshow.like

import android.content.res.TypedArray
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import com.baijiayun.liveuibase.R
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

abstract class TCAbstractPathAnimator(mConfig: Config) {

    val mConfig: Config = mConfig

    private val mRandom: Random = Random()

    abstract fun start(target: View, container: ViewGroup, flag: Int)

    /**
     * The height is counter × 15 + animLength × random + a random value below animLengthRand. For
     * example, counter 2, animLength 100, random 1 and a draw of 20 give 150. xRand and
     * animLengthRand must be above zero, or nextInt throws. Divisions are integer, so with
     * bezierFactor 6, yOffset is 25. With view height 500 and initY 50, the path rises from y 450
     * through 375 at x2 to 300 at x3.
     */
    fun createPath(counter: AtomicInteger, view: View, random: Int): Path {
        //让飞行轨迹产生随机性
        val disturbanceFactor1 = mRandom.nextInt(mConfig!!.xRand * 2) - mConfig!!.xRand
        val disturbanceFactor2 = mRandom.nextInt(mConfig!!.xRand * 2) - mConfig!!.xRand
        val startY = view.height - mConfig!!.initY
        //飞行高度，连飞时效果逐个增加，使每次飞行高度尽量不同
        val mHeight = counter.get() * 15 + mConfig!!.animLength * random + mRandom.nextInt(mConfig!!.animLengthRand)
        val yOffset = mHeight / mConfig!!.bezierFactor
        val x2 = disturbanceFactor1 + mConfig!!.xPointFactor
        val x3 = disturbanceFactor2 + mConfig!!.xPointFactor
        val endY = startY - mHeight
        val controlPoint1Y = startY - mHeight / 2   //第一段曲线的终点
        val path = Path()
        path.moveTo(mConfig!!.initX.toFloat(), startY.toFloat())
        path.cubicTo(mConfig!!.initX.toFloat(), startY - yOffset.toFloat(), x2.toFloat(), controlPoint1Y + yOffset.toFloat(), x2.toFloat(), controlPoint1Y.toFloat())
        path.moveTo(x2.toFloat(), controlPoint1Y.toFloat())
        path.cubicTo(x2.toFloat(), controlPoint1Y - yOffset.toFloat(), x3.toFloat(), endY + yOffset.toFloat(), x3.toFloat(), endY.toFloat())
        return path
    }

    //返回（-30, 30）的随机数
    fun randomRotation(): Float {
        // nextFloat lies in [0, 1), so -30 can occur but 30 never does.
        return mRandom.nextFloat() * 60.0f - 30.0f
    }

    class Config {
        var xPointFactor: Int = 0
        var initX: Int = 0
        var initY: Int = 0
        var bezierFactor: Int = 0
        var xRand: Int = 0
        @JvmField
        var heartWidth: Int = 0
        @JvmField
        var heartHeight: Int = 0
        var animLength: Int = 0
        var animLengthRand: Int = 0
        @JvmField
        var animDuration: Int = 0

        companion object {

            @JvmStatic
            fun fromTypeArray(typedArray: TypedArray, initX: Float, initY: Float, xPointFactor: Int, heartWidth: Int, heartHeight: Int): Config {
                val config = TCAbstractPathAnimator.Config()
                val resources = typedArray.resources
                config.initX = typedArray.getDimension(R.styleable.TCHeartLayout_initX, initX).toInt()
                config.initY = typedArray.getDimension(R.styleable.TCHeartLayout_initY, initY).toInt()
                config.xRand = typedArray.getDimension(R.styleable.TCHeartLayout_xRand, resources.getDimensionPixelOffset(R.dimen.bjy_base_heart_anim_bezier_x_rand).toFloat()).toInt()
                config.animLength = typedArray.getDimension(R.styleable.TCHeartLayout_animLength, resources.getDimensionPixelOffset(R.dimen.bjy_base_heart_anim_length).toFloat()).toInt()
                config.animLengthRand = typedArray.getDimension(R.styleable.TCHeartLayout_animLengthRand, resources.getDimensionPixelOffset(R.dimen.bjy_base_heart_anim_length_rand).toFloat()).toInt()
                config.bezierFactor = typedArray.getInteger(R.styleable.TCHeartLayout_bezierFactor, resources.getInteger(R.integer.heart_anim_bezier_factor))
                config.xPointFactor = xPointFactor
                config.heartWidth = typedArray.getDimensionPixelSize(R.styleable.TCHeartLayout_heart_width, heartWidth)
                config.heartHeight = typedArray.getDimensionPixelSize(R.styleable.TCHeartLayout_heart_height, heartHeight)
                config.animDuration = typedArray.getInteger(R.styleable.TCHeartLayout_anim_duration, resources.getInteger(R.integer.anim_duration))
                return config
            }
        }
    }
}
