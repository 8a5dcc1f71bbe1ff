/*
 * Connects a checkbox's checked-state callback to the fragment. The listener keeps the answer, the
 * text field, the "other" checkbox, a string reference and the detail, and on each toggle passes
 * all of them to handleCheckedChanged.
 */
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText

import kotlin.jvm.internal.Ref

import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.FeedBackOfficerFragment
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Answer
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Detail

class FeedBackOfficerCheckedChangeListener(val answer :Answer,
                                            val mEditText:EditText,
                                            val cbOtherQuestion:CheckBox,
                                            val fragment :FeedBackOfficerFragment,
                                            val detailAnswer : Ref.ObjectRef<String>,
                                            val detail : Detail) :CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
       // The fragment is both the receiver and an argument here, and buttonView may be null as the
       // signature allows.
       fragment.handleCheckedChanged(answer,mEditText,cbOtherQuestion,fragment,detailAnswer,detail,buttonView,isChecked)

    }
}
