/*
 * A growable array stack of async event sources, compared by reference, that can be resized,
 * searched and cleared of every copy of one value. When it shrinks, the slots past the new length
 * are reset to m_NIL.
 */
package com.valnomex.crosswords9;

class c_Stack2
{
	static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;
	public final c_Stack2 m_Stack_new2(c_IAsyncEventSource[] t_data){
		m_data=(c_IAsyncEventSource[])bb_std_lang.sliceArray(t_data,0);
		m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Length(int t_newlen){
		// Shrinking blanks the dropped slots. Growing past capacity allocates max(length*2+10, new
		// length), and new slots keep whatever the array holds.
		if(t_newlen<m_length){
			for(int t_i=t_newlen;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlen>bb_std_lang.length(m_data)){
				m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlen),c_IAsyncEventSource.class);
			}
		}
		m_length=t_newlen;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_IAsyncEventSource p_Get2(int t_index){
		return m_data[t_index];
	}
	public final boolean p_Contains5(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(p_Equals6(m_data[t_i],t_value)){
				return true;
			}
		}
		return false;
	}
	public final void p_Push4(c_IAsyncEventSource t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,m_length*2+10,c_IAsyncEventSource.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push5(c_IAsyncEventSource[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push6(c_IAsyncEventSource[] t_values,int t_offset){
		p_Push5(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	/**
	 * Traced on [A,X,X,B,X,C] removing X: the run X,X is closed over to give [A,B,X,C], then the
	 * lone X is closed over to give [A,B,C].
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_oldLength=m_length;
		int t_i=0;
		while(t_i<m_length){
			if(!p_Equals6(m_data[t_i],t_value)){
				t_i+=1;
				continue;
			}
			// skip the run of matches, then shift the remaining tail down over it
			int t_b=t_i;
			int t_e=t_i+1;
			while(t_e<m_length && p_Equals6(m_data[t_e],t_value)){
				t_e+=1;
			}
			while(t_e<m_length){
				m_data[t_b]=m_data[t_e];
				t_b+=1;
				t_e+=1;
			}
			m_length-=t_e-t_b;
			// The element now at t_i is the one that ended the run, so it is known not to match
			// and is skipped.
			t_i+=1;
		}
		// Blanks the slots left behind by the shifts.
		for(int t_i2=m_length;t_i2<t_oldLength;t_i2=t_i2+1){
			m_data[t_i2]=m_NIL;
		}
	}
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final boolean p_Equals6(c_IAsyncEventSource t_lhs,c_IAsyncEventSource t_rhs){
		return t_lhs==t_rhs;
	}
}
