/*
 * Drives an officer's handling of petition TG-2026-001205 through the app's screens against
 * StubServer, then reads the stored petition back to check what the screens sent. Each test resets
 * StubServer first, so tasks, results or status changed by one test do not reach the next.
 * resultGiven writes a processing result straight through the app's Retrofit API, without the
 * screens. The step screen needs that result before it offers completing or forwarding. Each test
 * opens the petition with openProcessingPetition, which logs the officer in and opens the detail
 * from the processing queue.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.model.newpetition.PetitionUpdateResultQuery
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.RetrofitHelper
import vn.briveren.digo.citizens.utils.getFormattedDate
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PetitionStartProcessTest {
    /**
     * Stored id of the petition the tests open by its code TG-2026-001205; StubServer.document
     * finds the petition by this id, not by its code.
     */
    private val petition05 = "63a1000000000000000c0005"

    @Before
    fun reset() {
        // Restores the server's seeded data, so every test starts from the same petitions and
        // tasks.
        StubServer.reset()
        // a spinner's selection made in code reaches its listener when it is laid out, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun spinners() {
        // A system property holds for the whole JVM, so it is cleared after each test and does not
        // reach other test classes.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** The petition's result given beforehand, by the calls the result update makes. */
    private fun resultGiven(id: String) {
        // Uses the app's own service on the petition domain, so the request reaches StubServer in
        // the form the app sends.
        val api = RetrofitHelper.getApiService(AppApi::class.java, Constant.domainPetition)
        // Takes requiredAgency from the user's entry marked primary; first throws if no entry is
        // primary, which fails the test here.
        val agency = api.getPrimaryAgencyByUserID("61a0000000000000000b0001").blockingGet().first { it.primary }.requiredAgency
        // blockingGet waits for the update to finish, so a detail opened afterwards already
        // carries the result.
        api.updatePetitionProcessingResult(id, PetitionUpdateResultQuery(
            "Đã yêu cầu xưởng cưa ngừng hoạt động sau 21 giờ.", agency, Date().getFormattedDate(), true, true)).blockingGet()
    }

    /** The step goes on to the leader's review, at the department and officer chosen below the proposed agency, with SMS. */
    @Test
    fun processStepToNextOfficer() {
        // resultGiven runs after log-in but before the detail opens, so the detail loads with the
        // result already set and offers the forwarding branch.
        val app = openProcessingPetition("TG-2026-001205") { resultGiven(petition05) }
        app.tapText("Xử lý phản ánh").waitForText("Trình lãnh đạo duyệt kết quả")
        app.tapText("Trình lãnh đạo duyệt kết quả")
        // Both lambdas look the staff spinner up again on each call. officers gives an empty list
        // while the spinner is not there.
        val staff = { app.findId("agency_staff_selector") as? Spinner }
        val officers = { staff()?.let { s -> (0 until s.count).map { s.getItemAtPosition(it) } } ?: listOf() }
        // Waits until the first staff list has loaded for the agency that is preselected.
        app.waitUntil("the agency's officers") { "Lê Thị Cúc" in officers() }
        val agencies = app.findId("agency_selector_1") as Spinner
        // The proposed agency is preselected at position 1. Choosing position 0 below removes the
        // second-level spinner.
        assertEquals("UBND tỉnh Tiền Giang", agencies.selectedItem)
        // none chosen there, nothing below it to list; chosen again, its departments
        agencies.setSelection(0)
        // idle lets the selection reach its listener, which the real-spinner property needs,
        // before the test looks for the second-level spinner.
        assertNull(app.idle().findId("agency_selector_2"))
        agencies.setSelection(1)
        val departments = app.idle().findId("agency_selector_2") as Spinner
        // The agency picked at position 1 has seven entries in its department spinner.
        assertEquals(7, departments.count)
        // Finds the department by its label rather than a fixed index; first throws if that label
        // is not listed.
        departments.setSelection((0 until departments.count).first { departments.getItemAtPosition(it) == "Sở Tài nguyên và Môi trường" })
        // Choosing the department replaces the officer list with that department's single officer.
        app.waitUntil("the department's officers") { officers() == listOf("Phạm Minh Đức") }
        // !! fails at once if the staff spinner is gone; position 0 is the only officer, Phạm Minh
        // Đức.
        staff()!!.setSelection(0)
        // Ticks both SMS boxes before confirming, so two SMS records are expected below.
        app.tapId("cboSendSMSNextAgent").tapId("cboSendSMSReporter").tapText("Đồng ý")
        app.waitForText("Xác nhận hoàn thành xử lý thành công").tapText("Đóng").waitForText("Tổng số phản ánh:")

        // After forwarding, index 0 holds the finished step and index 1 holds the new step.
        val tasks = StubServer.document("petitions", petition05).getJSONArray("task")
        assertEquals(0, tasks.getJSONObject(0).getInt("isCurrent"))
        val next = tasks.getJSONObject(1)
        // The new step's definition, assignee and candidate group must match the branch, officer
        // and department chosen above.
        assertEquals("61b2000000000000000e0003", next.getJSONObject("bpmProcessDefinitionTask").getString("id"))
        assertEquals("Phạm Minh Đức", next.getJSONObject("assignee").getString("fullname"))
        assertEquals("60b0b5b4e1bd312a6f000106", next.getJSONArray("candidateGroup").getJSONObject(0).getString("id"))
        val sms = StubServer.data("smsSent")
        // Gives the first phone number of each SMS record, in the order stored.
        assertEquals(listOf("0908555666", "0912345678"), (0 until sms.length()).map { sms.getJSONObject(it).getJSONArray("phoneNumbers").getString(0) })
        // The second SMS holds the petition code followed by its title in quotes.
        assert(sms.getJSONObject(1).getString("content").contains("TG-2026-001205 \"Ô nhiễm tiếng ồn từ xưởng cưa gỗ ban đêm\""))
    }

    /** Completing needs the result first; the branch to the end then closes the petition, with no agency to choose. */
    @Test
    fun completingNeedsResultAndEndBranchClosesPetition() {
        // No result is given, so the first processing attempt is refused.
        val app = openProcessingPetition("TG-2026-001205")
        app.tapText("Xử lý phản ánh").waitForText("Cần cập nhật kết quả xử lý trước khi hoàn thành").tapText("Đóng")
        // After the refusal, no branch choice is shown.
        assertNull(app.findText("Chọn hướng xử lý"))

        // The result is written while the detail is already open, so the detail is reopened from
        // the list to show it.
        resultGiven(petition05)
        app.back().tapText("TG-2026-001205").waitForText("Đã yêu cầu xưởng cưa ngừng hoạt động sau 21 giờ.")
        app.tapText("Xử lý phản ánh").waitForText("Hoàn thành xử lý").tapText("Hoàn thành xử lý").idle(1000)
        // Checked after a 1000 ms idle, so a spinner that appears late would be caught; the end
        // branch must show no officer spinner.
        assertNull(app.findId("agency_staff_selector"))
        app.tapText("Đồng ý").waitForText("Xác nhận hoàn thành xử lý thành công")
        val petition = StubServer.document("petitions", petition05)
        // Closing sets the stored status to 3 and adds no task; the single existing task is only
        // marked not current.
        assertEquals(3, petition.getInt("status"))
        assertEquals(1, petition.getJSONArray("task").length())
        assertEquals(0, petition.getJSONArray("task").getJSONObject(0).getInt("isCurrent"))
    }

    /** An empty result is refused (no wait overlay left); the result, public and not approved, is saved, and the detail shows it. */
    @Test
    fun updateResult() {
        val app = openProcessingPetition("TG-2026-001205")
        app.tapText("Cập nhật kết quả").waitForText("Công khai kết quả")
        // Confirming with an empty result must be refused. The wait ends only once the overlay
        // text is gone, so an overlay left on screen fails the test.
        app.tapText("Đồng ý").waitUntil("the wait overlay gone") { app.findText("Xin chờ giây lát") == null }
        app.type("pe_process_update_result_content_edit", "Xưởng cưa đã cam kết không hoạt động sau 21 giờ.")
        // Ticking cb_cong_khai saves isPublic as true; approved stays false, as checked below.
        app.tapId("cb_cong_khai").tapText("Đồng ý")
        app.waitForText("Cập nhật kết quả xử lý thành công").tapText("Đóng")
        app.back().waitForText("Xưởng cưa đã cam kết không hoạt động sau 21 giờ.")

        val result = StubServer.document("petitions", petition05).getJSONObject("result")
        assertEquals("Xưởng cưa đã cam kết không hoạt động sau 21 giờ.", result.getString("content"))
        assertEquals(true, result.getBoolean("isPublic"))
        assertEquals(false, result.getBoolean("approved"))
        // The saved result names UBND Thành phố Mỹ Tho as its agency, although the screen never
        // asked for one.
        assertEquals("UBND Thành phố Mỹ Tho", result.getJSONObject("agency").getString("name"))
    }
}
