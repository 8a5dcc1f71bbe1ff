/*
 * Shows who a petition is shared with, lets the user add or remove entries, and submits the
 * resulting list. setUpViewModel loads the petition and merges its shared entries with those
 * passed in arguments into listShareDelete, the one list that backs the adapter, the count label
 * and the submit. Cadres picked in AddCadresFragment arrive through an EventHub event and are
 * appended to the same list. Submitting fetches details for each entry one at a time through the
 * putShare observer, then sends them all with updateShare, and affectedRows decides between the
 * success dialog and the error.
 */
package vn.briveren.digo.citizens.module.sharefollow

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.resultupdate.watchdetail.Shared
import vn.briveren.digo.citizens.model.resultupdate.watchdetail.getIdNameList
import vn.briveren.digo.citizens.model.sharefollow.putshare.PhoneNumber
import vn.briveren.digo.citizens.model.sharefollow.putshare.PutShareItem
import vn.briveren.digo.citizens.module.detaipetition.ChiTietDangXuLyFragment
import vn.briveren.digo.citizens.module.newpetition.PetitionProcessHelper
import vn.briveren.digo.citizens.module.sharefollow.addcadres.AddCadresFragment

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ShareFollowFragment : BaseFragment(), ShareFollowAdapter.HistorySelectListener {
    companion object {
        const val KEY_ID_SHARE_FOLLOW = "idsharefollow"
        const val KEY_ID_SHARE_FOLLOW_LIST = "idsharefollowlist"
        const val TAG = "vn.briveren.digo.citizens.module.sharefollow.ShareFollowFragment"
        /**
         * The petition id and the initial Shared list are stored in the arguments bundle, which is
         * read back by petitionId and by the petition observer.
         */
        fun getInstance(tagId: String, itemShare: ArrayList<Shared>): ShareFollowFragment =
            ShareFollowFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ID_SHARE_FOLLOW, tagId)
                    putParcelableArrayList(KEY_ID_SHARE_FOLLOW_LIST, itemShare)
                }
            }
    }

    /**
     * Falls back to an empty string when there are no arguments or no id, so the loading and
     * navigation calls still get a non-null value.
     */
    val petitionId: String
        get() = arguments?.getString(KEY_ID_SHARE_FOLLOW, "") ?: ""

    private lateinit var list: List<Shared>
    private lateinit var listShare: List<Shared>
    private lateinit var myList: List<Shared>

    lateinit var shareFollowListAdapter: ShareFollowAdapter
    private lateinit var viewModel: ShareFollowViewModel
    /**
     * Holds the index of the entry whose detail response is awaited; the putShare observer
     * advances it and ends the sequence when it reaches the list size.
     */
    private var isCheckAPI: Int? = 0

    /**
     * Collects the detail-based items built for one submit; it is cleared before each new round.
     */
    val listPushShare: ArrayList<PutShareItem> = arrayListOf()
    /**
     * Holds the entries that are shown and submitted. onSelected removes entries from it, and the
     * event listener and petition observer add to it.
     */
    val listShareDelete: ArrayList<Shared> = arrayListOf()

    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun needShowToolBar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return false
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_share_follow
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return false
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun isBelowToolBar(): Boolean {
        return false
    }

    override fun setUpEvent() {
        // Going back adds a new detail fragment for the same petition.
        requireView().findViewById<ImageView>(R.id.imgback)?.setOnClickListener {
            mMainListener?.addFragment(
                ChiTietDangXuLyFragment.getInstance(petitionId)
            )
        }
        requireView().findViewById<ImageView>(R.id.img_add_share)?.setOnClickListener {
            mMainListener?.addFragment(
                AddCadresFragment.getInstance(
                    petitionId
                ), true
            )
        }
        requireView().findViewById<Button>(R.id.btn_chia_se)?.setOnClickListener {
            // An empty list starts no request, so nothing is submitted. Otherwise the round starts
            // at index 0, and the putShare observer fetches the rest.
            if (listShareDelete.size > 0) {
                isCheckAPI = 0
                listPushShare.clear()
                viewModel.getDeatilInforPerform(listShareDelete[0].id!!)
            }
        }

    }
    /**
     * Registered in setUpViewModel. It assumes the event data is an ArrayList of Shared, so any
     * other payload fails the cast.
     */
    val ehListener = object : EventHub.EventHubListener {
        override fun onHubEvent(evt: String, data: Any?) {
            when (evt) {
                "EVT_SHARE_LIST_UPDATED" -> {
                    // The picked cadres join listShareDelete, which backs the adapter and the
                    // submit. The count label keeps its previous value.
                    myList = data as ArrayList<Shared>
                    listShareDelete.addAll(myList)
                    val json = Gson().toJson(myList.getIdNameList())
                    Log.d("-DBG-","EVT_SHARE_LIST_UPDATED ${json}")
                    shareFollowListAdapter.items = listShareDelete
                    shareFollowListAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    override fun setUpViewModel() {
        Log.d("-DBG-","setUpViewModel")
        EventHub.register(ehListener)
        shareFollowListAdapter = ShareFollowAdapter(
            this,
            requireContext(), arrayListOf()
        )
        requireView().findViewById<RecyclerView>(R.id.rv_share_follow)
            .setAdapter(shareFollowListAdapter)


        viewModel = ViewModelProvider(this).get(ShareFollowViewModel::class.java)
        // The callback clears the loading flag and then publishes either the petition or the error
        // text. When the petition is null it assumes an exception was supplied.
        PetitionProcessHelper.getPetitionDetail(viewModel, petitionId) { petiton, exception ->
            viewModel.dataLoading.value = false
            if (petiton != null) {
                viewModel.petition.value = petiton
            } else {
                exception!!.printStackTrace()
                viewModel.errorMessages.value = exception.localizedMessage
            }
        }

        viewModel.petition.observe(this) { petiton ->
            Log.d("-DBG-","VM on watchDetail changed")
            Log.d("-DBG-", Gson().toJson(petiton.shared!!.getIdNameList()))
           // Requires the petition to carry a non-null shared list, and the arguments to carry the
           // initial list; otherwise these non-null assertions throw.
           listShare =petiton.shared!!


            myList = (arguments?.getParcelableArrayList<Shared>(KEY_ID_SHARE_FOLLOW_LIST))!!
            // Entries passed in arguments come first, then the petition's own. For example, 2
            // passed and 3 existing give 5 rows and the label "( 5 )".
            list = myList + listShare
            listShareDelete.addAll(list)
            shareFollowListAdapter.items = listShareDelete
            shareFollowListAdapter.notifyDataSetChanged()
            requireView().findViewById<TextView>(R.id.tv_tong_share).setText(
                "( " + listShareDelete.size + " )"
            )
        }
    }

    override fun setUpUI(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rv_share_follow).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Uses viewModel, so it relies on setUpViewModel having already run; otherwise the
        // lateinit property throws.
        viewModel.putShare.observe(this, Observer {
            listPushShare.add(
                PutShareItem(
                    it.account,
                    it.address, null,
                    it.avatarId,
                    it.birthday,
                    it.createdDate,
                    it.email,
                    it.ethnic,
                    it.experience,
                    it.fullname,
                    it.gender,
                    it.id,
                    it.identity,
                    it.phoneNumber as List<PhoneNumber>?,
                    it.religion,
                    it.socialInsuranceNumber,
                    it.type
                )
            )

            // Load details for each shared item in turn, then submit the whole list
            isCheckAPI = isCheckAPI!! + 1
            // With 3 entries, the button requests index 0. The first response makes the counter 1
            // and requests index 1, and the second makes it 2 and requests index 2. The third
            // makes it 3, which is not below 3, so the three collected items are submitted.
            if (isCheckAPI!! < listShareDelete.size) {
                viewModel.getDeatilInforPerform(listShareDelete[isCheckAPI!!].id!!)
            } else {
                if (listPushShare.size > 0) {
                    viewModel.updateShare(petitionId, listPushShare)
                }
            }
            Log.d("-devuser-", "devuserShare: " + listPushShare.size)
        })

        viewModel.affectedRows.observe(this, Observer {
            // An affected-row count of either 0 or 1 is treated as success; any other value shows
            // the error message.
            if (it == 1 || it == 0) {
                val dialogSucces = Constant.createDialog(
                    requireActivity(),
                    R.layout.dialog_succes
                )
                dialogSucces.findViewById<TextView>(R.id.txtMessagePopup1)
                    .setText("Chia sẻ phản ánh thành công")
                // Confirming the dialog closes it and opens the petition detail again, so the
                // refreshed shared list can be seen there.
                dialogSucces.findViewById<Button>(R.id.btn_ok1)?.setOnClickListener {
                    dialogSucces.dismiss()
                    mMainListener?.addFragment(
                        ChiTietDangXuLyFragment.getInstance(
                            petitionId
                        )
                    )
                }
                dialogSucces.show();
            } else {
                showErrorMessage("Cập nhật kết quả xử lý phản ánh thất bại.")
            }
        })
    }


    override fun onSelected(pos: Int?) {
        Log.d("-DBG-","share12134  "+pos)
        // The adapter reports a position within listShareDelete. The adapter items refer to that
        // same list, so the removal and the count label stay in step. A null position throws.
        listShareDelete.removeAt(pos!!)
        shareFollowListAdapter.items = listShareDelete
        shareFollowListAdapter.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.tv_tong_share).setText(
            "( " + listShareDelete.size + " )"
        )

    }

}
