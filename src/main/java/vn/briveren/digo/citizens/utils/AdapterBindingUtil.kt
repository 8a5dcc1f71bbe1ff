/*
 * Data-binding adapters and view extensions that push bound values into Android views. Remote
 * images are fetched with Glide from a base domain's "fi/file/" path followed by an id, and each
 * request sends the app's access token in an Authorization header. The header map comes from a
 * lambda, so the token is read whenever Glide asks for the headers, not when the URL is built.
 * Other adapters recolour or format text, or clear a container and add one child per list item.
 * Branch radio buttons report clicks through EventHub by index, and selectedPosition can only
 * check a button that displayBranches has already added.
 */
package vn.briveren.digo.citizens.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.custom.HistoryActionDataChangeView
import vn.briveren.digo.citizens.custom.HistoryView
import vn.briveren.digo.citizens.custom.RefreshTextView
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessBranch
import vn.briveren.digo.citizens.model.petition.history.Action
import vn.briveren.digo.citizens.model.petition.history.History
import vn.briveren.digo.citizens.module.allpetition.model.AgencyX

/**
 * A null Uri shows the bundled placeholder drawable, so the view never keeps a previous image.
 */
@BindingAdapter("loadUri")
fun ImageView.loadLocalImage(uri: Uri?) {
    if (uri == null)
        Glide.with(context).load(R.drawable.image_place_holder).into(this)
    else
        Glide.with(context).load(uri).into(this)
}

@BindingAdapter("loadImageLocal")
fun ImageView.loadImage(imageName: String?) {
    // An empty or null name clears the image. Otherwise the name is resolved to a drawable
    // resource id under a fixed package name.
    if (!TextUtils.isEmpty(imageName)) {
        val resourceId = resources.getIdentifier(imageName, "drawable", "vn.vnptit.egov.td1022.bte")
        Glide.with(context).load(resourceId).into(this)
    } else
        this.setImageDrawable(null)
}

/**
 * Appends a fixed scale query after the id and shows the avatar holder until the file arrives.
 */
@BindingAdapter("loadImageFromId")
fun CircleImageView.loadAvatarFromId(id: String?) {
    val glideUrl = GlideUrl(Constant.domainBase + "fi/file/" + id + "?scale=r11:128") {
        mapOf(
            "Authorization" to CitizensApp.instance.getAccessToken()
        )
    }
    Glide.with(context).load(glideUrl).placeholder(R.drawable.ic_avatar_holder).into(this)
}

/**
 * Not a binding adapter. It makes the same request as the avatar adapter, but with no scale query
 * and with the generic placeholder.
 */
fun CircleImageView.loadImageFromId(id: String?) {
    val glideUrl = GlideUrl(Constant.domainBase + "fi/file/" + id) {
        mapOf(
            "Authorization" to CitizensApp.instance.getAccessToken()
        )
    }
    Glide.with(context).load(glideUrl).placeholder(R.drawable.image_place_holder)
        .into(this)
}

/**
 * Same unscaled request, with the error image as the placeholder.
 */
fun ImageView.loadIconFromId(id: String?) {
    val glideUrl = GlideUrl(Constant.domainBase + "fi/file/" + id) {
        mapOf(
            "Authorization" to CitizensApp.instance.getAccessToken()
        )
    }
    Glide.with(context).load(glideUrl).placeholder(R.drawable.ic_error_image)
        .into(this)
}

/**
 * Uses the petition domain instead of the base domain and is otherwise the same as loadIconFromId.
 */
@BindingAdapter("loadImageFromId1022")
fun ImageView.loadImageFromId1022(id: String?) {
    val glideUrl = GlideUrl(Constant.domainPetition + "fi/file/" + id) {
        mapOf(
            "Authorization" to CitizensApp.instance.getAccessToken()
        )
    }
    Glide.with(context).load(glideUrl).placeholder(R.drawable.ic_error_image)
        .into(this)
}

/**
 * FIT_XY stretches the image to the view bounds. The suffix from getScaleType is appended directly
 * after the id.
 */
@BindingAdapter("loadImageFromId")
fun ImageView.loadImageFromId(id: String?) {
    this.scaleType = ImageView.ScaleType.FIT_XY
    val glideUrl = GlideUrl(Constant.domainBase + "fi/file/" + id + CitizensApp.instance.getScaleType()) {
        mapOf(
            "Authorization" to CitizensApp.instance.getAccessToken()
        )
    }
    Glide.with(context).load(glideUrl).placeholder(R.drawable.ic_error_image)
        .into(this)
}

/**
 * FIT_CENTER keeps the whole image visible and in proportion. No suffix is added, so the plain
 * file URL is requested.
 */
fun ImageView.loadImageFullScreen(id:String?) {
    this.scaleType = ImageView.ScaleType.FIT_CENTER
    val glideUrl = GlideUrl(Constant.domainBase + "fi/file/" + id) {
        mapOf(
            "Authorization" to CitizensApp.instance.getAccessToken()
        )
    }
    Glide.with(context).load(glideUrl).placeholder(R.drawable.ic_error_image)
        .into(this)
}

