/*
 * Passes table of contents requests unchanged to the web API service; MagazineModule builds one
 * over the shared service for the magazine profile interactor.
 */
package app.api.repository

import com.calnovo.api.webservice.CalnovoApiService
import com.calnovo.api.webservice.model.response.StoryDto

/**
 * Newsstand requests to the web API.
 */
class NewsstandsApiRepository(private val apiService: CalnovoApiService) {
    fun getIssueTocList(newsstandId: Int, issueId: Int, limit: Int): List<StoryDto> =
        apiService.getIssueTocList(newsstandId, issueId, limit)
}
