/*
 * Pairs a header title and two string ids with a reassignable, nullable list of ContentC items.
 */
package vn.briveren.digo.citizens.model.common

import vn.briveren.digo.citizens.model.news.ContentC

data class SectionData(
        val categoryId: String,
        val imageId: String,
        val headerTitle: String,
        var allItemsInSection: List<ContentC>?)
