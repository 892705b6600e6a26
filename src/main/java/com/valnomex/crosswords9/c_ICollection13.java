/*
 * Abstract collection of word data that declares adding an item, its size and conversion to an
 * array.
 */
package com.valnomex.crosswords9;

abstract class c_ICollection13
{
	public c_ICollection13()
	{
	}
	public final c_ICollection13 m_ICollection_new()
	{
		return this;
	}
	public abstract boolean p_Add11(c_WordData t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
