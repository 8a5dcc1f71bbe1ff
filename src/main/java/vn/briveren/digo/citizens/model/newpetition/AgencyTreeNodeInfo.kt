/*
 * Models one agency tree node with depth and children; From builds a childless node from an agency
 * result.
 */
package vn.briveren.digo.citizens.model.newpetition

import vn.briveren.digo.citizens.module.allpetition.model.Name

data class AgencyTreeNodeInfo(var treeLayer: Int,
                              val code: String?, val id: String, val name: String,
                              val status: Int, val level : Any? = null,
                              var children: ArrayList<AgencyTreeNodeInfo> = ArrayList()) {

    companion object {
        fun From(treeLayer: Int, d: AgencyWithFullyRelationshipResultItem): AgencyTreeNodeInfo {
            // Uses only the first name entry, so an empty name list throws; status starts at 0.
            return AgencyTreeNodeInfo(treeLayer, d.code, d.id, d.name.get(0).name, 0)
        }
    }
}
