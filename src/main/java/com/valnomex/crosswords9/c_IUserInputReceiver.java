/*
 * Lets an object report whether it accepted the current user input.
 */
package com.valnomex.crosswords9;

interface c_IUserInputReceiver
{
	boolean p_receiveInput();
}
