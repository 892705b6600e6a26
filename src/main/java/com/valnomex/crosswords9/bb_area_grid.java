package com.valnomex.crosswords9;

/**
 * Has no members declared, so nothing here needs changes.
 */
class bb_area_grid{
}
