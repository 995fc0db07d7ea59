/*
 * Points the web API replacement at JSON test data by storing a file path under data_file in the
 * API's shared preferences. useApiData first writes the given text to a new temp file.
 * SAMPLE_API_DATA is the fixture the reader tests load.
 */
package app.testing

import android.content.Context
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Makes the web API replacement answer from [json] (see stubs' CalnovoApiService for the format).
 */
fun useApiData(json: String) {
    // Each call gets its own temp file, so callers never overwrite each other's data; the file is
    // removed when the JVM exits.
    val file = File.createTempFile("api_data", ".json").apply { deleteOnExit() }
    file.writeText(json)
    useApiDataFile(file.path)
}

fun useApiDataFile(path: String) {
    // commit stores the path synchronously, before the caller goes on to build any screen.
    RuntimeEnvironment.getApplication().getSharedPreferences("calnovo_api", Context.MODE_PRIVATE)
        .edit().putString("data_file", path).commit()
}

/** Issue 10 (two stories) is in the user's library; issue 20 is recommended with it and is not. */
val SAMPLE_API_DATA = """
{
  "newsstand": {"id": 1, "name": "Test stand"},
  "issues": [
    {"id": 10, "publicationId": 2, "name": "June", "publicationName": "Weekly",
     "stories": [{"id": 100, "title": "First story", "section": "News", "excerpt": "One"},
                 {"id": 101, "title": "Second story", "section": "Arts", "excerpt": "Two"}],
     "recommendations": [20]},
    {"id": 20, "publicationId": 3, "name": "July", "publicationName": "Monthly",
     "stories": [{"id": 200, "title": "Locked story", "section": "News", "excerpt": "Three"}]}
  ],
  "library": [10]
}
"""
