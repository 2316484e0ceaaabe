package com.bellelor.secure.model;

/**
 * Flyweight that decouples an HTTP Verb from its internal representation.
 * 
 * 
 */
public enum Verb
{
  /**
   * Requests can be built only with these four HTTP methods.
   */
  GET,
  POST,
  PUT,
  DELETE
}
