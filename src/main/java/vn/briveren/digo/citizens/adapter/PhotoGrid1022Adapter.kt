/*
 * Backs a photo picker grid in which index 0 is an empty placeholder for the capture cell and
 * every later index is an image path. Selection is kept in selectedPaths, and each selected row
 * shows its order number in tvIndicator. Those numbers live in listChoose, keyed by position and
 * handed out from numOfSelectedPhoto as rows are drawn, and they are renumbered when a photo is
 * unselected. Taps either open capture, toggle the selection up to a limit of 10, or, in pickup or
 * QR mode, also report the photo to onCroppedImage.
 */
package vn.briveren.digo.citizens.adapter

import android.content.Context
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.module.allpetition.listener.PhotoPickerListener
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.loadLocalImage
import vn.briveren.digo.citizens.utils.visibility

class PhotoGrid1022Adapter(private val itemList: ArrayList<String>,
                         var selectedPaths: ArrayList<String>,
                         private val listener: PhotoPickerListener,
                         private val isFromInfoUserPickup: Boolean = false,
                         private val isFromQRCode: Boolean = false) :
    BaseAdapter() {

    /**
     * Highest order number handed out so far, which equals the count of numbered rows.
     */
    private var numOfSelectedPhoto = 0

    /**
     * Maps a grid position to the 1-based order in which that row was numbered as selected.
     */
    private val listChoose = SparseArray<Int>()

    /**
     * Selected state of each position as of its last getView call.
     */
    private val sparseBooleanArray = SparseBooleanArray()

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return itemList[position]
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Rebuilds the items with the capture placeholder at index 0, so image i of listOfImage ends
     * up at position i + 1.
     */
    fun updateList(listOfImage: List<String>) {
        this.itemList.clear()
        this.itemList.add(0, "")
        this.itemList.addAll(listOfImage)
        notifyDataSetChanged()
    }

    /**
     * The new path goes right after the capture cell and is marked selected without the limit
     * check a tap makes. Keys of listChoose are positions, and this insertion moves them, so
     * shiftKeysFrom(1) is called on it.
     */
    fun add(path: String) {
        this.itemList.add(1, path)
        listChoose.shiftKeysFrom(1)
        this.selectedPaths.add(path)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater =
                parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(
                R.layout.layout_feedback_photo,
                parent,
                false
            )
        }
        val rowView = convertView!!

        rowView.findViewById<ImageView>(R.id.ivImage)?.apply {
            loadLocalImage(ImageUtils.getImageContentUri(itemList[position]))
        }

        // Position 0 is the capture cell and never shows a selection badge.
        rowView.findViewById<TextView>(R.id.tvIndicator)?.visibility = if (position > 0) View.VISIBLE else View.GONE

        val imageItem = if (position > 0) itemList[position] else ""

        val isSelected = selectedPaths.contains(imageItem)

        rowView.findViewById<TextView>(R.id.tvIndicator)?.isSelected = isSelected

        // Cached so that the numbering below reads the state that was just computed.
        sparseBooleanArray.put(position, isSelected)

        // A selected row gets a number only once, the next free one. For example, after rows 3 and
        // 5 were numbered 1 and 2, a newly selected row 7 gets 3.
        if (sparseBooleanArray.get(position) && listChoose.get(position) == null) {
            listChoose.put(position, ++numOfSelectedPhoto)
        }

        // Set position
        if (sparseBooleanArray.get(position)) {
            rowView.findViewById<TextView>(R.id.tvIndicator)?.text = "${listChoose.get(position)}"
        }

        // Pickup and QR modes pick a single image, so the order badge is hidden even for selected
        // rows.
        if (isFromInfoUserPickup || isFromQRCode) {
            rowView.findViewById<TextView>(R.id.tvIndicator)?.visibility(false)
        }

        rowView.setOnClickListener {
            if (position > 0) {
                if (isFromInfoUserPickup || isFromQRCode) {
                    listener.onCroppedImage(imageItem)
                }

                // The badge's selected flag, which was set during this bind, decides whether the
                // tap unselects or selects.
                if (rowView.findViewById<TextView>(R.id.tvIndicator)?.isSelected == true) {
                    selectedPaths.remove(imageItem)

                    // Set Position
                    val valueOld = listChoose.get(position)
                    listChoose.remove(position)
                    numOfSelectedPhoto--
                    val size = listChoose.size()
                    // Closes the gap left by the removed number. With rows 3, 5 and 7 numbered 1,
                    // 2 and 3, unselecting row 5 (valueOld 2) renumbers row 7 to 2, and the
                    // counter drops to 2.
                    for (index in 0 until size) {
                        val keyAt = listChoose.keyAt(index)
                        var intValue = listChoose.valueAt(index)
                        if (valueOld < intValue) {
                            listChoose.put(keyAt, --intValue)
                        }
                    }

                    notifyDataSetChanged()
                } else {
                    // At most 10 paths can be selected. An eleventh tap calls onMaxExceeded and
                    // changes nothing.
                    if (selectedPaths.size < 10) {
                        if (!selectedPaths.contains(imageItem)) selectedPaths.add(imageItem)
                        notifyDataSetChanged()
                    } else {
                        listener.onMaxExceeded()
                    }
                }
            } else listener.onCaptureClicked()
        }

        return rowView
    }
}
