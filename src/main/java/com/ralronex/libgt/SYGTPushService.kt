/*
 * Subclasses the push SDK's PushService unchanged, giving the app its own service class.
 */
package com.ralronex.libgt

import com.igexin.sdk.PushService

class SYGTPushService : PushService()
