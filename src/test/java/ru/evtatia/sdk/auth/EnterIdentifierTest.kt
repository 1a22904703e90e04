/*
 * Checks the enter-identifier command against an AuthServer: each test runs the executor blocking,
 * then inspects the LoginEnter action it returned and the requests the server recorded. A success
 * carries the process id, and the identifier goes in the body's "value". Processing replies are
 * retried after their retry-after delay, up to five requests in all, and then fail as
 * ErrorProcessingRequest. Other error replies and a call to a path the server does not serve are
 * not retried. The server is closed after each test.
 */
package ru.evtatia.sdk.auth

import authserver.AuthServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.evtatia.sdk.auth.api.AuthApiClient
import ru.evtatia.sdk.auth.api.login.LoginEnter
import ru.evtatia.sdk.auth.api.login.commands.EnterIdentifierCommand
import ru.evtatia.sdk.auth.api.login.commands.EnterIdentifierCommandExecutor
import ru.evtatia.sdk.auth.api.login.impl.LoginRepositoryImpl
import ru.evtatia.sdk.auth.api.login.impl.transformEnterIdentifier
import ru.evtatia.sdk.auth.api.model.ApiMethodError
import ru.evtatia.sdk.auth.api.model.ApiMethodFailure
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

/** A2: the identifier goes to the server, "processing" answers are retried, replies become LoginEnter actions. */
class EnterIdentifierTest {

    private val server = AuthServer()
    /**
     * Shared executor for the server's own host; the last test builds a second one under a path
     * prefix the server has no methods for.
     */
    private val executor = EnterIdentifierCommandExecutor<LoginEnter.Action>(LoginRepositoryImpl(AuthApiClient(server.host)))

    @After
    fun stop() = server.close()

    private fun enter(
        processId: String,
        value: String = "user@example.org",
        executor: EnterIdentifierCommandExecutor<LoginEnter.Action> = this.executor
    ) = runBlocking {
        // transformEnterIdentifier turns the repository reply into the LoginEnter action that each
        // test casts or compares.
        executor.execute(EnterIdentifierCommand(value, processId, ::transformEnterIdentifier))
    }

    @Test
    fun enteredIdentifierGivesTheProcess() {
        val action = enter("p-1", "+79990001122") as LoginEnter.Action.EnterIdentifierSuccess

        assertEquals("p-1", action.process.processId)
        assertEquals("login/p-1/identifier", server.requests.single().path)
        assertEquals("+79990001122", server.requests.single().body.getString("value"))
    }

    @Test
    fun processingAnswersAreRetriedAfterRetryAfterUpToFiveRequests() {
        // Two processing replies with retryAfter 150 must cost at least 2 × 150 = 300 ms and three
        // requests before the success.
        server.markProcessing("p-2", times = 2, retryAfter = 150)
        val started = System.nanoTime()
        val success = enter("p-2")
        val waitedMillis = (System.nanoTime() - started) / 1_000_000

        assertTrue(success is LoginEnter.Action.EnterIdentifierSuccess)
        assertEquals(3, server.requests.size)
        assertTrue("waited $waitedMillis ms", waitedMillis >= 300)

        // Ten processing replies are queued with no retryAfter, so the executor stops on its own
        // limit and reports the failure.
        server.markProcessing("p-3", times = 10, retryAfter = null)
        assertEquals(
            LoginEnter.Action.LoginEnterFailure(ApiMethodFailure(ErrorProcessingRequest(null))),
            enter("p-3")
        )
        // The recorded list also holds the three p-2 requests, so only this path is counted.
        assertEquals(5, server.requests.count { it.path == "login/p-3/identifier" })
    }

    @Test
    fun otherErrorsAndFailedCallsAreNotRetried() {
        server.markError("p-4", "IdentifierNotFound")
        assertEquals(
            LoginEnter.Action.LoginEnterFailure(ApiMethodFailure(ApiMethodError("IdentifierNotFound"))),
            enter("p-4")
        )
        // Exactly one request: the error reply was not retried.
        assertEquals(1, server.requests.size)

        // A host the server has no methods under: the call gets a 404, not a reply it can read.
        val elsewhere = EnterIdentifierCommandExecutor<LoginEnter.Action>(LoginRepositoryImpl(AuthApiClient("${server.host}/elsewhere")))
        val failure = enter("p-5", executor = elsewhere) as LoginEnter.Action.LoginEnterFailure
        assertTrue(failure.failure is TechnicalFailure)
    }
}
