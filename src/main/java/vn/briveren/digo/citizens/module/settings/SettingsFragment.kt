/*
 * Builds the settings screen. It has rows that open AboutAndPrivacyFragment pages chosen by a
 * numeric index, a rate-app row, a language label, a location label, and a switch stored under the
 * "subscribe" preference. setUpEvent sets the row listeners and the language label, and setUpUI
 * sets up the switch and the version text. onActivityCreated fills the location label and
 * refreshes it whenever shareDataViewModel's location or locationInitial changes. Navigation and
 * store opening go through mMainListener, so each action does nothing while that listener is null.
 */
package vn.briveren.digo.citizens.module.settings

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import vn.luongvo.widget.iosswitchview.SwitchView
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.utils.visibility

class SettingsFragment : BaseFragment() {
    override fun setUpEvent() {

        // The privacy row opens page index 1.
        requireView().findViewById<RelativeLayout>(R.id.fr_settings_rel_privacy)?.setOnClickListener {
            mMainListener?.addFragment(
                AboutAndPrivacyFragment.newInstance(1)
            )
        }
        // When configDeploy or its configuration is null, the version row's enabled state and the
        // privacy row's visibility stay as the layout defines them.
        val configuration = CitizensApp.instance.configDeploy?.configuration
        configuration?.apply {
            // The row is enabled only when appVersionDetailEnable equals 1. A value of 0 disables
            // it, so its click listener does not fire.
            requireView().findViewById<RelativeLayout>(R.id.fr_settings_rel_version)?.isEnabled =
                appVersionDetailEnable == 1
            // The privacy row's visibility follows whether appTermEnable equals 1.
            requireView().findViewById<RelativeLayout>(R.id.fr_settings_rel_privacy)
                ?.visibility(appTermEnable == 1)
        }
        // The version row opens page index 0.
        requireView().findViewById<RelativeLayout>(R.id.fr_settings_rel_version)?.setOnClickListener {
            mMainListener?.addFragment(
                AboutAndPrivacyFragment.newInstance(0)
            )
        }
        // The language row opens page index 2.
        requireView().findViewById<RelativeLayout>(R.id.fr_settings_rel_language)?.setOnClickListener {
            mMainListener?.addFragment(
                AboutAndPrivacyFragment.newInstance(2)
            )
        }
        // The provinces row opens page index 3.
        requireView().findViewById<RelativeLayout>(R.id.fr_settings_rel_provinces)?.setOnClickListener {
            mMainListener?.addFragment(
                AboutAndPrivacyFragment.newInstance(3)
            )
        }
        requireView().findViewById<RelativeLayout>(R.id.fr_settings_rel_rate_app)?.setOnClickListener {
            mMainListener?.openAppInPlayStore()
        }
        initLanguage()
    }

    override fun getBackgroundColorId(): Int {
        return R.color.transparent
    }

    override fun getMarginTop(): Int {
        return 0
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_settings
    }

    private fun initLanguage() {
        // Only a locale of exactly "en" selects text_string_en. Any other value, or a null
        // listener, shows text_string_vn.
        requireView().findViewById<TextView>(R.id.fr_settings_tv_language)?.text =
            getString(if (mMainListener?.getLocaleCurrent() == "en") R.string.text_string_en else R.string.text_string_vn)
    }

    override fun setUpViewModel() {

    }

    override fun needShowToolBar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return false
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLocation()
        // Both observers ignore the emitted value and re-read the stored location. They are tied
        // to viewLifecycleOwner, so they stop when the view is destroyed.
        shareDataViewModel.location.observe(viewLifecycleOwner, {
            setLocation()
        })
        shareDataViewModel.locationInitial.observe(viewLifecycleOwner, {
            setLocation()
        })
    }

    private fun setLocation() {
        // The address comes from the "location" preference. If nothing is stored, the label falls
        // back to R.string.provinces.
        val addressLocation =
            ShaPref.getShaPrefString(requireActivity(), "location")
        requireView().findViewById<TextView>(R.id.fr_settings_tv_location).text = addressLocation
            ?: getString(R.string.provinces)
    }

    override fun setUpUI(view: View) {
        // The switch starts from the saved "subscribe" flag.
        requireView().findViewById<SwitchView>(R.id.switchview)?.isChecked =
            ShaPref.getShaPrefBoolean(requireActivity(), "subscribe")
        requireView().findViewById<SwitchView>(R.id.switchview)
            ?.setOnCheckedChangeListener { toggleableView, isChecked ->
                if (isChecked) {
                    // The preference is written before needSubscribeFcm is called, and this
                    // happens for both on and off.
                    ShaPref.setShaPrefBoolean(requireActivity(), "subscribe", true)
                } else {
                    ShaPref.setShaPrefBoolean(requireActivity(), "subscribe", false)
                }
                mMainListener?.needSubscribeFcm()

            }
        // The version TextView is handed to the listener, which sets its text.
        mMainListener?.setVersionName(requireView().findViewById<TextView>(R.id.txt_version_name))
    }
}
