/*
 * Names the two petition list sources: under processing and wait list.
 */
package vn.briveren.digo.citizens.module.allpetition

enum class PetitionListSourceTypes {
    UnderProcessing,
    WaitList
}
