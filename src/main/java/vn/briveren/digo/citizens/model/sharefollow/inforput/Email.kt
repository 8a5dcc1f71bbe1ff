package vn.briveren.digo.citizens.model.sharefollow.inforput

/**
 * One e-mail address of an officer.
 */
data class Email(
    val value: String?
)
