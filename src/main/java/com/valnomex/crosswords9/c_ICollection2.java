/*
 * Abstract collection base that declares only its size and conversion to an array.
 */
package com.valnomex.crosswords9;

abstract class c_ICollection2
{
	public c_ICollection2()
	{
	}
	public final c_ICollection2 m_ICollection_new()
	{
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
