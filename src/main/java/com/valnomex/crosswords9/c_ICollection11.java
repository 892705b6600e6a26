/*
 * Abstract collection of particles that declares adding and removing a particle, its size and
 * conversion to an array.
 */
package com.valnomex.crosswords9;

abstract class c_ICollection11
{
	public c_ICollection11()
	{
	}
	public final c_ICollection11 m_ICollection_new()
	{
		return this;
	}
	public abstract int p_Size();
	public abstract boolean p_Remove4(c_Particle t_value);
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add9(c_Particle t_value);
}
