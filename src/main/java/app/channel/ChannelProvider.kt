package app.channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * The distribution channel the build was made for: the manifest's WUJIA_CHANNEL meta-data;
 * null when it is not there.
 */
object ChannelProvider {

    fun getChannel(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("WUJIA_CHANNEL")?.toString()
    }
}
