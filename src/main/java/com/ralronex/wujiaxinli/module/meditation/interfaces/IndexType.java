package com.ralronex.wujiaxinli.module.meditation.interfaces;

/**
 * 文件描述： 索引类型
 */
public interface IndexType {
    /**
     * Interface fields are implicitly public static final, so these are compile-time constants.
     */
    public int MEDITATION = 0;
    public int TEACHER = 1;
}
