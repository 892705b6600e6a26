package com.valnomex.crosswords9;

abstract class c_ICollection5
{
	public c_ICollection5()
	{
	}
	public final c_ICollection5 m_ICollection_new()
	{
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Add3(c_HttpRequest t_value);
	public abstract Object[] p_ToArray();
}
