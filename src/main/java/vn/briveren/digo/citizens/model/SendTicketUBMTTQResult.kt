/*
 * Plain class, not a data class, so it compares by reference; carries only an affected-row count.
 */
package vn.briveren.digo.citizens.model

class SendTicketUBMTTQResult (
    val affectedRows: Int,
)
