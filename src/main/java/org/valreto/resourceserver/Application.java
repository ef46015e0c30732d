/*
 * Boots the Spring application and, through @EnableOAuth2Resource, sets it up as an OAuth2
 * resource server.
 */
package org.valreto.resourceserver;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.security.oauth2.resource.EnableOAuth2Resource;

@SpringBootApplication
@EnableOAuth2Resource
public class Application {

  public static void main(String[] args) {
    SpringApplication.run(Application.class, args);
  }
}
