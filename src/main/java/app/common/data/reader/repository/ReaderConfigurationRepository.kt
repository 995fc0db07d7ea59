package app.common.data.reader.repository

import app.core.repository.ResourcesRepository
import com.audiencemedia.app9551.R

/**
 * The reader's settings, read from the app's resources.
 */
class ReaderConfigurationRepository(private val resourcesRepository: ResourcesRepository) {
    /** The reading modes the reader offers: "pdf" and "html" (text). */
    fun getReadingModes(): List<String> = resourcesRepository.getStringArray(R.array.reading_modes)
}
