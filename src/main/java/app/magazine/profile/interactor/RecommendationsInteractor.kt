/*
 * Wraps the API service for recommended issues and sends recommender events, each as an event name
 * plus a map of string parameters. Ids are turned into text before sending, and an optional id
 * that is missing becomes a null map value instead of being dropped.
 */
package app.magazine.profile.interactor

import com.calnovo.api.webservice.CalnovoApiService
import com.calnovo.api.webservice.model.response.IssueItemDto

/**
 * Recommended issues and the events that tell the recommender what the user saw, bought and read.
 */
class RecommendationsInteractor(
    val areRecommendationsEnabled: Boolean,
    private val apiService: CalnovoApiService
) {
    fun getRecommendations(issueId: Int, limit: Int, page: Int, scenarioId: String): List<IssueItemDto> =
        apiService.getRecommendations(issueId, limit, page, scenarioId)

    fun trackShowRecommendActionEvent(scenarioId: String, publicationIds: List<Int>) {
        apiService.trackRecommendationEvent(
            "show", mapOf("scenarioId" to scenarioId, "publicationIds" to publicationIds.joinToString(","))
        )
    }

    fun trackBuyInitEvent(publicationId: Int, issueId: Int?, productType: Int) {
        apiService.trackRecommendationEvent(
            "buyInit",
            mapOf("publicationId" to "$publicationId", "issueId" to issueId?.toString(), "productType" to "$productType")
        )
    }

    fun trackReadEvent(publicationId: Int, issueId: Int) {
        apiService.trackRecommendationEvent("read", mapOf("publicationId" to "$publicationId", "issueId" to "$issueId"))
    }

    fun trackRecClickEvent(scenarioId: String, publicationId: Int, recId: Int?) {
        apiService.trackRecommendationEvent(
            "recClick",
            mapOf("scenarioId" to scenarioId, "publicationId" to "$publicationId", "recId" to recId?.toString())
        )
    }

    fun trackViewEvent(publicationId: Int) {
        apiService.trackRecommendationEvent("view", mapOf("publicationId" to "$publicationId"))
    }
}
