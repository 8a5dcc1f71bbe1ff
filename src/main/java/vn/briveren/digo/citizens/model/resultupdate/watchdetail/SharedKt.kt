/*
 * Formats each Shared as "id:fullname" in list order. A null field appears as the text null.
 */
@file:JvmName("SharedKt")

package vn.briveren.digo.citizens.model.resultupdate.watchdetail

fun List<Shared>.getIdNameList(): ArrayList<String> {
    val list = arrayListOf<String>()
    forEach {
        list.add("${it.id}:${it.fullname}")
    }
    return list
}
