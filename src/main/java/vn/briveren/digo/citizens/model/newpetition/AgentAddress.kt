/*
 * Holds one agent address with its place identifier and numeric type.
 */
package vn.briveren.digo.citizens.model.newpetition

class AgentAddress(val address: String, val placeId: String, val type: Int)
