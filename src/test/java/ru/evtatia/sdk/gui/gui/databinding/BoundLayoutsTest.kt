package ru.evtatia.sdk.gui.gui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every binding class with `inflate` inflates its layout in a themed Activity and returns each bound view
 * with its declared class; merge layouts go into a ConstraintLayout parent (their tools:parentTag), the payments
 * bindings attach to the container they are given; `bind()` of a tree lacking a looked-up id throws the binding's
 * own "Missing required view with ID" error naming that id.
 */
@RunWith(RobolectricTestRunner::class)
class BoundLayoutsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    /**
     * The counts must change whenever a layout with an inflate binding is added or removed. The
     * assertion message lists the names found.
     */
    @Test
    fun guiBindings() = checkPackage("ru.evtatia.sdk.gui.gui.databinding", 62)

    @Test
    fun paymentsBindings() = checkPackage("ru.evtatia.sdk.kassa.payments.databinding", 6)

    @Test
    fun authBindings() = checkPackage("ru.evtatia.sdk.auth.databinding", 1)

    private fun checkPackage(pkg: String, expected: Int) {
        // the test classes share this package, so list every directory of it
        val names = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.distinct()
        // Inner and nested classes end in "$...class", so they are left out.
        val inflating = names.filter { it.endsWith("Binding.class") }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { c -> c.methods.any { it.name == "inflate" && Modifier.isStatic(it.modifiers) } }
        assertEquals(inflating.map { it.simpleName }.toString(), expected, inflating.size)
        inflating.forEach { check(it) }
    }

    private fun check(cls: Class<*>) {
        val (binding, parent) = inflate(cls)
        val root = binding.root
        when {
            // No parent: the root stays detached. A ConstraintLayout parent (merge layout): the
            // parent is the root. Otherwise the root is attached to the parent.
            parent == null -> assertTrue(cls.simpleName, root.parent == null)
            parent is ConstraintLayout -> assertSame(cls.simpleName, parent, root)
            else -> assertSame(cls.simpleName, parent, root.parent)
        }
        checkFields(cls.simpleName, binding, root)

        // Bindings without bind are only inflated.
        val bind = cls.methods.firstOrNull { it.name == "bind" } ?: return
        for (field in boundViewFields(cls)) {
            // Inflated anew for each field, because clearing an id changes the tree.
            val (fresh, _) = inflate(cls)
            val view = field.get(fresh) as View
            // bind receives the root itself, so the root is never looked up by id.
            if (view === fresh.root) continue
            val id = view.id
            // Clearing the id makes the binding's lookup of this view fail.
            view.id = View.NO_ID
            // a nested list item may carry the same id; then the id is not missing from the tree
            if (fresh.root.findViewById<View>(id) != null) continue
            val error = runCatching { bind.invoke(null, fresh.root) }.exceptionOrNull()
            val thrown = (error as? InvocationTargetException)?.targetException
            // Reflection wraps the binding's exception in an InvocationTargetException.
            assertTrue("${cls.simpleName}.bind without ${field.name}: $error", thrown is NullPointerException)
            // getResourceName gives the full "package:id/name" form the binding prints.
            assertEquals("Missing required view with ID: " + activity.resources.getResourceName(id), thrown!!.message)
        }
    }

    /** Standard bindings get no parent; two-argument ones a ConstraintLayout (gui merge) or a FrameLayout. */
    private fun inflate(cls: Class<*>): Pair<ViewBinding, ViewGroup?> {
        // The overload with the most parameters: 3 is (inflater, parent, attach); 2 is (inflater,
        // parent), which always attaches.
        val inflate = cls.methods.filter { it.name == "inflate" }.maxByOrNull { it.parameterCount }!!
        return if (inflate.parameterCount == 3) {
            // No parent and no attach, so the root has no parent.
            inflate.invoke(null, inflater, null, false) as ViewBinding to null
        } else {
            // Gui merge layouts need a ConstraintLayout parent, their tools:parentTag. Others get
            // a FrameLayout.
            val parent = if (cls.name.startsWith("ru.evtatia.sdk.gui.")) ConstraintLayout(activity) else FrameLayout(activity)
            inflate.invoke(null, inflater, parent) as ViewBinding to parent
        }
    }

    private fun boundViewFields(cls: Class<*>) =
        cls.fields.filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) }

    /** Every public field holds a view of its declared class inside the root, or a nested binding checked alike. */
    private fun checkFields(name: String, binding: ViewBinding, root: View) {
        for (field in binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }) {
            val value = field.get(binding)
            assertTrue("$name.${field.name}: $value", field.type.isInstance(value))
            if (value is ViewBinding) checkFields("$name.${field.name}", value, root)
            // A nested binding is located by its root view.
            var v: View? = (value as? View) ?: (value as ViewBinding).root
            // Walks up until the root or the top of the tree; reaching the top gives null and
            // fails below.
            while (v != null && v !== root) v = v.parent as? View
            assertSame("$name.${field.name} lies outside the root", root, v)
        }
    }
}
