/*
 * Response model whose affectedRows field Gson fills from the JSON body.
 */
package vn.briveren.digo.citizens.network.base.responses

data class CancelDocumentResponse(
    val affectedRows : Int
)
