package vn.briveren.digo.citizens.model.newpetition

/**
 * Every field is nullable, so a caller may leave out any value it lacks and it stays null rather
 * than empty.
 */
class GetSMSPatternQueryParameters (
    val reactionUrl: String?,   // link reaction
    val petitionTitle: String?,  // Tiêu đề hồ sơ
    val petitionCode: String?,  // Số hồ sơ code
    val currentAction: String?, // End point BE nếu cần gửi về be
    val nextAction: String?,
    val currentTask: String?,   // Tên xử lý hiện tại
    val nextTask: String?,
    val currentAssignee: String?,   //  Tên người xử lý hiện tai
    val nextAssignee: String?,
    val agency: String?,    // Cơ quan tiếp nhận của hồ sơ
    val resultAgency: String?, // Cơ quan trả lời
    val resultContent: String? // nội dung trả lời căn cứ vào resultAgency
)
