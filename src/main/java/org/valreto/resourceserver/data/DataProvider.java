/*
 * Hands out the configured demo.data property, wrapped in a new DemoData on each call.
 */
package org.valreto.resourceserver.data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DataProvider {
  @Value("${demo.data}")
  private String demoData;

  public DemoData getDemoData() {
    return new DemoData(demoData);
  }
}
