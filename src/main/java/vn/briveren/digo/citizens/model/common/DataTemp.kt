/*
 * Immutable settings record that bundles an Env, an Sms block and plain string values; the size
 * limits are stored as strings, so any caller needing numbers must parse them.
 */
package vn.briveren.digo.citizens.model.common

data class DataTemp(
    val env: Env,
    val maxFileSize: String,
    val maxImageUploadSize: String,
    val nationId: String,
    val placeDistrictTypeId: String,
    val placeProvinceId: String,
    val placeProvinceTypeId: String,
    val placeVillageTypeId: String,
    val receptionMethodCategoryId: String,
    val secretKey: String,
    val sms: Sms,
    val tagCategoryId: String,
    val typeCategoryId: String,
    val webCitizensUrl: String
)