/**
 * isPetition picks the suffix that follows the id: getScaleType for petitions, or
 * getScaleTypeWebPage by default.
 */
fun ImageView.loadImageDetailNotiFromId(id: String?, isPetition: Boolean = false) {
    this.scaleType = ImageView.ScaleType.FIT_CENTER
    val glideUrl = GlideUrl(Constant.domainBase + "fi/file/" + id + if (isPetition) CitizensApp.instance.getScaleType() else CitizensApp.instance.getScaleTypeWebPage()) {
        mapOf(
            "Authorization" to CitizensApp.instance.getAccessToken()
        )
    }
    Glide.with(context).load(glideUrl).placeholder(R.drawable.ic_error_image)
        .into(this)
}

/**
 * The local drawable is used when its name resolves. getIdentifier returns 0 for an unknown name,
 * so such a name falls through to the server URL, which loads fit-centre through loadImage. If
 * both values are blank, the view is left unchanged.
 */
@BindingAdapter("loadImageLocal","loadImageServer")
fun ImageView.loadImageLocalServer(imageNameLocal: String? = "", imageUrl: String? = "") {
    if (!imageNameLocal.isNullOrBlank()) {
        val resourceId =
            resources.getIdentifier(imageNameLocal, "drawable", "vn.vnptit.egov.td1022.bte")
        if (resourceId != 0) {
            Glide.with(context).load(resourceId).into(this)
            return
        }
    }
    if (!imageUrl.isNullOrBlank()) {
        loadImage(imageUrl, fitCenter = true)
    }
}

/**
 * requireAll = false lets a layout set any subset of these attributes. Attributes it leaves unset
 * reach the function as null or false.
 */
@BindingAdapter(
    "loadImage",
    "placeholder",
    "centerCrop",
    "fitCenter",
    "circleCrop",
    "fitXY",
    "animation",
    "noCache",
    requireAll = false
)
fun ImageView.loadImage(
    url: String? = "",
    placeHolder: Drawable? = null,
    centerCrop: Boolean = false,
    fitCenter: Boolean = false,
    circleCrop: Boolean = false,
    fitXY: Boolean = false,
    animation: Boolean = false,
    noCache: Boolean = false
) {
    // A null or blank URL skips Glide and shows the placeholder, which may itself be null and so
    // clear the view.
    if (url.isNullOrBlank()) {
        setImageDrawable(placeHolder)
    } else {
        val builder = Glide.with(context).load(url)
        val options = RequestOptions()
        options.placeholder(placeHolder)
        if (!noCache)
            // DATA caches the original fetched bytes, not the transformed result. noCache turns
            // the disk and memory caches off, so a changed image is fetched again.
            options.diskCacheStrategy(DiskCacheStrategy.DATA)
        else
            options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        if (!animation)
            options.dontAnimate()
        // centerCrop is also the fallback when no scaling flag is set. Each later transform call
        // replaces the earlier one, so centerCrop plus circleCrop ends as a circle crop. fitXY
        // alone applies no Glide transform at all and leaves scaling to the view.
        if (centerCrop || (!circleCrop && !fitCenter && !fitXY))
            options.centerCrop()
        if (fitCenter)
            options.fitCenter()
        if (circleCrop)
            options.circleCrop()
        // Refresh glide image local path
        val file = File(url)
        if (file.exists())
            options.signature(ObjectKey(file.lastModified().toString()))

        builder.apply(options).into(this)
    }
}

@BindingAdapter("isSelected")
fun View.setSelected(isSelect: Boolean) {
    isSelected = isSelect
}

/**
 * Colours only the final character: for the text "Name*" the span covers index 4 to 5. Empty text
 * or a null colour leaves the view untouched.
 */
