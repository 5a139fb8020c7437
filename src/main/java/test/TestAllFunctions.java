/*
 * Command-line smoke test for an SSO provider: it picks the dev or crowd service from the first
 * argument, then runs register, login, validate, logout and validate again for one sample user,
 * printing each result. Jobs are held as raw AbstractSsoCommand, so results print as plain
 * Objects; the login token feeds the three later jobs.
 */
package test;

import com.dalreto.sso.AbstractSsoCommand;
import com.dalreto.sso.BaseSsoService;
import com.dalreto.sso.CrowdSsoService;
import com.dalreto.sso.DevSsoService;
import com.dalreto.sso.RegisterUser;

public class TestAllFunctions {

	public static void main(String[] args) {

		// One argument selects the provider alone; four add a base URL, username and password for
		// crowd. Any other count, including zero, exits before args[0] is read.
		if (args.length != 1 && args.length != 4) {
			error();

		}

		String provider = args[0].trim().toLowerCase();

		if (provider.equals("dev") || provider.equals("crowd")) {

		} else {
			error();
		}

		System.out.println("Provider: " + provider);

		BaseSsoService service;
		if (provider.equals("dev")) {
			service = DevSsoService.INSTANCE;
		} else {
			CrowdSsoService crowd = CrowdSsoService.INSTANCE;
			crowd.baseUrl("http://localhost:8095/crowd/rest/usermanagement/latest");

			crowd.username("devbox");
			crowd.password("CROWD_APP_PASSWORD");
			// Command-line values override the connection defaults set just above; with dev they
			// are ignored.
			if (args.length == 4) {
				crowd.baseUrl(args[1]).username(args[2]).password(args[3]);
			}
			service = crowd;
		}

		System.out.println("Provider.class: " + service.getClass().getName());
		// RegisterUser
		RegisterUser ru = new RegisterUser().email("email@email.com").password("password").firstname("firstname")
				.lastname("lastname");

		{
			AbstractSsoCommand j1 = service.newRegisterUserJob(ru);
			System.out.println("Register: " + j1.doJobWithResult());
		}

		// login
		{
			AbstractSsoCommand j2 = service.newLoginJob(ru.email, ru.password);
			Object oToken = j2.doJobWithResult();
			// If login returns null, String.valueOf yields the text "null", which is then passed
			// on as the token.
			String token = String.valueOf(oToken);
			System.out.println("login: " + token);

			// validate
			AbstractSsoCommand j3 = service.newValidateTokenJob(token);
			System.out.println("tokenValid: " + j3.doJobWithResult());

			// logout
			AbstractSsoCommand j4 = service.newLogoutJob(token);
			System.out.println("logout: " + j4.doJobWithResult());

			// validate again

			AbstractSsoCommand j5 = service.newValidateTokenJob(token);
			// With the dev service this prints false, because logout removed the token from
			// DevApi.userTokens.
			System.out.println("tokenValid: " + j5.doJobWithResult());
		}

	}

	/**
	 * Prints usage and exits with status 1, so main never continues past a call to it.
	 */
	public static void error() {
		System.out.println("Usage: TestAllFunctions [dev | crowd] <baseurl username password>");
		System.out.println(
				"Example: TestAllFunctions crowd http://localhost:8095/crowd/rest/usermanagement/latest devbox CROWD_APP_PASSWORD\n");
		System.exit(1);

	}

}
