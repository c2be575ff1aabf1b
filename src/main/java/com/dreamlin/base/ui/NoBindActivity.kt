package com.dreamlin.base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dreamlin.base.R
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.utils.Toast

/**
 * The base library's host: an activity without a layout of its own whose screens are fragments laid over its
 * content. Started by [intentFor], it shows the fragment class it is given, with its arguments.
 */
open class NoBindActivity : AppCompatActivity() {

    val currentFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull { it.isAdded && !it.isHidden }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent?.getStringExtra(EXTRA_FRAGMENT)
        if (savedInstanceState == null && name != null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, name).commitNow()
        }
    }

    /** Shows a fragment above the current content of this activity. */
    fun navigateFragment(
        tag: String,
        provider: () -> Fragment,
        args: Bundle? = null,
        addToBackStack: Boolean = true
    ) {
        val fragment = provider()
        if (args != null) fragment.arguments = args
        val transaction = supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    /** Whether [fragment] is the last screen of this activity, started to host it. */
    fun isLastFragment(fragment: Fragment): Boolean =
        intent?.hasExtra(EXTRA_FRAGMENT) == true && supportFragmentManager.fragments.none { it !== fragment && it.isAdded }

    fun setToolbarVisible(visible: Boolean) {
        supportActionBar?.let { if (visible) it.show() else it.hide() }
    }

    /** The session's token was refused: the base library tells the user. */
    open fun handleTokenExpired() {
        Toast.show(getString(R.string.token_expired))
    }

    /** Shows a failure that a view model reported: a refused token goes to [handleTokenExpired]. */
    open fun showFailure(e: Exception) {
        if (e is ClientException && e.code == 401) handleTokenExpired() else Toast.show(e.message)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val top = currentFragment
        if (top is BaseFragment<*> && top.isBackHandled) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_FRAGMENT = "com.dreamlin.base.fragment"
        const val EXTRA_ARGS = "com.dreamlin.base.args"

        @JvmStatic
        fun intentFor(context: Context, fragment: Class<out Fragment>, args: Bundle? = null): Intent =
            Intent(context, NoBindActivity::class.java)
                .putExtra(EXTRA_FRAGMENT, fragment.name)
                .putExtra(EXTRA_ARGS, args)
    }
}
