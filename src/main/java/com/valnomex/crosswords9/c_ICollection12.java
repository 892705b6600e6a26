/*
 * Abstract collection of puzzle data that declares adding an item, its size and conversion to an
 * array.
 */
package com.valnomex.crosswords9;

abstract class c_ICollection12
{
	public c_ICollection12()
	{
	}
	public final c_ICollection12 m_ICollection_new()
	{
		return this;
	}
	public abstract boolean p_Add10(c_PuzzleData t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
