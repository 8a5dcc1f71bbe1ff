/*
 * Distinguishes processing a petition from updating its processing result.
 */
package vn.briveren.digo.citizens.module.newpetition

enum class PetitionProcessingModes{
    Processing,
    UpdateResult
}
