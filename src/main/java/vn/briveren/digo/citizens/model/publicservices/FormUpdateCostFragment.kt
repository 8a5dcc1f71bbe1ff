/*
 * Shows a procedure's cost list with three computed summary rows, a collapsible description, and
 * warning popups on the cancel and update buttons. setUpViewModel gets the view model and calls
 * fetchData, which asks it to load data for the shared procedure's id and observes the resulting
 * list. Each delivered list goes to setUpListProcedure, which totals it with sumCostF and
 * residualCostF, appends the summary rows and binds the RecyclerView. setUpUI finds the views and
 * wires the click listeners; the list view and the popup anchor it stores are lateinit, so list
 * delivery must come after setUpUI has run.
 */
package vn.briveren.digo.citizens.model.publicservices

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.ListCostUpdateAdapter
import vn.briveren.digo.citizens.base.BaseFragment

class FormUpdateCostFragment : BaseFragment() {

    /**
     * RecyclerView that setUpListProcedure fills with the cost rows plus the summary rows.
     */
    private lateinit var costs: RecyclerView
    private lateinit var viewModel: FormUpdateCostViewModel
    /**
     * Parent layout the warning popups are centered on.
     */
    private lateinit var mLayout: LinearLayout
    private lateinit var cancel: Button
    private lateinit var update: Button

    override fun getRootLayoutId() = R.layout.fragment_form_update_cost

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this)[FormUpdateCostViewModel::class.java]
        fetchData()
    }

    override fun setUpUI(view: View) {
        costs = view.findViewById(R.id.rev_cost)
        mLayout = view.findViewById(R.id.layout_parent_popup)
        cancel = view.findViewById(R.id.fab_cancel)
        update = view.findViewById(R.id.fab_update)

        // The short description gets fixed text here; the full view is only filled when view more
        // is tapped.
        requireView().findViewById<TextView>(R.id.tv_text_detail_less).text = "Đăng ký khai thác khoáng sản vật liệu xây dựng thông thường trong diện tích dự án xây dựng công trình có (đã được cơ quan nhà nước có thẩm quyền phê duyệt hoặc cho phép đầu tư mà sản phẩm khai thác chỉ được sử dụng cho xây dựng công trình đó) bao gồm cả đăng ký khối lượng cát, sỏi thu hồi từ dự án nạo vét, khơi thông luồng lạch"

        // Collapses the description by hiding the expanded block and showing the short one.
        requireView().findViewById<TextView>(R.id.tv_view_less).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.fr_view_more).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fr_view_less).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tv_view_more).setOnClickListener {
            // Copies the short text into the full field on every tap, then swaps which block is
            // visible.
            requireView().findViewById<TextView>(R.id.tv_text_detail_full).text =
                requireView().findViewById<TextView>(R.id.tv_text_detail_less).text
            requireView().findViewById<LinearLayout>(R.id.fr_view_more).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.fr_view_less).visibility = View.GONE
        }
        cancel.setOnClickListener {
            // Each tap inflates and shows a new full-screen popup from popup_warning.
            val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val updatewarning: View = inflater.inflate(R.layout.popup_warning, null, false)
            val popupWindow = PopupWindow(updatewarning, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val tvWarningHeader: TextView = updatewarning.findViewById(vn.vnptit.egov.td1022.bte.R.id.tv_warning_header)
            val tvBodyWarning: TextView = updatewarning.findViewById(vn.vnptit.egov.td1022.bte.R.id.tv_body_warning)
            val icWarning: ImageView = updatewarning.findViewById(vn.vnptit.egov.td1022.bte.R.id.ic_warning)
            icWarning.setImageResource(R.drawable.ic_popup_can_not_cancel)
            tvWarningHeader.text = getString(R.string.can_not_cancel_form)
            tvBodyWarning.text = getString(R.string.warning_form_was_accept)
            val btnClose: Button = updatewarning.findViewById(R.id.btn_close)
            btnClose.setOnClickListener {
                popupWindow.dismiss()
            }
            // Centered over mLayout with no offset, the popup stays until its close button
            // dismisses it.
            popupWindow.showAtLocation(mLayout, Gravity.CENTER, 0, 0)
        }
        update.setOnClickListener {
            val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val updatewarning: View = inflater.inflate(R.layout.popup_warning, null, false)
            val popupWindow = PopupWindow(updatewarning, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val tvWarningHeader: TextView = updatewarning.findViewById(vn.vnptit.egov.td1022.bte.R.id.tv_warning_header)
            val tvBodyWarning: TextView = updatewarning.findViewById(vn.vnptit.egov.td1022.bte.R.id.tv_body_warning)
            val icWarning: ImageView = updatewarning.findViewById(vn.vnptit.egov.td1022.bte.R.id.ic_warning)
            // Same popup as for cancel with the same header and body strings; only the icon
            // differs.
            icWarning.setImageResource(R.drawable.ic_popup_can_not_update)
            tvWarningHeader.text = getString(R.string.can_not_cancel_form)
            tvBodyWarning.text = getString(R.string.warning_form_was_accept)
            val btnClose: Button = updatewarning.findViewById(R.id.btn_close)
            btnClose.setOnClickListener {
                popupWindow.dismiss()
            }
            popupWindow.showAtLocation(mLayout, Gravity.CENTER, 0, 0)
        }
    }

    override fun setUpEvent() {

    }

    private fun fetchData() {
        // When the shared procedure or its id is null, an empty string is passed as the id.
        viewModel.fetchDataFromApi(shareDataViewModel.procedure.value?.id ?: "")
        // Each emitted list is handed to setUpListProcedure, which rebinds the adapter.
        viewModel.getListProcedure().observe(this) { list ->
            setUpListProcedure(list)
        }
    }

    /**
     * Example: costs 100 with type 0 and 50 with type 1 give a sum of 150 and a type-0 total of
     * 100, so the rows appended are 150 under the sum label, 50 under the paid label and 100 under
     * the debt label.
     */
    private fun setUpListProcedure(list: List<ProCost>) {
        val sum = sumCostF(list)
        val paid = residualCostF(list)
        // The cast returns the same list object, so the summary rows are appended to the delivered
        // list, and it throws if that list is not an ArrayList.
        val filterList = list as ArrayList<ProCost>
        // Summary rows use id 0, an empty name and type 0, and are added after both totals are
        // computed so they are not counted in them.
        filterList.add(ProCost(id = 0, name = "", cost = sum, getString(R.string.sum), type = 0))

        filterList.add(
            ProCost(
                id = 0,
                name = "",
                cost = sum - paid,
                getString(R.string.paid),
                type = 0
            )
        )
        filterList.add(
            ProCost(
                id = 0,
                name = "",
                cost = paid,
                getString(R.string.debt),
                type = 0
            )
        )
        // A new layout manager and adapter are set on each delivery, replacing the previous
        // binding.
        costs.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = ListCostUpdateAdapter(filterList)
        costs.adapter = adapter
    }

    /**
     * Adds every cost regardless of type; an empty list gives 0, and Int addition wraps on
     * overflow.
     */
    private fun sumCostF(list: List<ProCost>): Int {
        var sum = 0
        list.forEach {
            sum += it.cost
        }
        return sum
    }

    /**
     * Adds only rows whose type is 0; the caller subtracts this from the total to fill the paid
     * row and shows it as the debt row.
     */
    private fun residualCostF(list: List<ProCost>): Int {
        var paid = 0
        list.filter { it.type == 0 }
            .forEach {
            paid += it.cost
        }
        return paid
    }
}
