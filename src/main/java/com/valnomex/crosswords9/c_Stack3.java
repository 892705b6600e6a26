/*
 * A growable array stack of products with resizing, indexed reads, an enumerator and array export.
 * It grows the same way as the other stacks, to length*2+10 when full.
 */
package com.valnomex.crosswords9;

class c_Stack3
{
	static c_Product m_NIL;
	c_Product[] m_data=new c_Product[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new2(c_Product[] t_data){
		m_data=(c_Product[])bb_std_lang.sliceArray(t_data,0);
		m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push7(c_Product t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_Product[])bb_std_lang.resize(m_data,m_length*2+10,c_Product.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push8(c_Product[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push7(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push9(c_Product[] t_values,int t_offset){
		p_Push8(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final void p_Length(int t_newlen){
		// Truncating sets the cut slots to m_NIL. Extending keeps the current capacity unless it
		// is too small, then grows to the larger of length*2+10 and the new length.
		if(t_newlen<m_length){
			for(int t_i=t_newlen;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlen>bb_std_lang.length(m_data)){
				m_data=(c_Product[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlen),c_Product.class);
			}
		}
		m_length=t_newlen;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_Product p_Get2(int t_index){
		return m_data[t_index];
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		// The enumerator is built over this stack itself.
		return (new c_Enumerator2().m_Enumerator_new(this));
	}
	public final c_Product[] p_ToArray(){
		c_Product[] t_t=new c_Product[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
	public final c_Stack3 m_Stack_new(){
		return this;
	}
}
