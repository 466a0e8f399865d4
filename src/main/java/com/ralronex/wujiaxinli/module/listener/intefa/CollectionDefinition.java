/*
 * Holds the string codes for the not-collected and collected states.
 */
package com.ralronex.wujiaxinli.module.listener.intefa;

//0 未收藏 1 已收藏
public interface CollectionDefinition {
    String STATUES_UN_COLLECT =  "0";
    String STATUES_COLLECTED = "1";
}
