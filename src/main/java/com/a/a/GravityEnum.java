/*
 * Two alignments; the builder starts two gravity fields at START and one at END.
 */
package com.a.a;

/**
 * Gravity of the builder's title, content and buttons.
 */
public enum GravityEnum {
    START, END
}
