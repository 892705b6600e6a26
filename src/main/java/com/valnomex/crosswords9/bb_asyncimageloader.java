package com.valnomex.crosswords9;

/**
 * This class is empty and declares no members to maintain.
 */
class bb_asyncimageloader{
}
