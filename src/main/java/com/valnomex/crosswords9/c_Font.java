/*
 * Declares c_Font as an empty interface with no members.
 */
package com.valnomex.crosswords9;

interface c_Font{
}
