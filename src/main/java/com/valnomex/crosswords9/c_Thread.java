/*
 * A thread wrapper whose m_Strdup returns the same string reference unchanged.
 */
package com.valnomex.crosswords9;

class c_Thread extends BBThread
{
	public static String m_Strdup(String t_str){
		return t_str;
	}
	public final c_Thread m_Thread_new(){
		return this;
	}
}
