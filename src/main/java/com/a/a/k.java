package com.a.a;

/**
 * Type of the builder's multi-choice callback u.
 */
public interface k {
}
