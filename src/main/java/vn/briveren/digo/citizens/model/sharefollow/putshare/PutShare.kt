/*
 * A mutable, ordered list of PutShareItem built on ArrayList. Each override only forwards to the
 * parent, so lookup and removal match items by data-class equality over all fields.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

import java.util.ArrayList

class PutShare : ArrayList<PutShareItem>(){
    override fun contains(element: PutShareItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PutShareItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PutShareItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: PutShareItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    override fun removeAt(index: Int): PutShareItem {
        return super.removeAt(index)
    }

}
