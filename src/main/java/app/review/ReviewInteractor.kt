/*
 * A single stateless method that records each review request under the ReviewInteractor log tag.
 */
package app.review

import android.util.Log

/**
 * Asks the user for a store review after reading. The store's in-app review is not part of this
 * build, so the request is only logged.
 */
class ReviewInteractor {
    fun requestReview() {
        Log.i("ReviewInteractor", "Review requested")
    }
}
