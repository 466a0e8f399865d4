/*
 * Gson model holding two Int flags from isReadClassroomProtocol and isReadInsuranceProtocol, not
 * Booleans.
 */
package api

import com.google.gson.annotations.SerializedName

data class ClassInfo(
        // 小班已读标志
        @SerializedName("isReadClassroomProtocol") var isReadClassroomProtocol: Int,
        @SerializedName("isReadInsuranceProtocol") var isReadInsuranceProtocol: Int
)
