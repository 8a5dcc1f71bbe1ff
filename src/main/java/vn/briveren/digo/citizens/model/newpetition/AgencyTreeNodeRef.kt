/*
 * Links agencies into a tree of child lists with optional parent links, and answers counts and id
 * lookups by recursing over the children.
 */
package vn.briveren.digo.citizens.model.newpetition

data class AgencyTreeNodeRef(val id: String, val name: String,
                        val treeLayer: Int,
                        var childs: ArrayList<AgencyTreeNodeRef> = ArrayList(), var parent: AgencyTreeNodeRef? = null) {

    val countAllChilds: Int
        get() {
            // Counts all descendants, not just direct children: two children, one of them holding
            // three leaves, gives 5.
            var count = childs.size
            childs.forEach { child ->
                count += child.countAllChilds
            }
            return count
        }

    fun searchAgencyByID(id: String): AgencyTreeNodeRef? {
        if (this.childs == null) {
            return null
        }
        // Direct children win over deeper matches, and this node itself is never compared.
        for (item in childs) {
            if (item.id == id) {
                return item!!
            }
        }
        for (item in childs) {
            val ref = item!!.searchAgencyByID(id)
            if (ref != null) {
                return ref
            }
        }
        return null
    }
    /**
     * Looks only at direct children and returns -1 when none matches.
     */
    fun getChildIndex(id: String) : Int {
        for( i in 0 until childs.size) {
            if (childs.get(i).id == id) {
                return i!!
            }
        }
        return -1
    }
}
