/*
 * Data holder that pairs an id with a list of UsernameX values.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import vn.briveren.digo.citizens.model.resultupdate.watchdetail.UsernameX

data class AccountX(
    val id: String,
    val username: List<UsernameX>
)
