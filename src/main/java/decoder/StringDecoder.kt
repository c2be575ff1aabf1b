package decoder

/**
 * The app's hidden-string accessor. It decodes nothing: every call answers its first argument as it is.
 */
object StringDecoder {
    @JvmStatic
    fun decode(value: String, key: String): String = value
}
