package com.valnomex.crosswords9;

abstract class c_ICollection6
{
	public c_ICollection6()
	{
	}
	/**
	 * Abstract collection of rounded buttons that declares adding a button, its size and
	 * conversion to an array.
	 */
	public final c_ICollection6 m_ICollection_new()
	{
		return this;
	}
	public abstract boolean p_Add4(c_RoundedButton t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
