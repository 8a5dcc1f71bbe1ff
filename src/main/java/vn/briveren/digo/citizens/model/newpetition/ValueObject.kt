package vn.briveren.digo.citizens.model.newpetition

/**
 * One e-mail address or phone number of an officer.
 */
class ValueObject(
    val value: String?
)
