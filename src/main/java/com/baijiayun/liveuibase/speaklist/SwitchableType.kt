package com.baijiayun.liveuibase.speaklist

/** What a switchable shows. */
enum class SwitchableType {
    MainItem, PPT, SpeakItem, LocalItem
}
