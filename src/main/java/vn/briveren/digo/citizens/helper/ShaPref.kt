package vn.briveren.digo.citizens.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved settings and session values, kept in one private SharedPreferences file.
 */
object ShaPref {
    private const val PREF_NAME = "citizens_pref"

    private fun pref(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getShaPrefString(context: Context, key: String): String? = pref(context).getString(key, null)

    /** A null value removes the key, so a later read gives null again. */
    fun setShaPrefString(context: Context, key: String, value: String?) {
        pref(context).edit().putString(key, value).apply()
    }

    fun getShaPrefInt(context: Context, key: String, defaultValue: Int = 0): Int =
        pref(context).getInt(key, defaultValue)

    fun setShaPrefInt(context: Context, key: String, value: Int) {
        pref(context).edit().putInt(key, value).apply()
    }

    fun getShaPrefBoolean(context: Context, key: String): Boolean = pref(context).getBoolean(key, false)

    fun setShaPrefBoolean(context: Context, key: String, value: Boolean) {
        pref(context).edit().putBoolean(key, value).apply()
    }

    fun clearSharedPreferenceByKey(context: Context, key: String) {
        pref(context).edit().remove(key).apply()
    }
}
