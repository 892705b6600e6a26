package com.valnomex.crosswords9;

abstract class c_ICollection8
{
	public c_ICollection8()
	{
	}
	/**
	 * Abstract collection of tiles that declares adding a tile, its size and conversion to an
	 * array.
	 */
	public final c_ICollection8 m_ICollection_new()
	{
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add6(c_Tile t_value);
}
