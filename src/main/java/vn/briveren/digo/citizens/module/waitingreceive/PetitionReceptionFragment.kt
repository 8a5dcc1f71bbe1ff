/*
 * Lets a user pick a processing procedure for one petition, accept it, and then post a comment on
 * that petition. getInstance packs the tag id, petition id and name into the arguments, and
 * setUpViewModel reads them back, requests the procedures for the tag id and wires the loading and
 * error observers. setUpUI fills the RecyclerView whenever procedures arrive. Tapping a row calls
 * onItemClick, which keeps the choice and tints the accept button. The accept handler in
 * setUpEvent sends the reception with the chosen procedure and both checkbox flags, and the
 * statusReception observer shows the outcome and sends the comment.
 */
package vn.briveren.digo.citizens.module.waitingreceive

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListProcedurePeAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.waitingreceive.reception.CommentRequest
import vn.briveren.digo.citizens.model.waitingreceive.reception.ProcedurePetition
import vn.briveren.digo.citizens.model.waitingreceive.reception.ReceptionAccount
import vn.briveren.digo.citizens.module.waitingreceive.viewmodel.PetitionReceptionViewModel

class PetitionReceptionFragment : BaseFragment(), DataListProcedurePeAdapter.OnItemListener{

    private lateinit var viewModel: PetitionReceptionViewModel
    private lateinit var adapter: DataListProcedurePeAdapter
    /**
     * Both flags start false and mirror the SMS and public checkboxes; their values at the moment
     * of the tap are passed to fetchReception.
     */
    private var sms = false
    private var isPublic = false
    /**
     * Assigned from the arguments in setUpViewModel; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tagId: String
    lateinit var id: String
    lateinit var name: String

    companion object {
        const val TAG_ID = "tag_id"
        const val ID = "id"
        const val NAME = "name"
        fun getInstance(tagId: String, id: String, name: String): PetitionReceptionFragment {
            val args = Bundle()
            args.putSerializable(TAG_ID, tagId)
            args.putSerializable(ID, id)
            args.putSerializable(NAME, name)
            val fragment = PetitionReceptionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_petition_reception
    }


    override fun setUpEvent() {
        val btn = view?.findViewById<MaterialButton>(R.id.btn_reception_back)
        btn?.setOnClickListener {
            mMainListener?.onBackPress()
        }

        // The non-null cast requires both the view and this checkbox to exist when setUpEvent
        // runs; a null lookup throws here.
        val chk_sms = view?.findViewById<CheckBox>(R.id.checkBox_sms_wr) as CheckBox
        chk_sms.setOnCheckedChangeListener { _, isChecked ->
            sms = isChecked
        }

        val chk_public = view?.findViewById<CheckBox>(R.id.checkBox_isPblic_wr)
        chk_public?.setOnCheckedChangeListener { buttonView, isChecked ->
            isPublic = isChecked
        }

        val btnAccept = view?.findViewById<LinearLayout>(R.id.btn_agree_reception)


        btnAccept?.setOnClickListener {
            // procedure stays null until a row is tapped, so accepting before a choice only shows
            // a toast.
            if(procedure == null) {
                Toast.makeText(activity, getString(R.string.petition_status_waiting_constraint), Toast.LENGTH_SHORT).show()
            } else {
                viewModel.fetchReception(id, procedure?.id, procedure?.name, procedure?.processDefinitionId, sms, isPublic)
            }

        }


        // Runs on each statusReception value. After the success or failure popup, a comment is
        // sent in both cases, built from the current user and the text of edt_content_wr. If that
        // field is not found, text is null and toString() yields the string "null".
        viewModel.statusReception.observe(viewLifecycleOwner, {
            if(it) {
                val header = "Tiếp nhận phản ánh thành công"
                showPopupPetitionCancelSuccess(header)
            } else {
                val header = "Tiếp nhận phản ánh thất bại!"
                showPopupPetitionFail(header)
            }
            val infoUser = CitizensApp.getInstance().infoUser
            val account  = ReceptionAccount(infoUser?.id, infoUser?.fullname)
            val msg = view?.findViewById<EditText>(R.id.edt_content_wr)?.text.toString()
            val comment = CommentRequest().withContent(msg).withGroupId(1).withItemId(id).withUser(account)
            viewModel.callComment(comment)
        })

    }


    override fun setUpViewModel() {
        // Each cast to a non-null String throws if the argument is absent, so the fragment must be
        // created through getInstance.
        tagId = arguments?.getSerializable(TAG_ID) as String
        id = arguments?.getSerializable(ID) as String
        name = arguments?.getSerializable(NAME) as String
        viewModel = ViewModelProvider(this).get(PetitionReceptionViewModel::class.java)
        viewModel.getProcedurePetition(tagId)

        viewModel.dataLoading.observe(viewLifecycleOwner, {
            if (it) {
                mMainListener?.showLoading()
            }else {
                mMainListener?.hideLoading()
            }
        })
        // Every error value hides loading and shows the same fixed popup; the message itself is
        // not displayed.
        viewModel.errorMessages.observe(viewLifecycleOwner, {
            mMainListener?.hideLoading()
            showPopupError("Không thể lấy qui trình phản ánh", true)
        })
    }


    override fun setUpUI(view: View) {
        this.view?.findViewById<TextView>(R.id.tv2)?.text = name
        // Each emission builds a fresh adapter over the new list, with this fragment as the item
        // listener so that taps reach onItemClick.
        viewModel.procedurePetition.observe(viewLifecycleOwner, {
            val context = requireActivity()
            this.view?.findViewById<RecyclerView>(R.id.rv_procedure)?.layoutManager = LinearLayoutManager(context)
            adapter = DataListProcedurePeAdapter(context, this, it)
            this.view?.findViewById<RecyclerView>(R.id.rv_procedure)?.adapter = adapter
            this.view?.findViewById<RecyclerView>(R.id.rv_procedure)?.setHasFixedSize(true)
            this.view?.findViewById<RecyclerView>(R.id.rv_procedure)?.isNestedScrollingEnabled = false
        })
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun needShowTitleToolBar(): String {
        val title = getString(R.string.petition_status_waiting_reception)
        return title
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return true
    }

    private var procedure: ProcedurePetition? = null
    override fun onItemClick(procedurePetition: ProcedurePetition) {
        this.procedure = procedurePetition
        val unwrappedDrawable = view?.findViewById<LinearLayout>(R.id.btn_agree_reception)?.background
        // The !! requires the accept button to have a background; the tinted wrapper is then set
        // back as that background.
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
        DrawableCompat.setTint(wrappedDrawable, resources.getColor(R.color.button1022))
        view?.findViewById<LinearLayout>(R.id.btn_agree_reception)?.background = wrappedDrawable
    }

}
