/*
 * Lets the user pick cadres through a chain of spinners and collect them into a share list.
 * setUpViewModel binds an empty list adapter and asks the view model for the top-level units.
 * setUpUI observes the three LiveData results: choosing a unit loads its dependent units, and
 * choosing a dependent unit (or the unit itself when it has none) loads its cadres. Each newly
 * picked cadre is appended to listShare and can be removed again through onSelected. The OK button
 * goes back and posts the list on EventHub.
 */
package vn.briveren.digo.citizens.module.sharefollow.addcadres

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.resultupdate.watchdetail.Shared
import vn.briveren.digo.citizens.module.sharefollow.ShareFollowAdapter

class AddCadresFragment : BaseFragment() , ShareFollowAdapter.HistorySelectListener{

    /**
     * Initialized in setUpViewModel and read in setUpUI, so setUpViewModel has to run first or the
     * lateinit access throws.
     */
    lateinit var viewModel: AddCadresViewModel
    lateinit var shareFollowListAdapter: ShareFollowAdapter
    /**
     * Cadres picked so far, in pick order and handed to the list adapter by reference. A cadre
     * whose id is already present is rejected before adding, and onSelected removes entries by
     * position.
     */
    val listShare = ArrayList<Shared>()
    private var idDangXuLy : String ? =null
    /**
     * Id of the last top-level unit chosen; cadres are loaded from it directly when that unit has
     * no dependent units.
     */
    var donviID : String ? =null
    /**
     * Id of the last dependent unit chosen, from which cadres are loaded.
     */
    var donviphuthuocID : String ? =null
    override fun getRootLayoutId(): Int {
        return R.layout.fragment_add_share_follow
    }

    override fun isBelowToolBar(): Boolean {
        return false
    }

    override fun needShowToolBar(): Boolean {
        return false
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return false
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun setUpEvent() {

        requireView().findViewById<ImageView>(R.id.imgback)?.setOnClickListener {
            mMainListener?.onBackPress()
        }
        requireView().findViewById<Button>(R.id.btn_huy_share_add)?.setOnClickListener {
            mMainListener?.onBackPress()
        }
        // Confirming navigates back and then passes the listShare object itself to EventHub under
        // EVT_SHARE_LIST_UPDATED.
        requireView().findViewById<Button>(R.id.btn_ok_share_add)?.setOnClickListener {
            idDangXuLy = arguments?.getString(KEY_ID_SHARE_FOLLOW, "") ?: ""
            mMainListener?.onBackPress()

            EventHub.post("EVT_SHARE_LIST_UPDATED", listShare)
        }

    }

    override fun setUpViewModel() {
        // Starts with an empty list; its items are replaced by listShare once the first cadre is
        // added.
        shareFollowListAdapter = ShareFollowAdapter(this,requireContext(), ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_share_follow_add).adapter = shareFollowListAdapter
        viewModel = ViewModelProvider(this).get(AddCadresViewModel::class.java)
        // Requests the top-level units for a fixed id; the reply arrives on unitShare, which is
        // observed in setUpUI.
        viewModel.getUnitShare("5fdabc0c80b8614b0f86d12b")

    }

    companion object {
        const val TAG = "vn.briveren.digo.citizens.module.sharefollow.addcadres.AddCadresFragment"
        const val KEY_ID_SHARE_FOLLOW = "idsharefollow"

        /**
         * Stores tagId under KEY_ID_SHARE_FOLLOW in the arguments, where the OK button reads it
         * back, falling back to an empty string when it is absent.
         */
        fun getInstance(tagId: String) =
            AddCadresFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ID_SHARE_FOLLOW, tagId)
                }
            }
    }

    override fun setUpUI(view: View) {

        // Each emission rebuilds the unit spinner and its listener, and the listener captures that
        // emission's content, so positions map to the same list the spinner shows.
        viewModel.unitShare.observe(this, {
            requireView().findViewById<Spinner>(R.id.spiner_donvi).adapter = AddCadresAdapter(requireContext(), it.content!!)
            requireView().findViewById<Spinner>(R.id.spiner_donvi)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onNothingSelected(p0: AdapterView<*>?) {
                    println("erreur");
                }

                // Recording the id and requesting its dependent units is what drives the
                // unitShareDependent observer below.
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    donviID = it.content!!.get(position).id
                    donviID?.let { viewModel.getUnitShareependent(it) }
                }

            }

        })

        viewModel.unitShareDependent.observe(this, {
            // With dependent units, the second spinner is shown and its choice loads cadres. With
            // none, it is hidden and cadres are loaded straight from donviID, so a cadre request
            // follows in both cases.
            if(it.content?.size!! >0){
                requireView().findViewById<TextView>(R.id.tv_donvi_phuthuoc).visibility = View.VISIBLE
                requireView().findViewById<Spinner>(R.id.spiner_donvi_phuthuoc).visibility = View.VISIBLE
                requireView().findViewById<Spinner>(R.id.spiner_donvi_phuthuoc).adapter = AddCadresAdapter(requireContext(), it.content!!)
                requireView().findViewById<Spinner>(R.id.spiner_donvi_phuthuoc)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        println("erreur");
                    }

                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        donviphuthuocID = it.content!!.get(position).id
                        donviphuthuocID?.let { viewModel.getUnitShareCadres(it) }
                    }

                }
            }else{
                requireView().findViewById<TextView>(R.id.tv_donvi_phuthuoc).visibility = View.GONE
                requireView().findViewById<Spinner>(R.id.spiner_donvi_phuthuoc).visibility = View.GONE
                donviID?.let { viewModel.getUnitShareCadres(it) }
            }
        })

        viewModel.cadreShare.observe(this, {
            if(it.content?.size!! > 0){
                // A spinner reports its first item when an adapter is set, so the first callback
                // is skipped to avoid adding a cadre the user never chose. The flag is fresh for
                // each new cadre list.
                var initialSelection = true
                requireView().findViewById<Spinner>(R.id.spiner_canbo).adapter = CadreShareAdapter(requireContext(), it.content!!)
                requireView().findViewById<Spinner>(R.id.spiner_canbo)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        println("erreur");
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (initialSelection) { initialSelection = false; return }
                        val sharedItem = it.content!![position]
                        // skip cadres that are already in the share list
                        for (item in listShare) {
                            if (item.id!! == sharedItem.id) {
                                return
                            }
                        }
                        Log.d("-DBG-", "add user ${sharedItem.id} ${sharedItem.fullname}")
                        // Example: with cadres A and B already listed, picking B returns inside
                        // the loop, while picking C appends it and the label becomes "( 3 )".
                        listShare.add(Shared(null, null, sharedItem.fullname, sharedItem.id))
                        shareFollowListAdapter.items = listShare
                        shareFollowListAdapter.notifyDataSetChanged()
                        requireView().findViewById<TextView>(R.id.tv_tong_share_add).text = "( ${listShare.size} " + ")"
                    }
                }
            }
            else{
                // An empty cadre list clears the spinner, so cadres of a previous unit are no
                // longer selectable.
                requireView().findViewById<Spinner>(R.id.spiner_canbo).adapter = null
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rv_share_follow_add).layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Called by ShareFollowAdapter with the position to drop; removing position 1 from [A, B, C]
     * leaves [A, C], and the label reads "( 2 )".
     */
    override fun onSelected(pos: Int?) {
        Log.d("-DBG-", "share12134  $pos")
        listShare.removeAt(pos!!)
        shareFollowListAdapter.items = listShare
        shareFollowListAdapter.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.tv_tong_share_add).text = "( ${listShare.size} " + ")"
    }
}
