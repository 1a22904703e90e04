package billing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the payment (billing) server, which is not part of this project: a small HTTP
 * server on 127.0.0.1 (ephemeral port) that answers the SDK's calls from what they ask, with data
 * kept in memory. Point the SDK at it with
 * {@code new TestParameters(new HostParameters(server.url(), null), null)}: the config it serves
 * names {@link #apiUrl()} as the API host.
 *
 * <p>Calls: {@code GET /config}; {@code GET /api/payment_options?amount=&currency=
 * &save_payment_method=&customer_id=}.
 *
 * <p>Adding a call (bank list, tokenize, confirmation, ...): register a handler for its method and
 * path, e.g. {@code handle("POST", "/api/tokens", this::tokens)} in the constructor (or
 * {@code server.handle(...)} from another stand-in class). A {@link Handler} reads the
 * {@link Request} (query parameters, JSON body) and returns a {@link Reply};
 * {@link Reply#error} gives the error answer that the SDK's FailureMapper reads.
 */
public final class PaymentServer implements AutoCloseable {

    /** Answers one call. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** A call as received: decoded query parameters and body text. */
    public static final class Request {
        private final Map<String, String> query;
        private final String body;

        Request(Map<String, String> query, String body) {
            this.query = query;
            this.body = body;
        }

        /** The query parameter, or null when the call did not send it. */
        public String param(String name) {
            return query.get(name);
        }

        public JSONObject json() throws JSONException {
            return new JSONObject(body);
        }
    }

    /** An answer: HTTP status and JSON body. */
    public static final class Reply {
        public final int status;
        public final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public static Reply json(JSONObject body) {
            return new Reply(200, body.toString());
        }

        /** The error answer: {"type": "error", "code": code, "description": description}. */
        public static Reply error(int status, String code, String description) {
            try {
                return new Reply(status, new JSONObject()
                        .put("type", "error").put("code", code).put("description", description).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final List<String> TYPES = List.of("bank_card", "evtatia_money", "sberbank", "google_pay", "sbp");

    private final List<String> offeredTypes = new ArrayList<>(TYPES);

    private final HttpServer server;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> savedCards = new ConcurrentHashMap<>();
    private final List<JSONObject> linkedCards = new ArrayList<>();
    private String walletId;
    private String walletBalance;
    private String serviceFee;
    private boolean safeDeal;
    private boolean marketplace;
    private String agentProvider;
    private String agentShopId;
    private int nextId = 1;

    public PaymentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::dispatch);
        handle("GET", "/config", this::config);
        handle("GET", "/api/payment_options", this::paymentOptions);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String apiUrl() {
        return url() + "/api";
    }

    public void handle(String method, String path, Handler handler) {
        handlers.put(method + " " + path, handler);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Offers one more payment method type, listed after the others. */
    public synchronized void offer(String type) {
        offeredTypes.add(type);
    }

    /** Saves a bank card for the customer with this id; returns its instrument id. */
    public synchronized String addSavedCard(String customerId, String first6, String last4, String cardType, boolean cscRequired) throws JSONException {
        String id = "card-" + nextId++;
        savedCards.computeIfAbsent(customerId, k -> new ArrayList<>()).add(new JSONObject()
                .put("payment_instrument_id", id).put("first6", first6).put("last4", last4)
                .put("csc_required", cscRequired).put("card_type", cardType));
        return id;
    }

    /** Signs the user in with a wallet holding balance: the wallet and its linked cards are offered. */
    public synchronized void signIn(String walletId, String balance) {
        this.walletId = walletId;
        this.walletBalance = balance;
    }

    public synchronized void addLinkedCard(String cardId, String cardMask, String cardName, String cardType) throws JSONException {
        linkedCards.add(new JSONObject().put("id", cardId).put("card_mask", cardMask)
                .put("card_name", cardName == null ? JSONObject.NULL : cardName).put("card_type", cardType));
    }

    /** A service fee (in the asked currency) added to every option. */
    public synchronized void setServiceFee(String fee) {
        this.serviceFee = fee;
    }

    public synchronized void setShop(boolean safeDeal, boolean marketplace, String agentProvider, String agentShopId) {
        this.safeDeal = safeDeal;
        this.marketplace = marketplace;
        this.agentProvider = agentProvider;
        this.agentShopId = agentShopId;
    }

    private Reply config(Request request) throws JSONException {
        JSONArray methods = new JSONArray();
        for (String type : TYPES) {
            methods.put(new JSONObject().put("method", type).put("title", title(type))
                    .put("icon_url", url() + "/icons/" + type + ".png"));
        }
        return Reply.json(new JSONObject().put("payment_methods", methods)
                .put("hosts", new JSONObject().put("api", apiUrl())));
    }

    private static String title(String type) {
        switch (type) {
            case "bank_card": return "Bank card";
            case "evtatia_money": return "Wallet";
            case "sberbank": return "SberPay";
            case "google_pay": return "Google Pay";
            default: return "SBP";
        }
    }

    /**
     * Every offered type, charged the asked amount. Saving asked (save_payment_method=true) leaves
     * out the types that cannot be saved (sberbank, google_pay); the saved cards are the customer
     * id's; signed in, the wallet and its linked cards are offered, signed out the wallet without
     * an instrument.
     */
    private synchronized Reply paymentOptions(Request request) throws JSONException {
        String amount = request.param("amount");
        String currency = request.param("currency");
        boolean saveAsked = "true".equals(request.param("save_payment_method"));
        String customerId = request.param("customer_id");

        JSONArray items = new JSONArray();
        for (String type : offeredTypes) {
            boolean saveAllowed = !type.equals("sberbank") && !type.equals("google_pay");
            if (saveAsked && !saveAllowed) continue;
            if (type.equals("evtatia_money")) {
                if (walletId == null) {
                    items.put(item(type, amount, currency, saveAllowed));
                } else {
                    items.put(item(type, amount, currency, saveAllowed).put("instrument_type", "wallet")
                            .put("id", walletId).put("balance", money(walletBalance, currency)));
                    for (JSONObject card : linkedCards) {
                        JSONObject linked = item(type, amount, currency, saveAllowed).put("instrument_type", "linked_bank_card");
                        for (String key : List.of("id", "card_mask", "card_name", "card_type")) linked.put(key, card.get(key));
                        items.put(linked);
                    }
                }
            } else if (type.equals("bank_card")) {
                JSONArray instruments = new JSONArray();
                if (customerId != null) savedCards.getOrDefault(customerId, List.of()).forEach(instruments::put);
                items.put(item(type, amount, currency, saveAllowed).put("payment_instruments", instruments)
                        .put("save_payment_instrument", customerId != null));
            } else {
                items.put(item(type, amount, currency, saveAllowed));
            }
        }
        JSONObject shop = new JSONObject().put("is_safe_deal", safeDeal).put("is_marketplace", marketplace);
        if (agentProvider != null) shop.put("agent_scheme_data", new JSONObject().put("provider_name", agentProvider).put("shop_id", agentShopId));
        return Reply.json(new JSONObject().put("items", items).put("shop_properties", shop));
    }

    private JSONObject item(String type, String amount, String currency, boolean saveAllowed) throws JSONException {
        JSONObject item = new JSONObject().put("payment_method_type", type)
                .put("charge", money(amount, currency))
                .put("save_payment_method", saveAllowed ? "allowed" : "forbidden")
                .put("save_payment_instrument", false)
                .put("confirmation_types", new JSONArray(confirmationTypes(type)));
        if (serviceFee != null) item.put("fee", new JSONObject().put("service", money(serviceFee, currency)));
        return item;
    }

    private static List<String> confirmationTypes(String type) {
        switch (type) {
            case "sberbank": return List.of("external", "mobile_application");
            case "google_pay": return List.of();
            case "sbp": return List.of("mobile_application");
            default: return List.of("redirect");
        }
    }

    private static JSONObject money(String value, String currency) throws JSONException {
        return new JSONObject().put("value", value).put("currency", currency);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Handler handler = handlers.get(exchange.getRequestMethod() + " " + path);
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            reply = handler == null
                    ? Reply.error(404, "not_found", "no call " + exchange.getRequestMethod() + " " + path)
                    : handler.handle(new Request(query(exchange.getRequestURI().getRawQuery()), body));
        } catch (Exception e) {
            reply = Reply.error(500, "internal_error", String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
