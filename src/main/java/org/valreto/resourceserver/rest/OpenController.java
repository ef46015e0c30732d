/*
 * Serves a fixed JSON message at /rest/open. It sits alongside ResourceController's
 * /rest/resource, but its reply never depends on configuration or injected beans.
 */
package org.valreto.resourceserver.rest;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.valreto.resourceserver.data.DemoData;

@RestController
public class OpenController {
  /**
   * Public, so other code can refer to the path without repeating the string.
   */
  public static final String GET_OPEN_ENDPOINT_URL = "/rest/open";

  @RequestMapping(
      value = GET_OPEN_ENDPOINT_URL,
      method = RequestMethod.GET,
      produces = MediaType.APPLICATION_JSON_VALUE)
  public DemoData getResourceValue() {
    // A new object per request, written as JSON because of @RestController and produces.
    return new DemoData("This is an open endpoint");
  }
}
