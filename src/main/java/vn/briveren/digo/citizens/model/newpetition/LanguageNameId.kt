/*
 * Pairs an id with a languageId, both non-null strings.
 */
package vn.briveren.digo.citizens.model.newpetition

class LanguageNameId(
        val id: String,

        val languageId: String

) {
}
