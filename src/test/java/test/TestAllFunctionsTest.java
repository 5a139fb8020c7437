/*
 * Runs TestAllFunctions.main for the dev service and for the crowd service against a CrowdStandIn
 * server on a free port. Each run captures standard output and matches its last lines against the
 * expected sequence of register, login, validate, logout and validate. The tests also check that a
 * failed login gives null and that dev attributes read back as written.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalreto.sso.CrowdSsoService;
import com.dalreto.sso.impl.dev.DevSsoGetUserAttributesJob;
import com.dalreto.sso.impl.dev.DevSsoLoginJob;
import com.dalreto.sso.impl.dev.DevSsoUpdateUserAttributesJob;
import com.sun.net.httpserver.HttpServer;
import crowd.CrowdStandIn;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import org.junit.Test;

public class TestAllFunctionsTest {

	static void assertFlow(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			TestAllFunctions.main(args);
		} finally {
			// Restoring System.out in finally keeps it intact for later tests even when main
			// throws.
			System.setOut(out);
		}
		// The (?s) flag lets .* run over earlier output across line breaks, and the login line
		// needs exactly 36 hex digits or dashes.
		assertTrue(printed.toString(), printed.toString().matches("(?s).*\nRegister: email@email.com\nlogin: [-0-9a-f]{36}\n"
				+ "tokenValid: true\nlogout: true\ntokenValid: false\n"));
	}

	@Test
	public void devFlowAndShortPassword() {
		assertFlow("dev");
		assertNull(new DevSsoLoginJob("someuser1", " pass7  ").doJobWithResult());
	}

	@Test
	public void crowdFlowAndWrongPassword() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer server = CrowdStandIn.start(0);
		try {
			assertFlow("crowd", "http://localhost:" + server.getAddress().getPort() + "/crowd/rest/usermanagement/latest",
					"devbox", "CROWD_APP_PASSWORD");
			// No settings are passed here, so this call uses whatever baseUrl and credentials
			// INSTANCE already holds.
			assertNull(CrowdSsoService.INSTANCE.newLoginJob("email@email.com", "wrongpassword").doJobWithResult());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void devAttributesAreKept() {
		Map<String, String> attributes = Map.of("city", "Lyon");
		assertTrue(new DevSsoUpdateUserAttributesJob("someuser1", attributes).doJobWithResult());
		assertEquals(attributes, new DevSsoGetUserAttributesJob("someuser1", "password1").doJobWithResult());
	}

}
