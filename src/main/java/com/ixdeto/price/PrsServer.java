/*
 * Runs the price and pressure services on the JDK's built-in HTTP server. start builds one
 * PrsPriceServiceImpl, passes it to the PressureServiceImpl too, and mounts a ServiceHandler for
 * each interface under its path prefix. A handler picks the interface method by the last path
 * segment and reads the body as that method's arguments. It calls the method by reflection and
 * writes the result or an error object as UTF-8 JSON. A service exception is answered 400 with its
 * error code, and any other failure inside the call is answered 500.
 */
package com.ixdeto.price;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.common.io.ByteStreams;
import com.ixdeto.common.exception.BaseServiceException;
import com.ixdeto.price.cmp.BirthdayCmp;
import com.ixdeto.price.service.PressureService;
import com.ixdeto.price.service.PrsPriceService;
import com.ixdeto.price.service.impl.PressureServiceImpl;
import com.ixdeto.price.service.impl.PrsPriceServiceImpl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves PrsPriceService and PressureService over HTTP: POST /PrsPriceService/&lt;method&gt; or
 * /PressureService/&lt;method&gt; with a JSON array of the call's arguments answers the JSON of its
 * result.
 */
public class PrsServer {

    private static final Logger log = LoggerFactory.getLogger(PrsServer.class);

    public static void main(String[] args) throws IOException {
        // The system property wins over price.properties, which wins over 8080. A non-numeric
        // value throws NumberFormatException before any server is created.
        int port = Integer.parseInt(System.getProperty("server.port", BirthdayCmp.PRICE_PROPERTIES.getProperty("server.port", "8080")));
        HttpServer server = start(port);
        // The port is read back from the server, so a port of 0 logs the port the system chose.
        log.info("price service listening on port {}", server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        PrsPriceService prsPriceService = new PrsPriceServiceImpl();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/PrsPriceService/", new ServiceHandler(PrsPriceService.class, prsPriceService));
        // The pressure service wraps the same PrsPriceServiceImpl instance that serves
        // /PrsPriceService/.
        server.createContext("/PressureService/", new ServiceHandler(PressureService.class, new PressureServiceImpl(prsPriceService)));
        server.start();
        return server;
    }

    private static final class ServiceHandler implements HttpHandler {

        private final Object service;

        /**
         * Calls are dispatched by name alone. When a name repeats in type.getMethods(), the last
         * one iterated is kept.
         */
        private final Map<String, Method> methods = new HashMap<>();

        ServiceHandler(Class<?> type, Object service) {
            this.service = service;
            for (Method method : type.getMethods()) {
                methods.put(method.getName(), method);
            }
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            Method method = methods.get(path.substring(path.lastIndexOf('/') + 1));
            // Exactly one segment may follow the prefix. For /PrsPriceService/calc the first slash
            // after index 0 and the last slash are both at 16. /PrsPriceService/a/calc gives 16
            // and 18 and is answered 404.
            if (method == null || path.indexOf('/', 1) != path.lastIndexOf('/')) {
                answer(exchange, 404, error(null, "no such method: " + path));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, error(null, "POST only"));
                return;
            }
            try {
                String body = new String(ByteStreams.toByteArray(exchange.getRequestBody()), StandardCharsets.UTF_8);
                // fastjson converts each array element to the matching parameter's generic type. A
                // null parse result is treated as a call with no arguments.
                List<Object> arguments = JSON.parseArray(body, method.getGenericParameterTypes());
                // A wrong number or type of arguments makes invoke throw IllegalArgumentException,
                // which the generic catch answers with 400.
                Object result = method.invoke(service, arguments == null ? new Object[0] : arguments.toArray());
                answer(exchange, 200, JSON.toJSONString(result,
                        SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.WriteNonStringKeyAsString));
            } catch (InvocationTargetException e) {
                // Only the service's own exception type counts as a client error. Anything else
                // thrown by the method is logged with its stack.
                if (!(e.getCause() instanceof BaseServiceException)) {
                    log.error("{} failed", path, e.getCause());
                    answer(exchange, 500, error(null, String.valueOf(e.getCause())));
                    return;
                }
                BaseServiceException failure = (BaseServiceException) e.getCause();
                answer(exchange, 400, error(failure.getErrorCode(), failure.getMessage()));
            } catch (Exception e) {
                answer(exchange, 400, error(null, "bad request: " + e.getMessage()));
            }
        }

        private static String error(String errorCode, String message) {
            // The true argument keeps insertion order, so errorCode is written before message. A
            // null errorCode is left out by fastjson's default serialization.
            JSONObject error = new JSONObject(true);
            error.put("errorCode", errorCode);
            error.put("message", message);
            return error.toJSONString();
        }

        private static void answer(HttpExchange exchange, int status, String json) throws IOException {
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // The exact byte length is sent. The body is never empty, since even a null result
            // serializes to the literal null.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
