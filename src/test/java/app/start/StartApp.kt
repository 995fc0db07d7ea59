/*
 * Runs the app inside Robolectric as a one-off tool rather than a check. The order matters. The
 * data-file setting is written before the activity is built, so the first load already reads it.
 * The activity's extras are parsed from a property before it goes through its full lifecycle. The
 * main looper then runs for a while before anything is printed, so content loaded in the
 * background is on screen.
 */
package app.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.calnovo.baseapplication.common.presentation.home.view.activity.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * README's start command (left out of the test run): starts the manifest's application and
 * HomeActivity, or the activity named by -Dstart.activity with -Dstart.extras (NAME=value,...;
 * whole numbers go as Int, true/false as Boolean, the rest as String), then prints the screen's
 * visible texts and every activity or intent it started. -Dstart.apiData names the web API
 * replacement's data file (its setting, see CalnovoApiService).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Class.forName throws if the property names no class on the classpath. The later cast to
        // Activity is unchecked, so a class that is not an activity fails only when Robolectric
        // builds it.
        val activityClass = Class.forName(System.getProperty("start.activity") ?: HomeActivity::class.java.name)
        val application = RuntimeEnvironment.getApplication()
        System.getProperty("start.apiData")?.let {
            // commit writes synchronously, so the path is in place before the activity starts.
            application.getSharedPreferences("calnovo_api", 0).edit().putString("data_file", it).commit()
        }
        val intent = Intent(application, activityClass)
        // Pieces without '=' are skipped. limit 2 keeps any later '=' inside the value, so a=b=c
        // gives name a and value b=c. A value of 42 goes as Int 42, true as Boolean true, and 1.5
        // as the String "1.5".
        System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
            val (name, value) = it.split('=', limit = 2)
            when {
                value.toIntOrNull() != null -> intent.putExtra(name, value.toInt())
                value == "true" || value == "false" -> intent.putExtra(name, value.toBoolean())
                else -> intent.putExtra(name, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(activityClass as Class<Activity>, intent).setup().get()
        // Fifty rounds of idling with 20 ms pauses, about a second in all, give background work
        // time to post its results to the main looper.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("== ${activityClass.simpleName} shows:")
        printTexts(activity.window.decorView)
        // Drains the started-activity queue; generateSequence stops at the first null. Each intent
        // is printed with its extras as a name-to-value map, or with nothing if it has none.
        generateSequence { shadowOf(application).nextStartedActivity }.forEach { println("== started: $it ${it.extras?.let { e -> e.keySet().associateWith { k -> e.get(k) } } ?: ""}") }
    }

    private fun printTexts(view: View) {
        // Hidden views and everything under them are skipped, and blank texts are not printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
