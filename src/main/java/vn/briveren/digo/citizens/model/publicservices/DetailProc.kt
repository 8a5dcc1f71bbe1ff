/*
 * Carries the details of one procedure and turns HTML text into plain strings. formatHtml works on
 * any text it is given, such as the nullable requirement, dossierComponent or steps, and reads
 * none of the instance's fields.
 */
package vn.briveren.digo.citizens.model.publicservices

import android.os.Build
import android.text.Html

class DetailProc(
        val agencyAccept: String,
        val agencyCombination: String,
        val agencyId: Int,
        var fullAddress: FullAddress?,
        val applyMethod: String,
        val requirement: String?,
        val code: String,
        val dossierComponent: String?,
        val dossierQuantity: Int,
        val fee: String,
        val id: Int,
        val legalGrounds: String,
        val name: String,
        val processingTime: String,
        val results: String,
        val serviceFee: String,
        val steps: String?,
        val viewCount: Int,
) {
    fun formatHtml(text: String?): String {
        if (text == null) return ""
        // Compact mode needs API 24 (N) or later. Older devices use the one-argument overload
        // instead, and both branches turn the Spanned result into plain text through toString.
        val rs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            Html.fromHtml(text).toString()
        }
        return rs
    }
}
