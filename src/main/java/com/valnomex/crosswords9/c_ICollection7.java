package com.valnomex.crosswords9;

abstract class c_ICollection7
{
	public c_ICollection7()
	{
	}
	/**
	 * Abstract collection of JSON objects that declares adding an object, its size and conversion
	 * to an array.
	 */
	public final c_ICollection7 m_ICollection_new()
	{
		return this;
	}
	public abstract boolean p_Add5(c_JSONObject t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
