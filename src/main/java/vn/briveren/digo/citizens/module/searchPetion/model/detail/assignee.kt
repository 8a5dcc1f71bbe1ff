/*
 * Mutable list of assigneeItem whose overrides all just call ArrayList, so it behaves like a plain
 * ArrayList.
 */
package vn.briveren.digo.citizens.module.searchPetion.model.detail

class assignee : ArrayList<assigneeItem>(){
    override fun contains(element: assigneeItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: assigneeItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: assigneeItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Matching uses data-class equality, so this drops the first item equal in all five fields.
     */
    override fun remove(element: assigneeItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): assigneeItem {
        return super.removeAt(index)
    }
}
