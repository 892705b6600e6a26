package com.valnomex.crosswords9;

/**
 * Declares nothing. It has no fields, constructors or methods at all.
 */
class bb_area_keyboard{
}
