/*
 * Lists electricity or water suppliers and opens a lookup input screen for the supplier the user
 * taps. The water/electricity mode travels in the arguments bundle built by getInstance and is
 * copied into the view model in onCreate. The layout is inflated through data binding and bound to
 * that view model. setUpUI creates the adapter and asks the view model to load suppliers.
 * setUpViewModel feeds each emitted supplier list into the adapter.
 */
package vn.briveren.digo.citizens.module.electricitywater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListSupplierAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.databinding.FragmentElecwaLookupBinding
import vn.briveren.digo.citizens.model.electricitywater.Supplier
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupViewModel
import vn.briveren.digo.citizens.module.main.OnMainListener

class ElecWaLookupFragment : BaseFragment() {
    private lateinit var viewDataBinding: FragmentElecwaLookupBinding
    // data binding variable id for the view model
    private val bindingVariable = 31
    /**
     * Created in setUpUI and null before that.
     */
    private var supplierAdapter: DataListSupplierAdapter? = null


    override fun setUpEvent() {

    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call, so the
     * mode written in onCreate is the one later calls read.
     */
    private fun getViewModel(): ElecWaLookupViewModel{
        return ViewModelProvider(this).get(ElecWaLookupViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to water mode when there are no arguments or the key is absent;
        // getInstance(false) yields false here.
        getViewModel().isWaterMode = arguments?.getBoolean(ELECWA_MODE, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mMainListener?.showAvatar(true)
        viewDataBinding.setVariable(bindingVariable, getViewModel())
        viewDataBinding.executePendingBindings()
        // Lets LiveData used in binding expressions refresh the layout while this fragment is
        // active.
        viewDataBinding.lifecycleOwner = this
        // A clickable root consumes touches, so taps do not fall through to views stacked beneath
        // this screen.
        viewDataBinding.root.isClickable = true
    }

    override fun setUpViewModel() {
        // Null emissions are ignored, and the adapter receives a fresh copy of each list.
        getViewModel().supplier.observe(viewLifecycleOwner, Observer { list ->
            list?.let {  supplierAdapter?.submitList(list.toMutableList())}
        })
    }

    override fun setUpUI(view: View) {
        supplierAdapter = DataListSupplierAdapter { item -> handleItemClick(item) }
        viewDataBinding.rvSupplier.adapter = supplierAdapter
        viewDataBinding.rvSupplier.layoutManager = LinearLayoutManager(context)
        // The results arrive later through the supplier observer.
        getViewModel().getSuppliers()
    }

    /**
     * Hands the current mode and the tapped supplier to the input screen.
     */
    private fun handleItemClick(item: Supplier) {
        mMainListener?.addFragment(
            ElecWaLookupInputFragment.getInstance(getViewModel().isWaterMode, item)
        , true)
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_elecwa_lookup
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    companion object {
        const val TAG = "vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupFragment"
        const val ELECWA_MODE = "$TAG.ELECWA_MODE"

        /**
         * The default of true matches the fallback used in onCreate.
         */
        fun getInstance(isWaterMode : Boolean = true) : ElecWaLookupFragment{
            return ElecWaLookupFragment()
                .apply {
                    arguments = Bundle().apply { putBoolean(ELECWA_MODE, isWaterMode) }
                }
        }
    }


}
