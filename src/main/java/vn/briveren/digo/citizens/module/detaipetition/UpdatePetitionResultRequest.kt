/*
 * Petition result update: only agency and date are required; the defaults mark it pending, not
 * done, approved and public.
 */
package vn.briveren.digo.citizens.module.detaipetition

import vn.briveren.digo.citizens.model.dashboard.Agency

data class UpdatePetitionResultRequest(
    val agency: Agency,
    val date: String,
    val content: String = "Chờ UBMTTQ cập nhật kết quả",
    val done: Boolean = false,
    val approved: Boolean = true,
    val isPublic: Boolean = true
)
