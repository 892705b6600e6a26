/*
 * Abstract comparator whose p_Compare3 returns an integer result for a pair of objects.
 */
package com.valnomex.crosswords9;

abstract class c_IComparator
{
	public c_IComparator()
	{
	}
	public final c_IComparator m_IComparator_new()
	{
		return this;
	}
	public abstract int p_Compare3(Object t_obj1,Object t_obj2);
}
