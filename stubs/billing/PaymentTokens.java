package billing;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the payment server's tokenize and confirmation calls, which are not part of this
 * project: registered on a {@link PaymentServer} with {@code new PaymentTokens(server)}, it makes
 * payment tokens from what the SDK asks and confirms the payments made from them. Data is kept in
 * memory.
 *
 * <p>Calls: {@code POST /api/tokens} {"payment_method_type", "amount": {"value", "currency"},
 * "save_payment_method"}; {@code GET /api/confirmation_method?payment_id=};
 * {@code GET /api/payment_status?payment_id=}; {@code POST /api/confirm_payment} {"payment_id",
 * "code"}.
 *
 * <p>A payment is made by the merchant, not by the SDK: here {@link #createPayment} stands for the
 * merchant's call. A payment stays "pending" (unpaid) until a confirm call confirms it.
 */
public final class PaymentTokens {

    private final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, Payment> payments = new ConcurrentHashMap<>();
    private int nextId = 1;

    private static final class Payment {
        final String code;
        String status = "pending";

        Payment(String code) {
            this.code = code;
        }
    }

    public PaymentTokens(PaymentServer server) {
        server.handle("POST", "/api/tokens", this::tokenize);
        server.handle("GET", "/api/confirmation_method", this::confirmationMethod);
        server.handle("GET", "/api/payment_status", this::paymentStatus);
        server.handle("POST", "/api/confirm_payment", this::confirm);
    }

    /** The request a token was made for, or null for a token this server did not make. */
    public JSONObject tokenRequest(String token) {
        return tokens.get(token);
    }

    /**
     * The merchant's payment made from paymentToken: confirmed with code, or, when code is null,
     * with the token itself. Returns the payment id.
     */
    public synchronized String createPayment(String paymentToken, String code) {
        if (!tokens.containsKey(paymentToken)) throw new IllegalArgumentException("unknown token " + paymentToken);
        String id = "payment-" + nextId++;
        payments.put(id, new Payment(code));
        return id;
    }

    /** "pending" or "succeeded". */
    public String status(String paymentId) {
        return payments.get(paymentId).status;
    }

    /** A token for what the call asks; the request is kept under it. */
    private synchronized PaymentServer.Reply tokenize(PaymentServer.Request request) throws JSONException {
        JSONObject body = request.json();
        String token = "token-" + nextId++;
        tokens.put(token, body);
        return PaymentServer.Reply.json(new JSONObject().put("payment_token", token));
    }

    private PaymentServer.Reply confirmationMethod(PaymentServer.Request request) throws JSONException {
        Payment payment = payments.get(String.valueOf(request.param("payment_id")));
        if (payment == null) return PaymentServer.Reply.error(404, "not_found", "no payment " + request.param("payment_id"));
        return PaymentServer.Reply.json(new JSONObject().put("type", payment.code != null ? "code" : "token"));
    }

    private PaymentServer.Reply paymentStatus(PaymentServer.Request request) throws JSONException {
        Payment payment = payments.get(String.valueOf(request.param("payment_id")));
        if (payment == null) return PaymentServer.Reply.error(404, "not_found", "no payment " + request.param("payment_id"));
        return PaymentServer.Reply.json(new JSONObject().put("status", payment.status));
    }

    /**
     * A payment made for a code is confirmed by that code; one made for its token is confirmed
     * with no code. Anything else is refused and leaves the payment pending.
     */
    private synchronized PaymentServer.Reply confirm(PaymentServer.Request request) throws JSONException {
        JSONObject body = request.json();
        String id = body.optString("payment_id");
        Payment payment = payments.get(id);
        if (payment == null) return PaymentServer.Reply.error(404, "not_found", "no payment " + id);
        String code = body.has("code") ? body.getString("code") : null;
        boolean confirmed = payment.code == null ? code == null : payment.code.equals(code);
        if (!confirmed) {
            return PaymentServer.Reply.error(403, "invalid_confirmation", code == null ? "a code is needed" : "wrong code");
        }
        payment.status = "succeeded";
        return PaymentServer.Reply.json(new JSONObject().put("status", payment.status));
    }
}