@BindingAdapter("lastLetterColor")
fun customLastLetterColor(textView: TextView?, color: Int?) {
    if (textView == null)
        return
    if (!textView.text.isNullOrEmpty() && color != null) {
        val spannable = SpannableStringBuilder(textView.text)
        spannable.setSpan(
            ForegroundColorSpan(color),
            textView.text.length - 1,
            textView.text.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.text = spannable
    }
}

@BindingAdapter("petitionStatusList")
fun TextView.petitionStatusList(status: Int?) {
    this.setBackgroundColor(Constant.changeLabelPetition(status))
}

/**
 * getColorByCode yields a colour resource id, which ContextCompat resolves to a colour int for the
 * view's context.
 */
@BindingAdapter("statusBackGround")
fun setStatusBackGround(view: TextView, code: Int?) {
    view.setBackgroundColor(
        ContextCompat.getColor(view.context, CommonUtils.getColorByCode(code))
    )
}

/**
 * Uses the same code-to-colour mapping as statusBackGround, so a status gets the same colour
 * whether shown as text or as background.
 */
@BindingAdapter("statusTextColor")
fun setStatusTextColor(view: TextView, code: Int?) {
    view.setTextColor(
        ContextCompat.getColor(view.context, CommonUtils.getColorByCode(code))
    )
}

/**
 * Expects milliseconds and a numeric offset such as +0700, and shows the result in the default
 * time zone. Null input shows an empty string. Text that does not match the pattern makes parse
 * throw ParseException.
 */
@BindingAdapter("formatDate")
fun setFormatDate(view: TextView, serverDate: String?) {
    var formatedDate: Date?
    var displayedDate = ""
    if (serverDate != null) {
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        formatedDate = serverDateFormat.parse(serverDate)
        val displayDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        if (formatedDate != null) {
            displayedDate = displayDateFormat.format(formatedDate).toString()
        }
    }
    view.text = displayedDate
}

/**
 * Parses the same way, but the display pattern puts the time before the date. Splitting on the
 * single space therefore yields [time, date], and the time is shown bold above the date.
 */
@BindingAdapter("formatDocumentDetailDate")
fun setDocumentDetailDate(view: TextView, serverDate: String?) {
    var formatedDate: Date?
    var displayedDate = ""
    if (serverDate != null) {
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        formatedDate = serverDateFormat.parse(serverDate)
        val displayDateFormat = SimpleDateFormat("HH:mm dd/MM/yyyy")
        if (formatedDate != null) {
            displayedDate = displayDateFormat.format(formatedDate).toString()
            if (displayedDate.isNotEmpty()) {
                val listDate = displayedDate.split(" ")
                if (listDate.size > 1) {
                    displayedDate =
                        SpannableStringBuilder().append("<b>${listDate.get(0)}</b><br/>")
                            .append(listDate.get(1)).toString()
                }
            }
        }
    }
    // fromHtml turns the <b> and <br/> markup into styled text. For null input, the empty string
    // becomes empty text.
    view.text = HtmlCompat.fromHtml(
        displayedDate,
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )

}

@BindingAdapter("dataSource")
fun RefreshTextView.dataSource(
    names: ArrayList<String>?
) {
    // A null list leaves the view as it was. Otherwise the names are set before run is called.
    names?.let {
        setTexts(it)
        run()
    }
}

@BindingAdapter("histories")
fun LinearLayout.histories(histories: List<History>?) {
    // Old rows are removed first, so rebinding does not duplicate them. A null list leaves the
    // layout empty.
    this.removeAllViews()
    histories?.forEach {
        val custom = HistoryView(context)
        custom.setText(it.newAction, it.newAffectedDate)
        this.addView(custom)
    }
}

@BindingAdapter("historyActionDesc")
fun TextView.historyActionDesc(history: History) {
    this.setText(history.typeDescID)
}

@BindingAdapter("historyActions")
fun LinearLayoutCompat.historyActions(action: List<Action>) {
    // Unlike histories, the list is non-null. Each Action gets its own view, added in list order.
    removeAllViews()
    action.forEach {
        val custom = HistoryActionDataChangeView(context)
        custom.setAction(it)
        this.addView(custom)
    }
}

@BindingAdapter("displayBranches")
fun RadioGroup.displayBranches(displayBranches: List<PetitionProcessBranch>?) {
    removeAllViews()
    displayBranches?.let {
        Log.d("-DBG-", "set sequence flow " + it.size)
        // Each click listener captures its own i, so tapping the third button posts
        // "EVT_PE_SELECT_BRANCH" with 2.
        for (i in 0 until displayBranches.size){
            val radoBtn = AppCompatRadioButton(context)
            radoBtn.text = displayBranches[i].targetName
            radoBtn.setTextColor(Color.BLACK)
            radoBtn.setTextAppearance(android.R.style.TextAppearance_Small)
            // setPadding takes pixels, not dp.
            radoBtn.setPadding(5, 20, 5, 20)
            radoBtn.setOnClickListener{
                EventHub.post("EVT_PE_SELECT_BRANCH", i)
            }
            addView(radoBtn)

            // With exactly one branch, the button's selected view state is set. Checking a button
            // is left to selectedPosition.
            if (displayBranches.size == 1) {
                radoBtn.isSelected = true
            }
        }
    }
}

@BindingAdapter("selectedPosition")
fun RadioGroup.selectedPosition(selectedPosition: Int) {
    // An index at or beyond the child count is ignored; for example, 3 with three buttons does
    // nothing. A negative index makes getChildAt return null and is skipped too.
    if (childCount > selectedPosition) {
        val v = getChildAt(selectedPosition)
        if (v != null) {
            // Children are expected to be the AppCompatRadioButtons added by displayBranches.
            val r = v as AppCompatRadioButton
            r.isChecked = true
        }
    }
}

@BindingAdapter("agencyList")
fun AppCompatSpinner.agencyList(agencyList: List<AgencyX>?) {
    val list = ArrayList<String>()
    // Takes the first entry of each agency's name list and keeps agency order, so a spinner
    // position maps to the same index in agencyList. A null list gives an empty spinner.
    agencyList?.forEach {
        list.add(it.name.get(0).name)
    }
    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, list)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    this.adapter = adapter
}

@BindingAdapter("setDisplay")
fun LinearLayout.setDisplay(setDisplay: Boolean) {
    if (setDisplay) {
        this.visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so a hidden layout takes up no space.
        this.visibility = View.GONE
    }

}
