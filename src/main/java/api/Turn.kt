package api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson model of one turn (week) of a class; start and end times are in seconds. currentWeek is 0
 * for the running week, lockStatus above 0 while the turn is locked.
 */
data class Turn(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("lockStatus") var lockStatus: Int,
    @SerializedName("currentWeek") var currentWeek: Int,
    @SerializedName("startTime") var startTime: Long,
    @SerializedName("endTime") var endTime: Long
) : Serializable
