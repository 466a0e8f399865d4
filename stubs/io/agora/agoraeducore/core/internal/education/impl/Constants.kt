/* Stand-in for the classroom core SDK's constants: the app id of the classroom being joined. */
package io.agora.agoraeducore.core.internal.education.impl

object Constants {
    @JvmStatic
    var APPID: String = ""
}
