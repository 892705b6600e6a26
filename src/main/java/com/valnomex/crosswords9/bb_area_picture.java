package com.valnomex.crosswords9;

/**
 * Holds no code. Editing this class changes no behaviour.
 */
class bb_area_picture{
}
