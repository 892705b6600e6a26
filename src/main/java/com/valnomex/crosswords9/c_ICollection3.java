/*
 * Abstract collection of actions that declares adding, removing, clearing and membership tests,
 * its size and conversion to an array. c_IList3 builds on it with indexed access.
 */
package com.valnomex.crosswords9;

abstract class c_ICollection3
{
	public c_ICollection3()
	{
	}
	public final c_ICollection3 m_ICollection_new()
	{
		return this;
	}
	public abstract void p_Clear();
	public abstract int p_Size();
	public abstract boolean p_Contains6(c_Action t_value);
	public abstract Object[] p_ToArray();
	public abstract boolean p_Remove2(c_Action t_value);
	public abstract boolean p_Add(c_Action t_value);
}
