package vn.briveren.digo.citizens.custom

import android.content.Context
import android.widget.ArrayAdapter
import vn.briveren.digo.citizens.model.petition.Tag

/**
 * Spinner adapter of filter tags: each row shows the tag's name, and the row position is the
 * index into the list handed in.
 */
class TagListAdapter(context: Context, tags: List<Tag>) :
    ArrayAdapter<Tag>(context, android.R.layout.simple_spinner_item, tags) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
