/*
 * Abstract collection base that declares only its size and conversion to an array.
 */
package com.valnomex.crosswords9;

abstract class c_ICollection
{
	public c_ICollection()
	{
	}
	public final c_ICollection m_ICollection_new()
	{
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
