package api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson model of one module of a turn's page (live lessons, videos, tests, AI practice): its title
 * and its items.
 */
data class Module<T>(
    @SerializedName("moduleType") var moduleType: Int,
    @SerializedName("moduleName") var moduleName: String,
    @SerializedName("list") var list: List<T>
) : Serializable
