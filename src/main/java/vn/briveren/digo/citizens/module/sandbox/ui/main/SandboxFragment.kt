package vn.briveren.digo.citizens.module.sandbox.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import vn.briveren.digo.citizens.R

/**
 * The empty page SandboxActivity starts with, for trying out screens outside MainActivity.
 */
class SandboxFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sandbox_fragment, container, false)
    }

    companion object {
        fun newInstance() = SandboxFragment()
    }
}
