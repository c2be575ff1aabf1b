/*
 * A key-value store kept in one SharedPreferences file. init creates the Store that every other
 * call goes through, so it must run before mmkv is read. Strings, booleans and ints are stored as
 * themselves. A Parcelable is marshalled, Base64-encoded and stored as a string behind the PARCEL
 * prefix, which is how decodeString and decodeParcelable tell the two kinds apart. Each write
 * commits synchronously and returns whether it succeeded.
 */
package com.dreamlin.data_core.share

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * The app's key-value store with MMKV's calls, kept in SharedPreferences (MMKV's native library doesn't load
 * on this host). A decode call answers its default when nothing or a value of another type is stored.
 */
object CoreMMKV {

    lateinit var mmkv: Store
        private set

    @JvmStatic
    fun init(context: Context) {
        mmkv = Store(context.getSharedPreferences("core_mmkv", Context.MODE_PRIVATE))
    }

    class Store(private val prefs: SharedPreferences) {

        fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

        fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

        fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

        fun encode(key: String, value: Parcelable?): Boolean {
            // A null Parcelable removes the key instead of storing anything.
            if (value == null) return prefs.edit().remove(key).commit()
            val parcel = Parcel.obtain()
            try {
                value.writeToParcel(parcel, 0)
                // For example, marshalled bytes 1, 2, 3 are stored as "parcel:AQID".
                return prefs.edit().putString(key, PARCEL + Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit()
            } finally {
                parcel.recycle()
            }
        }

        /**
         * A stored string that begins with the prefix counts as a parcel, so a plain string saved
         * with that start reads back as the default.
         */
        fun decodeString(key: String, defaultValue: String? = null): String? =
            (prefs.all[key] as? String)?.takeUnless { it.startsWith(PARCEL) } ?: defaultValue

        /**
         * Reading through prefs.all means a key holding another type yields the default instead of
         * the ClassCastException that getBoolean would throw.
         */
        fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = prefs.all[key] as? Boolean ?: defaultValue

        fun decodeInt(key: String, defaultValue: Int = 0): Int = prefs.all[key] as? Int ?: defaultValue

        fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
            // No entry, a value that is not a string, or a string without the prefix gives null.
            val stored = (prefs.all[key] as? String)?.takeIf { it.startsWith(PARCEL) } ?: return null
            val bytes = Base64.decode(stored.substring(PARCEL.length), Base64.NO_WRAP)
            val parcel = Parcel.obtain()
            return try {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                @Suppress("UNCHECKED_CAST")
                val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
                creator.createFromParcel(parcel)
            } catch (e: RuntimeException) {
                null
            } finally {
                parcel.recycle()
            }
        }

        fun removeValueForKey(key: String) {
            prefs.edit().remove(key).commit()
        }

        fun clearAll() {
            prefs.edit().clear().commit()
        }
    }

    private const val PARCEL = "parcel:"
}
