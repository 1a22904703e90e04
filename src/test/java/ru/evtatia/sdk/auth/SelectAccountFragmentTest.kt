/*
 * Builds the select-account fragment through SelectAccountModule, with repositories pointed at an
 * AuthServer, a Router that records each call as a string, and an analytics logger that collects
 * events. It then hosts the fragment in a Robolectric activity. Each test clicks a row and waits
 * for the recorded routes or a toast, then checks the server's request log and ResultData. With
 * two accounts the list has four rows: a header at 0, the accounts at 1 and 2, and a row at 3 that
 * in enrollment continues with a new account.
 */
package ru.evtatia.sdk.auth

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import authserver.AuthServer
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.analytics.LoginChoiceAccount
import ru.evtatia.sdk.auth.api.AuthApiClient
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.select.SelectAccountFragment
import ru.evtatia.sdk.auth.api.account.select.di.SelectAccountModule
import ru.evtatia.sdk.auth.api.enrollment.impl.EnrollmentRepositoryImpl
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentProcess
import ru.evtatia.sdk.auth.api.login.impl.LoginRepositoryImpl
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginProcess
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.passwordRecovery.impl.PasswordRecoveryRepositoryImpl
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryProcess
import ru.evtatia.sdk.auth.api.serverTime.impl.ServerTimeRepositoryImpl
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.utils.ResourceMapper

/** A1: the select-account screen from its module, against the stand-in auth server. */
@RunWith(RobolectricTestRunner::class)
class SelectAccountFragmentTest {

    private val server = AuthServer()
    private val apiClient = AuthApiClient(server.host)
    private val resultData = ResultData()
    private val routed = mutableListOf<String>()
    private val events = mutableListOf<AnalyticsEvent>()
    /**
     * Row 1 is uid-1 and row 2 is uid-2, since row 0 is the header.
     */
    private val accounts = listOf(
        Account("uid-1", "Anna", null, listOf("Mail", "Disk")),
        Account("uid-2", "Work", "https://logo.invalid/work.png", emptyList())
    )

    /**
     * Each call appends a line such as "login login-1", so the tests can compare the exact
     * sequence of routes.
     */
    private val router = object : Router {
        override fun showLoginStep(process: LoginProcess) { routed += "login ${process.processId}" }
        override fun showEnrollmentStep(process: EnrollmentProcess) { routed += "enrollment ${process.processId}" }
        override fun showPasswordRecoveryStep(process: PasswordRecoveryProcess) { routed += "recovery ${process.processId}" }
        override fun showMigrationStep(uid: String, processType: ProcessType, processId: String, expireAt: OffsetDateTime) {
            routed += "migration $uid $processType $processId"
        }
        override fun restartProcess(processType: ProcessType) { routed += "restart $processType" }
    }

    @After
    fun stop() = server.close()

    /**
     * expireAt defaults to one hour ahead of the local clock; the expiry test shifts the server
     * clock past it instead.
     */
    private fun show(type: ProcessType, processId: String, expireAt: OffsetDateTime = OffsetDateTime.now().plusHours(1)): RecyclerView {
        val fragment = SelectAccountModule().provideSelectAccountFragment(
            LoginRepositoryImpl(apiClient), EnrollmentRepositoryImpl(apiClient), PasswordRecoveryRepositoryImpl(apiClient),
            ServerTimeRepositoryImpl(apiClient), router, object : ProcessMapper {},
            object : ResourceMapper { override fun map(failure: Failure) = "Failed: $failure" },
            object : AnalyticsLogger { override fun onNewEvent(event: AnalyticsEvent) { events += event } },
            resultData
        )
        fragment.arguments = SelectAccountFragment.createArguments(type, processId, expireAt, accounts)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment's root is the RecyclerView; measuring and laying it out at 1080 × 1920
        // creates the view holders that click looks up by position.
        return (fragment.requireView() as RecyclerView).apply {
            measure(1080, 1920)
            layout(0, 0, 1080, 1920)
        }
    }

