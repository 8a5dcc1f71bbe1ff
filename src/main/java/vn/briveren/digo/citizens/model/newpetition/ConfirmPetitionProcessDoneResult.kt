package vn.briveren.digo.citizens.model.newpetition

/**
 * Dữ liệu trả về
 */
class ConfirmPetitionProcessDoneResult(val entry: CloudTask)
