/*
 * Lets an object compare itself with another object and return an integer result.
 */
package com.valnomex.crosswords9;

interface c_IComparable
{
	int p_Compare4(Object t_comp);
}
