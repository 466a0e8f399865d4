/*
 * Gson model of one image: originalImg plus height and width; Java-serializable, as CircleItem
 * needs.
 */
package api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImageInfo(
    // 原始图片
    @SerializedName("originalImg") var originalImg: String,
    // 图片高度
    @SerializedName("imgHeight") var imgHeight: Int,
    // 图片宽度
    @SerializedName("imgWidth") var imgWidth: Int
): Serializable {
    /**
     * Returns originalImg unchanged.
     */
    fun getOriginalImgPath(): String {
        return originalImg
    }
}
