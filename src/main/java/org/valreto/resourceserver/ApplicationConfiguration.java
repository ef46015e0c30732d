/*
 * Registers the DataProvider bean that Spring injects into ResourceController's constructor.
 */
package org.valreto.resourceserver;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.valreto.resourceserver.data.DataProvider;

@Configuration
public class ApplicationConfiguration {

  @Bean
  public DataProvider getDataProvider() {
    // Spring still processes this instance, so its @Value field gets filled.
    return new DataProvider();
  }
}
