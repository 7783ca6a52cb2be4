/*
 * Enumerates the clouds a relay can target, each constant carrying a short label returned by
 * getDescription.
 */
package com.sellalix.madurocom.relay.dto;

/**
 * Supported clouds
 */
public enum Cloud {
  AWS_APAC("APAC"),
  AWS_CA("CA"),
  AWS_EU("EU"),
  AWS_US("US"),
  AWS_US3("US3"),
  MANUAL("MANUAL"),
  STAGE("STAGE"),
  INT("INT"),
  ;

  private final String description;

  Cloud(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }
}
