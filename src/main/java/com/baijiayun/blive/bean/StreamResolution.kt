/*
 * Groups a CDN name with its per-resolution stream address entries.
 */
package com.baijiayun.blive.bean

data class StreamResolution(val cdnName: String, val cdnList: List<StreamCDNInfo>)
