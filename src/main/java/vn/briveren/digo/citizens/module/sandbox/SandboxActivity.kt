/*
 * Shows the sandbox layout and puts a new SandboxFragment into its container on first creation
 * only.
 */
package vn.briveren.digo.citizens.module.sandbox

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.module.sandbox.ui.main.SandboxFragment

class SandboxActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sandbox_activity)
        // After recreation the fragment manager restores the fragment already there, so adding
        // another here would replace it; commitNow applies the change before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SandboxFragment.newInstance())
                    .commitNow()
        }
    }
}
