/*
 * Abstract collection of sprites that declares adding a sprite, its size and conversion to an
 * array.
 */
package com.valnomex.crosswords9;

abstract class c_ICollection10
{
	public c_ICollection10()
	{
	}
	public final c_ICollection10 m_ICollection_new()
	{
		return this;
	}
	public abstract boolean p_Add8(c_Sprite t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
