package com.valnomex.crosswords9;

/**
 * Base of c_Thread; the game starts no threads of its own.
 */
class BBThread{
}
