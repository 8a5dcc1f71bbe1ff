package vn.briveren.digo.citizens.module.detaipetition.viewmodel

/**
 * Progress of sending a comment.
 */
enum class UploadCommentTaskStates {
    /**
     * không có dữ liệu
     */
    None,
    /**
     * đang gửi
     */
    Uploading,
    /**
     * gửi thành công
     */
    Success,
    /**
     * Sending failed.
     */
    Failed
}
