package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one page of a cursor-paged list. isFirstPage is not sent by the server: the
 * request that asked without a cursor marks its page.
 */
data class ListPage<T>(
    @SerializedName("records") var records: List<T>
) {
    @Transient
    var isFirstPage: Boolean = false
}
