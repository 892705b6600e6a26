package com.valnomex.crosswords9;

/**
 * No members are declared, so there is nothing here to change.
 */
class bb_asyncsoundloader{
}
