/*
 * Deletes a content uri through the resolver, logging and swallowing a SecurityException instead
 * of throwing.
 */
package app

import android.content.Context
import android.net.Uri
import android.util.Log

fun deleteUri(context: Context, uri: Uri) {
    try {
        context.contentResolver.delete(uri, null, null)
    } catch (e: SecurityException) {
        Log.e("PickMediaUtil", e.message, e)
    }
}
