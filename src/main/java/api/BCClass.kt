/*
 * Gson model pairing a class id, title and appStyle code with its list of Turn entries;
 * Java-serializable.
 */
package api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BCClass(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String,                //班级名称
    @SerializedName("appStyle") var appStyle: Int,
    @SerializedName("turn") var turn: List<Turn>                        //小班列表

) : Serializable
