/*
 * Lets an object be asked to process its pending asynchronous events.
 */
package com.valnomex.crosswords9;

interface c_IAsyncEventSource
{
	void p_UpdateAsyncEvents();
}
