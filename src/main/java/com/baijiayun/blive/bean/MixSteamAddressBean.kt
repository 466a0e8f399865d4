/*
 * Mutable settings for a mix-stream task in a room, where pull, index and timeout default to
 * false, 0 and 1.
 */
package com.baijiayun.blive.bean

class MixSteamAddressBean(val roomId: String, val taskId: String, var pull: Boolean = false, var index: Int = 0, var streamList: List<String>? = null,var streamResolutionList: List<StreamResolution>? = null,var timeout: Int = 1)
