/*
 * Hosts a RecyclerView that lists petition task comments from a paged LiveData. Once the view
 * exists and there is no saved state, it gets the view model, builds its fixed comment list,
 * observes it and then attaches a PetitionCommentListAdapter. Each PagedList the LiveData emits
 * goes to that adapter.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.os.Bundle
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
import vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment

/**
 * id gets the JVM getter name getId_2 so that it does not clash with Fragment's own getId method.
 */
class PetitionDetailCommentListFragment(val group_id: Int, @get:JvmName("getId_2") val id: String) : Fragment() {

    lateinit var vm: PetitionDetailCommentListViewModel
    lateinit var commentListAdapter: PetitionCommentListAdapter

    private val observer = Observer<PagedList<PetitionTaskComment>> {
        // Update adapter with the loaded list
        commentListAdapter.submitList(it)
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
        // Setup runs only when savedInstanceState is null. The observer is attached before the
        // adapter exists, which works because LiveData delivers values only once the view
        // lifecycle has started, after onViewCreated has set the adapter.
        if (savedInstanceState == null) {
            setUpViewModel()
            setUpUI(view)
            setUpEvent()
        }
    }


    fun setUpViewModel() {
        vm = ViewModelProvider(this).get(PetitionDetailCommentListViewModel::class.java)
        // using sample comments for now
        vm.setupSamples()

        // Subscribe the view's ViewLifecycleOwner to those PagedLists by adding the observer
        vm.sampleComments.removeObserver(observer) // clear old observer to update new list
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so it is
        // dropped when that view is destroyed.
        vm.sampleComments.observe(viewLifecycleOwner, observer)

    }

    fun setUpUI(view: View) {
        // Get a reference to the RecyclerView.
        val recyclerView = view as RecyclerView
        commentListAdapter = PetitionCommentListAdapter(requireContext())

        // Connect the adapter with the RecyclerView.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = commentListAdapter
    }

    fun setUpEvent() {}

    val rootLayoutId: Int
        get() = R.layout.layout_pe_detail_comment_list

}
