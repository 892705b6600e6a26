/*
 * Receives the HTTP request object once that request has completed.
 */
package com.valnomex.crosswords9;

interface c_IOnHttpRequestComplete
{
	void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
