/*
 * Adapts a callback that receives an agency with its full relationship data. Each received item is
 * passed unchanged to onDone.
 */
package vn.briveren.digo.citizens.module.newpetition

import vn.briveren.digo.citizens.model.newpetition.AgencyWithFullyRelationshipResultItem

internal class DestinationAgencyFullInfoCallback(
    private val onDone:(AgencyWithFullyRelationshipResultItem)->Unit
):(AgencyWithFullyRelationshipResultItem)->Unit{
    override fun invoke(it:AgencyWithFullyRelationshipResultItem) {
        onDone(it)
    }
}
