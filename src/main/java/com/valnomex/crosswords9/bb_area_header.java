package com.valnomex.crosswords9;

/**
 * An empty class, so no state or behaviour is kept here.
 */
class bb_area_header{
}
