package feature

import com.dreamlin.data_core.share.CoreMMKV

/** The app's named feature switches, kept in the store. */
object FeatureSwitch {
    @JvmStatic
    fun setFlag(on: Boolean, name: String) {
        CoreMMKV.mmkv.encode("feature_$name", on)
    }
}
