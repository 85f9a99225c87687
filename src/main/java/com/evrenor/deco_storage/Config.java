/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.evrenor.deco_storage;

public class Config {}
