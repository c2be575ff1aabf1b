package textmap

/** Maps an index to a text, with a default for any other index (UiTextView: its font index to a font family). */
class TextMapper {
    private var mapping: Map<Int, String> = emptyMap()
    private var defaultValue = ""

    fun setMapping(mapping: Map<Int, String>) {
        this.mapping = mapping
    }

    fun setDefaultValue(value: String) {
        defaultValue = value
    }

    fun map(index: Int): String = mapping[index] ?: defaultValue
}
