/*
 * Orders boxed ints, floats and strings by value when both operands have the same box type. Any
 * other pairing falls through to a null check and otherwise compares as equal.
 */
package com.valnomex.crosswords9;

class c_DefaultComparator extends c_IComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_lhs,Object t_rhs){
		if(bb_std_lang.as(c_IntObject.class, t_lhs)!=null && bb_std_lang.as(c_IntObject.class, t_rhs)!=null){
			if(bb_std_lang.as(c_IntObject.class, t_lhs).m_value<bb_std_lang.as(c_IntObject.class, t_rhs).m_value){
				return -1;
			}
			if(bb_std_lang.as(c_IntObject.class, t_lhs).m_value>bb_std_lang.as(c_IntObject.class, t_rhs).m_value){
				return 1;
			}
			return 0;
		}
		if(bb_std_lang.as(c_FloatObject.class, t_lhs)!=null && bb_std_lang.as(c_FloatObject.class, t_rhs)!=null){
			if(bb_std_lang.as(c_FloatObject.class, t_lhs).m_value<bb_std_lang.as(c_FloatObject.class, t_rhs).m_value){
				return -1;
			}
			if(bb_std_lang.as(c_FloatObject.class, t_lhs).m_value>bb_std_lang.as(c_FloatObject.class, t_rhs).m_value){
				return 1;
			}
			return 0;
		}
		if(bb_std_lang.as(c_StringObject.class, t_lhs)!=null && bb_std_lang.as(c_StringObject.class, t_rhs)!=null){
			// Strings are ordered by Java's compareTo, which compares UTF-16 code units, so case
			// and accents affect the order.
			if(bb_std_lang.as(c_StringObject.class, t_lhs).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_rhs).m_value)<0){
				return -1;
			}
			if(bb_std_lang.as(c_StringObject.class, t_lhs).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_rhs).m_value)>0){
				return 1;
			}
			return 0;
		}
		// Reached for mixed box types, such as int against float, or other objects. Identical
		// references, including two nulls, are equal.
		if(t_lhs==t_rhs){
			return 0;
		}
		// null sorts before any non-null value.
		if(t_lhs==null){
			return -1;
		}
		if(t_rhs==null){
			return 1;
		}
		// Distinct non-null objects of other kinds are treated as equal.
		return 0;
	}
}
