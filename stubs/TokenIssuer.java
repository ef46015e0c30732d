import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the OAuth2 sign-in server, which is not part of this project: prints an HS256 JWT
 * for the user given, signed with spring.oauth2.resource.jwt.keyValue and valid for an hour.
 * Run from the project root: java stubs/TokenIssuer.java USER
 */
public class TokenIssuer {

  public static void main(String[] args) throws Exception {
    Properties properties = new Properties();
    properties.load(new FileReader("src/main/resources/application.properties"));
    String key = properties.getProperty("spring.oauth2.resource.jwt.keyValue");
    long expiry = System.currentTimeMillis() / 1000 + 3600;
    String unsigned = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "."
        + encode("{\"user_name\":\"" + args[0] + "\",\"exp\":" + expiry + "}");
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
    byte[] signature = mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8));
    System.out.println(unsigned + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature));
  }

  private static String encode(String json) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
  }
}
