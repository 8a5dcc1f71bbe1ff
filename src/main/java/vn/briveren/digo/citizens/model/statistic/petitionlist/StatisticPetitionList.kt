/*
 * Holds one petition row of a statistics list, bundling nested agency, reporter, tag, reception
 * method and location objects with the petition's attached files. Its only logic,
 * getImageAttachments, filters those files down to the ones that report themselves as images.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

import java.util.ArrayList

import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File

data class StatisticPetitionList(
    val agency: Agency,
    val code: String,
    val createdDate: String,
    val description: String,
    val id: String,
    val isAnonymous: String,
    val isPublic: String,
    val num: Int,
    val processInstanceId: String,
    val receptionMethod: ReceptionMethod,
    val receptionMethodDescription: String,
    val reporter: Reporter,
    val result: Result,
    val status: Int,
    val statusDescription: String,
    val tag: Tag,
    val takePlaceAt: TakePlaceAt,
    val takePlaceOn: String,
    val title: String,
    val updatedDate: String,
    val file: ArrayList<File>
){
    /**
     * Builds a fresh list on every call, keeping the original order and leaving file unchanged; it
     * returns an empty list when no item passes isImageFile.
     */
    fun getImageAttachments():ArrayList<File>{
        val listImage = arrayListOf<File>()
        for (item in file){
            if(item.isImageFile()){
                listImage.add(item)
            }
        }
        return listImage
    }
}
