/*
 * Immutable holder pairing one resolution with its RTMP, FLV and M3U8 stream addresses.
 */
package com.baijiayun.blive.bean

import com.baijiayun.blive.context.BLiveDef

/**
 * The DNS entry list is optional and null by default.
 */
data class StreamCDNInfo(val resolution: BLiveDef.BLiveResolution,
                         val rtmpUrl: String,
                         val flvUrl: String,
                         val m3u8Url: String,
                         val httpDnsUrl: List<DNSInfo>? = null)
