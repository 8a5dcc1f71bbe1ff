/*
 * Holds a location as full address text plus coordinates. By default, place is a new empty list
 * for each instance.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

import vn.briveren.digo.citizens.model.common.IdNameStringObject

data class TakePlaceAt(
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double,
    val place : ArrayList<IdNameStringObject> = arrayListOf()
)
