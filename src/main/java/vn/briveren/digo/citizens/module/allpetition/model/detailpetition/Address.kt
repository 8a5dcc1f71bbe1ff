/*
 * Holds a free-text address and optional places, and joins them into one display string.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class Address(
    val address: String?,
    val place: List<Place>?
){
      /**
       * Address "A" with places B and C gives "A B C "; null parts become empty.
       */
      fun getFullAddress(): String{
        return "${address ?: ""} ${this.place?.let { address ->
            var x = "" ;
            address.forEach { x+= it.name + " " }
            x
        } ?: ""}"
    }
}
