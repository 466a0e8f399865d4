package com.baijiayun.bjyutils.kt

/*
 * dp conversions in call forms other than the Int/Float receivers of Utils.kt: getDp(12), getDp(4f)
 * and 12.dp. Same rules as those (system display metrics; Int truncates).
 */

fun getDp(value: Int): Int = value.getDp()

fun getDp(value: Float): Float = value.getDp()

@get:JvmName("dpOf")
val Int.dp: Int
    get() = getDp()

@get:JvmName("dpOfFloat")
val Float.dp: Float
    get() = getDp()
