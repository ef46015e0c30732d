/*
 * Answers GET /rest/resource with JSON built from the demo.data property. A request reaches
 * getResourceValue, which asks the injected DataProvider for a fresh DemoData. The provider is set
 * once through the constructor and shared across all requests.
 */
package org.valreto.resourceserver.rest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.valreto.resourceserver.data.DataProvider;
import org.valreto.resourceserver.data.DemoData;

@RestController
public class ResourceController {
  public static final String GET_RESOURCE_ENDPOINT_URL = "/rest/resource";

  /**
   * Final and constructor-set, so every instance has a provider before any request arrives.
   */
  private final DataProvider dataProvider;

  @Autowired
  public ResourceController(DataProvider dataProvider) {
    this.dataProvider = dataProvider;
  }

  @RequestMapping(
      value = GET_RESOURCE_ENDPOINT_URL,
      method = RequestMethod.GET,
      produces = MediaType.APPLICATION_JSON_VALUE)
  public DemoData getResourceValue() {
    // Delegates fully, so the reply changes only when the provider's value does.
    return this.dataProvider.getDemoData();
  }
}
