/*
 * Exposes two paged lists from the petition API: one of tags, and one of petitions filtered by the
 * tag ids the user has selected. Both use 15-item pages without placeholders. Each
 * DataSource.Factory builds a fresh data source that shares compositeDisposable and reports
 * failures by writing a fixed key to errorMessages. The tag list is built at construction, but the
 * petition list exists only after initPetitionsLiveData has run; reading petitions before that
 * throws, because the backing property is lateinit.
 */
package vn.briveren.digo.citizens.module.petition.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.petition.PetitionList
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.module.petition.repositories.PetitionDataSource
import vn.briveren.digo.citizens.module.petition.repositories.TagDataSource

class PetitionListViewModel : BaseViewModel() {

    private lateinit var petitionsLiveData: LiveData<PagedList<PetitionList>>
    /**
     * Filled by addTagId and handed to every PetitionDataSource that the factory creates.
     */
    private val tagIds = arrayListOf<String>()
    private val apiService = getApiService(Constant.domainPetition)
    private val tagLiveData = initializedTagPagedListBuilder(getPageListConfig()).build()

    val petitions: LiveData<PagedList<PetitionList>>
        get() = petitionsLiveData

    val tags: LiveData<PagedList<Tag>>
        get() = tagLiveData

    private fun getPageListConfig(): PagedList.Config =
            PagedList.Config.Builder()
                    .setPageSize(15)
                    .setEnablePlaceholders(false)
                    .build()

    private fun initializedTagPagedListBuilder(config: PagedList.Config):
            LivePagedListBuilder<String, Tag> {

        val dataSourceFactory = object : DataSource.Factory<String, Tag>() {
            override fun create(): DataSource<String, Tag> = TagDataSource(
                    compositeDisposable, apiService) {
                errorMessages.value = errorTag
            }
        }

        return LivePagedListBuilder(dataSourceFactory, config)
    }

    private fun initializedPagedListBuilder(config: PagedList.Config):
            LivePagedListBuilder<String, PetitionList> {

        val dataSourceFactory = object : DataSource.Factory<String, PetitionList>() {
            override fun create(): DataSource<String, PetitionList> = PetitionDataSource(
                    compositeDisposable, apiService, tagIds) {
                errorMessages.value = errorPetition
            }
        }

        return LivePagedListBuilder(dataSourceFactory, config)
    }

    fun addTagId(id: String, selected: Boolean) {
        // Adding an id that is already selected stores it twice, and remove drops only one
        // occurrence.
        if (selected) tagIds.add(id)
        else tagIds.remove(id)
    }

    fun initPetitionsLiveData() {
        // Each call builds a new LiveData, so observers of the previous petitions value must
        // observe the new one to see the rebuilt list.
        petitionsLiveData = initializedPagedListBuilder(getPageListConfig()).build()
    }

    companion object {
        const val errorPetition = "error_petition"
        val errorTag = "error_tag"
    }
}
