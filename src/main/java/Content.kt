/**
 * Holds image strings, text and an untyped voice value, all read-only.
 */
data class Content(
    val images: List<String>,
    val text: String,
    val voice: Any
)
