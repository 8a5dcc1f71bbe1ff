/*
 * Hosts a RecyclerView that lists the history entries of one petition item. Once the view exists
 * and there is no saved state, it gets its view model, asks it for the history of group_id and
 * item_id, observes sampleHistoryList and then attaches a PetitionHistoryPagedListAdapter. Each
 * PagedList it receives is logged with its size and submitted to that adapter.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.petition.history.History

class PetitionDetailHistoryListFragment(private val group_id: Int, private val item_id: String) :
    Fragment() {

    lateinit var vm: PetitionDetailHistoryListViewModel
    lateinit var historyAdapter: PetitionHistoryPagedListAdapter

    private val observer = Observer<PagedList<History>> {
        Log.d("-DBG-", "HistoryFrag observer: on VM data loaded..." + it.size + " history")
        // Update adapter with the loaded list
        historyAdapter.submitList(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(rootLayoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when savedInstanceState is null. The observer can be registered before
        // the adapter is assigned because LiveData delivers values only after the view lifecycle
        // reaches started, which comes after onViewCreated.
        if (savedInstanceState == null) {
            setUpViewModel()
            setUpUI(view)
            setUpEvent()
        }
    }


    fun setUpViewModel() {
        Log.d("-DBG-", "HistoryFrag setup view model...")
        vm = ViewModelProvider(this).get(PetitionDetailHistoryListViewModel::class.java)
        // load the history of the given item
        vm.getHistoryList(group_id, item_id)

        // Subscribe the view's ViewLifecycleOwner to those PagedLists by adding the observer
        vm.sampleHistoryList.removeObserver(observer) // clear old observer to update new list
        // The subscription follows viewLifecycleOwner, so it ends with the fragment's view rather
        // than with the fragment.
        vm.sampleHistoryList.observe(viewLifecycleOwner, observer)

    }

    fun setUpUI(view: View) {
        // Get a reference to the RecyclerView.
        val recyclerView = view as RecyclerView
        historyAdapter = PetitionHistoryPagedListAdapter(requireContext())

        // Connect the adapter with the RecyclerView.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = historyAdapter
    }

    private fun setUpEvent() {}

    val rootLayoutId: Int
        get() = R.layout.layout_pe_detail_history_list

}
