package com.valnomex.crosswords9;

abstract class c_ICollection9
{
	public c_ICollection9()
	{
	}
	/**
	 * Abstract collection of grid tiles that declares adding a tile, its size and conversion to an
	 * array.
	 */
	public final c_ICollection9 m_ICollection_new()
	{
		return this;
	}
	public abstract boolean p_Add7(c_GridTile t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
