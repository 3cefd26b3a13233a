/**
 * Wraps a Content with Int ids and creation time, an Int isRead value, type code and name, and an
 * untyped remark.
 */
data class HistoryListBean(
    val content: Content,
    val createGuid: Int,
    val createTime: Int,
    val id: Int,
    val isRead: Int,
    val profilePhoto: String,
    val questionTaskId: Int,
    val remark: Any,
    val type: Int,
    val typeName: String,
    val username: String
)
