/*
 * Answers every lookup from the given Context's resources; Android throws
 * Resources.NotFoundException for an unknown id. String arrays are returned as Kotlin lists.
 */
package app.core.repository

import android.content.Context

class ResourcesRepositoryImpl(private val context: Context) : ResourcesRepository {
    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    override fun getBoolean(id: Int): Boolean = context.resources.getBoolean(id)

    override fun getInt(id: Int): Int = context.resources.getInteger(id)

    override fun getStringArray(id: Int): List<String> = context.resources.getStringArray(id).toList()
}
