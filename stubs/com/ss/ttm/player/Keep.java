/* Stand-in for the TTM player's Keep annotation (com.ss.ttm.player): marks code to keep from shrinking. */
package com.ss.ttm.player;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
