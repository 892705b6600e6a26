/*
 * Lets an action report its completion, together with the node it ran on.
 */
package com.valnomex.crosswords9;

interface c_IActionCallback
{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
