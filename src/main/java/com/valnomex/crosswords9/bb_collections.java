/*
 * Sorts Object arrays in place with a recursive quicksort over the inclusive range left..right.
 * g_QuickSort picks the middle element as pivot, g_QuickSortPartition places it, and the two sides
 * are then sorted in turn. Each element is compared through its own c_IComparable when it has one,
 * and through the comparer passed in otherwise.
 */
package com.valnomex.crosswords9;

class bb_collections{

	static c_DefaultComparator g_DEFAULT_COMPARATOR;
	
	/**
	 * For a normal sort, moves every element <= the pivot to the front and returns the pivot's
	 * final index. With reversed set, the test becomes >=. Example: [3,1,2] over 0..2 with pivot
	 * index 1 swaps to [3,2,1], nothing is <= 1, so the pivot ends at 0 as [1,2,3].
	 */
	public static int g_QuickSortPartition( Object array[],int left,int right,int pivotIndex,c_IComparator comparer,boolean reversed ){
		Object pivotValue=array[pivotIndex];
		//Swap Pivot to end
		array[pivotIndex]=array[right];
		array[right]=pivotValue;
		int storeIndex=left;
		for( int i=left;i<right;i=i+1 ){
			if( bb_std_lang.as( c_IComparable.class,array[i] )!= null ){
				// The element's own Compare4 takes precedence, so comparer may be null only when
				// every element implements c_IComparable.
				if( (!reversed && bb_std_lang.as( c_IComparable.class,array[i] ).p_Compare4( pivotValue )<=0) || (reversed && bb_std_lang.as( c_IComparable.class,array[i] ).p_Compare4( pivotValue )>=0) ){
					Object t=array[i];
					array[i]=array[storeIndex];
					array[storeIndex]=t;
					storeIndex=storeIndex+1;
				}
			}else{
				if( (!reversed && comparer.p_Compare3( array[i],pivotValue )<=0) || (reversed && comparer.p_Compare3( array[i],pivotValue )>=0) ){
					Object t2=array[i];
					array[i]=array[storeIndex];
					array[storeIndex]=t2;
					storeIndex=storeIndex+1;
				}
			}
		}
		// Swapping the pivot back from the end puts it between the two groups.
		Object t3=array[storeIndex];
		array[storeIndex]=array[right];
		array[right]=t3;
		return storeIndex;
	}
	public static void g_QuickSort( Object array[],int left,int right,c_IComparator comparer,boolean reversed ){
		// Ranges of one or zero elements end the recursion, so left may exceed right.
		if( right>left ){
			// Dividing the difference, instead of summing the two ends, keeps the midpoint from
			// overflowing int.
			int pivotIndex=left+(((right-left)/2));
			pivotIndex=g_QuickSortPartition( array,left,right,pivotIndex,comparer,reversed );
			g_QuickSort( array,left,pivotIndex-1,comparer,reversed );
			g_QuickSort( array,pivotIndex+1,right,comparer,reversed );
		}
	}
}
