/*
 * Backs a photo-picker grid in which row 0 is a capture tile and every other row is a local image
 * path, and tracks which paths are picked and in what order. getView draws each row, gives a
 * picked row its order number the first time it is drawn, and wires the row's tap: a tile tap goes
 * to onCaptureClicked, and a photo tap toggles the path in selectedPaths, up to 10 paths, then
 * redraws. Drawing and taps share selectedPaths, which callers may also replace, and listChoose,
 * which maps a row position to the order number shown on it.
 */
package vn.briveren.digo.citizens.adapter

import android.app.Activity
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import kotlinx.android.synthetic.main.layout_feedback_photo.view.*

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.module.resultupdate.listener.PhotoPickerListener
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.loadLocalImage
import vn.briveren.digo.citizens.utils.visibility

class PhotoGrid1022UpdateResultAdapter(
    private val itemList: ArrayList<String>,
    var selectedPaths: ArrayList<String>,
    private val listener: PhotoPickerListener,
    private val isFromInfoUserPickup: Boolean = false,
    private val isFromQRCode: Boolean = false
) : BaseAdapter() {
    /**
     * Count of order numbers given out so far; the next picked row drawn without a number gets
     * this count plus one.
     */
    private var numOfSelectedPhoto = 0
    /**
     * Row position mapped to the 1-based order number that the row's indicator shows.
     */
    private val listChoose = SparseArray<Int>()
    private val sparseBooleanArray = SparseBooleanArray()


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row: View = convertView
            ?: (parent!!.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_feedback_photo, parent, false
            )

        row.ivImage?.loadLocalImage(ImageUtils.getImageContentUri(itemList[position]))
        // Row 0 is the capture tile, so its indicator is hidden and its path is taken as the empty
        // string instead of its list entry.
        row.tvIndicator?.visibility = if (position > 0) View.VISIBLE else View.GONE
        val path = if (position > 0) itemList[position] else ""

        val contains = selectedPaths.contains(path)
        row.tvIndicator?.isSelected = contains
        sparseBooleanArray.put(position, contains)
        // Numbers are handed out in draw order and then kept on redraws; e.g. if 2 numbers are
        // given out, the next picked row drawn without one gets 3.
        if (sparseBooleanArray.get(position) && listChoose.get(position) == null) {
            listChoose.put(position, ++numOfSelectedPhoto)
        }
        if (sparseBooleanArray.get(position)) {
            row.tvIndicator?.text = listChoose.get(position).toString()
        }
        // In user-pickup or QR mode the numbers are still tracked but never shown.
        if (isFromInfoUserPickup || isFromQRCode) {
            row.tvIndicator?.visibility(false)
        }
        row.setOnClickListener {
            if (position > 0) {
                if (isFromInfoUserPickup || isFromQRCode) {
                    listener.onCroppedImage(path)
                }
                // The selected state set during the last draw decides whether this tap unpicks or
                // picks.
                if (row.tvIndicator?.isSelected == true) {
                    selectedPaths.remove(path)

                    val valueOld = listChoose.get(position)
                    listChoose.remove(position)
                    --numOfSelectedPhoto

                    // Shift down the order numbers that came after the removed one
                    for (i in 0 until listChoose.size()) {
                        val keyOfItemISelected = listChoose.keyAt(i)
                        val valueItemISelected = listChoose.valueAt(i)
                        // E.g. with {row 2: 1, row 5: 2, row 7: 3}, unpicking row 5 drops 2, and
                        // row 7 becomes 2 while row 2 keeps 1.
                        if (valueOld < valueItemISelected) {
                            listChoose.put(keyOfItemISelected, valueItemISelected - 1)
                        }
                    }
                    notifyDataSetChanged()
                } else if (selectedPaths.size < 10) {
                    if (!selectedPaths.contains(path)) {
                        selectedPaths.add(path)
                    }
                    notifyDataSetChanged()
                } else {
                    listener.onMaxExceeded()
                }
            } else {
                listener.onCaptureClicked()
            }
        }
        return row
    }

    override fun getItem(position: Int): Any {
        return itemList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Rebuilds the rows as the empty capture entry followed by the given paths; selectedPaths and
     * the order numbers are left untouched.
     */
    fun updateList(listOfImage: List<String>) {
        itemList.clear()
        itemList.add(0, "")
        itemList.addAll(listOfImage)
        notifyDataSetChanged()
    }

    /**
     * The new photo goes just after the capture tile and is marked picked; its own number is given
     * when its row is next drawn.
     */
    fun add(path: String) {
        itemList.add(1, path)
        selectedPaths.add(path)
        // Rows after the capture tile moved down by one, so their order numbers move with them
        listChoose.shiftKeysFrom(1)
        notifyDataSetChanged()
    }

}
