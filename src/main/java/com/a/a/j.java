package com.a.a;

/**
 * Type of the builder's list callbacks s and t.
 */
public interface j {
}