    private fun RecyclerView.click(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Polls up to 300 times, draining the main looper and sleeping 10 ms between checks, so it
     * waits about 3 s plus looper time. On a timeout it fails with the routes and the latest
     * toast.
     */
    private fun await(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("routed $routed, toast ${ShadowToast.getTextOfLatestToast()}")
    }

    /**
     * Compares the whole list in order, so an extra, repeated or reordered route fails.
     */
    private fun awaitRouted(vararg expected: String) = await { routed == expected.toList() }

    @Test
    fun choosingAnAccountInLoginShowsTheLoginStep() {
        val list = show(ProcessType.LOGIN, "login-1")

        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Choose an account", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        // Opening the screen logs LoginChoiceAccount once, before any click.
        assertEquals(listOf(LoginChoiceAccount), events)
        list.click(2)

        awaitRouted("login login-1")
        assertEquals("login/login-1/account", server.requests.single().path)
        assertEquals("uid-2", server.requests.single().body.getString("uid"))
    }

    @Test
    fun enrollmentLogsInTheChosenAccountOrGoesOnWithANewOne() {
        val list = show(ProcessType.ENROLLMENT, "enr-1")

        assertEquals(4, list.adapter!!.itemCount)
        list.click(1)
        awaitRouted("login enr-1")
        // Choosing uid-1 in enrollment logs in through login/enrollment and marks the result
        // ACCOUNT_LINKED.
        assertEquals(OauthResult.OauthLinkStatus.ACCOUNT_LINKED, resultData.oauthLinkStatus)
        assertEquals("login/enrollment", server.requests.last().path)
        assertEquals("uid-1", server.requests.last().body.getString("uid"))

        list.click(3)
        awaitRouted("login enr-1", "enrollment enr-1")
        assertEquals("enrollment/enr-1/suggest-account/continue", server.requests.last().path)
    }

    @Test
    fun passwordRecoveryAsksTheServerAndMigrationDoesNot() {
        show(ProcessType.PASSWORD_RECOVERY, "rec-1").click(1)
        awaitRouted("recovery rec-1")
        assertEquals("password-recovery/rec-1/account", server.requests.single().path)

        show(ProcessType.MIGRATION, "mig-1").click(2)
        // Routes build up across both screens in one test, and after the migration click the
        // server still holds only the recovery request.
        awaitRouted("recovery rec-1", "migration uid-2 MIGRATION mig-1")
        assertEquals(1, server.requests.size)
    }

    @Test
    fun processExpiredByServerTimeShowsTheExpiryDialogWhichRestartsIt() {
        // With the server two hours ahead, a process that expires one local hour from now is
        // already past its expiry by server time. The enterIdentifier call is made before the
        // screen opens, and after the click the server still holds only that one request.
        server.clockOffset = Duration.ofHours(2)
        runBlocking { LoginRepositoryImpl(apiClient).enterIdentifier("login-0", LoginEnterIdentifierRequest("anna")) }

        show(ProcessType.LOGIN, "login-2", expireAt = OffsetDateTime.now().plusHours(1)).click(1)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(1, server.requests.size)

        // The dialog's positive button restarts the LOGIN process through the router.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitRouted("restart LOGIN")
    }

    @Test
    fun errorReplyShowsTheFailureText() {
        server.markError("login-3", "AccountBlocked")
        show(ProcessType.LOGIN, "login-3").click(1)

        await { ShadowToast.getTextOfLatestToast() != null }
        // The ResourceMapper text for the failure is shown as a toast, and no route is taken.
        assertEquals("Failed: ApiMethodFailure(error=ApiMethodError(type=AccountBlocked))", ShadowToast.getTextOfLatestToast())
        assertTrue(routed.isEmpty())
    }

    @Test
    fun failedEnrollmentLoginLinksNoAccount() {
        server.markError("enr-2", "AccountBlocked")
        show(ProcessType.ENROLLMENT, "enr-2").click(1)

        await { ShadowToast.getTextOfLatestToast() != null }
        // The failed login leaves oauthLinkStatus unset.
        assertNull(resultData.oauthLinkStatus)
    }
}
