package com.weldemex.kuozhi.cuour.gensee.vod.bean;

import java.io.Serializable;

/**
 * The short-learn points of a lesson.
 */
public class PointBean implements Serializable {
}
