package vn.briveren.digo.citizens.model.newpetition

import vn.briveren.digo.citizens.module.allpetition.model.Name

/**
 * Tương ứng với một cơ quan
 */

class AgencyWithFullyRelationshipResultItem(val id: String, val code: String,
                                            val name: ArrayList<Name>,
                                            /**
                                             * Cơ quan cha
                                             */
                                            val parent: AgencyWithFullyRelationshipResultItem?,
                                            /**
                                             * Tập hợp cơ quan tổ tiên
                                             */
                                            val ancestors: ArrayList<AgencyWithFullyRelationshipResultItem>)
