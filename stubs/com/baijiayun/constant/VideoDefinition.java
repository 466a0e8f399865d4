package com.baijiayun.constant;

/** Stand-in (player core): the definitions a video may come in, lowest first. */
public enum VideoDefinition {
    SD,
    HD,
    SHD,
    _720P,
    _1080P,
    Audio
}
