/*
 * Holds one basketball country as Gson reads it from JSON: ids, three name variants, a logo path
 * and an update stamp. Two computed properties turn these nullable fields into non-null strings
 * for display.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

data class BasketballCountryVo(
    @SerializedName("countryId")
    val countryId: Long? = null,
    @SerializedName("categoryId")
    val categoryId: Long? = null,
    @SerializedName("nameZh")
    val nameZh: String? = null,
    @SerializedName("nameZht")
    val nameZht: String? = null,
    @SerializedName("nameEn")
    val nameEn: String? = null,
    @SerializedName("countryLogo")
    val countryLogo: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: Int? = null
) : Serializable {
    /**
     * Takes the first non-null of nameZh, nameEn and nameZht, so with nameZh = null and nameEn =
     * "A" it yields "A". When all three are null it yields "". A non-null but empty nameZh still
     * wins.
     */
    val displayName: String
        get() = nameZh ?: nameEn ?: nameZht ?: ""

    /**
     * A null countryLogo skips baseFormatImageAddress and gives "".
     */
    val formattedLogo: String
        get() = countryLogo?.let { baseFormatImageAddress(it) }.orEmpty()
}
