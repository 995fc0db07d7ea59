/*
 * Gives presenters and interactors resource lookups by id, so they can read strings, flags,
 * integers and arrays without holding a Context.
 */
package app.core.repository

/**
 * Reads the app's resources: labels, flags, numbers and lists.
 */
interface ResourcesRepository {
    fun getString(id: Int): String

    fun getString(id: Int, vararg formatArgs: Any): String

    fun getBoolean(id: Int): Boolean

    fun getInt(id: Int): Int

    fun getStringArray(id: Int): List<String>
}
