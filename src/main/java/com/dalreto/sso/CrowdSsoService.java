/*
 * Turns each SSO operation into a command that, when run, sends one HTTP request to baseUrl plus a
 * path, authenticated with Basic auth built from the configured username and password. All four
 * factory methods go through job and differ only in method, path, JSON body, expected status and
 * how the response text becomes the result. A status other than the expected one gives null or
 * false, and only I/O errors throw.
 */
package com.dalreto.sso;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONObject;

public class CrowdSsoService extends BaseSsoService
{
    
    /**
     * This instance is shared and mutable, so the setters change it for every holder, and jobs
     * read the fields when they run, not when they are built.
     */
    public static final CrowdSsoService INSTANCE = new CrowdSsoService();
    
    private String baseUrl;
    private String username;
    private String password;
    
    public CrowdSsoService baseUrl(String baseUrl)
    {
        this.baseUrl = baseUrl;
        return this;
    }
    
    public CrowdSsoService username(String username)
    {
        this.username = username;
        return this;
    }
    
    public CrowdSsoService password(String password)
    {
        this.password = password;
        return this;
    }
    
    @Override
    public AbstractSsoCommand<String> newRegisterUserJob(RegisterUser userInfo)
    {
        // The email doubles as the user name, and org.json drops a key whose value is null, so a
        // first or last name that was never set is left out.
        JSONObject user = new JSONObject().put("name", userInfo.email).put("email", userInfo.email)
                .put("first-name", userInfo.firstname).put("last-name", userInfo.lastname).put("active", true)
                .put("password", new JSONObject().put("value", userInfo.password));
        return job("POST", "/user", user, 201, answer -> answer == null ? null : userInfo.email);
    }
    
    @Override
    public AbstractSsoCommand<String> newLoginJob(String username, String password)
    {
        JSONObject credentials = new JSONObject().put("username", username).put("password", password);
        // On 201 the body must hold a token string, or getString throws JSONException.
        return job("POST", "/session", credentials, 201,
                answer -> answer == null ? null : new JSONObject(answer).getString("token"));
    }
    
    @Override
    public AbstractSsoCommand<Boolean> newValidateTokenJob(String token)
    {
        JSONObject factors = new JSONObject().put("validationFactors", new JSONArray());
        // Any response with status 200 counts as valid, whatever its body says.
        return job("POST", "/session/" + token, factors, 200, answer -> answer != null);
    }
    
    @Override
    public AbstractSsoCommand<Boolean> newLogoutJob(String token)
    {
        return job("DELETE", "/session/" + token, null, 204, answer -> answer != null);
    }
    
    private <V> AbstractSsoCommand<V> job(String method, String path, JSONObject body, int status,
            Function<String, V> result)
    {
        return new AbstractSsoCommand<V>()
        {
            @Override
            public V doJobWithResult()
            {
                try
                {
                    // No separator is added, so baseUrl must not end with a slash, and a null
                    // baseUrl gives "null/..." and a MalformedURLException.
                    HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                    connection.setRequestMethod(method);
                    String auth = username + ":" + password;
                    connection.setRequestProperty("Authorization",
                            "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
                    connection.setRequestProperty("Accept", "application/json");
                    if (body != null)
                    {
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setDoOutput(true);
                        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    // The status is checked before getInputStream, which throws on error statuses;
                    // for example, a login answered with 400 applies result to null and returns
                    // null.
                    return result.apply(connection.getResponseCode() != status ? null
                            : new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                }
                catch (IOException e)
                {
                    // Wrapping lets the unchecked exception pass through doJobWithResult, which
                    // declares none.
                    throw new UncheckedIOException(e);
                }
            }
        };
    }
    
}
