/*
 * Inflates every generated view binding under the app theme, and checks that nested bindings reach
 * their included layouts. The bindings are found by listing the compiled class folder that holds
 * AppBarBinding, plus one binding from another package. Each is then driven through its static
 * inflate(LayoutInflater) by reflection.
 */
package app.ui.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.core.main.databinding.ActivityTocListBinding
import com.audiencemedia.app9551.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates every view binding with the app's theme: each inflate must find all of its views, and
 * the binding's root and its first bound view must be there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Finding the folder through a class resource works only while the classes sit in a
        // directory rather than a jar.
        val folder = File(javaClass.classLoader!!.getResource("app/ui/binding/AppBarBinding.class")!!.toURI()).parentFile
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }
                .map { Class.forName("app.ui.binding." + it.removeSuffix(".class")) } + ActivityTocListBinding::class.java
        // A floor on the count catches a scan that quietly finds too few classes.
        assertTrue(bindings.size >= 62)
        for (binding in bindings) {
            // An inflate that fails throws here, wrapped by reflection in
            // InvocationTargetException.
            val inflated = binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(binding.simpleName, inflated.root)
            // Only the first public field is checked, and a binding with no fields gets only its
            // root checked. A field that is itself a binding, an included layout, is checked
            // through its root.
            val field = binding.fields.firstOrNull() ?: continue
            val view = field.get(inflated)
            assertNotNull("${binding.simpleName}.${field.name}", if (view is ViewBinding) view.root else view)
        }
    }

    @Test
    fun nestedBindingsFindTheirOwnViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val summary = ActivityPaymentSummaryBinding.inflate(inflater)
        // Views inside included layouts are reached through the nested bindings and keep their own
        // ids.
        assertEquals(R.id.toolbar, summary.appBar.toolbar.id)
        assertEquals(R.id.error_view_id, summary.errorViewId.errorView.id)
        val toc = ActivityTocListBinding.inflate(inflater)
        assertNotNull(toc.viewstubErrorView.errorView.findViewById(R.id.empty_state_view_cta_b))
    }
}
