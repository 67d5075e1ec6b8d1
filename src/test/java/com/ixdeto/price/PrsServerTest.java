/*
 * Tests the HTTP front of the price service end to end. A fresh server starts before each test and
 * stops after it. Each test posts a JSON array of call arguments to a service path, checks the
 * status code and parses the JSON reply, from the error stream for failures.
 */
package com.ixdeto.price;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.io.ByteStreams;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PrsServerTest {

	private HttpServer server;

	@Before
	public void start() throws Exception {
		// Port 0 lets the system pick a free port, which post reads back from the server's
		// address.
		server = PrsServer.start(0);
	}

	@After
	public void stop() {
		// A delay of 0 closes the server at once, so the next test can start its own.
		server.stop(0);
	}

	private JSONObject post(String path, String body, int expectedStatus) throws Exception {
		URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(expectedStatus, connection.getResponseCode());
		// For statuses of 400 and above HttpURLConnection throws from getInputStream, so the body
		// must be read from the error stream.
		try (InputStream in = expectedStatus < 400 ? connection.getInputStream() : connection.getErrorStream()) {
			return JSON.parseObject(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8));
		}
	}

	@Test
	public void cartViewPostAnswersTheComputedResult() throws Exception {
		// Two packs: spv 1 with two units at 100 and one campaign with factor 0.8, and spv 2 with
		// one unit at 50 and VIP discount allowed.
		JSONObject result = post("/PrsPriceService/calculatePrs4CartView", "[{\"member\":{\"memberLevel\":1},\"packList\":["
				+ "{\"spvId\":1,\"packSpvId\":\"1\",\"salesPrice\":100,\"count\":2,\"campaignList\":"
				+ "[{\"id\":11,\"discountType\":1,\"factorType\":1,\"factor\":0.8}]},"
				+ "{\"spvId\":2,\"packSpvId\":\"2\",\"salesPrice\":50,\"count\":1,\"allowVipDiscount\":true}]}]", 200);

		// compareTo ignores scale, so 250 and 250.00 both pass. The original total is 2 × 100 + 50
		// = 250, and the final 207.50 is spv 1's 160 plus spv 2's 47.50.
		assertEquals(0, new BigDecimal("250").compareTo(result.getBigDecimal("originalTotalPrice")));
		assertEquals(0, new BigDecimal("207.50").compareTo(result.getBigDecimal("finalTotalPrice")));
		assertEquals(0, new BigDecimal("47.50").compareTo(
				result.getJSONObject("prsProductPricePackResultVO").getJSONObject("2").getBigDecimal("spvPrice")));
	}

	@Test
	public void anUnknownMemberLevelAnswers400WithItsCode() throws Exception {
		JSONObject error = post("/PrsPriceService/calculatePrs4CartView",
				"[{\"member\":{\"memberLevel\":99},\"packList\":[{\"spvId\":1,\"packSpvId\":\"1\",\"salesPrice\":10,\"count\":1}]}]", 400);

		// The error reply carries the failure's code in its errorCode field.
		assertEquals("PRS00004", error.getString("errorCode"));
	}
}
