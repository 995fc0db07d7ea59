/*
 * Fetches the current newsstand from the API service on every call; nothing is stored here.
 */
package app.database.repository

import com.calnovo.api.webservice.CalnovoApiService
import com.calnovo.api.webservice.model.response.NewsstandDto

/**
 * The newsstand the app shows.
 */
class NewsstandsDatabaseRepository(private val apiService: CalnovoApiService) {
    fun getCurrentNewsstand(): NewsstandDto = apiService.getCurrentNewsstand()
}
