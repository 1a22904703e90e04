package billing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the payment server's faster-payment bank list calls, which are not part of this
 * project; it adds them to a {@link PaymentServer}:
 * {@code GET /api/sbp/banks?token=} (or {@code ?session_id=}) and
 * {@code GET /api/sbp/banks/refresh?poll_id=}. Both answer the banks added with
 * {@link #addBank} as they are at the call, each with the link that opens its app on what the
 * call asked for: {@code {"items": [{"member_id", "name", "deeplink"}]}}.
 */
public final class SbpBankCalls {

    private final List<String[]> banks = new ArrayList<>();

    public SbpBankCalls(PaymentServer server) {
        server.handle("GET", "/api/sbp/banks", this::banks);
        server.handle("GET", "/api/sbp/banks/refresh", this::refresh);
    }

    /** A bank that takes faster payments; its app opens links of the scheme appScheme. */
    public synchronized void addBank(String memberId, String name, String appScheme) {
        banks.add(new String[]{memberId, name, appScheme});
    }

    /** The list for the token, or else for the session_id, the call names. */
    private PaymentServer.Reply banks(PaymentServer.Request request) throws JSONException {
        String token = request.param("token");
        return list(token != null ? "token=" + token : "session_id=" + request.param("session_id"));
    }

    private PaymentServer.Reply refresh(PaymentServer.Request request) throws JSONException {
        return list("poll_id=" + request.param("poll_id"));
    }

    private synchronized PaymentServer.Reply list(String asked) throws JSONException {
        JSONArray items = new JSONArray();
        for (String[] bank : banks) {
            items.put(new JSONObject().put("member_id", bank[0]).put("name", bank[1])
                    .put("deeplink", bank[2] + "://sbp/pay?" + asked));
        }
        return PaymentServer.Reply.json(new JSONObject().put("items", items));
    }
}
