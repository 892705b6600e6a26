/*
 * Abstract enumerator over nodes: callers check p_HasNext before each call to p_NextObject.
 */
package com.valnomex.crosswords9;

abstract class c_IEnumerator
{
	public c_IEnumerator()
	{
	}
	public final c_IEnumerator m_IEnumerator_new()
	{
		return this;
	}
	public abstract c_Node2d p_NextObject();
	public abstract boolean p_HasNext();
}
