/*
 * Builds a paged LiveData of three fixed comments by one user for the comment list screen.
 * setupSamples creates a page config, wraps a data source factory in a LivePagedListBuilder and
 * stores the built LiveData in sampleComments, and this must happen before that property is read.
 * The data source hands over the whole list in its first load and reports no neighbouring pages,
 * so paging stops there.
 */
package vn.briveren.digo.citizens.module.newpetition

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment

class PetitionDetailCommentListViewModel : BaseViewModel() {

    /**
     * Reading this before setupSamples throws UninitializedPropertyAccessException, and each
     * setupSamples call replaces it with a new LiveData.
     */
    lateinit var sampleComments: LiveData<PagedList<PetitionTaskComment>>

    val user = InfoUser(null, null, null, null, null, "Tester 1", null, null, null, null, null, null, null, null, null)
    internal val sampleCommentData: List<PetitionTaskComment> = listOf(
        PetitionTaskComment("cmt1", 0, "cmt1", user, "comment 1", "2021-07-19T07:52:32.015+0000", "2021-07-19T07:52:32.015+0000"),
        PetitionTaskComment("cmt2", 0, "cmt2", user, "comment 2", "2021-07-19T07:52:32.015+0000", "2021-07-19T07:52:32.015+0000"),
        PetitionTaskComment("cmt3", 0, "cmt3", user, "comment 3", "2021-07-19T07:52:32.015+0000", "2021-07-19T07:52:32.015+0000")
    )


    // Creates a PagedList config with 15 items per page.
    private fun getPageListConfig(): PagedList.Config {
        // With a page size of 15 and only three comments, the initial load covers every item.
        return PagedList.Config.Builder().setPageSize(15).setEnablePlaceholders(false).build()
    }

    // Providing a data source of the sample comments
    private fun initializedPagedListBuilder(config: PagedList.Config):
            LivePagedListBuilder<String, PetitionTaskComment> {
        val dataSourceFactory = object : DataSource.Factory<String, PetitionTaskComment>() {
            // create returns a new data source each time, because paging asks for a new one after
            // the previous one is invalidated.
            override fun create(): DataSource<String, PetitionTaskComment> {
                return object :
                    PageKeyedDataSource<String, PetitionTaskComment>() {
                    override fun loadInitial(
                        params: LoadInitialParams<String>,
                        callback: LoadInitialCallback<String, PetitionTaskComment>
                    ) {
                        // update LiveData list
                        callback.onResult(sampleCommentData, 0, sampleCommentData.size, null, null);
                    }

                    override fun loadAfter(
                        params: LoadParams<String>,
                        callback: LoadCallback<String, PetitionTaskComment>
                    ) {
                        // no further pages
                    }

                    override fun loadBefore(
                        params: LoadParams<String>,
                        callback: LoadCallback<String, PetitionTaskComment>
                    ) {
                        // no previous pages
                    }
                }

            }
        }
        return LivePagedListBuilder(dataSourceFactory, config)
    }

    // setup the sample data
    fun setupSamples() {
        val config = getPageListConfig()
        val dataSource: LivePagedListBuilder<String, PetitionTaskComment> =
            initializedPagedListBuilder(config)
        sampleComments = dataSource.build()
    }

}
