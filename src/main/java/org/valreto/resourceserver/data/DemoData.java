package org.valreto.resourceserver.data;

/**
 * The JSON answer of both endpoints: one text, shown as "data".
 */
public class DemoData {
  private final String data;

  public DemoData(String data) {
    this.data = data;
  }

  public String getData() {
    return data;
  }
}
