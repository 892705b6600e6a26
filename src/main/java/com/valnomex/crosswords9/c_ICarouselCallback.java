/*
 * Receives a carousel tile tap with the tile's index, its node and the tap coordinates.
 */
package com.valnomex.crosswords9;

interface c_ICarouselCallback
{
	void p_onCarouselTileTap(int t_index,c_Node2d t_tile,float t_x,float t_y);
}
