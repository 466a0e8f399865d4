/*
 * Returns the MMKV store with ID "pip" each time it is invoked.
 */
package com.baijiayun.liveuibase.speaklist.item

import com.tencent.mmkv.MMKV

internal object RemoteItemMmkv2 : () -> MMKV {

  override fun invoke(): MMKV {
    return MMKV.mmkvWithID("pip")
  }
}
