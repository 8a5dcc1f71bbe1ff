/*
 * Serializable id-name pair whose id is typed Any, so serialization succeeds only when the id held
 * is serializable too.
 */
package vn.briveren.digo.citizens.model.publicservices

import java.io.Serializable

data class ProcedureX(
    val id: Any,
    val name: String?
): Serializable
