package com.baijiayun.liveuibase.speaklist

/** Where a switchable is shown. */
enum class SwitchableStatus {
    None, MainVideo, SpeakList, MaxScreen, FullScreen
}
