package com.valnomex.crosswords9;

import java.lang.reflect.Array;

/**
 * Language support for the translated code: arrays, strings, casts, print and error.
 */
class bb_std_lang{
	/**
	 * Degrees to radians, pi/180.
	 */
	static final float D2R=0.017453292519943295f;
	static int[] emptyIntArray=new int[0];
	static String[] emptyStringArray=new String[0];
	/**
	 * Downcast that gives null, not an exception, when the object is not a T.
	 */
	public static <T> T as( Class<T> type,Object obj ){
		return type.isInstance( obj ) ? type.cast( obj ) : null;
	}
	/**
	 * Ends the running code: the platform game catches it, and an empty message ends the app.
	 */
	public static void error( String msg ){
		throw new RuntimeException( msg );
	}
	public static void print( String str ){
		System.out.println( str );
	}
	public static int length( Object[] arr ){
		return arr!=null ? arr.length : 0;
	}
	public static int length( int[] arr ){
		return arr!=null ? arr.length : 0;
	}
	public static int length( float[] arr ){
		return arr!=null ? arr.length : 0;
	}
	public static String[] stringArray( int n ){
		String[] t=new String[n];
		for( int i=0;i<n;++i ) t[i]="";
		return t;
	}
	public static String fromChars( int[] chars ){
		StringBuilder sb=new StringBuilder( chars.length );
		// Each int is cut to its low 16 bits.
		for( int c : chars ) sb.append( (char)c );
		return sb.toString();
	}
	public static int[] toChars( String str ){
		int[] t=new int[str.length()];
		for( int i=0;i<t.length;++i ) t[i]=str.charAt( i );
		return t;
	}
	/**
	 * Negative indices count from the end, and out-of-range ends are clamped, so no slice throws.
	 */
	public static String slice( String str,int from,int term ){
		int len=str.length();
		// With "hello", from -3 and term 99 become 2 and 5, giving "llo".
		if( from<0 ) from=Math.max( from+len,0 ); else if( from>len ) from=len;
		if( term<0 ) term=Math.max( term+len,0 ); else if( term>len ) term=len;
		return from<term ? str.substring( from,term ) : "";
	}
	public static String[] split( String str,String sep ){
		java.util.ArrayList<String> parts=new java.util.ArrayList<String>();
		int i=0,j;
		// "a,,b" split on "," gives "a", "" and "b"; an input without sep gives one part.
		while( (j=str.indexOf( sep,i ))!=-1 ){
			parts.add( str.substring( i,j ) );
			i=j+sep.length();
		}
		parts.add( str.substring( i ) );
		return parts.toArray( emptyStringArray );
	}
	public static String join( String sep,String[] bits ){
		return String.join( sep,bits );
	}
	public static String replace( String str,String find,String rep ){
		// String.replace with an empty target would insert rep between every character.
		return find.length()==0 ? str : str.replace( find,rep );
	}
	public static Object sliceArray( Object arr,int from ){
		return sliceArray( arr,from,Array.getLength( arr ) );
	}
	public static Object sliceArray( Object arr,int from,int term ){
		int len=Array.getLength( arr );
		// Out-of-range bounds are clamped, and a term below from gives an empty array.
		from=Math.max( 0,Math.min( from,len ) );
		term=Math.max( from,Math.min( term,len ) );
		Object res=Array.newInstance( arr.getClass().getComponentType(),term-from );
		System.arraycopy( arr,from,res,0,term-from );
		return res;
	}
	/**
	 * New slots are null, or "" for strings.
	 */
	public static Object resize( Object[] arr,int len,Class<?> type ){
		Object[] res=(Object[])Array.newInstance( type,len );
		// Shrinking drops the tail; the fill loop below then does not run.
		System.arraycopy( arr,0,res,0,Math.min( len,arr.length ) );
		if( type==String.class ) for( int i=arr.length;i<len;++i ) res[i]="";
		return res;
	}
	public static String[] resize( String[] arr,int len ){
		return (String[])resize( arr,len,String.class );
	}
}
