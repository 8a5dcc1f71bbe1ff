package vn.briveren.digo.citizens.module.newpetition

import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.module.account.launchLoggedIn

/** Home as the officer, logged in by the log-in form (launchLoggedIn), his work queues shown. */
fun officerOnHome(): App = launchLoggedIn().waitForText("Chờ tiếp nhận").idle(1500)
