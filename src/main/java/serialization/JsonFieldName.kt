package serialization

/** The JSON name of a field: Gson's own annotation. */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
