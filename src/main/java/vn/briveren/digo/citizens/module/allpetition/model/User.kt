/*
 * Pairs a user's id with that user's full name.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class User(
    val id: String,
    val fullname: String
)
