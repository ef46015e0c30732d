/*
 * Starts the whole application on a free random port and checks its two REST endpoints over real
 * HTTP. Every test goes through get, which adds a Bearer header only when given a token. Valid
 * tokens are HMAC-signed with the configured resource key, so a token signed with any other key
 * counts as foreign. Expected bodies follow DemoData's single data field.
 */
package org.valreto.resourceserver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.IntegrationTest;
import org.springframework.boot.test.SpringApplicationConfiguration;
import org.springframework.boot.test.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.jwt.JwtHelper;
import org.springframework.security.jwt.crypto.sign.MacSigner;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

@RunWith(SpringJUnit4ClassRunner.class)
@SpringApplicationConfiguration(classes = Application.class)
@WebAppConfiguration
@IntegrationTest("server.port=0")
public class ApplicationTest {

  /**
   * Holds the port the server actually bound, because server.port=0 lets it pick one at startup.
   */
  @Value("${local.server.port}")
  private int port;

  @Value("${spring.oauth2.resource.jwt.keyValue}")
  private String key;

  @Value("${demo.data}")
  private String demoData;

  @Test
  public void openEndpointAnswersWithoutToken() {
    ResponseEntity<String> response = get("/rest/open", null);
    assertEquals(HttpStatus.OK, response.getStatusCode());
    assertEquals("{\"data\":\"This is an open endpoint\"}", response.getBody());
  }

  @Test
  public void resourceAnswersDemoDataToValidToken() {
    ResponseEntity<String> response = get("/rest/resource", token(key));
    assertEquals(HttpStatus.OK, response.getStatusCode());
    // The body is built from demo.data, which assumes that value has no characters JSON would
    // escape.
    assertEquals("{\"data\":\"" + demoData + "\"}", response.getBody());
  }

  @Test
  public void resourceRefusesMissingOrForeignToken() {
    assertEquals(HttpStatus.UNAUTHORIZED, get("/rest/resource", null).getStatusCode());
    assertEquals(HttpStatus.UNAUTHORIZED, get("/rest/resource", token("other-key")).getStatusCode());
  }

  private String token(String signingKey) {
    // The token carries only user_name and no exp claim.
    return JwtHelper.encode("{\"user_name\":\"alice\"}", new MacSigner(signingKey)).getEncoded();
  }

  private ResponseEntity<String> get(String path, String token) {
    HttpHeaders headers = new HttpHeaders();
    // A null token sends no Authorization header at all, rather than an empty one.
    if (token != null) {
      headers.set("Authorization", "Bearer " + token);
    }
    return new TestRestTemplate().exchange("http://localhost:" + port + path, HttpMethod.GET,
        new HttpEntity<Void>(headers), String.class);
  }
}
